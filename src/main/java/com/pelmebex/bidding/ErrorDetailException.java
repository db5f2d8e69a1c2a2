/*
 * Checked exception carrying a detail string, read through the public field or getDetail; the
 * exception message stays null.
 */
package com.pelmebex.bidding;

public class ErrorDetailException extends Exception {

	private static final long serialVersionUID = 3256444698657634352L;
	
	public String detail;

	public ErrorDetailException(String detail) {
		this.detail = detail;
	}
	
	public String getDetail() {
		return this.detail;
	}
}
