/*
 * Main menu screen with six buttons, each opening another screen of the app or an outside page.
 * onCreateView binds every button and registers this fragment as their click listener. onClick
 * then compares the clicked view with the stored fields to choose which intent to start.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.ActivityNotFoundException;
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
import br.concurso.estrategia.papyrus.activity.TelaListaNoticias;
import br.enem.papyrus.R;

public class FragmentDashboard extends ConcursoFragment implements View.OnClickListener {

	private Button btTelaDisciplinas;

	private Button btEstatisticas;

	private Button btContinuarSimulado;

	private Button btCursos;

	private Button btNoticias;

	private Button btAplicativos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_dashboard, null);

		btTelaDisciplinas = (Button) view.findViewById(R.id.btNovoSimulado);
		btTelaDisciplinas.setOnClickListener(this);

		btEstatisticas = (Button) view.findViewById(R.id.btEstatisticas);
		btEstatisticas.setOnClickListener(this);

		btContinuarSimulado = (Button) view.findViewById(R.id.btContinuarSimulado);
		btContinuarSimulado.setOnClickListener(this);

		btCursos = (Button) view.findViewById(R.id.btCursos);
		btCursos.setOnClickListener(this);

		btNoticias = (Button) view.findViewById(R.id.btNoticias);
		btNoticias.setOnClickListener(this);

		btAplicativos = (Button) view.findViewById(R.id.btApp);
		btAplicativos.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View view) {

		// Buttons are matched by identity, so each field must hold the same instance that was
		// registered in onCreateView.
		if (view == btTelaDisciplinas) {

			Intent it = new Intent(getActivity(), TelaDisciplinas.class);
			startActivity(it);

		} else if (view == btEstatisticas) {

			Intent it = new Intent(getActivity(), TelaListaEstatistica.class);
			startActivity(it);

		} else if (view == btContinuarSimulado) {

			Intent it = new Intent(getActivity(), TelaListaContinuarSimulado.class);
			startActivity(it);

		} else if (view == btCursos) {

			// Hands a fixed web address to whatever app handles ACTION_VIEW for it. This branch
			// has no ActivityNotFoundException catch, unlike the one below.
			Uri uri = Uri.parse("http://www.apps-simulado.example/enem/cursos/cursosEnem.html");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);

		} else if (view == btNoticias) {

			Intent it = new Intent(getActivity(), TelaListaNoticias.class);
			startActivity(it);

		} else if (view == btAplicativos) {

			// The market: URI needs an installed app that handles that scheme. Without one,
			// startActivity throws ActivityNotFoundException, and a short toast is shown instead
			// of the app crashing.
			try {
				// Searches the store for apps by publisher name rather than opening a single
				// listing.
				String url = "market://search?q=pub:Papyrus+Apps";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getActivity(), "Você não possui o aplicativo do Google Play instalado!", Toast.LENGTH_SHORT).show();
			}

		}
	}

}
