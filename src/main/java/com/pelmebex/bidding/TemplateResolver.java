/*
 * Resolvable that turns a key into a string, possibly failing with AppException2.
 */
package com.pelmebex.bidding;

public interface TemplateResolver extends Resolvable {

	String resolve(String key) throws AppException2;
}
