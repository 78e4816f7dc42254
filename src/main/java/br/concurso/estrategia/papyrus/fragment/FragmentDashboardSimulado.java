/*
 * Menu for the practice exam section, with four buttons that open the resume, topic-selection and
 * statistics screens or a store listing. onCreateView binds the buttons and registers this
 * fragment as their listener. onClick picks the action by comparing the clicked view with those
 * fields.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import br.concurso.estrategia.papyrus.activity.TelaDisciplinas;
import br.concurso.estrategia.papyrus.activity.TelaListaContinuarSimulado;
import br.concurso.estrategia.papyrus.activity.TelaListaEstatistica;
import br.concurso.estrategia.papyrus.utils.AndroidUtils;
import br.enem.papyrus.R;

public class FragmentDashboardSimulado extends ConcursoFragment implements View.OnClickListener {

	private Button btContinuarSimulado;

	private Button btTelaDisciplinas;

	private Button btEstatisticas;

	private Button btPro;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_dashboard_simulado, null);

		// This field is bound to R.id.btEsportivos; each button here is tied to its layout id by
		// these lines, not by its field name, so the id decides which on-screen button opens which
		// screen.
		btContinuarSimulado = (Button) view.findViewById(R.id.btEsportivos);
		btContinuarSimulado.setOnClickListener(this);

		btTelaDisciplinas = (Button) view.findViewById(R.id.btClassicos);
		btTelaDisciplinas.setOnClickListener(this);

		btEstatisticas = (Button) view.findViewById(R.id.btLuxo);
		btEstatisticas.setOnClickListener(this);

		btPro = (Button) view.findViewById(R.id.btPro);
		btPro.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View view) {
		
		
		Context context=getActivity();

		
		AndroidUtils.isAndroid_3();
		

		// Dispatch is by object identity against the fields set in onCreateView.
		if (view == btContinuarSimulado) {
			
			Intent it = new Intent(getActivity(), TelaListaContinuarSimulado.class);
			startActivity(it);

			
	
		} else if (view == btTelaDisciplinas) {

			Intent it = new Intent(context, TelaDisciplinas.class);
			startActivity(it);

			
			
		} else if (view == btEstatisticas) {

			
			Intent it = new Intent(getActivity(), TelaListaEstatistica.class);
			startActivity(it);

		} else if (view == btPro) {
		 
			// Opens the details page for one package id. The intent is built outside the try, so
			// only startActivity can raise ActivityNotFoundException, and a toast is shown when no
			// app handles the market: scheme.
			String url = "market://details?id=br.concurso.constitucional.papyrus";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			try {
				startActivity(i);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getActivity(), "Você não possui o aplicativo do Google Play instalado!", Toast.LENGTH_SHORT).show();
			}
			
		}
	}
}
