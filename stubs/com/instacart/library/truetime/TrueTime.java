// Stand-in for TrueTime (com.github.instacart.truetime-android, not served): com.instacart.library.truetime.TrueTime.
// Time comes from the system clock, which is always available, so it counts as initialised.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTime {
    public static boolean isInitialized() {
        return true;
    }

    public static Date now() {
        return new Date(System.currentTimeMillis());
    }
}
