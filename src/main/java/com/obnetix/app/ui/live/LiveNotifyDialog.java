/*
 * Shows one live-room notice dialog with a title, a message and up to two buttons, described by a
 * Params object that Builder fills in and create hands to a new instance. updateViews applies
 * Params to the bound views after onViewCreated. showNotifyDialog reuses a dialog already shown
 * under TAG by updating its texts instead of opening another. The dialog stays registered with
 * EventBus from onCreate to onDestroy and closes itself when a LiveEndEvent arrives. Its window is
 * made title-less, transparent and screen-sized, so the layout and its mask cover the screen.
 */
package com.obnetix.app.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.events.common.LiveEndEvent;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.R;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;

public class LiveNotifyDialog extends BaseDialogFragment {
    public static final String TAG = "LiveNotifyDialog";

    @BindView(R.id.mask) View mMask;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_message) TextView mTvMessage;
    @BindView(R.id.btn_positive) Button mBtnPositive;
    @BindView(R.id.btn_negative) Button mBtnNegative;

    private Params params;

    /**
     * Looking the dialog up by TAG means repeated calls while one is open change its contents
     * rather than stacking a second dialog.
     */
    public static void showNotifyDialog(FragmentManager fragmentManager, String title, String message, String buttonText) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            // With a null positive listener the bound onClick stays in place, so the button only
            // dismisses; setCancelable(false) keeps taps on the mask from closing the dialog.
            new Builder()
                    .setTitle2(title)
                    .setMessage2(message)
                    .setPositiveButton(buttonText, null)
                    .setCancelable(false)
                    .create()
                    .show(fragmentManager, TAG);
            // show only schedules the transaction; running it now adds the fragment at once, so an
            // immediate second call finds it by TAG.
            fragmentManager.executePendingTransactions();
        } else {
            // Only the three texts change here; visibility, listeners and cancelability stay as
            // they were first shown.
            LiveNotifyDialog liveNotifyDialog = (LiveNotifyDialog) fragment;
            liveNotifyDialog.setTitle(title);
            liveNotifyDialog.setMessage(message);
            liveNotifyDialog.setPositiveText(buttonText);
        }
    }

    @OnClick(R.id.btn_positive)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_positive:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, including times when its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_live_notify, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Window setup is skipped when there is no dialog or no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        init();
    }

    @Override
    public void onResume() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Sizing the window to the full screen lets the mask fill it; this runs on each
            // resume, before super.
            window.setLayout(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight());
        }
        super.onResume();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the dismiss needs, whatever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent liveEndEvent) {
        dismissAllowingStateLoss();
    }

    private void init() {
        updateViews();
    }

    /**
     * These setters write straight to the bound views, so they work only after onCreateView has
     * bound them.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setMessage(String message) {
        mTvMessage.setText(message);
    }

    public void setPositiveText(String buttonText) {
        mBtnPositive.setText(buttonText);
    }

    private void updateViews() {
        // With no params, such as a dialog made without Builder, the views keep their layout
        // defaults.
        if (params == null) {
            return;
        }

        // Title
        if (TextUtils.isEmpty(params.title)) {
            // An empty or null title is removed from the layout, while an empty message below is
            // only hidden and keeps its space.
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(params.title);
        }

        // Message
        if (TextUtils.isEmpty(params.message)) {
            mTvMessage.setVisibility(View.INVISIBLE);
        } else {
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(params.message);
        }

        // Positive button
        if (TextUtils.isEmpty(params.positiveText)) {
            // Empty or null text falls back to the confirm string.
            mBtnPositive.setText(R.string.confirm);
        } else {
            mBtnPositive.setText(params.positiveText);
        }
        if (params.positiveListener != null) {
            // setOnClickListener replaces the binding's listener, so this path dismisses first and
            // then calls the caller's listener with the clicked view.
            mBtnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    params.positiveListener.onClick(v);
                }
            });
        }

        // Negative button
        if (TextUtils.isEmpty(params.negativeText)) {
            // Without text the negative button is removed; with text but no listener it is shown,
            // but no click action is set for it here.
            mBtnNegative.setVisibility(View.GONE);
        } else {
            mBtnNegative.setVisibility(View.VISIBLE);
            mBtnNegative.setText(params.negativeText);
        }
        if (params.negativeListener != null) {
            mBtnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    params.negativeListener.onClick(v);
                }
            });
        }

        // Cancelable
        if (params.mCancelable) {
            // Cancelable, the default in Params, lets a tap on the mask close the dialog.
            mMask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        } else {
            // Being clickable with no listener makes the mask swallow taps, so they neither
            // dismiss the dialog nor reach views behind it.
            mMask.setClickable(true);
        }
    }

    /**
     * Must be called before the view is created, since updateViews reads params only once, from
     * onViewCreated.
     */
    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Each setter writes to the same Params and returns this for chaining; create passes that
     * object by reference, so setter calls made afterwards still change the created dialog until
     * its view is built.
     */
    public static class Builder {

        Params params;

        public Builder() {
            params = new Params();
        }

        public Builder setTitle2(String title) {
            params.title = title;
            return this;
        }

        public Builder setMessage2(String message) {
            params.message = message;
            return this;
        }

        public Builder setPositiveButton(String buttonText, View.OnClickListener listener) {
            params.positiveText = buttonText;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String buttonText, View.OnClickListener listener) {
            params.negativeText = buttonText;
            params.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        public LiveNotifyDialog create() {
            LiveNotifyDialog alertDialog = new LiveNotifyDialog();
            alertDialog.setParams(params);
            return alertDialog;
        }

        /**
         * Shows under the tag "UserLevelUp" instead of TAG, so showNotifyDialog does not find a
         * dialog shown this way.
         */
        public void show2(FragmentManager fragmentManager) {
            create().show(fragmentManager, "UserLevelUp");
        }
    }

    /**
     * mCancelable defaults to true; every other field defaults to null, which updateViews treats
     * as empty or absent.
     */
    static class Params {
        public String title;
        public String message;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
        public boolean mCancelable = true;
    }
}
