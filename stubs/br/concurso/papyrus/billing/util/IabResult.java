/*
 * Stand-in for the Play in-app billing helper: set-up always succeeds and the store owns nothing
 * unless a test adds a purchase to IabHelper.store. No billing service is reached.
 */
package br.concurso.papyrus.billing.util;

public class IabResult {
	public static final int OK = 0;

	private final int response;
	private final String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}
}
