package br.concurso.estrategia.papyrus.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class AndroidUtils {

	/**
	 * Shows the message in a dialog whose OK button only closes it.
	 */
	public static void alertDialog(Context context, int mensagem) {
		new AlertDialog.Builder(context)
			.setMessage(mensagem)
			.setPositiveButton("OK", null)
			.create()
			.show();
	}

	/**
	 * Large and extra-large screens count as tablets.
	 */
	public static boolean isTablet(Context context) {
		int tamanho = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return tamanho >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * True from Android 3.0 (Honeycomb) on.
	 */
	public static boolean isAndroid_3() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
