/*
 * Shows a non-cancelable alert built from two intent extras, a message text and an int action
 * code. For action 1, Confirm opens AccountSafetyActivity and Cancel closes the alert. Any other
 * value, including the default of -1 when the extra is missing, gets only a Confirm button that
 * dismisses the dialog. Every button finishes the activity, so the activity lasts only as long as
 * its dialog.
 */
package com.obnetix.app.ui.custom;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivity;

public class DialogActivity extends BaseActivity {

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String errorMsg = getIntent().getStringExtra("com.obnetix.app.EXTRA_KEY_MESSAGE");
        int errorAction = getIntent().getIntExtra("com.obnetix.app.EXTRA_KEY_ACTION", -1);

        switch (errorAction) {
            case 1:
                positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountSafetyActivity.start(DialogActivity.this);
                        finish();
                    }
                };
                negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                };
                break;

            default:
                positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                };
                negativeListener = null;
                break;
        }

        // setCancelable(false) blocks Back and outside taps, so the buttons are the only way out
        // and finish() runs on each path.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, positiveListener);
        // When negativeListener is null no negative button is added, which leaves a single-button
        // dialog.
        if (negativeListener != null) {
            alertDialogBuilder
                    .setNegativeButton(R.string.cancel, negativeListener);
        }
        alertDialogBuilder
                .create()
                .show();
    }
}
