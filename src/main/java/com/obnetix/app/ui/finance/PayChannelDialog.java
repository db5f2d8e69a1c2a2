/*
 * Full-screen dialog where the user picks a payment channel. Tapping the WeChat or Alipay area
 * stores "wx" or "alipay" in app preferences. If the host is a PurchaseActivity, that activity is
 * told to refresh its channel display, and the dialog then closes. The close button only
 * dismisses. Taps reach onClick through the ButterKnife binding made in onCreateView.
 */
package com.obnetix.app.ui.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.pelmebex.bidding.AppPreferences;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.TransactionBuilder;

/**
 * 选择微信和支付宝支付的弹窗
 */
public class PayChannelDialog extends FullScreenDialogFragment {

    /**
     * Adds the dialog under the tag "PayChannelDialog". commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state.
     */
    public static void showIn(BaseActivity activity){
        PayChannelDialog dialog = new PayChannelDialog();
        TransactionBuilder ft = activity.beginTransaction();
        ft.add(dialog, "PayChannelDialog");
        ft.commitAllowingStateLoss();
    }

    @OnClick(value = {R.id.wx_bg, R.id.alipay_bg, R.id.close_button})
    public void onClick(View v) {
        // One handler serves the three bound views. Any other id falls through and does nothing.
        int viewId = v.getId();
        if (viewId == R.id.wx_bg) {
            savePayChannel("wx");
        } else if (viewId == R.id.alipay_bg) {
            savePayChannel("alipay");
        } else if (viewId == R.id.close_button) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters, with attachToRoot false, because the
        // fragment attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay_channel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void savePayChannel(String channel) {
        // A tap arriving after the dialog has left its activity writes nothing and refreshes
        // nothing.
        if (!isAdded()) {
            return;
        }
        // The channel is stored before the activity is told to refresh, so the new value is
        // already saved when refreshPayChannel runs.
        AppPreferences.getInstance().putString(R.string.saved_pay_channel, channel);
        if (getActivity() instanceof PurchaseActivity) {
            ((PurchaseActivity) getActivity()).refreshPayChannel();
        }
        dismissAllowingStateLoss();
    }
}
