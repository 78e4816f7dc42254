/*
 * Resumes a stored simulated exam, one five-option question at a time. onCreate wires the ABCDE
 * footer and buttons, then ContinuarProvaThread loads the simulado's QuestaoSimulado rows and
 * their Questao records off the main thread and posts to a handler that shows the first question
 * and enables navigation. The index k and both lists are shared by onClick, the paint methods and
 * the inner thread classes. Answering grades the choice, updates the counters and persists them on
 * a new thread; once every question is answered the simulado is marked finished and the answer
 * button opens the results chart.
 */
package br.concurso.estrategia.papyrus.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import br.concurso.estrategia.papyrus.bd.Database;
import br.concurso.estrategia.papyrus.domain.Questao;
import br.concurso.estrategia.papyrus.domain.QuestaoSimulado;
import br.concurso.estrategia.papyrus.domain.Simulado;
import br.concurso.estrategia.papyrus.fragment.FragmentProva;
import br.concurso.estrategia.papyrus.utils.AdMobsUtil;
import br.concurso.estrategia.papyrus.utils.SegmentedControlButton;
import br.enem.papyrus.R;

import java.util.ArrayList;

public class TelaContinuarProva extends ConcursoActivity implements
		View.OnClickListener {

	Database bd;
	ArrayList<Questao> questoes;
	ArrayList<QuestaoSimulado> questoesSimulado;
	FragmentProva prova;
	TextView headerQuestoes;
	Button voltar, avancar, responder;
	FrameLayout frameLayoutProva;
	View viewABCDE;
	RadioGroup rgABCDE;
	String materia;
	Simulado simulado;
	int[] state;
	
	String nome = "";
	int simulado_id = 0;
	boolean simuladoFinalizado = false;
	/**
	 * Position of the question on screen; it indexes questoes and questoesSimulado alike, so the
	 * two lists must keep the same length and order.
	 */
	int k = 0;
	/**
	 * Running totals seeded from the stored simulado in onCreate, so a resumed exam keeps earlier
	 * answers in its counts; questoes_corretas is only raised inside paintCheckBox.
	 */
	int questoes_respondidas = 0;
	int questoes_corretas = 0;
	int topico = 0;
	int numAlternativas = 0;
	
	Thread provaThread, updateSimulado, finalizaSimulado;

	SegmentedControlButton alternativaA_5, alternativaB_5, alternativaC_5,
			alternativaD_5, alternativaE_5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prova);
		
		bd = Database.getInstance(getApplicationContext());

		frameLayoutProva = (FrameLayout) findViewById(R.id.frame_layout_prova);
		viewABCDE = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.include_footer_prova_abcde, null);
		simulado = (Simulado) getIntent().getExtras().getSerializable("simulado");
		
		questoes_respondidas = simulado.getQuestoesRespondidas();
		questoes_corretas = simulado.getQuestoesCorretas();
		topico = simulado.getTopico();
		// Every question here is treated as five-option; the loader also sets qtdAlternativas to
		// 5.
		numAlternativas = 5;

		// The footer is inflated without a parent, so its RadioGroup and option buttons are only
		// reachable through the activity's findViewById after this addView.
		frameLayoutProva.addView(viewABCDE);

		rgABCDE = (RadioGroup) findViewById(R.id.groupABCDE);

		alternativaA_5 = (SegmentedControlButton) findViewById(R.id.option1_5);
		alternativaB_5 = (SegmentedControlButton) findViewById(R.id.option2_5);
		alternativaC_5 = (SegmentedControlButton) findViewById(R.id.option3_5);
		alternativaD_5 = (SegmentedControlButton) findViewById(R.id.option4_5);
		alternativaE_5 = (SegmentedControlButton) findViewById(R.id.option5_5);

		headerQuestoes = (TextView) findViewById(R.id.tHeaderProva);

		avancar = (Button) findViewById(R.id.buttonAvancar);
		avancar.setOnClickListener(this);
		// All three buttons stay disabled until the loader's handler has filled the lists, since
		// onClick reads questoes and questoesSimulado.
		avancar.setEnabled(false);

		voltar = (Button) findViewById(R.id.buttonVoltar);
		voltar.setOnClickListener(this);
		voltar.setEnabled(false);

		responder = (Button) findViewById(R.id.buttonResponder);
		responder.setOnClickListener(this);
		responder.setEnabled(false);

		// Maps topico 1 to 11 to the subject name passed to populaQuestao; any other value leaves
		// materia null.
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
		
		// The thread is constructed here on the main thread, so the Handler field it creates is
		// bound to the main looper and its handleMessage runs on the UI thread.
		provaThread = new ContinuarProvaThread(bd, this);
		provaThread.start();
	}

	@Override
	public void onBackPressed()
	{
	   confirmQuit();
	}
	
	/**
	 * Asks before leaving. Yes starts Main with CLEAR_TOP and SINGLE_TOP, which, when Main is
	 * already in the task, finishes the activities above it, this one included, and reuses that
	 * Main instance; No only dismisses the dialog.
	 */
	public void confirmQuit()
	{
		new AlertDialog.Builder(this)
		.setIcon(R.drawable.ic_launcher)
		.setTitle("Deseja sair do simulado?")
		.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				Intent intent = new Intent(getApplicationContext(), Main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}

		})
		.setNegativeButton("Não", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		}).create().show();
	}
	
	@Override
	public void onClick(View v) {
		// Moves forward: leaving question 0 re-enables voltar, and reaching the last index
		// disables avancar. With 5 questions and k going from 3 to 4, the header reads Questão 5/5
		// and avancar turns off.
		if (v==avancar) {
			if (k==0)
				voltar.setEnabled(true);
			
			k++;
			headerQuestoes.setText("Questão "+(k+1)+"/"+questoes.size());
			if (k==questoes.size()-1) {
				avancar.setEnabled(false);
			}
			// The shared option buttons are cleared before the stored answer is repainted, so the
			// previous question's choice and disabled state do not carry over.
			resetCheckBox(questoes.get(k));
			rePaintCheckBox(questoesSimulado.get(k),questoes.get(k));
			// This runs after rePaintCheckBox, which disables responder on answered questions, so
			// a finished exam keeps the button usable for opening the chart.
			if (simuladoFinalizado) {
				responder.setEnabled(true);
			}
			prova.populaQuestao(questoes.get(k),materia);
		}
		else if (v==voltar) {
			avancar.setEnabled(true);
			// Mirror of the forward branch: avancar is usable after any step back, and voltar
			// turns off at index 0.
			k--;
			headerQuestoes.setText("Questão "+(k+1)+"/"+questoes.size());
			if (k==0) {
				voltar.setEnabled(false);
			}
			
			resetCheckBox(questoes.get(k));
			rePaintCheckBox(questoesSimulado.get(k),questoes.get(k));
			if (simuladoFinalizado) {
				responder.setEnabled(true);
			}
			prova.populaQuestao(questoes.get(k),materia);
		}
		else if (v==responder) {
			// Once finished, responder opens the chart screen with totals read from simulado,
			// which holds the counters copied in the answer branch.
			if (simuladoFinalizado) {
				Intent intent = new Intent(getApplicationContext(), PieChartDemo01Activity.class);
				intent.putExtra("nome", simulado.getNome());
				intent.putExtra("questoesRespondidas", simulado.getQuestoesRespondidas());
				intent.putExtra("questoesCorretas", simulado.getQuestoesCorretas());
				intent.putExtra("totalQuestoes", simulado.getTotalQuestoes());
				startActivity(intent);
			} else {
				// Only a question with a checked option is graded; responder is disabled first so
				// the same question cannot be counted twice.
				if (isCheckBoxChecked(questoes.get(k))) {
					responder.setEnabled(false);
					questoes_respondidas++;
					// paintCheckBox must run before the setters below because it is where
					// questoes_corretas is raised for a right answer.
					paintCheckBox(questoesSimulado.get(k),questoes.get(k));
					
					simulado.setQuestoesCorretas(questoes_corretas);
					simulado.setQuestoesRespondidas(questoes_respondidas);
					
					// A new thread per answer writes the simulado totals and the answered row;
					// finishing adds a second thread that writes simulado again with finalizado
					// set.
					updateSimulado = new UpdateContinuarSimuladoThread(bd);
					updateSimulado.start();

					// The exam ends when the answered count, which started from the stored value,
					// reaches the number of loaded questions.
					if (questoes_respondidas == questoes.size()) {
						Toast.makeText(this, "Fim do Simulado!", Toast.LENGTH_SHORT).show();
						responder.setText("Finalizar");
						responder.setEnabled(true);
						simuladoFinalizado = true;
						simulado.setFinalizado(true);
						
						finalizaSimulado = new FinalizaContinuarSimuladoThread(bd);
						finalizaSimulado.start();
					}
				} else {
					Toast.makeText(this, "Selecione uma alternativa!", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * getFooterQuestao ignores its argument and returns the single ABCDE footer, so changeFooter
	 * brings that same view to the front for any question.
	 */
	public void changeFooter(Questao questao) {
		frameLayoutProva.bringChildToFront(getFooterQuestao(questao));
	}

	public View getFooterQuestao(Questao questao) {
		return viewABCDE;
	}

	/**
	 * Grades the checked option against gabarito and records it in questaoSimulado. A right pick
	 * stays checked and adds one to questoes_corretas; a wrong pick is unchecked and marked
	 * selected instead. All five options are disabled first, so the answer cannot be changed
	 * afterwards. If nothing is checked, no branch runs and questaoSimulado is left as it was.
	 */
	public void paintCheckBox(QuestaoSimulado questaoSimulado,Questao questao) {
		String gabarito = questao.getGabarito();
		alternativaA_5.setEnabled(false);
		alternativaB_5.setEnabled(false);
		alternativaC_5.setEnabled(false);
		alternativaD_5.setEnabled(false);
		alternativaE_5.setEnabled(false);

		if (alternativaA_5.isChecked()) {
			if (gabarito.equals("A")) {
				questaoSimulado.setResposta("A");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(true);
				alternativaA_5.setSelected(false);
				questoes_corretas++;
				Toast.makeText(this,"Acertou!",Toast.LENGTH_SHORT).show();
			}
			else {
				questaoSimulado.setResposta("A");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(false);
				alternativaA_5.setChecked(false);
				alternativaA_5.setSelected(true);
				Toast.makeText(this,"Errou!",Toast.LENGTH_SHORT).show();
			}
		} else if (alternativaB_5.isChecked()) {
			if (gabarito.equals("B")) {
				questaoSimulado.setResposta("B");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(true);
				alternativaB_5.setSelected(false);
				questoes_corretas++;
				Toast.makeText(this,"Acertou!",Toast.LENGTH_SHORT).show();
			} else {
				questaoSimulado.setResposta("B");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(false);
				alternativaB_5.setChecked(false);
				alternativaB_5.setSelected(true);
				Toast.makeText(this,"Errou!",Toast.LENGTH_SHORT).show();
			}
		} else if (alternativaC_5.isChecked()) {
			if (gabarito.equals("C")) {
				questaoSimulado.setResposta("C");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(true);
				alternativaC_5.setSelected(false);
				questoes_corretas++;
				Toast.makeText(this,"Acertou!",Toast.LENGTH_SHORT).show();
			} else {
				questaoSimulado.setResposta("C");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(false);
				alternativaC_5.setChecked(false);
				alternativaC_5.setSelected(true);
				Toast.makeText(this,"Errou!",Toast.LENGTH_SHORT).show();
			}
		} else if (alternativaD_5.isChecked()) {
			if (gabarito.equals("D")) {
				questaoSimulado.setResposta("D");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(true);
				alternativaD_5.setSelected(false);
				questoes_corretas++;
				Toast.makeText(this,"Acertou!",Toast.LENGTH_SHORT).show();
			} else {
				questaoSimulado.setResposta("D");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(false);
				alternativaD_5.setChecked(false);
				alternativaD_5.setSelected(true);
				Toast.makeText(this,"Errou!",Toast.LENGTH_SHORT).show();
			}
		} else if (alternativaE_5.isChecked()) {
			if (gabarito.equals("E")) {
				questaoSimulado.setResposta("E");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(true);
				alternativaE_5.setSelected(false);
				questoes_corretas++;
				Toast.makeText(this,"Acertou!",Toast.LENGTH_SHORT).show();
			} else {
				questaoSimulado.setResposta("E");
				questaoSimulado.setRespondida(true);
				questaoSimulado.setCorreta(false);
				alternativaE_5.setChecked(false);
				alternativaE_5.setSelected(true);
				Toast.makeText(this,"Errou!",Toast.LENGTH_SHORT).show();
			}
		}

		// Finally the correct option is checked, so after a wrong answer the screen shows the
		// chosen option as selected and the gabarito as checked.
		if (gabarito.equals("A")) {
			alternativaA_5.setChecked(true);
			alternativaA_5.setSelected(false);
		} else if (gabarito.equals("B")) {
			alternativaB_5.setChecked(true);
			alternativaB_5.setSelected(false);
		} else if (gabarito.equals("C")) {
			alternativaC_5.setChecked(true);
			alternativaC_5.setSelected(false);
		} else if (gabarito.equals("D")) {
			alternativaD_5.setChecked(true);
			alternativaD_5.setSelected(false);
		} else if (gabarito.equals("E")) {
			alternativaE_5.setChecked(true);
			alternativaE_5.setSelected(false);
		}
	}
	
	/**
	 * Restores a saved answer on revisit: a correct one is shown checked; a wrong one is shown
	 * selected, with the gabarito checked. Answered questions lock all options and disable
	 * responder.
	 */
	public void rePaintCheckBox(QuestaoSimulado questaoSimulado,Questao questao) {
		if (questaoSimulado.isRespondida()) {
			responder.setEnabled(false);
			String gabarito = questao.getGabarito();
			String resposta = questaoSimulado.getResposta();
			
			if (questaoSimulado.isCorreta()) {
				if (resposta.equals("A")) {
					alternativaA_5.setChecked(true);
				} else if (resposta.equals("B")) {
					alternativaB_5.setChecked(true);
				} else if (resposta.equals("C")) {
					alternativaC_5.setChecked(true);
				} else if (resposta.equals("D")) {
					alternativaD_5.setChecked(true);
				} else if (resposta.equals("E")) {
					alternativaE_5.setChecked(true);
				}
			} else {
				if (resposta.equals("A")) {
					alternativaA_5.setSelected(true);
				} else if (resposta.equals("B")) {
					alternativaB_5.setSelected(true);
				} else if (resposta.equals("C")) {
					alternativaC_5.setSelected(true);
				} else if (resposta.equals("D")) {
					alternativaD_5.setSelected(true);
				} else if (resposta.equals("E")) {
					alternativaE_5.setSelected(true);
				}
				if (gabarito.equals("A")) {
					alternativaA_5.setChecked(true);
				} else if (gabarito.equals("B")) {
					alternativaB_5.setChecked(true);
				} else if (gabarito.equals("C")) {
					alternativaC_5.setChecked(true);
				} else if (gabarito.equals("D")) {
					alternativaD_5.setChecked(true);
				} else if (gabarito.equals("E")) {
					alternativaE_5.setChecked(true);
				}
			}
			alternativaA_5.setEnabled(false);
			alternativaB_5.setEnabled(false);
			alternativaC_5.setEnabled(false);
			alternativaD_5.setEnabled(false);
			alternativaE_5.setEnabled(false);
		} else {
			// An unanswered question can be answered, even while revisiting.
			responder.setEnabled(true);
		}
	}

	/**
	 * Enables every option and clears both selection markers; the questao argument is not read.
	 */
	public void resetCheckBox(Questao questao) {
		alternativaA_5.setEnabled(true);
		alternativaA_5.setSelected(false);
		alternativaB_5.setEnabled(true);
		alternativaB_5.setSelected(false);
		alternativaC_5.setEnabled(true);
		alternativaC_5.setSelected(false);
		alternativaD_5.setEnabled(true);
		alternativaD_5.setSelected(false);
		alternativaE_5.setEnabled(true);
		alternativaE_5.setSelected(false);

		rgABCDE.clearCheck();
	}

	/**
	 * Reads only the widget state; the questao argument plays no part.
	 */
	public boolean isCheckBoxChecked(Questao questao) {
		boolean resposta = false;

		if (alternativaA_5.isChecked() || alternativaB_5.isChecked()
				|| alternativaC_5.isChecked() || alternativaD_5.isChecked()
				|| alternativaE_5.isChecked()) {
			resposta = true;
		}

		return resposta;
	}

	/**
	 * Loads the questions of the simulado being resumed, then hands control back to the UI thread
	 * through handlerClear; it fills questoesSimulado and questoes, which the UI reads only after
	 * the message is handled.
	 */
	public class ContinuarProvaThread extends Thread {
		private Database bd;
		private TelaContinuarProva telaContinuarProva;

		public ContinuarProvaThread(Database bd, TelaContinuarProva telaContinuarProva) {
			this.telaContinuarProva = telaContinuarProva;
			this.bd = bd;
		}

		/**
		 * Shows question 1, looks up the exam fragment and enables avancar only when there is more
		 * than one question. Index 0 is read unconditionally, so the simulado is expected to have
		 * at least one row.
		 */
		private Handler handlerClear = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				//populate da primeira questão
				headerQuestoes.setText("Questão "+"1"+"/"+questoes.size());
				prova = (FragmentProva) getSupportFragmentManager().findFragmentById(R.id.fragProva);

				k=0;
				rePaintCheckBox(questoesSimulado.get(k),questoes.get(k));
				prova.populaQuestao(questoes.get(k),materia);
				
				if (questoes.size() > 1) {
					avancar.setEnabled(true);
				}
				
				AdMobsUtil.addAdView(telaContinuarProva);
			}

		};

		@Override
		public void run() {
			// questaoSimulado
			Cursor c = bd.selectQuestaoSimulado(simulado.getSimulado_id());

			questoesSimulado = new ArrayList<QuestaoSimulado>();

			int simulado_id, questao_id;
			boolean respondida,correta;
			String resposta;
			
			// One QuestaoSimulado per stored row; respondida and correta are stored as integers,
			// where 1 means true and anything else false.
			if (c.moveToFirst()) {
				do {
					simulado_id = c.getInt(c.getColumnIndex("simulado_id"));
					questao_id = c.getInt(c.getColumnIndex("questao_id"));
					respondida = c.getInt(c.getColumnIndex("respondida")) == 1;
					correta = c.getInt(c.getColumnIndex("correta")) == 1;
					resposta = c.getString(c.getColumnIndex("resposta"));
					QuestaoSimulado q = new QuestaoSimulado();
					q.setCorreta(correta);
					q.setQuestao_id(questao_id);
					q.setRespondida(respondida);
					q.setResposta(resposta);
					q.setSimulado_id(simulado_id);
					
					questoesSimulado.add(q);
				} while (c.moveToNext());
			}
			c.close();
			// questao
			questoes = new ArrayList<Questao>();
			// Questions are fetched in the same order as the rows above, keeping questoes aligned
			// with questoesSimulado as long as each selectQuestao returns exactly one row.
			for (QuestaoSimulado qsimulado : questoesSimulado) {
				c = bd.selectQuestao(qsimulado.getQuestao_id());
				if (c.moveToFirst()) {
					do {
						questao_id = c.getInt(c
								.getColumnIndex("questao_id"));
						String gabarito = c.getString(c.getColumnIndex("gabarito"));
						String codigo = c.getString(c.getColumnIndex("codigo"));
						// Every loaded question is set to multiple choice with five options,
						// matching the fixed ABCDE footer.
						boolean multiplaEscolha = true;
						int qtdAlternativas = 5;

						Questao q = new Questao();
						q.setGabarito(gabarito);
						q.setCodigo(codigo);
						q.setQuestao_id(questao_id);
						q.setMultiplaEscolha(multiplaEscolha);
						q.setQtdAlternativas(qtdAlternativas);

						questoes.add(q);
					} while (c.moveToNext());
				}
				c.close();
			}
			// Sent only after both lists are complete, so the handler never sees a partially built
			// list.
			handlerClear.sendEmptyMessage(0);
		}
	}
	
	/**
	 * Persists one answer: the simulado totals and the QuestaoSimulado row captured in the
	 * constructor, which runs on the UI thread at answer time.
	 */
	public class UpdateContinuarSimuladoThread extends Thread {
		private Database bd;
		private QuestaoSimulado questaoSimulado;
	
		public UpdateContinuarSimuladoThread(Database bd) {
			this.bd = bd;
			// The answered row, taken before the user can move k on.
			this.questaoSimulado = questoesSimulado.get(k);
		}
	
		@Override
		public void run() {
			bd.updateSimulado(simulado);
			bd.updateQuestaoSimulado(questaoSimulado);
		}
	
	}
	
	/**
	 * Writes simulado once more after finalizado has been set to true on it.
	 */
	public class FinalizaContinuarSimuladoThread extends Thread {
		private Database bd;
	
		public FinalizaContinuarSimuladoThread(Database bd) {
			this.bd = bd;
		}
	
		@Override
		public void run() {
			bd.updateSimulado(simulado);
		}
	
	}
}
