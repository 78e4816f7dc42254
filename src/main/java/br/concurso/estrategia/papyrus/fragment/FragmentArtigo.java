/*
 * Shows HTML handed in by the caller inside a WebView with JavaScript and built-in zoom turned on.
 * onCreateView inflates the layout and keeps the WebView in a field, onActivityCreated then sets
 * its zoom, and populaArtigo loads markup into it, so populaArtigo works only after the view
 * exists.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import br.enem.papyrus.R;

public class FragmentArtigo extends ConcursoFragment {

	private static final String URL_SOBRE = "file:///android_asset/sobre.html";

	public String urlAtual = "";

	private WebView webview;

	public int newWidth;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_artigo, null);

		webview = (WebView) view.findViewById(R.id.webviewArtigo);

		webview.getSettings().setJavaScriptEnabled(true);

		// Pages loaded in this WebView can reach this fragment under the name FragmentArtigo; only
		// from API 17 on, where a page reaches just the methods marked @JavascriptInterface.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			webview.addJavascriptInterface(this, "FragmentArtigo");

		// The layout is inflated with a null parent, so the layout parameters of its XML root are
		// not applied; these make it fill both dimensions instead.
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	}

	public void populaArtigo(String html) {
		// Calling this before onCreateView has run fails, because webview is still null.
		webview.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
	}

}
