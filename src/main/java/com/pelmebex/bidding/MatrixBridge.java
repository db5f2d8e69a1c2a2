/*
 * Static entry points into the security SDK. Version, start and stop go through one dispatch call
 * told apart only by an integer code. Config, initialisation and session opening call the SDK's
 * static methods directly. Those last three are synchronized on the class, so they never overlap
 * with each other.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.pbly;

public final class MatrixBridge {
  private MatrixBridge() {
  }

  public static String getSdkVersion() {
    // Reading these fields makes sure the SDK classes are initialised first.
    int nativeState = ms.bz.bd.c.Pgl.n0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    int bridgeState = pbly.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // The dispatcher returns Object, and the cast expects a String or null for this code; any
    // other type throws ClassCastException.
    Object object = pgla.a(67108867, 0, 0L, null, null);
    return (String) object;
  }

  public static void start() {
    int nativeState = ms.bz.bd.c.Pgl.n0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    int bridgeState = pbly.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    pgla.a(67108869, 0, 0L, null, null);
  }

  public static void stop() {
    int nativeState = ms.bz.bd.c.Pgl.n0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    int bridgeState = pbly.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    pgla.a(67108868, 0, 0L, null, null);
  }

  public static synchronized void setConfigValue(String str) {
    ms.bz.bd.c.Pgl.n0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
  }

  public static synchronized boolean initialize(Context context, RequestWrapper request) {
    // The request must be non-null because getConfig is called on it. The returned flag comes
    // straight from the SDK call.
    return ms.bz.bd.c.Pgl.n0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, request.getConfig());
  }

  public static synchronized MatrixSession openSession(String str) {
    ms.bz.bd.c.Pgl.m0 session = ms.bz.bd.c.Pgl.n0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
    // When the SDK gives no session, null is passed on instead of being wrapped, so callers must
    // check the result.
    if (session != null) {
      return new MatrixSession(session);
    }
    return null;
  }
}
