/*
 * Declares no members of its own; it only gives BaseCallback another type name.
 */
package com.pelmebex.bidding;

public interface LocaleLoaderSpec extends BaseCallback
{

}
