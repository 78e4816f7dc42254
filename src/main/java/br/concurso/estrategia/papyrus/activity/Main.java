package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;

import br.concurso.papyrus.billing.ConsultaItensBillingThread;
import br.enem.papyrus.R;

/**
 * Launcher: shows the home dashboard and checks the user's purchases.
 */
public class Main extends ConcursoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		new ConsultaItensBillingThread(this).execute();
	}
}
