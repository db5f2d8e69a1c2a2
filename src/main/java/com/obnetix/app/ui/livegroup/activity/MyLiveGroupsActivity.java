/*
 * Hosts the current user's live group page in the content_frame container. onCreate sets the
 * container layout, injects dependencies, and then calls init. init shows an up arrow when an
 * action bar exists and places the page fragment. It reuses a fragment the FragmentManager already
 * holds in that container, and it builds a new UserLiveGroupPage only when none is found, using
 * the user id from MyProfileStore and the "myPage" label.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ApiUtils;

import javax.inject.Inject;

public class MyLiveGroupsActivity extends BaseActivity {
  public static void start(Context context) {
    final Intent intent = new Intent(context, MyLiveGroupsActivity.class);
    context.startActivity(intent);
  }


  @Inject
  SquareService squareService;
  @Inject
  ApiUtils apiUtils;

  private void init() {
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    final FragmentManager fm = getSupportFragmentManager();
    // Looking the fragment up first avoids stacking a second page over the one the FragmentManager
    // restores after a configuration change.
    Fragment contentFragment = fm.findFragmentById(R.id.content_frame);
    if (contentFragment == null) {
      contentFragment = UserLiveGroupPage.newInstance(MyProfileStore.requireUserId(), true, "myPage", false, false);
    }
    final FragmentTransaction ft = fm.beginTransaction();
    // A restored fragment is already added, so it is shown; adding it a second time would throw.
    if (contentFragment.isAdded()) {
      ft.show(contentFragment);
    } else {
      ft.add(R.id.content_frame, contentFragment);
    }
    ft.commit();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_container);
    AppComponentHolder.getAppComponent().inject(this);
    init();
  }
}
