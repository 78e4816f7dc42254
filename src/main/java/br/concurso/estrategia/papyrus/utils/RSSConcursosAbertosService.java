/*
 * Reads the open-contests feed through RSSLeitor and maps each item's elements onto a Concurso, in
 * feed order. A missing element leaves its field null, and an empty feed gives an empty list.
 */
package br.concurso.estrategia.papyrus.utils;

import android.content.Context;

import br.concurso.estrategia.papyrus.domain.Concurso;
import br.enem.papyrus.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSSConcursosAbertosService {

	/**
	 * The open contests feed's items, each with its notice in "link"; throws IOException when
	 * the feed can't be read.
	 */
	public static List<Concurso> getConcursos(Context context) throws IOException {
		List<Concurso> concursos = new ArrayList<Concurso>();
		for (Map<String, String> item : RSSLeitor.itens(context, R.string.url_rss_concursos)) {
			Concurso concurso = new Concurso();
			// orgao, prazo and the next four are this feed's own element names, not RSS 2 ones.
			concurso.setOrgao(item.get("orgao"));
			concurso.setPrazo(item.get("prazo"));
			concurso.setVagas(item.get("vagas"));
			concurso.setSalario(item.get("salario"));
			concurso.setEscolaridade(item.get("escolaridade"));
			concurso.setLocalTrabalho(item.get("localTrabalho"));
			concurso.setLinkEdital(item.get("link"));
			concursos.add(concurso);
		}
		return concursos;
	}
}
