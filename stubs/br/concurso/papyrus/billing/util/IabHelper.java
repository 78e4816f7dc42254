/*
 * Stand-in for the Play in-app billing helper: set-up always succeeds and the store owns nothing
 * unless a test adds a purchase to IabHelper.store. No billing service is reached.
 */
package br.concurso.papyrus.billing.util;

import android.content.Context;

public class IabHelper {

	/** What the user owns in this stand-in's store. */
	public static Inventory store = new Inventory();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	/** The key is taken as given and never kept, read or decoded. */
	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable, String tag) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."), store);
	}
}
