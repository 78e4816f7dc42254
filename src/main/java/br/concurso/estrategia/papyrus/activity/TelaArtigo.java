/*
 * Shows an article: reads the HTML string from the "html" intent extra and passes it to the
 * FragmentArtigo declared in the layout; setContentView must run first, or findFragmentById finds
 * no fragment.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;

import br.concurso.estrategia.papyrus.fragment.FragmentArtigo;
import br.enem.papyrus.R;

public class TelaArtigo extends ConcursoActivity
{
	FragmentArtigo artigo;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String html = getIntent().getExtras().getString("html");
		setContentView(R.layout.artigo);
		
		artigo = (FragmentArtigo) getSupportFragmentManager().findFragmentById(
				R.id.fragArtigo);
		artigo.populaArtigo(html);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
