/*
 * Checks the dashboard screen. Three buttons each start their own listed screen, and the pro
 * button opens a market link. When activity checks are on and nothing can handle that link, the
 * pro button shows a toast instead.
 */
package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import br.enem.papyrus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaPapyrusTest {

	@Test
	public void dashboardButtonsOpenTheirScreens() {
		TelaPapyrus tela = Robolectric.buildActivity(TelaPapyrus.class).setup().get();
		// Buttons are paired with screens by index, not by name; for example, btEsportivos opens
		// the list of simulados to continue.
		int[] botoes = { R.id.btEsportivos, R.id.btClassicos, R.id.btLuxo };
		Class<?>[] telas = { TelaListaContinuarSimulado.class, TelaDisciplinas.class, TelaListaEstatistica.class };

		for (int i = 0; i < botoes.length; i++) {
			tela.findViewById(botoes[i]).performClick();
			assertEquals(telas[i].getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
		}
		tela.findViewById(R.id.btPro).performClick();
		Intent loja = shadowOf(tela).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, loja.getAction());
		// The market: scheme is the one handled by the store app.
		assertEquals(Uri.parse("market://details?id=br.concurso.constitucional.papyrus"), loja.getData());
	}

	@Test
	public void proButtonWithoutAStoreWarns() {
		TelaPapyrus tela = Robolectric.buildActivity(TelaPapyrus.class).setup().get();
		// With checks on, nothing in the test environment handles the market link, so the start
		// fails and the activity shows the warning.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		tela.findViewById(R.id.btPro).performClick();

		assertEquals("Você não possui o aplicativo do Google Play instalado!", ShadowToast.getTextOfLatestToast());
	}
}
