/*
 * Shows a set of subject images; tapping one opens TelaProva with that subject's number, key and
 * display title, and a fixed five questions per topic. The layout is inflated once in onCreate,
 * along with boolean flags read from the app's private shared preferences. onCreateView then wires
 * a click listener onto each image in that same view and returns it. A helper builds a warning
 * dialog for error messages, and every log call is gated by the debug field.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.concurso.estrategia.papyrus.activity.TelaProva;
import br.enem.papyrus.R;

/**
 * Overrides the standard fragment callbacks, which the platform calls in the order onAttach,
 * onCreate, onCreateView, onActivityCreated, onResume.
 */
public class FragmentDisciplinas extends ConcursoFragment {

	/**
	 * One field per subject image, assigned in onCreateView from the inflated layout; each is held
	 * so its click listener can be set.
	 */
	ImageView btPortugues;
	ImageView btMatematica;
	ImageView btHistoria;
	ImageView btGeografia;
	ImageView btBiologia;
	ImageView btFisica;
	ImageView btQuimica;
	ImageView btIngles;
	ImageView btEspanhol;
	ImageView btFilosofia;
	ImageView btSociologia;
	/**
	 * Root of fragment_disciplinas, built once in onCreate and returned by onCreateView, so the
	 * image lookups in onCreateView rely on onCreate having run first.
	 */
	View view;
	String materia;
	/**
	 * Application context taken in onCreate; the listeners from Geografia onward use it, rather
	 * than the activity, to build their Intents.
	 */
	Context context;
	ProgressDialog progress;
	static final int RC_REQUEST = 10002;
	int topico = 0;
	
	/**
	 * Per-subject flags filled by iniciaVariaveisApartirSharedPreferences; each starts as true
	 * here and also falls back to true when its key is absent from the preferences file.
	 */
	boolean
	direito_civil = true,
	direito_processual_civil = true,
	direito_constitucional = true,
	direito_penal = true,
	direito_processual_penal = true,
	direito_administrativo = true,
	nocoes_de_informatica = true,
	raciocinio_logico = true;
	

	
	Boolean debug = false;		// defina esta variável para true para efetuar logs
	/**
	 * Log tag shared by every log call in this class.
	 */
	String TAG = "billing_pequeno";

	String payload = "";
	String base64EncodedPublicKey = "";
	boolean isSetup_mHelper = false;
	
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (debug) Log.d(TAG, "Iniciando onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // getActivity() is non-null here because onCreate runs after onAttach; the application
        // context lives as long as the process rather than the activity.
        context = getActivity().getApplicationContext();
        
        if (debug) Log.d(TAG,"INICIO do onCreate");	
        // Inflated with no parent, so the root is not attached to any container at this point; the
        // preferences read that follows also needs the attached activity.
        view = getLayoutInflater(null).inflate(R.layout.fragment_disciplinas, null);

        iniciaVariaveisApartirSharedPreferences();
        if (debug) Log.d(TAG,"FIM do onCreate");
    }

    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	if (debug) Log.d(TAG,"INICIO do onCreateView");		
		
