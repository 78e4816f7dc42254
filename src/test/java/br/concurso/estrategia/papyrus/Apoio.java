package br.concurso.estrategia.papyrus.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs the main looper until what the app's threads do shows, or fails after five seconds. */
public class Espera {
	public static void ate(Callable<Boolean> condicao) throws Exception {
		long fim = System.currentTimeMillis() + 5000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condicao.call() && System.currentTimeMillis() < fim) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condicao.call());
	}
}
