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

/**
 * Fragmento de uma WebView que exibe o conteudo HTML de uma noticia
 */
public class FragmentNoticia extends ConcursoFragment {

	private WebView webview;
	private static final String URL_SOBRE = "file:///android_asset/sobre.html";

	public int newWidth;



	public String urlAtual = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Defines a layout for the fragment
		View view = inflater.inflate(R.layout.fragment_noticia, null);
		webview = (WebView) view.findViewById(R.id.webviewNoticia);

		webview.getSettings().setJavaScriptEnabled(true);
		// Only from API 17 on, where a page reaches just the methods marked @JavascriptInterface.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			webview.addJavascriptInterface(this, "FragmentNoticia");

		view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

	}

	public void populaNoticia(String html) {

			webview.loadDataWithBaseURL(null, html.toString(), "text/html",
					"utf-8", null);

	}

}
