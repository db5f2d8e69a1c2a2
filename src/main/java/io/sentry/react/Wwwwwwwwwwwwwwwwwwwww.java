package io.sentry.react;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwww {
  public static List Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object first, Object second, Object third) {
    // Order is kept: first, second and third become array slots 0, 1 and 2 before
    // ArraysKt.asList.
    return ArraysKt.asList(new Object[]{first, second, third});
  }
}
