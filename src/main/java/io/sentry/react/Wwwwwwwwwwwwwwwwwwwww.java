package io.sentry.react;

import com.pelmebex.bidding.ListUtils2;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwww {
  public static List Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object first, Object second, Object third) {
    // Order is kept: first, second and third become array slots 0, 1 and 2 before
    // ListUtils2.asList.
    return ListUtils2.asList(new Object[]{first, second, third});
  }
}
