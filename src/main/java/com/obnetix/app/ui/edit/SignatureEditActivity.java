/*
 * Hosts EditFragment for editing the current user's signature, following the same steps as the
 * name screen. It finds or creates the fragment in content_frame and wires it to a
 * SignatureEditPresenter given the user's id and signature. It then adds the fragment, or only
 * shows it if it was restored.
 */
package com.obnetix.app.ui.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.SignatureEditPresenter;
import com.obnetix.app.UserSession;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.model.db.User;

public class SignatureEditActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignatureEditActivity.class));
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        init();
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        EditFragment signatureEditFragment =
                (EditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (signatureEditFragment == null) {
            signatureEditFragment = EditFragment.newInstance();
        }
        // A session user must exist at this point, or reading its fields throws.
        User currentUser = UserSession.getInstance().getUser();
        // Constructed before the transaction commits, with the stored signature as the text to
        // edit.
        new SignatureEditPresenter(
                this,
                signatureEditFragment,
                currentUser.realmGet$id(),
                currentUser.realmGet$signature());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding a restored fragment again would fail, so an added fragment is only shown.
        if (signatureEditFragment.isAdded()) {
            transaction.show(signatureEditFragment);
        } else {
            transaction.add(R.id.content_frame, signatureEditFragment);
        }
        transaction.commit();
    }
}
