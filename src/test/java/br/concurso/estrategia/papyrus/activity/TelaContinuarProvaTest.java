/*
 * Tests resuming a stored simulado. setUp makes a fresh database holding a two-question simulado
 * whose first question has already been answered. inicia starts the screen with that simulado,
 * joins its loading thread and drains the main looper. The tests check that the answered question
 * reopens locked, that answering the open one saves it and finishes the simulado, that an answer
 * saved while the user moves away lands on its own question, and that confirming back returns
 * home. The updateSimulado and finalizaSimulado threads are joined before the database is read, so
 * their writes have finished.
 */
package br.concurso.estrategia.papyrus.activity;

import static br.concurso.estrategia.papyrus.activity.TelaProvaTest.opcao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import br.concurso.estrategia.papyrus.Apoio;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.QuestaoSimulado;
import br.concurso.estrategia.papyrus.domain.Simulado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelaContinuarProvaTest {

	private Context context;
	private Simulado simulado;

	/** A Matemática simulado: question 4 (gabarito C) answered A, question 5 (gabarito A) open. */
	@Before
	public void setUp() throws Exception {
		Apoio.bancoNovo();
		context = RuntimeEnvironment.getApplication();
		// The simulado is stored first, because guardaQuestao attaches each question to it.
		simulado = Apoio.guardaSimulado(context, "em-andamento", 2, 2, 1, 0, false);
		QuestaoSimulado respondida = Apoio.guardaQuestao(context, simulado, 4);
		Apoio.guardaQuestao(context, simulado, 5);
		respondida.setRespondida(true);
		respondida.setResposta("A");
		// The answer is written straight through Database, so the screen only learns of it by
		// reading it back when it loads.
		Database.getInstance(context).updateQuestaoSimulado(respondida);
	}

	private TelaContinuarProva inicia() throws Exception {
		Intent intent = new Intent(context, TelaContinuarProva.class).putExtra("simulado", simulado);
		TelaContinuarProva tela = Robolectric.buildActivity(TelaContinuarProva.class, intent).setup().get();
		// Joining the load thread and then idling the main looper runs the view updates that
		// thread queued, so the views are filled before the asserts.
		tela.provaThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		return tela;
	}

	@Test
	public void answeredQuestionsComeBackLockedAndTheRestAreSaved() throws Exception {
		TelaContinuarProva tela = inicia();

		assertEquals("Questão 1/2", tela.headerQuestoes.getText().toString());
		// The user's stored answer A shows as selected, while the answer key C shows as checked
		// and locked.
		assertTrue(opcao(tela, "A").isSelected());
		assertTrue(opcao(tela, "C").isChecked());
		assertFalse(opcao(tela, "C").isEnabled());
		assertFalse(tela.responder.isEnabled());

		tela.avancar.performClick();
		assertTrue(tela.responder.isEnabled());
		opcao(tela, "A").performClick();
		tela.responder.performClick();
		tela.updateSimulado.join();
		// Both threads are joined because answering the last open question also finishes the
		// simulado.
		tela.finalizaSimulado.join();

		Database bd = Database.getInstance(context);
		Cursor questoes = bd.selectQuestaoSimulado(simulado.getSimulado_id());
		// Position 1 is the second question, which is question 5 in the order the questions were
		// stored.
		questoes.moveToPosition(1);
		assertEquals(1, questoes.getInt(questoes.getColumnIndex("correta")));
		assertEquals("A", questoes.getString(questoes.getColumnIndex("resposta")));
		Cursor finalizados = bd.selectSimuladosFinalizados();
		assertTrue(finalizados.moveToFirst());
		// Question 4 was answered A against key C, which is wrong, and question 5 was answered A
		// against key A, which is right: 2 answered and 1 correct.
		assertEquals(2, finalizados.getInt(finalizados.getColumnIndex("questoesRespondidas")));
		assertEquals(1, finalizados.getInt(finalizados.getColumnIndex("questoesCorretas")));

		assertEquals("Finalizar", tela.responder.getText().toString());
		// Once the simulado is finished the button reads Finalizar, and clicking it opens the
		// chart with the correct count.
		tela.responder.performClick();
		Intent grafico = shadowOf(tela).getNextStartedActivity();
		assertEquals(PieChartDemo01Activity.class.getName(), grafico.getComponent().getClassName());
		assertEquals(1, grafico.getIntExtra("questoesCorretas", 0));
	}

	@Test
	public void anAnswerIsSavedToItsOwnQuestionWhenTheUserMovesOnAtOnce() throws Exception {
		TelaContinuarProva tela = inicia();
		Database bd = Database.getInstance(context);
		tela.avancar.performClick();
		opcao(tela, "A").performClick();

		// The save thread waits for the database until the user is back on the first question.
		synchronized (bd) {
			tela.responder.performClick();
			tela.voltar.performClick();
		}
		tela.updateSimulado.join();
		tela.finalizaSimulado.join();

		Cursor questoes = bd.selectQuestaoSimulado(simulado.getSimulado_id());
		questoes.moveToPosition(1);
		// The answer must be on the second question even though the first was on screen when the
		// write ran.
		assertEquals(1, questoes.getInt(questoes.getColumnIndex("respondida")));
		assertEquals("A", questoes.getString(questoes.getColumnIndex("resposta")));
	}

	@Test
	public void backAsksAndYesGoesHome() throws Exception {
		TelaContinuarProva tela = inicia();

		tela.onBackPressed();
		Apoio.clicaNoDialogo(DialogInterface.BUTTON_POSITIVE);

		Intent home = shadowOf(tela).getNextStartedActivity();
		assertEquals(Main.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP together with SINGLE_TOP brings back the Main already in the stack instead of
		// stacking a new one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
	}
}
