/*
 * Shows one news item by reading the "html" string from the launching intent's extras and passing
 * it to the FragmentNoticia declared in the noticia layout.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;

import br.concurso.estrategia.papyrus.fragment.FragmentNoticia;
import br.enem.papyrus.R;

public class TelaNoticia extends ConcursoActivity {

	FragmentNoticia noticia;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		String html = getIntent().getExtras().getString("html");

		setContentView(R.layout.noticia);
		
		// Looked up only after setContentView, which inflates the fragment.
		this.noticia = (FragmentNoticia) getSupportFragmentManager().findFragmentById(R.id.fragNoticia);
		this.noticia.populaNoticia(html);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
