/*
 * Lists the finished exams and opens a statistics chart for the one the student taps.
 * onActivityCreated starts UpdateListaThread, whose run calls getData away from the main thread.
 * getData turns each cursor row into a Simulado, kept in the simulados field, plus a label map
 * from putData. It returns the maps, which run stores in the list field before signalling a
 * handler. A non-empty list is bound to the ListView through a ListaAdapter, and an empty one
 * opens a notice screen. Clicks read simulados by position, so its order must match the maps.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import br.concurso.estrategia.papyrus.activity.ListaVaziaEstatisticas;
import br.concurso.estrategia.papyrus.activity.PieChartDemo01Activity;
import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.Simulado;
import br.enem.papyrus.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Esse fragmento leva para tela de estatisticas de uma simulados.
 */
public class FragmentListaEstatistica extends ListFragment {

	ListaAdapter adapter ;
	Database bd;
	/**
	 * Set by the background thread and read later by handlerClear on the looper thread, after the
	 * message is sent.
	 */
	ArrayList<Map<String, String>> list;

	/**
	 * Entry i matches map i in list, since getData adds both in the same loop iteration.
	 */
	ArrayList<Simulado> simulados;

	Thread updateListaThread;

	String[] from = { "nome", "totalQuestoes" };
	/**
	 * Keys paired by position with the row views: nome fills R.id.nome, and totalQuestoes fills
	 * R.id.totalQuestoes.
	 */
	int[] to = { R.id.nome, R.id.totalQuestoes };
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Constructing the thread here binds its Handler fields to this caller's looper, so the
		// adapter is set and the activity started on that thread.
		updateListaThread = new UpdateListaThread();
		updateListaThread.start();

		// deixando um espaco entre as linhas da lista
		int dip = 10;
		Resources r = getResources();
		float densidade = r.getDisplayMetrics().density;
		// 10 dp rounded to whole pixels: density 2.0 gives 10 * 2.0 + 0.5 = 20.5, cast to 20 px.
		int px = (int) (dip * densidade + 0.5f);
		getListView().setDivider(new ColorDrawable(Color.TRANSPARENT));
		getListView().setDividerHeight(px);

		
	}

	/**
	 * Este metodo e chamado na classe nativa ListFragment quando o aluno
	 * clica em um item da lista.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		Simulado simulado = simulados.get(position);

		// Unlike the continue screen, the chart screen gets plain values as separate extras, so
		// Simulado itself is not sent.
		Intent intent = new Intent(getActivity(),
				PieChartDemo01Activity.class);
		intent.putExtra("nome", simulado.getNome());
		intent.putExtra("questoesRespondidas",
				simulado.getQuestoesRespondidas());
		intent.putExtra("questoesCorretas", simulado.getQuestoesCorretas());
		intent.putExtra("totalQuestoes", simulado.getTotalQuestoes());
		startActivity(intent);
	}

	/**
	 * Preenche um item da lista
	 */
	private HashMap<String, String> putData(String nome, int certas,
			int totalQuestoes, String topico) {
		// seta o nome do item e respondidas/certas
		HashMap<String, String> item = new HashMap<String, String>();
		String acertos = "acertos";

		String questoes = "questões";
		if (totalQuestoes == 1)
			questoes = "questão";

		// The hit count chooses between acerto and acertos, and the total count chooses between
		// questão and questões.
		if (certas == 1)
			acertos = "acerto";

		item.put("nome", nome + ": " + topico);
		// For 'Simulado 4', 'Física', 1 total and 1 correct, the labels are 'Simulado 4: Física'
		// and '1 questão, 1 acerto'.
		item.put("totalQuestoes", totalQuestoes + " " + questoes + ", " + certas + " " + acertos);
		return item;
	}

	/**
	 * Recupera os simulados finalizados
	 */

	public ArrayList<Map<String, String>> getData() {
		// Replaced on every call, so each refresh starts from an empty set of exams.
		simulados = new ArrayList<Simulado>();

		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		Simulado simulado;

		Database bd = Database.getInstance(getActivity());

		// An empty cursor makes moveToFirst false; the method then returns an empty list and the
		// thread shows the notice screen.
		Cursor cursor = bd.selectSimuladosFinalizados();

		if (cursor.moveToFirst()) {
			do {
				int simulado_id = cursor.getInt(cursor
						.getColumnIndex("simulado_id"));
				String nome = cursor.getString(cursor
						.getColumnIndex("nome"));
				int totalQuestoes = cursor
						.getInt(cursor
								.getColumnIndex("totalQuestoes"));
				int questoesRespondidas = cursor
						.getInt(cursor
								.getColumnIndex("questoesRespondidas"));
				int questoesCorretas = cursor
						.getInt(cursor
								.getColumnIndex("questoesCorretas"));

				boolean finalizado = false;
				// Only the integer 1 sets finalizado; any other stored value leaves it false.
				int finalizadoValue = cursor
						.getInt(cursor.getColumnIndex("finalizado"));
				if (finalizadoValue == 1)
					finalizado = true;
				
				int topico = cursor.getInt(cursor
						.getColumnIndex("topico"));

				simulado = new Simulado();

				simulado.setFinalizado(finalizado);
				simulado.setSimulado_id(simulado_id);
				simulado.setNome(nome);
				simulado.setQuestoesCorretas(questoesCorretas);
				simulado.setQuestoesRespondidas(questoesRespondidas);
				simulado.setTotalQuestoes(totalQuestoes);

				simulados.add(simulado);

		
				// Codes 1 to 11 name a subject; any other code gives an empty name, so the label
				// ends in a bare colon and space.
				String materia = "";
				if (topico == 1)
					materia = "Português";
				else if (topico == 2)
					materia = "Matemática";
				else if (topico == 3)
					materia = "História";
				else if (topico == 4)
					materia = "Geografia";
				else if (topico == 5)
					materia = "Biologia";
				else if (topico == 6)
					materia = "Física";
				else if (topico == 7)
					materia = "Química";
				else if (topico == 8)
					materia = "Inglês";
				else if (topico == 9)
					materia = "Espanhol";
				else if (topico == 10)
					materia = "Filosofia";
				else if (topico == 11)
					materia = "Sociologia";
				
				// Rows are labelled with the id, not the stored name, while the click passes the
				// stored name on to the chart.
				list.add(putData("Simulado " + simulado.getSimulado_id(),
						questoesCorretas, totalQuestoes, materia));

			} while (cursor.moveToNext());
		}
		// Closed after the loop, including when there were no rows.
		cursor.close();

		return list;
	}

	/**
	 * Moves the database read off the main thread and reports through handlerEmpty or
	 * handlerClear.
	 */
	public class UpdateListaThread extends Thread {

		@Override
		public void run() {

			list = getData();

			if (list.isEmpty()) {
				handlerEmpty.sendEmptyMessage(0);
			} else {
				handlerClear.sendEmptyMessage(0);
			}
		}

		private Handler handlerClear = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// The screen may be gone by the time the list arrives.
				if (getActivity() == null)
					return;
				// Uses the shared list field, the row layout, and the from/to pairing to build the
				// adapter.
				adapter = new ListaAdapter(getActivity(), list,
						R.layout.row, from, to);
				setListAdapter(adapter);
			}
		};
		
		/**
		 * With no finished exams, a notice screen is started in place of the empty list, unless
		 * the fragment has lost its activity.
		 */
		private Handler handlerEmpty = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (getActivity() == null)
					return;
				Intent intent = new Intent(getActivity(),
						ListaVaziaEstatisticas.class);
				intent.putExtra("aviso", "Não existem simulados finalizados.");
				startActivity(intent);
			}
		};
		
	}

}
