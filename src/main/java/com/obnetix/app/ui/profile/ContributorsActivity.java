/*
 * Opens a screen that places a UserDetailContributorDialog fragment into its fragment container,
 * built for the user id from the launching intent, and enables the action bar's up arrow. onCreate
 * sets the layout, injects the SquareService field from the app component, binds views and then
 * builds the fragment.
 */
package com.obnetix.app.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.contributor.UserDetailContributorDialog;
import com.pelmebex.bidding.AppComponentHolder;

import javax.inject.Inject;

public class ContributorsActivity extends BaseActivity {

  public static final String EXTRA_USER_ID = "com.obnetix.app.EXTRA_KEY_USER_ID";
  public static final int TYPE_FIRST = 0;
  public static final int TYPE_SECOND = 1;
  public static final int TYPE_THIRD = 2;

  @Inject
  SquareService squareService;

  @BindView(R.id.fragment_container)
  FrameLayout mFragmentContainer;

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, ContributorsActivity.class);
    intent.putExtra(EXTRA_USER_ID, userId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contributors);
    AppComponentHolder.getAppComponent().inject(this);
    ButterKnife.bind(this);

    init();
  }

  private void init() {
    ActionBar supportActionBar = getSupportActionBar();
    // getSupportActionBar returns null when the theme has no action bar, so the up arrow is set
    // only when one exists.
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    // Null if the activity was started without the extra; it is passed on unchecked.
    final String userId = getIntent().getStringExtra(EXTRA_USER_ID);
    UserDetailContributorDialog contributorDialog =
        UserDetailContributorDialog.Companion.newInstance(userId);
    // commitAllowingStateLoss lets the transaction go through even after state was saved, at the
    // cost of it possibly being lost if the activity is restored.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container, contributorDialog)
        .commitAllowingStateLoss();
  }
}
