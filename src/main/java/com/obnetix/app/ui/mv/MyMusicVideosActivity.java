/*
 * Hosts a page listing the current user's music videos in one fragment container and reloads it
 * every time the activity resumes. onCreate reuses a page the fragment manager already holds in
 * the container, for example after recreation, or creates a new one for the id from
 * MyProfileStore. It then shows or adds that page in a single transaction.
 */
package com.obnetix.app.ui.mv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.UserProfileMusicVideoPage;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.MyProfileStore;

import javax.inject.Inject;

public class MyMusicVideosActivity extends BaseActivity {

    @Inject
    SquareService squareService;
    public UserProfileMusicVideoPage musicVideoPage;

    public static void start(Context context){
        context.startActivity(new Intent(context, MyMusicVideosActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mv);
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Looking the page up by container id finds one restored by the fragment manager, which
        // avoids adding a second copy.
        musicVideoPage = (UserProfileMusicVideoPage) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (musicVideoPage == null) {
            musicVideoPage = UserProfileMusicVideoPage.newInstance(MyProfileStore.getUserId(), true);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A restored page is already added, so it is only shown. A new page is added to the
        // container instead.
        if (musicVideoPage.isAdded()){
            transaction.show(musicVideoPage);
        }else {
            transaction.add(R.id.fragment_container,musicVideoPage);
        }
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (musicVideoPage != null){
            // Also runs on the first resume right after onCreate, so the page reloads as soon as
            // it opens.
            musicVideoPage.reload();
        }
    }
}
