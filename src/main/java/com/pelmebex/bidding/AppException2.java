/*
 * Checked exception that carries an optional message and cause, handing each constructor's
 * arguments straight to Exception.
 */
package com.pelmebex.bidding;

public class AppException2 extends Exception {
	private static final long serialVersionUID = 1L;

	public AppException2() {
		super();
	}

	public AppException2(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public AppException2(String detailMessage) {
		super(detailMessage);
	}

	public AppException2(Throwable throwable) {
		super(throwable);
	}
}
