/*
 * Fills a Bugly upgrade dialog view from the upgrade info when it resumes: the title, a formatted
 * version, and one inflated row per line of the new-feature text. The other lifecycle callbacks do
 * nothing. For upgrades whose type is not 2, tapping the parent layout hides it and finishes the
 * hosting Activity.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetix.app.R;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;

public class UpgradeDialogListener implements UILifecycleListener<UpgradeInfo> {

    @Override
    public void onCreate(Context context, final View applyGrabbedDetails, final UpgradeInfo upgradeInfo) {

    }

    @Override
    public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {

    }

    @Override
    public void onResume(Context context, final View applyGrabbedDetails, UpgradeInfo upgradeInfo) {
        // The title view is looked up through a different resource class than the other views, and
        // every cast assumes the view types the layout declares.
        TextView versionTv = (TextView) applyGrabbedDetails.findViewById(R.id.tv_version);
        TextView titleTv = (TextView) applyGrabbedDetails.findViewById(com.dalrilor.ad.R.id.tv_title);
        ViewGroup featuresLayout = (LinearLayout) applyGrabbedDetails.findViewById(R.id.ll_features_container);

        final FrameLayout parentLayout = (FrameLayout) applyGrabbedDetails.findViewById(R.id.fl_parent);

        // An empty or null field leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(upgradeInfo.title)) {
            titleTv.setText(upgradeInfo.title);
        }

        if (!TextUtils.isEmpty(upgradeInfo.versionName)) {
            versionTv.setText(context.getString(R.string.version, upgradeInfo.versionName));
        }

        if (!TextUtils.isEmpty(upgradeInfo.newFeature)) {
            // Clearing first keeps repeated resumes from stacking duplicate rows.
            featuresLayout.removeAllViews();
            // Java's split drops trailing empty strings, so text that ends in a newline adds no
            // blank row, while two newlines in a row add an empty one.
            String[] features = upgradeInfo.newFeature.split("\n");
            for (int i = 0; i < features.length; i++) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(applyGrabbedDetails.getContext())
                        .inflate(R.layout.item_upgrade_feature, null);
                TextView textView = (TextView) layout.findViewById(R.id.tv_feature_item);
                textView.setText(features[i]);
                featuresLayout.addView(layout);
            }
        }

        // 非强制更新可以取消
        if (upgradeInfo.upgradeType != 2) {
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an Activity context the tap does nothing; the layout is made
                    // transparent and hidden before the Activity finishes.
                    if (applyGrabbedDetails.getContext() instanceof Activity) {
                        parentLayout.setBackgroundColor(Color.TRANSPARENT);
                        parentLayout.setVisibility(View.GONE);
                        ((Activity) applyGrabbedDetails.getContext()).finish();
                    }
                }
            });
        }
    }

    @Override
    public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {

    }

    @Override
    public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {

    }

    @Override
    public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {

    }
}
