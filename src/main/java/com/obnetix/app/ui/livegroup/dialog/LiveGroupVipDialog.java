/*
 * Reuses the dialog_user_level_up layout to show a "VIP" heading above a message passed in by the
 * caller. showVipDialog stores the message in the arguments and adds the fragment. onCreateView
 * inflates the layout and binds its views. onViewCreated then restyles the level text, hides the
 * title and the my-level link, and shows the message. Tapping fl_parent or fl_close dismisses the
 * dialog.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.pelmebex.bidding.CommonUtils;

public class LiveGroupVipDialog extends FullScreenDialogFragment {
    public static final String ARGS_MESSAGE_KEY = "args_message";

    /**
     * The message is stored as a Bundle string under ARGS_MESSAGE_KEY, and bindLevelViews reads it
     * back under the same key.
     */
    public static void showVipDialog(FragmentManager fm, String messsage) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_MESSAGE_KEY, messsage);
        Fragment fragment = new LiveGroupVipDialog();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, "LiveGroupVipDialog");
        transaction.commitAllowingStateLoss();
    }

    @BindView(R.id.tv_level) TextView mTvLevel;
    @BindView(R.id.tv_level_title) TextView mTvTitle;
    @BindView(R.id.tv_level_content) TextView mTvContent;
    @BindView(R.id.tv_link_to_my_level) TextView mTvMyLevel;

    /**
     * fl_parent and fl_close share the dismiss branch.
     */
    @OnClick({R.id.fl_parent, R.id.tv_link_to_my_level, R.id.fl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_parent:
            case R.id.fl_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared, so the views are adjusted in bindLevelViews instead of in XML.
        View rootView = inflater.inflate(R.layout.dialog_user_level_up, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so every bound field is set by now.
        bindLevelViews();
    }

    private void bindLevelViews() {
        mTvLevel.setText("VIP");
        ((FrameLayout.LayoutParams) mTvLevel.getLayoutParams()).topMargin = CommonUtils.dpToPxInt(78f);
        // The single-float setTextSize uses sp units.
        mTvLevel.setTextSize(28f);
        // A null typeface with BOLD selects the default typeface in bold.
        mTvLevel.setTypeface(null, Typeface.BOLD);
        mTvTitle.setVisibility(View.GONE);
        // INVISIBLE keeps the link's space in the layout, while GONE on the title removes it.
        mTvMyLevel.setVisibility(View.INVISIBLE);
        mTvContent.setText(getArguments().getString(ARGS_MESSAGE_KEY));
    }
}
