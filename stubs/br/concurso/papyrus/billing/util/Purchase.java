/*
 * Stand-in for the Play in-app billing helper: set-up always succeeds and the store owns nothing
 * unless a test adds a purchase to IabHelper.store. No billing service is reached.
 */
package br.concurso.papyrus.billing.util;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
