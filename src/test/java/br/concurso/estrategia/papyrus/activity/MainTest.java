package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import br.concurso.papyrus.billing.MateriasCompradasBillingSingleton;
import br.enem.papyrus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startShowsHomeAndChecksPurchases() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();

		assertEquals("Novo simulado", ((Button) main.findViewById(R.id.btNovoSimulado)).getText().toString());
		Espera.ate(() -> MateriasCompradasBillingSingleton.getInstance().getConectadoComGoogleBilling());
		assertFalse(MateriasCompradasBillingSingleton.getInstance().getDireitoCivil());
	}
}
