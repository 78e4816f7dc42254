/*
 * Checks the Database class against the database prepared by Apoio.bancoNovo before each test. The
 * tests cover four things. Topics 1 to 11 each have questions with a letter key and a page code. A
 * stored simulado and its question rows read back with the values the screens use. Finishing moves
 * a simulado from the open list to the finished one. Updating a question changes only its own row.
 * Columns are read as strings through coluna, so integer and boolean columns compare as "1" or
 * "0".
 */
package br.concurso.estrategia.papyrus.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import br.concurso.estrategia.papyrus.Apoio;
import br.concurso.estrategia.papyrus.domain.QuestaoSimulado;
import br.concurso.estrategia.papyrus.domain.Simulado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private Context context;
	private Database bd;

	@Before
	public void setUp() throws Exception {
		Apoio.bancoNovo();
		context = RuntimeEnvironment.getApplication();
		// The instance is fetched after Apoio.bancoNovo, and the tests count on it holding no
		// stored simulados.
		bd = Database.getInstance(context);
	}

	private String coluna(Cursor cursor, String nome) {
		// getString returns an integer column as text and a null column as null, which lets the
		// tests check an unanswered resposta.
		return cursor.getString(cursor.getColumnIndex(nome));
	}

	@Test
	public void everySubjectHasQuestionsWithAnAnswerAndAPage() {
		// The range is topics 1 to 11 inclusive; TelaProvaTest expects topic 12 to be empty.
		for (int topico = 1; topico <= 11; topico++) {
			Cursor questoes = bd.selectQuestoes(topico);
			assertTrue(questoes.getCount() > 0);
			while (questoes.moveToNext()) {
				// The key must be one capital letter from A to E, and the code must be word
				// characters, because it goes into the question page URL.
				assertTrue(coluna(questoes, "gabarito").matches("[A-E]"));
				assertTrue(coluna(questoes, "codigo").matches("\\w+"));
			}
			questoes.close();
		}
	}

	@Test
	public void storedSimuladoAndItsAnswersReadBackAsTheScreensReadThem() {
		Simulado simulado = Apoio.guardaSimulado(context, "s1", 3, 2, 0, 0, false);
		// Questions 8 and then 7 are stored on purpose, so reading 8 first shows that rows come
		// back in stored order and are not sorted by id.
		QuestaoSimulado primeira = Apoio.guardaQuestao(context, simulado, 8);
		Apoio.guardaQuestao(context, simulado, 7);

		primeira.setRespondida(true);
		primeira.setCorreta(true);
		primeira.setResposta("E");
		bd.updateQuestaoSimulado(primeira);
		simulado.setQuestoesRespondidas(1);
		simulado.setQuestoesCorretas(1);
		// The counts are set on the object and written with updateSimulado, so both read back as
		// 1.
		bd.updateSimulado(simulado);

		Cursor lido = bd.selectSimulado("s1");
		assertTrue(lido.moveToFirst());
		assertEquals("3", coluna(lido, "topico"));
		assertEquals("2", coluna(lido, "totalQuestoes"));
		assertEquals("1", coluna(lido, "questoesRespondidas"));
		assertEquals("1", coluna(lido, "questoesCorretas"));
		// finalizado was never set, so it reads back as "0".
		assertEquals("0", coluna(lido, "finalizado"));
		Cursor questoes = bd.selectQuestaoSimulado(simulado.getSimulado_id());
		assertTrue(questoes.moveToFirst());
		assertEquals("8", coluna(questoes, "questao_id"));
		assertEquals("1", coluna(questoes, "respondida"));
		assertEquals("1", coluna(questoes, "correta"));
		assertEquals("E", coluna(questoes, "resposta"));
		assertTrue(questoes.moveToNext());
		assertEquals("7", coluna(questoes, "questao_id"));
		assertEquals("0", coluna(questoes, "respondida"));
		assertNull(coluna(questoes, "resposta"));
		lido.close();
		questoes.close();
	}

	@Test
	public void finishingMovesASimuladoToTheFinishedList() {
		Simulado simulado = Apoio.guardaSimulado(context, "s1", 1, 1, 0, 0, false);
		// Two simulados are stored and only s1 is finished, so each list must hold exactly one.
		Apoio.guardaSimulado(context, "s2", 1, 1, 0, 0, false);

		simulado.setFinalizado(true);
		bd.updateSimulado(simulado);

		Cursor finalizados = bd.selectSimuladosFinalizados();
		assertEquals(1, finalizados.getCount());
		finalizados.moveToFirst();
		assertEquals("s1", coluna(finalizados, "nome"));
		Cursor abertos = bd.selectSimuladosNaoFinalizados();
		assertEquals(1, abertos.getCount());
		abertos.moveToFirst();
		assertEquals("s2", coluna(abertos, "nome"));
		finalizados.close();
		abertos.close();
	}

	@Test
	public void updatingAQuestionChangesOnlyThatQuestionOfThatSimulado() {
		Simulado simulado = Apoio.guardaSimulado(context, "s1", 1, 2, 0, 0, false);
		Simulado outro = Apoio.guardaSimulado(context, "s2", 1, 1, 0, 0, false);
		QuestaoSimulado respondida = Apoio.guardaQuestao(context, simulado, 1);
		Apoio.guardaQuestao(context, simulado, 2);
		// The other simulado also holds question 1, so an update keyed by question id alone would
		// also change that row.
		Apoio.guardaQuestao(context, outro, 1);

		respondida.setRespondida(true);
		respondida.setResposta("A");
		bd.updateQuestaoSimulado(respondida);

		Cursor questoes = bd.selectQuestaoSimulado(simulado.getSimulado_id());
		questoes.moveToFirst();
		assertEquals("A", coluna(questoes, "resposta"));
		questoes.moveToNext();
		assertNull(coluna(questoes, "resposta"));
		Cursor doOutro = bd.selectQuestaoSimulado(outro.getSimulado_id());
		doOutro.moveToFirst();
		assertNull(coluna(doOutro, "resposta"));
		// The other simulado's copy of question 1 must stay unanswered.
		assertEquals("0", coluna(doOutro, "respondida"));
		questoes.close();
		doOutro.close();
	}
}
