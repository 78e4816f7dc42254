package br.concurso.estrategia.papyrus.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.ads.AdView;

public class AdMobsUtil {

	/**
	 * Adds the ad banner at the end of the screen's root layout.
	 */
	public static void addAdView(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).addView(new AdView(activity));
	}
}
