/*
 * Screen that runs the parent ConcursoActivity setup, then shows the lista_artigos layout with no
 * other logic.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;

import br.enem.papyrus.R;

public class TelaListaArtigos extends ConcursoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.lista_artigos);
	}
}
