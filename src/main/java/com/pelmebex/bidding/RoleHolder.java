/*
 * Mutable holder for a single int role value.
 */
package com.pelmebex.bidding;

public class RoleHolder {
	public int role;

	public RoleHolder(int role) {
		this.role = role;
	}
}
