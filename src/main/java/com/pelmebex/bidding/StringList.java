/*
 * Narrows List to String elements without adding any methods.
 */
package com.pelmebex.bidding;

import java.util.List;

public interface StringList extends List<String> {}
