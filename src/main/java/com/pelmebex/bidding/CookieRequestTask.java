/*
 * Builds its request from the context's factory when constructed. When run, it merges any stored
 * cookies for the factory's URL into the Cookie header, then passes the request, with a u3c
 * wrapping this task, to anet.channel.session.b.a. cancel sets a volatile flag, which run checks
 * first, and cancels any stored handle. Static helpers read and update the retry and attempt
 * counters.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import anet.channel.request.Cancelable;
import anet.channel.request.Request;
import anet.channel.util.StringUtils;

public class CookieRequestTask implements CancelableTask {

  public volatile boolean cancelled = false;
  public volatile Cancelable cancelable = null;
  public Request request;
  public RequestContext requestContext;
  public int retryCount = 0;
  public int attempts = 0;

  public CookieRequestTask(RequestContext requestContext) {
    this.requestContext = requestContext;
    this.request = requestContext.requestFactory.createRequest();
  }

  public static Request getRequest(CookieRequestTask task) {
    return task.request;
  }

  public static int getRetryCount(CookieRequestTask task) {
    return task.retryCount;
  }

  public static int getAttempts(CookieRequestTask task) {
    return task.attempts;
  }

  public static int getAndIncrementAttempts(CookieRequestTask task) {
    // Post-increment returns the count from before this call, so the first call yields 0.
    return task.attempts++;
  }

  public static RequestContext getRequestContext(CookieRequestTask task) {
    return task.requestContext;
  }

  public static int setRetryCount(CookieRequestTask task, int retryCount) {
    task.retryCount = retryCount;
    return retryCount;
  }

  @Override
  public void cancel() {
    this.cancelled = true;
    // cancelable stays null until something assigns it, so an early cancel only sets the flag.
    if (this.cancelable != null) {
      this.cancelable.cancel();
    }
  }

  @Override
  public void run() {
    if (this.cancelled) {
      return;
    }

    if (this.requestContext.requestFactory.isCookieEnabled()) {
      String cookie = CookieStore.getCookies(this.requestContext.requestFactory.getUrl());
      if (!TextUtils.isEmpty(cookie)) {
        Request.Builder builder = this.request.newBuilder();
        String origin = this.request.getHeaders().get("Cookie");
        // An existing Cookie header is kept first, with stored cookies appended after "; ", e.g.
        // "a=1" and "b=2" give "a=1; b=2".
        if (!TextUtils.isEmpty(origin)) {
          cookie = StringUtils.concatString(origin, "; ", cookie);
        }
        builder.addHeader("Cookie", cookie);
        this.request = builder.build();
      }
    }

    request.a.degraded = 2;
    request.a.sendBeforeTime = System.currentTimeMillis() - request.a.reqStart;

    anet.channel.session.b.a(this.request, new u3c(this));
  }
}
