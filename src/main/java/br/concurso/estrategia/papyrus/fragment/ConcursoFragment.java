package br.concurso.estrategia.papyrus.fragment;

import android.support.v4.app.Fragment;

import br.concurso.estrategia.papyrus.utils.AndroidUtils;

/**
 * Base for the app's fragments; gives them a shared alert helper.
 */
public class ConcursoFragment extends Fragment{
	
	/**
	 * Método para exibir um alerta ao usuário.
	 *
	 */
	protected void alert(int mensagem) {
		AndroidUtils.alertDialog(getActivity(), mensagem);
	}
}
