package br.concurso.estrategia.papyrus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.QuestaoSimulado;
import br.concurso.estrategia.papyrus.domain.Simulado;

import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public class Apoio {

	/** Runs the main looper until what the app's threads do shows, or fails after five seconds. */
	public static void ate(Callable<Boolean> condicao) throws Exception {
		long fim = System.currentTimeMillis() + 5000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condicao.call() && System.currentTimeMillis() < fim) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condicao.call());
	}

	/** Drops the singleton left by an earlier test, so that this test's app opens its own database. */
	public static void bancoNovo() throws Exception {
		Field instance = Database.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/** Presses a button of the dialog on screen and lets its click run. */
	public static void clicaNoDialogo(int botao) {
		AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		dialogo.getButton(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Stores a simulado through the app's database and gives it back with its id. */
	public static Simulado guardaSimulado(Context context, String nome, int topico, int total, int respondidas,
			int corretas, boolean finalizado) {
		Simulado simulado = new Simulado();
		simulado.setNome(nome);
		simulado.setTopico(topico);
		simulado.setTotalQuestoes(total);
		simulado.setQuestoesRespondidas(respondidas);
		simulado.setQuestoesCorretas(corretas);
		simulado.setFinalizado(finalizado);
		Database bd = Database.getInstance(context);
		bd.inserirSimulado(simulado);
		Cursor cursor = bd.selectSimulado(nome);
		cursor.moveToFirst();
		simulado.setSimulado_id(cursor.getInt(cursor.getColumnIndex("simulado_id")));
		cursor.close();
		return simulado;
	}

	/** Stores an unanswered question of the simulado through the app's database. */
	public static QuestaoSimulado guardaQuestao(Context context, Simulado simulado, int questao_id) {
		QuestaoSimulado questao = new QuestaoSimulado();
		questao.setSimulado_id(simulado.getSimulado_id());
		questao.setQuestao_id(questao_id);
		Database.getInstance(context).inserirQuestaoSimulado(questao);
		return questao;
	}
}
