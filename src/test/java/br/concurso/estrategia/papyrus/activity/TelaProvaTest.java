/*
 * Tests the question screen and the subject list that opens it. inicia starts TelaProva for a
 * Portuguese topic with a number of questions asked for, joins the load thread and drains the main
 * looper. The helpers map letters to option buttons, choose a wrong letter, answer and wait for
 * the save threads, and build the expected page URLs. The tests cover how questions are chosen and
 * stored, answer marking, navigation, finishing to the chart, an empty subject, the back dialog,
 * page errors, the store link and tablet pages.
 */
package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.concurso.estrategia.papyrus.Apoio;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.utils.SegmentedControlButton;
import br.enem.papyrus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TelaProvaTest {

	/**
	 * The order matches letters A to E, because opcao indexes this array by the letter's place in
	 * "ABCDE".
	 */
	static final int[] OPCOES = { R.id.option1_5, R.id.option2_5, R.id.option3_5, R.id.option4_5, R.id.option5_5 };

	@Before
	public void setUp() throws Exception {
		Apoio.bancoNovo();
	}

	private TelaProva inicia(int topico, int questoesPorTopico) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelaProva.class)
				.putExtra("topico", topico).putExtra("materia", "portugues").putExtra("questoesPorTopico", questoesPorTopico);
		TelaProva tela = Robolectric.buildActivity(TelaProva.class, intent).setup().get();
		tela.provaThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		return tela;
	}

	static SegmentedControlButton opcao(ConcursoActivity tela, String letra) {
		// For example, "C" gives index 2 and so option3_5; a letter outside A to E gives -1 and an
		// ArrayIndexOutOfBoundsException.
		return (SegmentedControlButton) tela.findViewById(OPCOES["ABCDE".indexOf(letra)]);
	}

	static String errada(String gabarito) {
		// Returns any letter except the answer key: B when the key is A, otherwise A.
		return gabarito.equals("A") ? "B" : "A";
	}

	private void responde(TelaProva tela, String letra) throws Exception {
		opcao(tela, letra).performClick();
		tela.responder.performClick();
		// updateSimulado is set by the responder click, while finalizaSimulado exists only once
		// the last question is answered, hence the null check.
		tela.updateSimulado.join();
		if (tela.finalizaSimulado != null)
			tela.finalizaSimulado.join();
	}

	static String url(String codigo) {
		return "http://www.questoes-app.example/enem/" + codigo + ".html";
	}

	static String urlCarregada(ConcursoActivity tela) {
		// This is the last URL the shadow WebView recorded being loaded.
		return shadowOf((WebView) tela.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void subjectOpensProvaWithItsExtras() {
		TelaDisciplinas disciplinas = Robolectric.buildActivity(TelaDisciplinas.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		disciplinas.findViewById(R.id.buttonHistoria).performClick();

		Intent intent = shadowOf(disciplinas).getNextStartedActivity();
		assertEquals(TelaProva.class.getName(), intent.getComponent().getClassName());
		// The history button is expected to pass topic 3 and 5 questions per topic.
		assertEquals(3, intent.getIntExtra("topico", 0));
		assertEquals("historia", intent.getStringExtra("materia"));
		assertEquals(5, intent.getIntExtra("questoesPorTopico", 0));
	}

	@Test
	public void subjectsScreenKeepsOneListWhenRecreated() {
		ActivityController<TelaDisciplinas> disciplinas = Robolectric.buildActivity(TelaDisciplinas.class).setup();

		// recreate destroys the activity and creates it again. A list fragment added on every
		// create without checking the restored state would leave two children in the container.
		disciplinas.recreate();

		assertEquals(1, ((ViewGroup) disciplinas.get().findViewById(R.id.fragDisciplinas)).getChildCount());
	}

	@Test
	public void provaStoresTheSubjectsQuestionsAndShowsTheFirst() throws Exception {
		TelaProva tela = inicia(1, 5);

		// The subject has 3 questions, fewer than the 5 asked for: all of them are taken.
		assertEquals("Questão 1/3", tela.headerQuestoes.getText().toString());
		assertEquals(url(tela.questoes.get(0).getCodigo()), urlCarregada(tela));
		Database bd = Database.getInstance(tela);
		// The simulado is found by its name, and the stored total is the number actually taken, 3,
		// not the 5 asked for.
		Cursor simulado = bd.selectSimulado(tela.simulado.getNome());
		assertTrue(simulado.moveToFirst());
		assertEquals(3, simulado.getInt(simulado.getColumnIndex("totalQuestoes")));
		assertEquals(1, simulado.getInt(simulado.getColumnIndex("topico")));
		Cursor questoes = bd.selectQuestaoSimulado(tela.simulado.getSimulado_id());
		// The set catches repeated questions: 3 rows must give 3 different question ids, all from
		// topic 1.
		Set<Integer> ids = new HashSet<Integer>();
		while (questoes.moveToNext()) {
			int id = questoes.getInt(questoes.getColumnIndex("questao_id"));
			Cursor questao = bd.selectQuestao(id);
			questao.moveToFirst();
			assertEquals(1, questao.getInt(questao.getColumnIndex("topico")));
			ids.add(id);
		}
		assertEquals(3, ids.size());
	}

	@Test
	public void fewerAskedThanTheSubjectHasTakesThatManyDistinctQuestions() throws Exception {
		TelaProva tela = inicia(1, 2);

		assertEquals(2, tela.questoes.size());
		// Asking for 2 of the subject's 3 questions must give two different question ids.
		assertFalse(tela.questoes.get(0).getQuestao_id() == tela.questoes.get(1).getQuestao_id());
		assertEquals("Questão 1/2", tela.headerQuestoes.getText().toString());
	}

	@Test
	public void answersAreMarkedAndSavedAndTheLastOpensTheChart() throws Exception {
		TelaProva tela = inicia(1, 5);
		// The answer keys are read from the loaded questions, so the test works whichever
		// questions were drawn and in whatever order.
		String certa1 = tela.questoes.get(0).getGabarito();
		String certa2 = tela.questoes.get(1).getGabarito();
		String certa3 = tela.questoes.get(2).getGabarito();

		responde(tela, certa1);
		assertEquals("Acertou!", ShadowToast.getTextOfLatestToast());
		assertTrue(opcao(tela, certa1).isChecked());
		// A right answer is shown checked and then locked.
		assertFalse(opcao(tela, certa1).isEnabled());

		tela.avancar.performClick();
		assertEquals(url(tela.questoes.get(1).getCodigo()), urlCarregada(tela));
		// Moving to the next question enables the options again.
		assertTrue(opcao(tela, certa1).isEnabled());
		responde(tela, errada(certa2));
		assertEquals("Errou!", ShadowToast.getTextOfLatestToast());
		// A wrong answer keeps the chosen option selected but not checked, and the answer key is
		// checked.
		assertTrue(opcao(tela, errada(certa2)).isSelected());
		assertFalse(opcao(tela, errada(certa2)).isChecked());
		assertTrue(opcao(tela, certa2).isChecked());

		// Going back shows the first answer again, locked.
		tela.voltar.performClick();
		assertTrue(opcao(tela, certa1).isChecked());
		// Responder stays disabled on a question that has already been answered.
		assertFalse(tela.responder.isEnabled());
		tela.avancar.performClick();

		Database bd = Database.getInstance(tela);
		Cursor questoes = bd.selectQuestaoSimulado(tela.simulado.getSimulado_id());
		// Each row lists respondida, correta and resposta in stored order; the third question is
		// unanswered, so its resposta is null.
		String[][] esperadas = { { "1", "1", certa1 }, { "1", "0", errada(certa2) }, { "0", "0", null } };
		for (String[] esperada : esperadas) {
			questoes.moveToNext();
			assertEquals(esperada[0], questoes.getString(questoes.getColumnIndex("respondida")));
			assertEquals(esperada[1], questoes.getString(questoes.getColumnIndex("correta")));
			assertEquals(esperada[2], questoes.getString(questoes.getColumnIndex("resposta")));
		}
		// Nothing is finished while a question is still open.
		assertEquals(0, bd.selectSimuladosFinalizados().getCount());

		// The earlier voltar and avancar left the screen on question 2, so this click moves to
		// question 3.
		tela.avancar.performClick();
		responde(tela, certa3);
		assertEquals("Finalizar", tela.responder.getText().toString());
		Cursor finalizados = bd.selectSimuladosFinalizados();
		assertTrue(finalizados.moveToFirst());
		assertEquals(3, finalizados.getInt(finalizados.getColumnIndex("questoesRespondidas")));
		// All 3 questions are answered, and 2 are correct, the first and the third.
		assertEquals(2, finalizados.getInt(finalizados.getColumnIndex("questoesCorretas")));

		tela.responder.performClick();
		Intent grafico = shadowOf(tela).getNextStartedActivity();
		assertEquals(PieChartDemo01Activity.class.getName(), grafico.getComponent().getClassName());
		assertEquals(2, grafico.getIntExtra("questoesCorretas", 0));
		assertEquals(3, grafico.getIntExtra("questoesRespondidas", 0));
		assertEquals(3, grafico.getIntExtra("totalQuestoes", 0));
	}

	@Test
	public void answeringWithNoChoiceWarns() throws Exception {
		TelaProva tela = inicia(1, 5);

		tela.responder.performClick();

		assertEquals("Selecione uma alternativa!", ShadowToast.getTextOfLatestToast());
		// A null updateSimulado proves that no save thread was started.
		assertNull(tela.updateSimulado);
		assertTrue(tela.responder.isEnabled());
	}

	@Test
	public void subjectWithNoQuestionsShowsADialogThatClosesTheScreen() throws Exception {
		// Topic 12 is expected to have no questions; the everySubjectHasQuestions test only covers
		// topics 1 to 11.
		TelaProva tela = inicia(12, 5);

		Apoio.clicaNoDialogo(DialogInterface.BUTTON_NEUTRAL);

		assertTrue(tela.isFinishing());
		// Closing on an empty subject must leave no unfinished simulado stored.
		assertEquals(0, Database.getInstance(tela).selectSimuladosNaoFinalizados().getCount());
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		TelaProva tela = inicia(1, 5);

		tela.onBackPressed();
		// The negative button keeps the test going, and only the positive one finishes the screen.
		Apoio.clicaNoDialogo(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(tela.isFinishing());

		tela.onBackPressed();
		Apoio.clicaNoDialogo(DialogInterface.BUTTON_POSITIVE);
		assertTrue(tela.isFinishing());
	}

	@Test
	public void pageErrorShowsTheLocalPageAndReloadLoadsTheQuestionAgain() throws Exception {
		TelaProva tela = inicia(1, 5);
		WebView webview = (WebView) tela.findViewById(R.id.webview);
		WebViewClient cliente = shadowOf(webview).getWebViewClient();

		// The error callback receives the page that failed, and the screen must load its local
		// asset page in its place.
		cliente.onReceivedError(webview, WebViewClient.ERROR_HOST_LOOKUP, "sem rede", tela.prova.urlAtual);
		assertEquals("file:///android_asset/sobre.html", urlCarregada(tela));

		// recarregar must load urlAtual again; idling runs whatever it queued on the main looper
		// before the check.
		tela.prova.recarregar();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(url(tela.questoes.get(0).getCodigo()), urlCarregada(tela));
	}

	@Test
	public void pageLinkToTheStoreWithoutAStoreWarns() throws Exception {
		TelaProva tela = inicia(1, 5);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		// irGooglePlay is called directly, without a click on the page.
		tela.prova.irGooglePlay();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Você não possui o aplicativo do Google Play instalado!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletLoadsTheTabletPage() throws Exception {
		TelaProva tela = inicia(1, 5);

		assertEquals("http://www.questoes-app.example/enem/tablet/" + tela.questoes.get(0).getCodigo() + ".html", urlCarregada(tela));
	}
}
