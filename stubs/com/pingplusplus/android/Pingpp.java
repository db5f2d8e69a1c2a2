// Stand-in for Ping++ (com.pingxx:pingpp-core, not served): com.pingplusplus.android.Pingpp.
// No payment channel exists here: a payment opens PaymentActivity, which answers the caller's
// onActivityResult with pay_result "fail" (unpaid). PaymentActivity must be declared in the manifest.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0xF5;

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
