/*
 * Hosts a RecommendUsersFragment in recommend mode and hands off to MainActivity when the user
 * leaves. onCreate sets the layout, binds views with ButterKnife and then places the fragment into
 * the container. It keeps a reference so the complete button can ask the fragment to send the
 * chosen follows before MainActivity opens and this screen finishes. Back also opens MainActivity
 * before the default handling closes this screen.
 */
package com.obnetix.app.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.main.MainActivity;

public class RecommendUsersActivity extends BaseActivity {
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    private RecommendUsersFragment recommendFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendUsersActivity.class));
    }

    @OnClick({R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                recommendFragment.followSelected();
                MainActivity.start(this);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recommend_users);

        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onBackPressed() {
        MainActivity.start(this);
        super.onBackPressed();
    }

    private void init() {
        // The fragment is kept in a field because onClick calls followSelected on this same
        // instance. SHOW_TYPE_RECOMMEND makes its rows start marked as followed.
        recommendFragment = RecommendUsersFragment.newInstance(RecommendUsersFragment.SHOW_TYPE_RECOMMEND);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, recommendFragment)
                .commit();
    }
}
