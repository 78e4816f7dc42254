/*
 * Fetches the feed URL held in a string resource and walks it with a pull parser, building one map
 * per item element in document order. The connection is disconnected on every exit from the read,
 * and parse errors come out as IOException.
 */
package br.concurso.estrategia.papyrus.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an RSS 2 feed over HTTP. Each item becomes a map from its child elements' names
 * (prefixed ones as "dc:creator", "content:encoded") to their texts.
 */
class RSSLeitor {

	static List<Map<String, String>> itens(Context context, int url) throws IOException {
		HttpURLConnection conexao = (HttpURLConnection) new URL(context.getString(url)).openConnection();
		// Ten-second limits on connecting and on each read, so a silent server ends in an
		// IOException instead of a hang.
		conexao.setConnectTimeout(10000);
		conexao.setReadTimeout(10000);
		try {
			InputStream in = conexao.getInputStream();
			XmlPullParser parser = Xml.newPullParser();
			// With namespaces on, getName gives the local part and getPrefix the prefix, which the
			// key below joins back as prefix:name.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(in, null);

			List<Map<String, String>> itens = new ArrayList<Map<String, String>>();
			// Null outside an item, so channel-level elements such as the channel's own title are
			// ignored.
			Map<String, String> item = null;
			for (int evento = parser.getEventType(); evento != XmlPullParser.END_DOCUMENT; evento = parser.next()) {
				if (evento == XmlPullParser.START_TAG) {
					if ("item".equals(parser.getName())) {
						item = new HashMap<String, String>();
					} else if (item != null) {
						String nome = parser.getPrefix() == null ? parser.getName() : parser.getPrefix() + ":" + parser.getName();
						// nextText reads up to the element's end tag and throws if a child element
						// is nested inside; a repeated element keeps its last text.
						item.put(nome, parser.nextText().trim());
					}
				} else if (evento == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
					itens.add(item);
					item = null;
				}
			}
			return itens;
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		} finally {
			conexao.disconnect();
		}
	}
}
