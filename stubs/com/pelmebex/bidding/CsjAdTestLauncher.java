// Stand-in for the launcher of the CSJ ad SDK's test tool (an ad service: not rebuilt here).
// SquareRouter's "csj_ad_test" route calls it; there is no ad test tool to open, so start() only
// logs that none is available.
package com.pelmebex.bidding;

import android.app.Activity;
import android.util.Log;

public final class CsjAdTestLauncher {

    public static final CsjAdTestLauncher INSTANCE = new CsjAdTestLauncher();

    private CsjAdTestLauncher() {
    }

    public void start(Activity activity) {
        Log.i("CsjAdTestLauncher", "no ad test tool in this build");
    }
}
