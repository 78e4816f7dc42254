/*
 * Turns each item map from RSSLeitor's read of the articles feed into an Artigo, copying element
 * texts by name in feed order. An empty feed gives an empty list.
 */
package br.concurso.estrategia.papyrus.utils;

import android.content.Context;

import br.concurso.estrategia.papyrus.domain.Artigo;
import br.enem.papyrus.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSSArtigosService {

	/**
	 * The articles feed's items; throws IOException when the feed can't be read.
	 */
	public static List<Artigo> getArtigos(Context context) throws IOException {
		List<Artigo> artigos = new ArrayList<Artigo>();
		for (Map<String, String> item : RSSLeitor.itens(context, R.string.url_rss_artigos)) {
			Artigo artigo = new Artigo();
			artigo.setTitle(item.get("title"));
			artigo.setLink(item.get("link"));
			artigo.setComments(item.get("comments"));
			artigo.setPubDate(item.get("pubDate"));
			// Prefixed elements are keyed with the prefix the feed itself uses, so a feed with
			// another prefix leaves this null.
			artigo.setDcCreator(item.get("dc:creator"));
			artigo.setGuid(item.get("guid"));
			artigo.setDescription(item.get("description"));
			artigo.setContentEncoded(item.get("content:encoded"));
			artigos.add(artigo);
		}
		return artigos;
	}
}
