/*
 * Read-only access to a descriptor's class map, name, label, version and description.
 */
package com.pelmebex.bidding;

import java.util.Map;

public interface Descriptor2 {
	Map<Class, String> getClassMap();
	String getName();
	String getLabel();
	String getVersion();
	String getDescription();
}
