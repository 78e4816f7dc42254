/*
 * Tests the two simulado lists over a fresh database. The continue list shows only unfinished
 * simulados and resumes one on click, and the statistics list shows only finished ones and opens
 * the chart. Each list opens its own notice when empty. The static helpers, shared with FeedsTest,
 * wait for a list's adapter and click its first row, wait for a started notice and check its text,
 * and drain a list's background load into the main looper.
 */
package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.TextView;

import br.concurso.estrategia.papyrus.Apoio;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.Simulado;
import br.enem.papyrus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListasSimuladoTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		// Must run before this test's first getInstance, or the previous test's helper would be
		// reused.
		Apoio.bancoNovo();
		context = RuntimeEnvironment.getApplication();
	}

	/** Waits for the fragment's rows and clicks the first one. */
	static Map<?, ?> clicaNaPrimeiraLinha(ConcursoActivity tela, int fragmento, int linhas) throws Exception {
		ListFragment lista = (ListFragment) tela.getSupportFragmentManager().findFragmentById(fragmento);
		// Polls for up to five seconds; the list has no adapter until its load delivers.
		Apoio.ate(() -> lista.getListAdapter() != null);
		assertEquals(linhas, lista.getListAdapter().getCount());
		ListView listView = lista.getListView();
		// A click with no row view, position 0 and id 0 runs the list's item listener as a tap on
		// the first row would.
		listView.performItemClick(null, 0, 0);
		// The row's map, whose keys are the fields the tests compare.
		return (Map<?, ?>) lista.getListAdapter().getItem(0);
	}

	/** Waits for the screen that the list opens instead of itself and checks that it shows the notice. */
	static void mostraAviso(ConcursoActivity tela, Class<? extends ListaVazia> aviso, String texto) throws Exception {
		// peek leaves the intent queued, so the next line can take it.
		Apoio.ate(() -> shadowOf(tela).peekNextStartedActivity() != null);
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(aviso.getName(), intent.getComponent().getClassName());
		// Built from the very intent the list started, so its aviso extra is the one the list
		// sent.
		ListaVazia vazia = Robolectric.buildActivity(aviso, intent).setup().get();
		assertEquals(texto, ((TextView) vazia.findViewById(R.id.aviso)).getText().toString());
	}

	/** Waits until a list's loading, thread or task, has handed its result to the main looper, and runs it there. */
	static void entregaAoLooper(Fragment lista) throws Exception {
		// Only the fragment class's own declared fields are searched, so a loader held in a
		// superclass field is not waited for.
		for (Field campo : lista.getClass().getDeclaredFields()) {
			campo.setAccessible(true);
			// join waits for a plain thread, and AsyncTask.get waits for its background work.
			if (campo.get(lista) instanceof Thread)
				((Thread) campo.get(lista)).join();
			else if (campo.get(lista) instanceof AsyncTask)
				((AsyncTask<?, ?, ?>) campo.get(lista)).get();
		}
		// Runs the posted result, such as onPostExecute or a handler message, on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void leavingASimuladoListBeforeItLoadsIsQuiet() throws Exception {
		Class<?>[] telas = { TelaListaContinuarSimulado.class, TelaListaEstatistica.class };
		int[] listas = { R.id.fragListaContinuarSimulado, R.id.fragListaEstatistica };
		// First with no simulados, so both lists take their empty path, then with one of each, so
		// both take their row path.
		for (boolean comSimulados : new boolean[] { false, true }) {
			if (comSimulados) {
				// Arguments: name, topic, total, answered, correct, finished; this one is
				// unfinished with 1 of 2 answered.
				Apoio.guardaSimulado(context, "aberto", 2, 2, 1, 0, false);
				Apoio.guardaSimulado(context, "fechado", 1, 3, 3, 2, true);
			}
			for (int i = 0; i < telas.length; i++) {
				ActivityController<? extends ConcursoActivity> tela;
				Fragment lista;
				// The list's thread waits for the database until the screen is gone.
				synchronized (Database.class) {
					// getInstance is static synchronized on this same class monitor, which this
					// thread already holds, so the call goes through while other threads' calls
					// wait.
					Database.getInstance(context);
					tela = Robolectric.buildActivity(telas[i].asSubclass(ConcursoActivity.class)).setup();
					lista = tela.get().getSupportFragmentManager().findFragmentById(listas[i]);
					// Destroyed while the lock is still held, so the list's load can only finish
					// afterwards.
					tela.pause().stop().destroy();
				}
				// The lock is released here, so the held load now runs and posts its result.
				entregaAoLooper(lista);
				assertNull(shadowOf(tela.get()).getNextStartedActivity());
			}
		}
	}

	@Test
	public void unfinishedSimuladosAreListedAndARowResumesIt() throws Exception {
		Simulado simulado = Apoio.guardaSimulado(context, "aberto", 2, 2, 1, 0, false);
		Apoio.guardaSimulado(context, "fechado", 1, 3, 3, 2, true);
		TelaListaContinuarSimulado tela = Robolectric.buildActivity(TelaListaContinuarSimulado.class).setup().get();

		Map<?, ?> linha = clicaNaPrimeiraLinha(tela, R.id.fragListaContinuarSimulado, 1);

		// The row joins the id with the topic's label; topic 2 shows as Matemática.
		assertEquals("Simulado " + simulado.getSimulado_id() + ": Matemática", linha.get("nome"));
		// Singular and plural follow the counts: 2 questions, 1 answered.
		assertEquals("2 questões, 1 respondida", linha.get("totalQuestoes"));
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(TelaContinuarProva.class.getName(), intent.getComponent().getClassName());
		Simulado retomado = (Simulado) intent.getSerializableExtra("simulado");
		// The resumed simulado is the stored one, carried as a Serializable extra.
		assertEquals(simulado.getSimulado_id(), retomado.getSimulado_id());
		assertEquals(1, retomado.getQuestoesRespondidas());
		assertEquals(2, retomado.getTopico());
	}

	@Test
	public void noUnfinishedSimuladoOpensItsNotice() throws Exception {
		Apoio.guardaSimulado(context, "fechado", 1, 3, 3, 2, true);
		TelaListaContinuarSimulado tela = Robolectric.buildActivity(TelaListaContinuarSimulado.class).setup().get();

		mostraAviso(tela, ListaVaziaContinuarSimulado.class, "Não existem simulados em andamento.");
	}

	@Test
	public void finishedSimuladosAreListedAndARowOpensTheChart() throws Exception {
		Apoio.guardaSimulado(context, "aberto", 2, 2, 1, 0, false);
		// Topic 11 with one question, answered right, so the row text below uses the singular
		// forms.
		Simulado simulado = Apoio.guardaSimulado(context, "fechado", 11, 1, 1, 1, true);
		TelaListaEstatistica tela = Robolectric.buildActivity(TelaListaEstatistica.class).setup().get();

		Map<?, ?> linha = clicaNaPrimeiraLinha(tela, R.id.fragListaEstatistica, 1);

		assertEquals("Simulado " + simulado.getSimulado_id() + ": Sociologia", linha.get("nome"));
		assertEquals("1 questão, 1 acerto", linha.get("totalQuestoes"));
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(PieChartDemo01Activity.class.getName(), intent.getComponent().getClassName());
		// The chart gets the stored name, not the row's label.
		assertEquals("fechado", intent.getStringExtra("nome"));
		assertEquals(1, intent.getIntExtra("questoesCorretas", 0));
		assertEquals(1, intent.getIntExtra("totalQuestoes", 0));
	}

	@Test
	public void noFinishedSimuladoOpensItsNotice() throws Exception {
		Apoio.guardaSimulado(context, "aberto", 2, 2, 1, 0, false);
		TelaListaEstatistica tela = Robolectric.buildActivity(TelaListaEstatistica.class).setup().get();

		// An unfinished simulado alone leaves the statistics list empty.
		mostraAviso(tela, ListaVaziaEstatisticas.class, "Não existem simulados finalizados.");
	}
}
