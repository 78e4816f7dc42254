/*
 * Robolectric tests of the home activity. Each test starts it through inicia and then checks one
 * of four things: the button labels, the purchase flags copied into default shared preferences,
 * the screen each button starts, or the warning shown when no store app can open the store link.
 * Billing state lives in two statics, IabHelper.store and the singleton's instance field. Both are
 * reset before every test, and the store is reset again afterwards.
 */
package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Button;

import br.concurso.estrategia.papyrus.Apoio;
import br.concurso.papyrus.billing.MateriasCompradasBillingSingleton;
import br.concurso.papyrus.billing.util.IabHelper;
import br.concurso.papyrus.billing.util.Inventory;
import br.concurso.papyrus.billing.util.Purchase;
import br.enem.papyrus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Before
	public void semCompras() throws Exception {
		// Reflection clears the singleton's private static instance so that purchase flags from an
		// earlier test do not carry over.
		Field instance = MateriasCompradasBillingSingleton.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		// With an empty inventory, nothing counts as bought unless a test adds a purchase before
		// calling inicia.
		IabHelper.store = new Inventory();
	}

	@After
	public void limpaLoja() {
		// Emptying the store again after each test keeps a purchase added here from reaching later
		// tests that read the same static.
		IabHelper.store = new Inventory();
	}

	private Main inicia() throws Exception {
		// setup() runs the activity through create, start and resume, so its startup work has
		// begun.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Apoio.ate is given the condition that the singleton reports a billing connection, and
		// the tests only read purchase flags after this point.
		Apoio.ate(() -> MateriasCompradasBillingSingleton.getInstance().getConectadoComGoogleBilling());
		return main;
	}

	@Test
	public void startShowsHomeAndChecksPurchases() throws Exception {
		Main main = inicia();

		assertEquals("Novo simulado", ((Button) main.findViewById(R.id.btNovoSimulado)).getText().toString());
		assertFalse(MateriasCompradasBillingSingleton.getInstance().getDireitoCivil());
		// A default of true means a false result proves the key was actually written as false
		// rather than simply missing.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("direito_civil", true));
	}

	@Test
	public void purchaseInTheStoreIsReportedBought() throws Exception {
		// The purchase must be in the store before the activity starts, because the lookup happens
		// during inicia.
		IabHelper.store.addPurchase(new Purchase("direito_civil"));

		Main main = inicia();

		assertTrue(MateriasCompradasBillingSingleton.getInstance().getDireitoCivil());
		// Only the product that was added is reported as bought; the others stay false.
		assertFalse(MateriasCompradasBillingSingleton.getInstance().getRaciocinioLogico());
		// A default of false means a true result proves the purchase was written to preferences.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("direito_civil", false));
	}

	@Test
	public void homeButtonsOpenTheirScreens() throws Exception {
		Main main = inicia();
		// These are parallel arrays: button i must start screen i.
		int[] botoes = { R.id.btNovoSimulado, R.id.btContinuarSimulado, R.id.btEstatisticas, R.id.btNoticias };
		Class<?>[] telas = { TelaDisciplinas.class, TelaListaContinuarSimulado.class, TelaListaEstatistica.class, TelaListaNoticias.class };

		for (int i = 0; i < botoes.length; i++) {
			main.findViewById(botoes[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// the start made by its own click.
			assertEquals(telas[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// The courses button starts a VIEW intent for a web address rather than an activity of the
		// app.
		main.findViewById(R.id.btCursos).performClick();
		Intent cursos = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, cursos.getAction());
		assertEquals(Uri.parse("http://www.apps-simulado.example/enem/cursos/cursosEnem.html"), cursos.getData());
	}

	@Test
	public void storeButtonWithoutAStoreWarns() throws Exception {
		Main main = inicia();
		// With checkActivities on, starting an intent that no installed activity resolves throws,
		// and the activity is expected to show the warning toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		main.findViewById(R.id.btApp).performClick();

		assertEquals("Você não possui o aplicativo do Google Play instalado!", ShadowToast.getTextOfLatestToast());
	}
}
