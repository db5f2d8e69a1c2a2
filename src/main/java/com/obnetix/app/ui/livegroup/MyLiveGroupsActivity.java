/*
 * Shows the current user's live groups, using a menu action to start creating a new group.
 * onCreate inflates a single-container layout and init places a UserLiveGroupPage in it. Tapping
 * the create menu item asks SquareService whether creation is allowed, and the answer decides
 * between opening LiveGroupCreateSubmitActivity and showing an error.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.UserSession;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.request.http.SquareService;

import javax.inject.Inject;

public class MyLiveGroupsActivity extends BaseActivity {

    @Inject
    public ErrorHandler2 toaster;
    @Inject
    public SquareService mSquareService;

    /**
     * Starts this screen with no extras, so all data comes from UserSession when the fragment is
     * created.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyLiveGroupsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        init();
    }

    /**
     * Reusing an existing fragment matters when the activity is recreated, since the fragment
     * manager restores the previous fragment into content_frame.
     */
    private void init() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.content_frame);

        // A fresh page is built only when nothing occupies content_frame, for the id of the user
        // currently in UserSession.
        if (fragment == null) {
            fragment = UserLiveGroupPage.newInstance(UserSession.getInstance().getUserId(),true, true);
        }

        FragmentTransaction transaction = fm.beginTransaction();
        // A restored fragment is already added, and adding it again would fail, so it is only
        // shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.content_frame, fragment);
        }
        transaction.commit();

    }

    /**
     * The request is asynchronous, so the create screen opens only once the server replies.
     */
    private void checkCanCreateLiveGroup() {
        mSquareService.canICreateLiveGroup().enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
                // On success the create flow opens; other failures fall through without any
                // message except the 403 case below.
                if (response.isSuccessful()) {
                    LiveGroupCreateSubmitActivity.start(MyLiveGroupsActivity.this);
                }
                // A 403 reply hands its data to the error handler so the user sees why creation is
                // refused; any other failure code is ignored.
                if (response.getCode() == 403) {
                    toaster.handle(response.getData());
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the create item is handled here; every other item, including home-as-up, goes to
        // the superclass.
        if (item.getItemId() == R.id.create) {
            checkCanCreateLiveGroup();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
