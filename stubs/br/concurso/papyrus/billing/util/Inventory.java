/*
 * Stand-in for the Play in-app billing helper: set-up always succeeds and the store owns nothing
 * unless a test adds a purchase to IabHelper.store. No billing service is reached.
 */
package br.concurso.papyrus.billing.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	public void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}
}
