/*
 * Reads the news feed through RSSLeitor and keeps only each item's title and link as a Noticia, in
 * feed order. Other elements are dropped, and an empty feed gives an empty list.
 */
package br.concurso.estrategia.papyrus.utils;

import android.content.Context;

import br.concurso.estrategia.papyrus.domain.Noticia;
import br.enem.papyrus.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSSNoticiasService {

	/**
	 * The news feed's items; throws IOException when the feed can't be read.
	 */
	public static List<Noticia> getNoticias(Context context) throws IOException {
		List<Noticia> noticias = new ArrayList<Noticia>();
		for (Map<String, String> item : RSSLeitor.itens(context, R.string.url_rss_noticias)) {
			Noticia noticia = new Noticia();
			noticia.setTitle(item.get("title"));
			noticia.setLink(item.get("link"));
			noticias.add(noticia);
		}
		return noticias;
	}
}
