/*
 * Full-screen dialog announcing a user level increase, filled from values stored in
 * AppPreferences. show adds it through a fragment transaction and logs an analytics event. Once
 * the view is inflated and bound, onViewCreated calls updateContent, which needs the bound
 * TextViews and so must run after ButterKnife.bind. Taps on the close button or backdrop dismiss
 * it; the level link opens the privileges web page first.
 */
package com.obnetix.app.ui.main.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LiveConstants;

import java.util.Locale;

public class UserLevelUpDialog extends FullScreenDialogFragment {
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_level_title)
    TextView mTvTitle;
    @BindView(R.id.tv_level_content)
    TextView mTvContent;
    @BindView(R.id.tv_link_to_my_level)
    TextView mTvMyLevel;
    @BindView(R.id.fl_dialog_content)
    FrameLayout mFlDialogContent;

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity saved its state, at
     * the cost of losing it if state is restored.
     */
    public static void show(AppCompatActivity activity) {
        final UserLevelUpDialog dialog = new UserLevelUpDialog();
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "UserLevelUpDialog");
        transaction.commitAllowingStateLoss();
        Analytics.logEvent("UserLevelUpDialogShow");
    }

    private void updateContent() {
        // Falls back to level 1 when nothing has been saved.
        final int level = AppPreferences.getInstance().getInt(R.string.saved_my_level_integer, 1);
        mTvLevel.setText(String.valueOf(level));
        mTvTitle.setText(getString(R.string.level_up_title, level));
        String unlockedPriority = AppPreferences.getInstance().getString(R.string.saved_unlocked_priority_desc, "");
        // The unlocked-priority text is removed as soon as it is read, so it appears on one dialog
        // only and later dialogs fall back to the percentage message.
        AppPreferences.getInstance().remove(R.string.saved_unlocked_priority_desc);
        if (!TextUtils.isEmpty(unlockedPriority)) {
            mTvContent.setText(unlockedPriority);
        } else {
            // Default 0.2f gives "20%": 0.2 × 100 formatted with no decimals is "20", then the
            // percent sign is appended.
            final float percent = AppPreferences.getInstance().getFloat(R.string.saved_my_level_percentage, 0.2f);
            final String topPercentage = String.format(Locale.CHINA, "%.0f", percent * 100) + "%";
            final String content = getString(R.string.level_up_content, topPercentage);
            // With "20%" the red span covers offsets 3 to 6, which relies on the level_up_content
            // string placing the argument at index 3; a shorter string would make setSpan throw.
            final SpannableString spannableString = new SpannableString(content);
            // The percentage is highlighted starting at offset 3 of the formatted text
            spannableString.setSpan(new ForegroundColorSpan(0xFFFF3B57), 3,
                    3 + topPercentage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvContent.setText(spannableString);
        }
    }

    /**
     * Bound to three views; close and backdrop share one branch, so tapping outside the content
     * acts like close.
     */
    @OnClick({R.id.fl_close, R.id.tv_link_to_my_level, R.id.fl_parent})
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.fl_close || id == R.id.fl_parent) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_link_to_my_level) {
            // The event is logged and the dialog dismissed after the activity launch is requested,
            // so closing does not cancel the navigation.
            SquareWebViewActivity.start(getContext(), LiveConstants.LEVEL_PRIVILEGES_URL);
            Analytics.logEventWithParam("CheckMyLevel", "from", "levelUpDialog");
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        final View view = inflater.inflate(R.layout.dialog_user_level_up, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has bound the fields, so the TextViews are non-null here.
        updateContent();
    }
}
