/*
 * Lets the user set up a practice exam from the subtopico, banca, quantity and tipo spinners, then
 * opens TelaProva with those choices. onCreateView reads the topic number and materia from the
 * hosting activity's intent, fills the subtopico and banca spinners from the enum pair that
 * matches that number, and wires each spinner to a field that records its current position. A
 * click on the generate button shows progress and starts a DisciplinaThread, which copies those
 * fields into the intent, starts the activity and posts a message back to reset the button and
 * progress bar.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import br.concurso.estrategia.papyrus.activity.TelaProva;
import br.concurso.estrategia.papyrus.domain.BancaDireitoAdministrativo;
import br.concurso.estrategia.papyrus.domain.BancaDireitoCivil;
import br.concurso.estrategia.papyrus.domain.BancaDireitoConstitucional;
import br.concurso.estrategia.papyrus.domain.BancaDireitoDoTrabalho;
import br.concurso.estrategia.papyrus.domain.BancaDireitoPenal;
import br.concurso.estrategia.papyrus.domain.BancaDireitoProcessualCivil;
import br.concurso.estrategia.papyrus.domain.BancaDireitoProcessualPenal;
import br.concurso.estrategia.papyrus.domain.BancaNocoesDeInformatica;
import br.concurso.estrategia.papyrus.domain.BancaPortugues;
import br.concurso.estrategia.papyrus.domain.BancaRaciocinioLogico;
import br.concurso.estrategia.papyrus.domain.DireitoAdministrativo;
import br.concurso.estrategia.papyrus.domain.DireitoCivil;
import br.concurso.estrategia.papyrus.domain.DireitoConstitucional;
import br.concurso.estrategia.papyrus.domain.DireitoDoTrabalho;
import br.concurso.estrategia.papyrus.domain.DireitoPenal;
import br.concurso.estrategia.papyrus.domain.DireitoProcessualCivil;
import br.concurso.estrategia.papyrus.domain.DireitoProcessualPenal;
import br.concurso.estrategia.papyrus.domain.NocoesDeInformatica;
import br.concurso.estrategia.papyrus.domain.Portugues;
import br.concurso.estrategia.papyrus.domain.RaciocinioLogico;
import br.enem.papyrus.R;

public class FragmentConfigurarSimulado extends ConcursoFragment implements View.OnClickListener {

	Spinner subtopico;

	Spinner banca;

	Spinner tipo;

	Spinner qtdQuestoes;

	Button btGerarSimulado;

	ProgressBar progressBar;

	/**
	 * Holds spinner positions, not enum values; the default 0 matches the first item each spinner
	 * shows.
	 */
	int posSubtopico = 0;

	int posBanca = 0;

	/**
	 * Starts at 5, the value the quantity listener computes for position 0, so an untouched
	 * spinner and this default agree.
	 */
	int qtdPorTopico = 5;

	int numTipo = 0;

	/**
	 * Reference to the most recently started worker; each click replaces it with a new thread.
	 */
	Thread disciplinaThread;

	/**
	 * Overwritten in onCreateView from the intent extra; it picks which enum pair fills the
	 * spinners.
	 */
	int topico = 1;

	String materia;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_configurar_simulado, null);

		progressBar = (ProgressBar) view.findViewById(R.id.progressDisciplinas);
		progressBar.setVisibility(View.INVISIBLE);

		btGerarSimulado = (Button) view.findViewById(R.id.btnGerarSimulado);
		btGerarSimulado.setOnClickListener(this);

		ArrayAdapter<String> subtopicoArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
		ArrayAdapter<String> bancaArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);

		subtopico = (Spinner) view.findViewById(R.id.subtopico);
		banca = (Spinner) view.findViewById(R.id.banca);

		// getExtras returns null when the launching intent carried no extras, and the getInt call
		// below would then throw NullPointerException. A missing "topico" key reads as 0, which
		// matches no branch and leaves both spinners empty.
		Bundle bundle = getActivity().getIntent().getExtras();

		topico = bundle.getInt("topico");

		materia = bundle.getString("materia");

		// Each topic code from 1 to 10 picks one subtopic enum and one banca enum. The adapters
		// are filled in values() order, so a spinner position equals the ordinal of the chosen
		// constant; for example, topico 3 loads DireitoAdministrativo and
		// BancaDireitoAdministrativo.
		if (topico == 1) {

			for (Portugues temp : Portugues.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaPortugues temp : BancaPortugues.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}

		} else if (topico == 2) {

			for (DireitoConstitucional temp : DireitoConstitucional.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaDireitoConstitucional temp : BancaDireitoConstitucional.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}

		} else if (topico == 3) {

			for (DireitoAdministrativo temp : DireitoAdministrativo.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaDireitoAdministrativo temp : BancaDireitoAdministrativo.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}
		}

		 else if (topico == 6) {

			for (DireitoPenal temp : DireitoPenal.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaDireitoPenal temp : BancaDireitoPenal.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}

		} 
		
		else if (topico == 8) {

			for (DireitoProcessualPenal temp : DireitoProcessualPenal.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaDireitoProcessualPenal temp : BancaDireitoProcessualPenal.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}

		} else if (topico == 4) {

			for (DireitoCivil temp : DireitoCivil.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaDireitoCivil temp : BancaDireitoCivil.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}

		} 
		
		else if (topico == 7) {

			for (DireitoProcessualCivil temp : DireitoProcessualCivil.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}

			for (BancaDireitoProcessualCivil temp : BancaDireitoProcessualCivil.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}
		} 
		 else if (topico == 5) {

			 for (DireitoDoTrabalho temp : DireitoDoTrabalho.values()) {
					subtopicoArrayAdapter.add(temp.descricao);
				}
			 
			 for (BancaDireitoDoTrabalho temp : BancaDireitoDoTrabalho.values()) {
					bancaArrayAdapter.add(temp.descricao);
				}

		} 
		
		else if (topico == 9) {

			for (NocoesDeInformatica temp : NocoesDeInformatica.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}
			
			for (BancaNocoesDeInformatica temp : BancaNocoesDeInformatica.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}

		} 
		
		else if(topico == 10){
			
			for (RaciocinioLogico temp : RaciocinioLogico.values()) {
				subtopicoArrayAdapter.add(temp.descricao);
			}
			
			for (BancaRaciocinioLogico temp : BancaRaciocinioLogico.values()) {
				bancaArrayAdapter.add(temp.descricao);
			}
			
		}

		// The subtopico list uses a multiline dropdown row layout, while the other spinners use
		// the platform's single-line one.
		subtopicoArrayAdapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		subtopico.setAdapter(subtopicoArrayAdapter);
		subtopico.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
				// Only the position is kept; the receiving activity gets this index, not the
				// description text.
				posSubtopico = posicao;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		bancaArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		banca.setAdapter(bancaArrayAdapter);
		banca.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
				posBanca = posicao;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		qtdQuestoes = (Spinner) view.findViewById(R.id.spinner1);

		ArrayAdapter<CharSequence> qtdQuestoesAdapter;
		qtdQuestoesAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.quantidade, android.R.layout.simple_spinner_item);
		qtdQuestoesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		qtdQuestoes.setAdapter(qtdQuestoesAdapter);
		qtdQuestoes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The count comes from the position, not from the text of R.array.quantidade:
				// position 0 gives 5, and position 2 gives (2 + 1) * 5 = 15.
				qtdPorTopico = (position + 1) * 5;
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		tipo = (Spinner) view.findViewById(R.id.tipo);

		ArrayAdapter<CharSequence> tipoAdapter;
		tipoAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.tipo, android.R.layout.simple_spinner_item);
		tipoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tipo.setAdapter(tipoAdapter);
		tipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Passed on as the raw position in R.array.tipo.
				numTipo = position;
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();

		// Hides the progress bar again when the user comes back to this screen, for example after
		// leaving TelaProva.
		progressBar.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onClick(View v) {

		// Only the generate button registers this fragment as its click listener.
		if (v == btGerarSimulado) {

			Context context = getActivity();
			progressBar.setVisibility(View.VISIBLE);
			btGerarSimulado.setText("Gerando...");
			

			Intent intent = new Intent(context, TelaProva.class);

			// The button text and progress bar are changed before the worker starts; both are
			// reset through handlerClear after startActivity returns.
			disciplinaThread = new DisciplinaThread(intent);
			disciplinaThread.start();

		}

	}

	/**
	 * Worker thread that fills the intent with this fragment's current selections and then
	 * launches it. It reads the outer fields directly, so the values sent are the ones held at the
	 * moment run executes.
	 */
	public class DisciplinaThread extends Thread {

		private Intent intent;

		public DisciplinaThread(Intent intent) {
			this.intent = intent;
		}

		public void run() {

			intent.putExtra("materia", materia);
			intent.putExtra("topico", topico);
			intent.putExtra("subtopico", posSubtopico);
			intent.putExtra("banca", posBanca);
			intent.putExtra("questoesPorTopico", qtdPorTopico);
			intent.putExtra("tipo", numTipo);

			startActivity(intent);
			// Views cannot be changed from this thread, so the reset is posted to handlerClear
			// instead of being done here.
			handlerClear.sendEmptyMessage(0);

		}

		/**
		 * Built as a field initializer, so it is created while the constructor runs inside onClick
		 * on the UI thread and binds to that thread's looper. handleMessage therefore runs where
		 * the views can be changed.
		 */
		private Handler handlerClear = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				progressBar.setVisibility(View.INVISIBLE);
				// Restores the label that onClick replaced with "Gerando...".
				btGerarSimulado.setText("Gerar Simulado");
			}
		};

	}
}
