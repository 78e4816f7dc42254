/*
 * Drives the simulado settings screen for Portuguese. The header comes from the titulo extra, and
 * the subtopic and exam board spinners hold one entry per value of their enums. After the spinners
 * are set, the generate button must start TelaProva with extras carrying the chosen positions and
 * the topic and subject that were passed in.
 */
package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import br.concurso.estrategia.papyrus.Apoio;
import br.concurso.estrategia.papyrus.domain.BancaPortugues;
import br.concurso.estrategia.papyrus.domain.Portugues;
import br.enem.papyrus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelaConfigurarSimuladoTest {

	@Test
	public void choicesOfTheSubjectGoToTelaProva() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelaConfigurarSimulado.class)
				.putExtra("titulo", "Português").putExtra("topico", 1).putExtra("materia", "portugues");
		TelaConfigurarSimulado tela = Robolectric.buildActivity(TelaConfigurarSimulado.class, intent).setup().get();
		assertEquals("Português", ((TextView) tela.findViewById(R.id.tHeaderConfigurarSimulado)).getText().toString());

		Spinner subtopico = (Spinner) tela.findViewById(R.id.subtopico);
		Spinner banca = (Spinner) tela.findViewById(R.id.banca);
		assertEquals(Portugues.values().length, subtopico.getCount());
		assertEquals(BancaPortugues.values().length, banca.getCount());
		// The positions are different from each other and non-zero, so each extra can be matched
		// to its own spinner.
		subtopico.setSelection(2);
		banca.setSelection(3);
		((Spinner) tela.findViewById(R.id.spinner1)).setSelection(1);
		((Spinner) tela.findViewById(R.id.tipo)).setSelection(1);
		Apoio.ate(() -> true);

		Button gerar = (Button) tela.findViewById(R.id.btnGerarSimulado);
		gerar.performClick();
		// peekNextStartedActivity does not remove the intent, so getNextStartedActivity below
		// still returns it.
		Apoio.ate(() -> shadowOf(tela).peekNextStartedActivity() != null);

		Intent prova = shadowOf(tela).getNextStartedActivity();
		assertEquals(TelaProva.class.getName(), prova.getComponent().getClassName());
		assertEquals(1, prova.getIntExtra("topico", 0));
		assertEquals("portugues", prova.getStringExtra("materia"));
		assertEquals(2, prova.getIntExtra("subtopico", 0));
		assertEquals(3, prova.getIntExtra("banca", 0));
		// spinner1 at position 1 is expected to give 10 questions per topic, not the index itself.
		assertEquals(10, prova.getIntExtra("questoesPorTopico", 0));
		assertEquals(1, prova.getIntExtra("tipo", 0));
		// The test waits for the button label to read Gerar Simulado again after the screen has
		// started TelaProva.
		Apoio.ate(() -> gerar.getText().toString().equals("Gerar Simulado"));
	}
}
