package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;
import android.widget.TextView;

import br.enem.papyrus.R;

/**
 * Shown in place of a list that has nothing to show; the "aviso" extra says why.
 */
public class ListaVazia extends ConcursoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lista_vazia);

		TextView aviso = (TextView) findViewById(R.id.aviso);
		aviso.setText(getIntent().getStringExtra("aviso"));
	}
}
