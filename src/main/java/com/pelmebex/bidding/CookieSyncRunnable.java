/*
 * Task that reads the current cookies from CookieStore and, when they are non-empty, wraps them in
 * a CookieRecord and persists it, logging any exception instead of throwing it.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import anet.channel.util.ALog;

public final class CookieSyncRunnable implements Runnable {

	public CookieSyncRunnable() {
	}

	@Override
	public void run() {
		try {
			if (!TextUtils.isEmpty(CookieStore.getCookies())) {
				CookieStore.CookieRecord cr = new CookieStore.CookieRecord(CookieStore.getCookies());
				CookieStore.persist(cr);
			}

		} catch (Exception e) {
			ALog.e("anet.CookieManager", "", null, e);
		}
	}
}
