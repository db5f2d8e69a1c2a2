/*
 * Shows a full-screen dialog announcing the user's new level, with the level and a percentage read
 * from AppPreferences. The percentage is formatted and highlighted inside the content text. show()
 * adds the fragment through a transaction that tolerates state loss and logs an analytics event.
 * onCreateView inflates and binds the layout, then onViewCreated fills the texts. A click either
 * closes the dialog, or opens the my-level web page, logs an event and then closes.
 */
package com.obnetix.app.ui.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.WebUrls;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppPreferences;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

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

    /**
     * The two close ids share one branch. Ids not listed fall to default and do nothing.
     */
    @OnClick({R.id.onekeyhot_close, R.id.onekeyhot_close_btn, R.id.tv_link_to_my_level})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.onekeyhot_close:
        case R.id.onekeyhot_close_btn:
            dismissAllowingStateLoss();
            break;
        case R.id.tv_link_to_my_level:
            SquareWebViewActivity.start(getContext(), WebUrls.myLevel);
            Analytics.onEvent(getContext(), "CheckMyLevel", "from", "levelUpDialog");
            dismissAllowingStateLoss();
            break;
        default:
            break;
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, but then the add may be lost if the activity is restored. The fragment is tagged with
     * the simple class name.
     */
    public static void show(AppCompatActivity activity) {
        UserLevelUpDialog dialog = new UserLevelUpDialog();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, UserLevelUpDialog.class.getSimpleName());
        transaction.commitAllowingStateLoss();
        Analytics.onEvent(activity, "UserLevelUpDialogShow");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_level_up, container, false);
        // Binding must happen here, before onViewCreated calls init(), because init writes to the
        // bound TextViews.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The level defaults to 1 when no value has been saved.
        int level = AppPreferences.getInstance().getInt(R.string.saved_my_level_integer, 1);
        mTvLevel.setText(getString(R.string.level_count_en, level));
        mTvTitle.setText(getString(R.string.level_up_title, level));

        float percentage = AppPreferences.getInstance()
                                          .getFloat(R.string.saved_my_level_percentage, 0.2F);

        // The stored fraction becomes a whole-number percent: 0.2 gives 20.0 and "20%", and 0.456
        // gives 45.6 and "46%". The fixed locale keeps the format independent of the device's
        // locale.
        String pText = String.format(Locale.CHINA, "%.0f", percentage * 100) + "%";

        String tips = getString(R.string.level_up_content, pText);

        // Highlight the percentage, which starts at index 3 of the content text
        SpannableString spannableString = new SpannableString(tips);
        // The span runs from 3 to 3 + pText.length(), so "20%" covers indices 3 to 6. The
        // level_up_content resource must place its argument at offset 3 in every language. setSpan
        // throws if the end passes the text length.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF3B57),
                                3,
                                3 + pText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This uses the same range as the colour span, so bold and colour cover exactly the same
        // characters.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                3,
                                3 + pText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvContent.setText(spannableString);
    }
}