    	if (debug) Log.d(TAG, "Carregando imagem pequena de portugues");
		btPortugues = (ImageView) view.findViewById(R.id.buttonPortugues);
		// Every listener below follows one pattern: topico is a number from 1 to 11 in button
		// order, materia is a lower-case unaccented key, titulo is the accented display name, and
		// questoesPorTopico is 5. For example, tapping História sends topico 3, materia historia
		// and titulo História.
		btPortugues.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TelaProva.class);
				intent.putExtra("topico", 1);
				intent.putExtra("materia", "portugues");
				intent.putExtra("titulo", "Português");
				intent.putExtra("questoesPorTopico", 5);
				// The fragment's startActivity launches the Intent through its host activity.
				startActivity(intent);				
			}
		});

		if (debug) Log.d(TAG, "Carregando imagem pequena de Matematica");
    	btMatematica = (ImageView) view.findViewById(R.id.buttonMatematica);    	
    	btMatematica.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TelaProva.class);
				intent.putExtra("topico", 2);
				intent.putExtra("materia", "matematica");
				intent.putExtra("titulo", "Matemática");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});

		if (debug) Log.d(TAG, "Carregando imagem pequena de História");
    	btHistoria = (ImageView) view.findViewById(R.id.buttonHistoria);
    	btHistoria.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TelaProva.class);
				intent.putExtra("topico", 3);
				intent.putExtra("materia", "historia");
				intent.putExtra("titulo", "História");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});
    	
    	
		if (debug) Log.d(TAG, "Carregando imagem pequena de Geografia");
    	btGeografia = (ImageView) view.findViewById(R.id.buttonGeografia);
    	btGeografia.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// From here on the Intent is built with the application context instead of
				// getActivity(); Intent(Context, Class) uses the context only to resolve the
				// package that holds TelaProva.
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 4);
				intent.putExtra("materia", "geografia");
				intent.putExtra("titulo", "Geografia");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});
    	
		if (debug) Log.d(TAG, "Carregando imagem pequena de Biologia");
    	btBiologia = (ImageView) view.findViewById(R.id.buttonBiologia);
    	btBiologia.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 5);
				intent.putExtra("materia", "biologia");
				intent.putExtra("titulo", "Biologia");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});

		if (debug) Log.d(TAG, "Carregando imagem pequena de Física");
    	btFisica = (ImageView) view.findViewById(R.id.buttonFisica);
    	btFisica.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 6);
				intent.putExtra("materia", "fisica");
				intent.putExtra("titulo", "Física");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});
    	
		if (debug) Log.d(TAG, "Carregando imagem pequena de Química");

    	btQuimica = (ImageView) view.findViewById(R.id.buttonQuimica);
    	btQuimica.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 7);
				intent.putExtra("materia", "quimica");
				intent.putExtra("titulo", "Química");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});

		if (debug) Log.d(TAG, "Carregando imagem pequena de Inglês");
    	btIngles = (ImageView) view.findViewById(R.id.buttonIngles);
    	btIngles.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 8);
				intent.putExtra("materia", "ingles");
				intent.putExtra("titulo", "Inglês");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});
    	
		if (debug) Log.d(TAG, "Carregando imagem pequena de Espanhol");
    	btEspanhol = (ImageView) view.findViewById(R.id.buttonEspanhol);
    	btEspanhol.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 9);
				intent.putExtra("materia", "espanhol");
				intent.putExtra("titulo", "Espanhol");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});
    	
		if (debug) Log.d(TAG, "Carregando imagem pequena de Filosofia");
    	btFilosofia = (ImageView) view.findViewById(R.id.buttonFilosofia);
    	btFilosofia.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 10);
				intent.putExtra("materia", "filosofia");
				intent.putExtra("titulo", "Filosofia");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});
    	
		if (debug) Log.d(TAG, "Carregando imagem pequena de Sociologia");
    	btSociologia = (ImageView) view.findViewById(R.id.buttonSociologia);
    	btSociologia.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TelaProva.class);
				intent.putExtra("topico", 11);
				intent.putExtra("materia", "sociologia");
				intent.putExtra("titulo", "Sociologia");
				intent.putExtra("questoesPorTopico", 5);
				startActivity(intent);				
			}
		});		

        if (debug) Log.d(TAG,"FIM do onCreateView");		
		// Returns the view inflated in onCreate, not one built from the given inflater and
		// container.
		return view;
	}
    
    /**
     * Only forwards to the superclass.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
		
    }

    @Override
    public void onResume() { 
    	// Apart from the superclass call, only debug logging happens here.
    	super.onResume();
    	if (debug) Log.d(TAG,"INICIO do onResume()");
    	
    	if (debug) Log.e(TAG,"TESTE");
 	   
    	if (debug) Log.d(TAG,"FIM do onResume()");
    }
    
	/**
	 * Copies seven flags from the private preferences file into the fields, each falling back to
	 * true when its key was never written; direito_penal is not read and keeps its initial value.
	 * Needs an attached activity, since it calls getActivity().
	 */
	void iniciaVariaveisApartirSharedPreferences() {
		if (debug) Log.w(TAG, "INICIO de iniciaVariaveisApartirSharedPreferences()...");

		// MODE_PRIVATE keeps the file readable only by this app.
		SharedPreferences sharedPrefs = getActivity().getSharedPreferences("br.concurso.publico.papyrus", Context.MODE_PRIVATE);

		direito_civil = sharedPrefs.getBoolean("direito_civil", true);
		direito_constitucional = sharedPrefs.getBoolean("direito_constitucional", true);		
		direito_administrativo = sharedPrefs.getBoolean("direito_administrativo", true);		
		direito_processual_civil = sharedPrefs.getBoolean("direito_processual_civil", true);
		direito_processual_penal = sharedPrefs.getBoolean("direito_processual_penal", true);
		
		nocoes_de_informatica = sharedPrefs.getBoolean("nocoes_de_informatica", true);
		raciocinio_logico = sharedPrefs.getBoolean("raciocinio_logico", true);

		// The dump lists the same seven flags that were just read.
		if (debug) {
			Log.d(TAG, "Materias lidas do SharedPreferences");
			Log.d(TAG, "  >direito_civil: " + direito_civil);
			Log.d(TAG, "  >direito_processual_civil: " + direito_processual_civil);
			Log.d(TAG, "  >direito_constitucional: " + direito_constitucional);
			Log.d(TAG, "  >direito_processual_penal: " + direito_processual_penal);
			Log.d(TAG, "  >direito_administrativo: " + direito_administrativo);
			Log.d(TAG, "  >nocoes_de_informatica: " + nocoes_de_informatica);
			Log.d(TAG, "  >raciocinio_logico: " + raciocinio_logico);
		}

		if (debug) Log.w(TAG, "FIM de iniciaVariaveisApartirSharedPreferences()...");
	}
	
    /**
     * Shows a modal warning dialog with the given text and a single OK button; because the
     * button's listener is null, OK just dismisses the dialog. Must be called while the fragment
     * is attached, because the builder uses getActivity().
     */
    void alertErro(String mensagem) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setIcon(R.drawable.warning);
        alertDialogBuilder.setTitle("   Atenção!");
        alertDialogBuilder.setMessage(mensagem)
            .setPositiveButton("OK", null)
        .create()
        .show();
        if (debug) Log.d(TAG, "Mostrando caixa de alerta: " + mensagem);
    }
    
}
