/*
 * Runs one multiple-choice quiz (simulado) over a single topic. In onCreate, a ProvaThread loads
 * the topic's questions from Database and draws up to qtdPorTopico of them at random. It then
 * stores a Simulado named by a fresh UUID and one QuestaoSimulado row per drawn question, and
 * posts to a main-thread Handler that shows the first question. Navigation moves the shared index
 * k over the parallel lists questoes and questoesSimulado. Each answer is graded against gabarito,
 * counted, and written back by a short-lived thread. Once every question is answered, the
 * Responder button opens the results chart.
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

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.UUID;

public class TelaProva extends ConcursoActivity implements View.OnClickListener{

	/**
	 * Analytics tracker set in onCreate and used there to send the subject ("materia") click
	 * event.
	 */
	private EasyTracker easyTracker = null;	
	
	Button avancar,voltar,responder;
	TextView headerQuestoes;
	
	FrameLayout frameLayoutProva;
	
	/**
	 * The five answer buttons. After grading, "checked" marks the correct or right answer, and
	 * "selected" marks a wrong choice.
	 */
	SegmentedControlButton alternativaA_5, alternativaB_5, alternativaC_5, alternativaD_5, alternativaE_5;
	RadioGroup rgABCDE;
	
	View viewABCDE;
	
	FragmentProva prova;
	
	/**
	 * Drawn questions. Index i here and index i in questoesSimulado describe the same question.
	 */
	ArrayList<Questao> questoes;
	/**
	 * All questions of the topic. After rand runs it holds only the questions that were not drawn.
	 */
	ArrayList<Questao> questoes_topico;
	ArrayList<QuestaoSimulado> questoesSimulado;
	/**
	 * Scratch reference filled in ProvaThread's loop. It ends up pointing at the last
	 * QuestaoSimulado built.
	 */
	QuestaoSimulado questaoSimulado;
	
	Database bd;
	
	Thread provaThread,updateSimulado;
	Thread finalizaSimulado;
	
	/**
	 * nome becomes the UUID that names the Simulado row. It is the key used to read that row's id
	 * back.
	 */
	String nome = "", nomeSubtopico, nomeBanca, materia;
	
	Simulado simulado;
	/**
	 * Filled from the database after the Simulado insert, then copied into every QuestaoSimulado.
	 */
	int simulado_id = 0;
	/**
	 * Becomes true when the last question is answered. From then on the Responder button opens the
	 * results instead of grading.
	 */
	boolean simuladoFinalizado = false;
	
	/**
	 * Zero-based index of the question on screen. It also tells UpdateSimuladoThread which
	 * QuestaoSimulado to write.
	 */
	int k=0;
	/**
	 * Running totals, copied into simulado before each database write.
	 */
	int questoes_respondidas = 0;
	int questoes_corretas = 0;
	/**
	 * topico and qtdPorTopico are replaced from the Intent in onCreate. subtopico and banca keep 0
	 * and are stored as 0.
	 */
	int topico=0, subtopico=0,banca=0,qtdPorTopico=5;
	int numTipo=0, numAlternativas=0;
	
	int[] state;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.prova);
		
		easyTracker = EasyTracker.getInstance(this);
		
		bd = Database.getInstance(getApplicationContext());
		
		// Bundle.getInt gives 0 for a missing key, so the field default of 5 for qtdPorTopico is
		// always overwritten.
		Bundle bundle = getIntent().getExtras();
		topico = bundle.getInt("topico");
		qtdPorTopico = bundle.getInt("questoesPorTopico");
		materia = bundle.getString("materia");
		
		frameLayoutProva = (FrameLayout) findViewById(R.id.frame_layout_prova);
		
		// The ABCDE footer is inflated with no parent and attached to the frame by hand. The
		// alternative buttons are looked up only after that, once they are part of the view tree.
		viewABCDE = LayoutInflater.from(getApplicationContext()).inflate(R.layout.include_footer_prova_abcde, null);
		
		numAlternativas = 5;
				
		frameLayoutProva.addView(viewABCDE);
		
		rgABCDE = (RadioGroup) findViewById(R.id.groupABCDE);
		
		alternativaA_5 = (SegmentedControlButton) findViewById(R.id.option1_5);
        alternativaB_5 = (SegmentedControlButton) findViewById(R.id.option2_5);
        alternativaC_5 = (SegmentedControlButton) findViewById(R.id.option3_5);
        alternativaD_5 = (SegmentedControlButton) findViewById(R.id.option4_5);
        alternativaE_5 = (SegmentedControlButton) findViewById(R.id.option5_5);
        
		headerQuestoes = (TextView) findViewById(R.id.tHeaderProva);
		// All three buttons start disabled so that no click can reach questoes or questoesSimulado
		// before ProvaThread has built them. handlerClear enables them.
		avancar = (Button) findViewById(R.id.buttonAvancar);
		avancar.setOnClickListener(this);
		avancar.setEnabled(false);
		voltar = (Button) findViewById(R.id.buttonVoltar);
		voltar.setOnClickListener(this);
		voltar.setEnabled(false);
		responder = (Button) findViewById(R.id.buttonResponder);
		responder.setOnClickListener(this);
		responder.setEnabled(false);
				
		easyTracker.send(MapBuilder.createEvent("Matéria", "Click", materia, null).build());
        
		// Started last, because handlerClear uses the views and fields set above.
		provaThread = new ProvaThread(bd,this);
		provaThread.start();
	}	
	@Override
	public void onStart(){
		super.onStart();
		// Paired with activityStop in onStop so that analytics counts this screen's visible time.
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop(){
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	public void onBackPressed() {
	    confirmQuit();
    }
	/**
	 * "Sim" closes the screen. "Não" only dismisses the dialog and leaves the quiz as it was.
	 */
	public void confirmQuit(){
    	AlertDialog.Builder adb = new AlertDialog.Builder(this);
    	adb.setIcon(R.drawable.ic_launcher);
    	adb.setTitle("Deseja sair do simulado?");
        adb.setPositiveButton("Sim", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton) 
            {
    			finish();
            }
        });
        adb.setNegativeButton("Não", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton) 
            {
            }
        });
        adb.create().show();
    }
	/**
	 * Shown when the topic has no questions. Pressing Ok closes the screen, since there is nothing
	 * to answer.
	 */
	public void informNoQuestion(String assunto, String banca){
    	AlertDialog.Builder adb = new AlertDialog.Builder(this);
    	adb.setIcon(R.drawable.ic_launcher);
    	adb.setTitle("Sem questões deste tipo para a banca "+banca+"!");
        adb.setNeutralButton("Ok", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton) 
            {
    			finish();
            }
        });
        adb.create().show();
    }
	// Random UUID with the hyphens stripped (32 hex characters)
	public String getUUID(){
		UUID idOne = UUID.randomUUID();
		String str = idOne.toString();
		String uuid32 = "";
		// The standard 36-character UUID text has four hyphens, so dropping them leaves 32
		// characters.
		for (int i = 0; i<str.length(); i++) {
			if (str.charAt(i) != '-')
				uuid32 += str.charAt(i);
		}
		return uuid32;
	}
	@Override
	public void onClick(View v) {		
		// Leaving question 0 makes Voltar useful. The header is one-based, so k=2 with 5 questions
		// shows "Questão 3/5". Avancar is disabled at index size-1, so k never goes past the end.
		if(v==avancar){
			if(k==0)
				voltar.setEnabled(true);
			k++;
			headerQuestoes.setText("Questão "+(k+1)+"/"+questoes.size());
			if(k==(questoes.size()-1))
				avancar.setEnabled(false);
							
			// Reset first clears the previous question's marks, then rePaint restores this
			// question's graded state. rePaint disables Responder for an answered question, so a
			// finished quiz turns it back on as the results button.
			resetCheckBox(questoes.get(k));
			rePaintCheckBox(questoesSimulado.get(k), questoes.get(k));
			if(simuladoFinalizado == true)
				responder.setEnabled(true);
			prova.populaQuestao(questoes.get(k),materia);
		}
		else if(v==voltar){
			avancar.setEnabled(true);
			// Mirrors the forward step. Disabling Voltar at k==0 keeps k from going negative.
			k--;
			headerQuestoes.setText("Questão "+(k+1)+"/"+questoes.size());
			if(k==0)
				voltar.setEnabled(false);
							
			resetCheckBox(questoes.get(k));
			rePaintCheckBox(questoesSimulado.get(k), questoes.get(k));
			if(simuladoFinalizado == true)
				responder.setEnabled(true);
			prova.populaQuestao(questoes.get(k),materia);
		}		
		else if(v == responder){
			// The results screen gets the totals saved on simulado rather than the local counters.
			if(simuladoFinalizado == true){
				Intent i = new Intent(getApplicationContext(), PieChartDemo01Activity.class);
				i.putExtra("nome", simulado.getNome());
				i.putExtra("questoesRespondidas", simulado.getQuestoesRespondidas());
				i.putExtra("questoesCorretas", simulado.getQuestoesCorretas());
				i.putExtra("totalQuestoes", simulado.getTotalQuestoes());
				startActivity(i);
			}
			else{
				// Grading needs a checked alternative. Otherwise the user only gets a reminder
				// toast.
				if(isCheckBoxChecked(questoes.get(k))){
					// Disabled right away so the same question cannot be graded twice and inflate
					// questoes_respondidas.
					responder.setEnabled(false);
					questoes_respondidas++;
					// paintCheckBox may raise questoes_corretas, so it must run before that
					// counter is copied into simulado.
					paintCheckBox(questoesSimulado.get(k), questoes.get(k));
					simulado.setQuestoesCorretas(questoes_corretas);
					simulado.setQuestoesRespondidas(questoes_respondidas);
					// The update thread writes the simulado totals and the QuestaoSimulado at
					// index k, taken when the thread is made.
					updateSimulado = new UpdateSimuladoThread(bd);
					updateSimulado.start();
					// Each question can be answered only once, so with 5 questions the fifth
					// answer brings the count to 5 and finishes the quiz.
					if(questoes_respondidas == questoes.size()){
						Toast.makeText(this, "Fim do Simulado!", Toast.LENGTH_SHORT).show();
						responder.setText("Finalizar");
						responder.setEnabled(true);
						simuladoFinalizado = true;
						simulado.setFinalizado(true);
						// Writes simulado again, now with finalizado set to true.
						finalizaSimulado = new FinalizaSimuladoThread(bd);
						finalizaSimulado.start();
					}
				}
				else
					Toast.makeText(this, "Selecione uma alternativa!", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Does the database loading and quiz creation off the UI thread. Results reach the screen only
	 * through the two Handlers.
	 */
	public class ProvaThread extends Thread {
		
		private Database bd;
		private TelaProva telaProva;
		
		public ProvaThread(Database bd, TelaProva telaProva) {
			this.telaProva = telaProva;
			this.bd = bd;
		}
		
		/**
		 * These Handlers are created along with ProvaThread, inside onCreate on the main thread.
		 * The no-argument Handler binds to that thread's Looper, so handleMessage can touch views.
		 */
		private Handler handlerNoQuestion = new Handler() {
			public void handleMessage(Message msg) {				
				informNoQuestion(nomeSubtopico,nomeBanca);
			}
		};
		
		private Handler handlerClear = new Handler() {
			public void handleMessage(Message msg) {
				headerQuestoes.setText("Questão "+"1"+"/"+questoes.size());
				// The fragment is looked up here, after loading, and stored in prova for later
				// navigation.
				prova = (FragmentProva) getSupportFragmentManager().findFragmentById(R.id.fragProva);
				k=0;
				prova.populaQuestao(questoes.get(k),materia);
				responder.setEnabled(true);
				// With a single question there is nothing to advance to, so Avancar stays
				// disabled.
				if(questoes.size()>1)
					avancar.setEnabled(true);
				AdMobsUtil.addAdView(telaProva);
			}
		};
		
		public void run() {
			
			// Opened only when needed, because Database is a shared instance that may already be
			// open.
			if (!bd.isDatabaseOpen()) {
				bd.open();
			}
			
			Cursor cursorQuestoes = bd.selectQuestoes(topico);
			
			questoes_topico = new ArrayList<Questao>(cursorQuestoes.getCount());
				
			if (cursorQuestoes != null && cursorQuestoes.moveToFirst()) {
				do {
					Questao questao = new Questao();
					
					// Columns are read by name. The multiple-choice flag and the count of five
					// alternatives are fixed here, not read from the row.
					int questao_id = cursorQuestoes.getInt(cursorQuestoes.getColumnIndex("questao_id"));
					String gabarito = cursorQuestoes.getString(cursorQuestoes.getColumnIndex("gabarito"));
					String codigo = cursorQuestoes.getString(cursorQuestoes.getColumnIndex("codigo"));
					boolean multiplaEscolha = true;
					int qtdAlternativas = 5;
					
					questao.setQuestao_id(questao_id);
					questao.setGabarito(gabarito);
					questao.setCodigo(codigo);
					questao.setMultiplaEscolha(multiplaEscolha);
					questao.setQtdAlternativas(qtdAlternativas);
					questoes_topico.add(questao);
				} while (cursorQuestoes.moveToNext());
			}
			cursorQuestoes.close();
			
			// An empty topic leads to the no-question dialog and no Simulado is created.
			if(questoes_topico.size() != 0){	
			
			questoes = new ArrayList<Questao>();
			
			if(questoes_topico != null){
				// rand removes the picked questions from questoes_topico, so that list holds
				// only the leftovers afterwards.
				questoes.addAll(rand(questoes_topico, qtdPorTopico));
			}
			
			// The row is inserted first and then read back by this random name to learn its
			// simulado_id.
			nome = getUUID();
			
			simulado = new Simulado();
			simulado.setNome(nome);
			simulado.setFinalizado(false);
			simulado.setTotalQuestoes(questoes.size());
			simulado.setQuestoesCorretas(questoes_corretas);
			simulado.setQuestoesRespondidas(questoes_respondidas);
			simulado.setTopico(topico);
			simulado.setSubtopico(subtopico);
			simulado.setBanca(banca);
			simulado.setNumAlternativas(numAlternativas);
			
			bd.inserirSimulado(simulado);
			
			Cursor cursorSimulado = bd.selectSimulado(nome);
			
			// If several rows match, the id from the last row is kept.
			if (cursorSimulado != null && cursorSimulado.moveToFirst()) {
				do {
					simulado_id = cursorSimulado.getInt(cursorSimulado.getColumnIndex("simulado_id"));
				} while (cursorSimulado.moveToNext());
			}
			cursorSimulado.close();
			
			simulado.setSimulado_id(simulado_id);
			
			// Built in the same order as questoes, which is what lets index k address both lists.
			questoesSimulado = new ArrayList<QuestaoSimulado>();
			
			for(int i=0;i<questoes.size();i++){
				questaoSimulado = new QuestaoSimulado();			
				questaoSimulado.setSimulado_id(simulado.getSimulado_id());
				questaoSimulado.setQuestao_id(questoes.get(i).getQuestao_id());
				questaoSimulado.setRespondida(false);
				questoesSimulado.add(questaoSimulado);
			}
			
			for(int i=0;i<questoes.size();i++)
				bd.inserirQuestaoSimulado(questoesSimulado.get(i));
			
			// The screen is shown once the per-question rows are inserted, so an answer always
			// finds its row.
			handlerClear.sendEmptyMessage(0);
			}
			else
				handlerNoQuestion.sendEmptyMessage(0);	
		}
	}
	/**
	 * Writes the new totals and one graded question without blocking the UI thread.
	 */
	public class UpdateSimuladoThread extends Thread {
		
		private Database bd;
		private QuestaoSimulado questaoSimulado;
		
		/**
		 * The QuestaoSimulado is captured here, on the UI thread. If the user navigates before
		 * run(), k has changed, but the write still targets the question that was answered.
		 */
		public UpdateSimuladoThread(Database bd) {
			this.bd = bd;
			this.questaoSimulado = questoesSimulado.get(k);
		}
		
		/**
		 * simulado is the shared outer field, so its totals are read when run() executes.
		 */
		public void run() {			
			bd.updateSimulado(simulado);
			bd.updateQuestaoSimulado(questaoSimulado);
		}
	}
	public class FinalizaSimuladoThread extends Thread{
		
		private Database bd;
		public FinalizaSimuladoThread(Database bd){
			this.bd = bd;
		}
		
		/**
		 * Persists only simulado, which onClick has already marked as finished.
		 */
		public void run(){		
			bd.updateSimulado(simulado);
		}
	}
	/**
	 * getFooterQuestao returns viewABCDE for any questao, so this always brings the ABCDE footer
	 * to the front.
	 */
	public void changeFooter(Questao questao){
		frameLayoutProva.bringChildToFront(getFooterQuestao(questao));
	}
	public View getFooterQuestao(Questao questao){
		return viewABCDE;
	}
	/**
	 * Locks all five buttons first. Only the first checked alternative in A to E order is graded.
	 * Its letter, respondida and correta go into questaoSimulado. A right answer increments
	 * questoes_corretas, while a wrong one is unchecked and marked selected. The gabarito
	 * alternative is checked afterwards. For example, if B is checked and gabarito is D, then B
	 * ends up selected, correta is false, and D ends up checked.
	 */
	public void paintCheckBox(QuestaoSimulado questaoSimulado, Questao questao){
		String gabarito = questao.getGabarito();
		alternativaA_5.setEnabled(false);
		alternativaB_5.setEnabled(false);
		alternativaC_5.setEnabled(false);
		alternativaD_5.setEnabled(false);
		alternativaE_5.setEnabled(false);
				
				if(alternativaA_5.isChecked()){
					if(gabarito.equals("A")){
						questaoSimulado.setResposta("A");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(true);
						alternativaA_5.setSelected(false);
						questoes_corretas++;
						Toast.makeText(this, "Acertou!", Toast.LENGTH_SHORT).show();
					}
					else{
						questaoSimulado.setResposta("A");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(false);
						alternativaA_5.setChecked(false);
						alternativaA_5.setSelected(true);
						Toast.makeText(this, "Errou!", Toast.LENGTH_SHORT).show();
					}
				}
				else if(alternativaB_5.isChecked()){
					if(gabarito.equals("B")){
						questaoSimulado.setResposta("B");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(true);
						alternativaB_5.setSelected(false);
						questoes_corretas++;
						Toast.makeText(this, "Acertou!", Toast.LENGTH_SHORT).show();
					}
					else{
						questaoSimulado.setResposta("B");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(false);
						alternativaB_5.setChecked(false);
						alternativaB_5.setSelected(true);
						Toast.makeText(this, "Errou!", Toast.LENGTH_SHORT).show();
					}
				}
				else if(alternativaC_5.isChecked()){
					if(gabarito.equals("C")){
						questaoSimulado.setResposta("C");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(true);
						alternativaC_5.setSelected(false);
						questoes_corretas++;
						Toast.makeText(this, "Acertou!", Toast.LENGTH_SHORT).show();
					}
					else{
						questaoSimulado.setResposta("C");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(false);
						alternativaC_5.setChecked(false);
						alternativaC_5.setSelected(true);
						Toast.makeText(this, "Errou!", Toast.LENGTH_SHORT).show();
					}
				}
				else if(alternativaD_5.isChecked()){
					if(gabarito.equals("D")){
						questaoSimulado.setResposta("D");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(true);
						alternativaD_5.setSelected(false);
						questoes_corretas++;
						Toast.makeText(this, "Acertou!", Toast.LENGTH_SHORT).show();
					}
					else{
						questaoSimulado.setResposta("D");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(false);
						alternativaD_5.setChecked(false);
						alternativaD_5.setSelected(true);
						Toast.makeText(this, "Errou!", Toast.LENGTH_SHORT).show();
					}
				}
				else if(alternativaE_5.isChecked()){
					if(gabarito.equals("E")){
						questaoSimulado.setResposta("E");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(true);
						alternativaE_5.setSelected(false);
						questoes_corretas++;
						Toast.makeText(this, "Acertou!", Toast.LENGTH_SHORT).show();
					}
					else{
						questaoSimulado.setResposta("E");
						questaoSimulado.setRespondida(true);
						questaoSimulado.setCorreta(false);
						alternativaE_5.setChecked(false);
						alternativaE_5.setSelected(true);
						Toast.makeText(this, "Errou!", Toast.LENGTH_SHORT).show();
					}
				}
				// Always mark the correct alternative
				if(gabarito.equals("A")){
					alternativaA_5.setChecked(true);
					alternativaA_5.setSelected(false);
				}
				else if(gabarito.equals("B")){
					alternativaB_5.setChecked(true);
					alternativaB_5.setSelected(false);
				}
				else if(gabarito.equals("C")){
					alternativaC_5.setChecked(true);
					alternativaC_5.setSelected(false);
				}
				else if(gabarito.equals("D")){
					alternativaD_5.setChecked(true);
					alternativaD_5.setSelected(false);
				}
				else if(gabarito.equals("E")){
					alternativaE_5.setChecked(true);
					alternativaE_5.setSelected(false);
				}
	}
	
	/**
	 * Shows the stored result of an answered question and locks its buttons, using the same marks
	 * as paintCheckBox. For an unanswered question it only enables Responder. It expects
	 * resetCheckBox to have cleared earlier marks.
	 */
	public void rePaintCheckBox(QuestaoSimulado questaoSimulado, Questao questao){
		if(questaoSimulado.isRespondida()){
			responder.setEnabled(false);
			
			String gabarito = questao.getGabarito();
			String resposta = questaoSimulado.getResposta();
			if(questaoSimulado.isCorreta()){
						if(resposta.equals("A"))
							alternativaA_5.setChecked(true);
						else if(resposta.equals("B"))
							alternativaB_5.setChecked(true);
						else if(resposta.equals("C"))
							alternativaC_5.setChecked(true);
						else if(resposta.equals("D"))
							alternativaD_5.setChecked(true);
						else if(resposta.equals("E"))
							alternativaE_5.setChecked(true);
			}
			else{
						// Wrong answer is shown as selected, the correct one as checked
						if(resposta.equals("A"))
							alternativaA_5.setSelected(true);
						else if(resposta.equals("B"))
							alternativaB_5.setSelected(true);
						else if(resposta.equals("C"))
							alternativaC_5.setSelected(true);
						else if(resposta.equals("D"))
							alternativaD_5.setSelected(true);
						else if(resposta.equals("E"))
							alternativaE_5.setSelected(true);
						
						// After a wrong answer the correct alternative is also shown checked,
						// matching what paintCheckBox displayed at grading time.
						if(gabarito.equals("A"))
							alternativaA_5.setChecked(true);
						else if(gabarito.equals("B"))
							alternativaB_5.setChecked(true);
						else if(gabarito.equals("C"))
							alternativaC_5.setChecked(true);
						else if(gabarito.equals("D"))
							alternativaD_5.setChecked(true);
						else if(gabarito.equals("E"))
							alternativaE_5.setChecked(true);
			}
			alternativaA_5.setEnabled(false);
			alternativaB_5.setEnabled(false);
			alternativaC_5.setEnabled(false);
			alternativaD_5.setEnabled(false);
			alternativaE_5.setEnabled(false);
		}
		else{
			responder.setEnabled(true);
		}
	}
	/**
	 * Re-enables all five buttons and clears their selected marks and the group's check, so no
	 * mark from the previous question carries over.
	 */
	public void resetCheckBox(Questao questao){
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
	 * True when at least one of the five alternatives is checked.
	 */
	public boolean isCheckBoxChecked(Questao questao){
		boolean resposta;
				if(alternativaA_5.isChecked() || alternativaB_5.isChecked() || alternativaC_5.isChecked() || alternativaD_5.isChecked() || alternativaE_5.isChecked())
					resposta = true;
				else{
					resposta = false;
				}
		return resposta;
	}
	
	// Picks up to qtd_sort random questions, removing them from disponiveis
	public ArrayList<Questao> rand(ArrayList<Questao> disponiveis, int qtd_sort){
			
			int len_disponiveis = disponiveis.size();
			int index;
			
			// The count is capped at what is available. With 3 questions available and qtd_sort 5,
			// all 3 are drawn and disponiveis ends empty.
			if(len_disponiveis < qtd_sort)
				qtd_sort = len_disponiveis;
			ArrayList<Questao> sorteadas = new ArrayList<Questao>(qtd_sort);
			
			for(int i=0;i<qtd_sort;i++){
				
				// Math.random() is in [0, 1), so index falls in [0, disponiveis.size() - 1], which
				// shrinks with each removal and keeps picks distinct.
				index = (int)(Math.random()*disponiveis.size());
				
				// The question is read and then removed at the same index, so it cannot be drawn
				// again.
				sorteadas.add(disponiveis.get(index));			
				disponiveis.remove(index);			
			}
			return sorteadas;
	}
}
