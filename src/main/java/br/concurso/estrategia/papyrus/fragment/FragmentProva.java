/*
 * Shows a question page in a WebView, either from the app's assets or from a remote address built
 * from the question code. populaQuestao loads the page, and the WebViewClient set by
 * monitoraWebView shows the progress bar while a page loads. On a load error it replaces the page
 * with a local asset. Page scripts can call recarregar and irGooglePlay through the FragmentProva
 * bridge. Both post their view work to the WebView's thread, because bridge calls do not arrive on
 * the UI thread.
 */
package br.concurso.estrategia.papyrus.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import br.concurso.estrategia.papyrus.domain.Questao;
import br.concurso.estrategia.papyrus.utils.AndroidUtils;
import br.enem.papyrus.R;

/**
 * Fragmento de uma WebView que exibe o conteudo HTML de uma questão do concurso
 */
public class FragmentProva extends ConcursoFragment {

	private WebView webview;
	private static final String URL_SOBRE = "file:///android_asset/sobre.html";

	public int newWidth;
	/**
	 * Holds the last remote address built by populaQuestao(Questao, String); recarregar loads it
	 * again, and it stays empty until that method runs.
	 */
	public String urlAtual ="";
	
	ProgressBar progress;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Defines a layout for the fragment
		View view = inflater.inflate(R.layout.fragment_prova, null);
		webview = (WebView) view.findViewById(R.id.webview);
		
		progress = (ProgressBar)  view.findViewById(R.id.progress);

		webview.getSettings().setJavaScriptEnabled(true);
		// Page scripts reach this fragment as the FragmentProva object; only methods marked
		// @JavascriptInterface are callable from them.
		webview.addJavascriptInterface(this, "FragmentProva");

		monitoraWebView(webview);
		
		
		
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

	
	/**
	 * Carrega uma página de questão que está nos assets do app
	 */
	public void populaQuestao(String urlHtml) {
		webview.loadUrl("file:///android_asset/paginas/"+urlHtml);
	}

	
	/**
	 * Monta a url da questão que vai ser carregada e coloca no attributo
	 * "urlAtual"
	 * @param questao
	 */
	public void populaQuestao(Questao questao, String materia) {
		
		// Tablets and phones get different page folders on the server; getActivity must not be
		// null here.
		if (AndroidUtils.isTablet(getActivity().getApplicationContext())){
		urlAtual ="http://www.questoes-app.example/enem/tablet/"
				+ questao.getCodigo() + ".html";
		}else{
			urlAtual ="http://www.questoes-app.example/enem/"
					+ questao.getCodigo() + ".html";
		}
		// urlAtual is stored before loading so that a reload from the page fetches the same
		// question.
		webview.loadUrl(urlAtual);

		
	}
	
	private void monitoraWebView(WebView webview){
		webview.setWebViewClient(new WebViewClient() {
			
			
			@Override
			public void onPageStarted(WebView webview, String url, Bitmap favicon) {
				super.onPageStarted(webview, url, favicon);
				// The progress bar shows for every page start, including the local error page.
				progress.setVisibility(View.VISIBLE);
			}
			
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Any load error swaps in the local asset page; urlAtual is kept, so recarregar
				// can retry the failed address.
				carregarPaginaErro();
			}
			
			@Override
			public void onPageFinished(WebView webview, String url) {
				super.onPageFinished(webview, url);
				progress.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	

	/**
	 * Carrega a página local exibida quando ocorre um erro.
	 */
	public void carregarPaginaErro() {
		webview.loadUrl(URL_SOBRE);
	}
	
	/**
	 * Recarrega a página atual da WebView
	 */
	@JavascriptInterface
	public void recarregar() {
		webview.post(new Runnable() {
			public void run() {
				// Runs on the UI thread via post, since WebView methods must not be called from
				// the bridge thread that invokes recarregar.
				webview.loadUrl(urlAtual);
			}
		});
	}
	
	
	/**
	 * Leva o usuário para o Google Play
	 */
	@JavascriptInterface
	public void irGooglePlay() {
		// A market URI opens the store app's detail page; without a handler, startActivity throws
		// ActivityNotFoundException.
		String url = "market://details?id=br.enem.pro.papyrus";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException anfe) {
			// The toast is posted to the WebView so that it shows on the UI thread, not the bridge
			// thread.
			webview.post(new Runnable() {
				public void run() {
					Toast.makeText(getActivity(), "Você não possui o aplicativo do Google Play instalado!", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

}
