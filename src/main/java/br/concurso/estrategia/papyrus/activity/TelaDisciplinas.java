/*
 * Shows the disciplinas layout and, only on a fresh start, adds a new FragmentDisciplinas to the
 * fragDisciplinas container and commits that transaction once.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ProgressBar;

import br.concurso.estrategia.papyrus.fragment.FragmentDisciplinas;
import br.enem.papyrus.R;

public class TelaDisciplinas extends ConcursoActivity  {
	Boolean debug = false;
	String TAG = "Tela_Disciplinas_Activity";
	public ProgressBar progressBar;

	FragmentDisciplinas fragment;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {		

		super.onCreate(savedInstanceState);

		// Set before the transaction so the fragDisciplinas container exists when the added
		// fragment's view is attached.
		setContentView(R.layout.disciplinas);

		// Fragment
		this.fragmentManager = getSupportFragmentManager();
		// A recreated activity gets its fragment back from the saved state.
		if (savedInstanceState != null)
			return;
		this.fragmentTransaction = fragmentManager.beginTransaction();		

		fragment = new FragmentDisciplinas();
		// Any lookup of this fragment by tag must use "TAG_billing".
		this.fragmentTransaction.add(R.id.fragDisciplinas, fragment, "TAG_billing");

		this.fragmentTransaction.commit();
	}
}
