/*
 * Hosts the phone-change step in the plain fragment container: a BindPhoneSimpleFragment labelled
 * with R.string.updating and R.string.complete, driven by a ChangePhonePresenter. start() passes
 * no number, so the presenter gets only the activity and the fragment. The field is typed as
 * BaseBindPhoneSimplePresenter, the same type VerifyPhoneActivity uses for its own presenter.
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
import com.pelmebex.bidding.ChangePhonePresenter;

public class RebindPhoneActivity extends BaseActivity {

    public BaseBindPhoneSimplePresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RebindPhoneActivity.class));
    }

    private void init() {
        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A fragment left in content_frame after recreation is shown again rather than added
        // twice.
        BindPhoneSimpleFragment fragment = (BindPhoneSimpleFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = BindPhoneSimpleFragment.newInstance(getString(R.string.updating),
                    getString(R.string.complete));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.content_frame, fragment);
        }
        ft.commit();

        // Built after the commit, so it gets the same fragment whether it was new or reused.
        presenter = new ChangePhonePresenter(this, fragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        init();
    }
}
