/*
 * Runs each feed screen against a local HTTP server that answers each path with the matching file
 * under stubs/feeds, or with a body a test put in trocados. Tests check the rows a screen lists
 * and what clicking the first row starts. They also check that an unreachable server or an
 * item-less feed opens the right notice, and that leaving a screen mid-request starts nothing. Two
 * futures let a test hold the reply: the handler completes chegou when a request arrives, then
 * waits on libera before answering.
 */
package br.concurso.estrategia.papyrus.activity;

import static br.concurso.estrategia.papyrus.activity.ListasSimuladoTest.clicaNaPrimeiraLinha;
import static br.concurso.estrategia.papyrus.activity.ListasSimuladoTest.mostraAviso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import br.enem.papyrus.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The feed screens against stubs/feeds, served here where the feed URLs point. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

	/**
	 * An RSS 2 document with a channel but no item elements, so the reader returns an empty list.
	 */
	private static final String SEM_ITENS = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>vazio</title></channel></rss>";

	/**
	 * Request path to replacement body; paths not in it are read from stubs/feeds.
	 */
	private final Map<String, String> trocados = new HashMap<String, String>();
	private HttpServer servidor;
	/**
	 * Replaced by tests that wait on it, since once complete a future stays complete.
	 */
	private CompletableFuture<Void> chegou = new CompletableFuture<Void>();
	/**
	 * Starts complete, so the handler answers at once unless a test swaps in an open one.
	 */
	private CompletableFuture<Void> libera = CompletableFuture.completedFuture(null);

	@Before
	public void serveFeeds() throws Exception {
		// One server answers every feed by path, so all three feed URLs must share this host and
		// port.
		URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.url_rss_noticias));
		servidor = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		servidor.createContext("/", troca -> {
			// Arrival is signalled before blocking, so a test can act while the reply is held.
			chegou.complete(null);
			libera.join();
			String caminho = troca.getRequestURI().getPath();
			byte[] corpo = trocados.containsKey(caminho) ? trocados.get(caminho).getBytes(StandardCharsets.UTF_8)
					: Files.readAllBytes(Paths.get("stubs/feeds" + caminho));
			// The length is known in advance, so the response carries a fixed Content-Length.
			troca.sendResponseHeaders(200, corpo.length);
			troca.getResponseBody().write(corpo);
			troca.close();
		});
		servidor.start();
	}

	@After
	public void para() {
		// Releases any held reply so the handler thread is not left blocked when the server stops.
		libera.complete(null);
		servidor.stop(0);
	}

	@Test
	public void newsAreListedAndARowOpensItsLink() throws Exception {
		TelaListaNoticias tela = Robolectric.buildActivity(TelaListaNoticias.class).setup().get();

		// Waits for the three stubbed news rows and clicks the first.
		Map<?, ?> linha = clicaNaPrimeiraLinha(tela, R.id.fragListaNoticias, 3);

		assertEquals("Inscrições para o ENEM abrem em maio", linha.get("title"));
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://www.noticias-enem.example/inscricoes"), intent.getData());
	}

	@Test
	public void newsWithTheServerDownOpensTheConnectionNotice() throws Exception {
		// Stopping before the screen starts leaves the port closed, so the connection fails.
		servidor.stop(0);
		TelaListaNoticias tela = Robolectric.buildActivity(TelaListaNoticias.class).setup().get();

		mostraAviso(tela, ListaVaziaSemConexao.class, "Verifique sua conexão com a internet!");
	}

	@Test
	public void articlesAreListedAndARowShowsTheArticle() throws Exception {
		TelaListaArtigos tela = Robolectric.buildActivity(TelaListaArtigos.class).setup().get();

		Map<?, ?> linha = clicaNaPrimeiraLinha(tela, R.id.fragListaArtigos, 2);

		assertEquals("Como montar um cronograma de estudos", linha.get("title"));
		assertEquals("Equipe de Redação", linha.get("dcCreator"));
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(TelaArtigo.class.getName(), intent.getComponent().getClassName());
		String html = "<h1>Cronograma de estudos</h1><p>Reserve um horário fixo para cada matéria.</p>";
		assertEquals(html, intent.getStringExtra("html"));
		TelaArtigo artigo = Robolectric.buildActivity(TelaArtigo.class, intent).setup().get();
		WebView webview = (WebView) artigo.findViewById(R.id.webviewArtigo);
		// The article screen loads the item's HTML into its WebView.
		assertEquals(html, shadowOf(webview).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void articlesFeedWithNoItemsOpensTheEmptyNotice() throws Exception {
		// Only the articles path is replaced; the other feeds still come from the stubs.
		trocados.put("/artigos.xml", SEM_ITENS);
		TelaListaArtigos tela = Robolectric.buildActivity(TelaListaArtigos.class).setup().get();

		mostraAviso(tela, ListaVazia.class, "Não existem artigos");
	}

	@Test
	public void openContestsAreListedAndARowOpensTheNotice() throws Exception {
		TelaListaConcursosAbertos tela = Robolectric.buildActivity(TelaListaConcursosAbertos.class).setup().get();

		Map<?, ?> linha = clicaNaPrimeiraLinha(tela, R.id.fragListaConcursosAbertos, 2);

		assertEquals("Tribunal Regional Federal", linha.get("orgao"));
		assertEquals("Inscrições até 30/01/2027", linha.get("prazo"));
		assertEquals("45 vagas", linha.get("vagas"));
		assertEquals("R$ 8.500,00", linha.get("salario"));
		assertEquals("Nível superior", linha.get("escolaridade"));
		assertEquals("Brasília - DF", linha.get("localTrabalho"));
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://www.concursos.example/editais/trf.pdf"), intent.getData());
	}

	@Test
	public void contestsFeedWithNoItemsOpensTheEmptyNotice() throws Exception {
		trocados.put("/concursos.xml", SEM_ITENS);
		TelaListaConcursosAbertos tela = Robolectric.buildActivity(TelaListaConcursosAbertos.class).setup().get();

		mostraAviso(tela, ListaVazia.class, "Não existem concursos abertos");
	}

	@Test
	public void leavingAFeedScreenBeforeItsFeedArrivesIsQuiet() throws Exception {
		Class<?>[] telas = { TelaListaNoticias.class, TelaListaArtigos.class, TelaListaConcursosAbertos.class };
		int[] listas = { R.id.fragListaNoticias, R.id.fragListaArtigos, R.id.fragListaConcursosAbertos };
		// Runs once with the stub feeds and once with every feed empty, so both the row result and
		// the empty-notice result arrive after the screen is gone.
		for (boolean vazios : new boolean[] { false, true }) {
			for (String feed : vazios ? new String[] { "/noticias.xml", "/artigos.xml", "/concursos.xml" } : new String[0])
				trocados.put(feed, SEM_ITENS);
			for (int i = 0; i < telas.length; i++) {
				// Fresh futures for each screen: chegou tells that its request reached the server,
				// and libera holds the reply.
				chegou = new CompletableFuture<Void>();
				libera = new CompletableFuture<Void>();
				ActivityController<? extends ConcursoActivity> tela = Robolectric.buildActivity(telas[i].asSubclass(ConcursoActivity.class)).setup();
				Fragment lista = tela.get().getSupportFragmentManager().findFragmentById(listas[i]);
				// Makes sure the request is in flight before the screen goes.
				chegou.get(5, TimeUnit.SECONDS);
				tela.pause().stop().destroy();
				// Only now is the reply sent, so the list's load ends after destroy.
				libera.complete(null);
				// Runs whatever the load posted to the main looper.
				ListasSimuladoTest.entregaAoLooper(lista);
				// A destroyed screen must start neither a row's target nor a notice.
				assertNull(shadowOf(tela.get()).getNextStartedActivity());
			}
		}
	}

	@Test
	public void newsItemShowsItsHtml() {
		String html = "<h1>Notícia</h1><p>Texto da notícia.</p>";
		// No server is needed: the HTML comes straight from the extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelaNoticia.class).putExtra("html", html);

		TelaNoticia tela = Robolectric.buildActivity(TelaNoticia.class, intent).setup().get();

		WebView webview = (WebView) tela.findViewById(R.id.webviewNoticia);
		assertEquals(html, shadowOf(webview).getLastLoadDataWithBaseURL().data);
	}
}
