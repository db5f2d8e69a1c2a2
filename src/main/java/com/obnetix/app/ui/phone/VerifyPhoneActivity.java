/*
 * Follows the preview screen, whose bind button calls start() with the displayed number. That
 * number travels in the "phone" extra and is given to a RebindPhonePresenter along with a
 * BindPhoneSimpleFragment labelled with R.string.verifying and R.string.next_step. The fragment is
 * reused or added in the same way as in RebindPhoneActivity.
 */
package com.obnetix.app.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.BaseBindPhoneSimplePresenter;
import com.pelmebex.bidding.RebindPhonePresenter;

public class VerifyPhoneActivity extends BaseActivity {

    public BaseBindPhoneSimplePresenter presenter;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        // The literal key "phone" is read back in init(), so both places must change together. It
        // is not ChangePhonePreviewActivity.phoneKey.
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BindPhoneSimpleFragment fragment = (BindPhoneSimpleFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = BindPhoneSimpleFragment.newInstance(getString(R.string.verifying),
                    getString(R.string.next_step));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.content_frame, fragment);
        }
        ft.commit();

        // This is null when the activity was launched without the extra.
        String phone = getIntent().getStringExtra("phone");
        presenter = new RebindPhonePresenter(this, fragment, phone);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        init();
    }
}
