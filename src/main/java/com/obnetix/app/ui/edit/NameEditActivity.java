/*
 * Hosts EditFragment for editing the current user's name. It reuses any fragment already in
 * content_frame or creates one, builds a NameEditPresenter from the session user's id and name,
 * then shows or adds that fragment in a single transaction.
 */
package com.obnetix.app.ui.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.NameEditPresenter;
import com.obnetix.app.UserSession;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.model.db.User;

public class NameEditActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, NameEditActivity.class));
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        init();
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        EditFragment namePartFragment =
                (EditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (namePartFragment == null) {
            namePartFragment = EditFragment.newInstance();
        }
        // Requires a user in the session; a null user throws on the next line.
        User currentUser = UserSession.getInstance().getUser();
        // The presenter is built before the commit, ahead of the fragment's lifecycle callbacks;
        // no reference to it is kept here.
        new NameEditPresenter(this, namePartFragment, currentUser.realmGet$id(), currentUser.realmGet$name());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An already-added fragment is only shown, and a new one is added to content_frame.
        if (namePartFragment.isAdded()) {
            transaction.show(namePartFragment);
        } else {
            transaction.add(R.id.content_frame, namePartFragment);
        }
        transaction.commit();
    }
}
