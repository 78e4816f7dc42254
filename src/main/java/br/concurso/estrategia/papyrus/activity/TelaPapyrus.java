/*
 * Screen that runs the parent ConcursoActivity setup, then shows the papyrus layout with no other
 * logic.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;

import br.enem.papyrus.R;

public class TelaPapyrus extends ConcursoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.papyrus);
	}
}
