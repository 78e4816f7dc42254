/*
 * Screen for setting up a simulated exam: after inflating its layout it writes the "titulo" intent
 * extra into the header text view and adds an ad view; the intent must carry extras.
 */
package br.concurso.estrategia.papyrus.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.concurso.estrategia.papyrus.utils.AdMobsUtil;
import br.enem.papyrus.R;

public class TelaConfigurarSimulado extends ConcursoActivity {
	FrameLayout frameHeaderConfigurarSimulado;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configurar_simulado);
		
		final String titulo = getIntent().getExtras().getString("titulo");
		
		TextView headerConfigurarSimulado = (TextView) findViewById(R.id.tHeaderConfigurarSimulado);
		headerConfigurarSimulado.setText(titulo);
		AdMobsUtil.addAdView(this);
	}
}
