package br.concurso.estrategia.papyrus.fragment;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Binds the rows of the app's lists, each a map of texts, to a row layout.
 */
public class ListaAdapter extends SimpleAdapter {

	public ListaAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
