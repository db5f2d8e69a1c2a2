/*
 * Shows a full-screen notice dialog whose texts, buttons and listeners come from an AlertParams
 * filled by NotifyDialogBuilder. build hands the params to the dialog, and once ButterKnife has
 * bound the views, onViewCreated runs refreshViews to apply them. showLiveNotify reuses a dialog
 * already under TAG and edits its bound views through setTitle, tooSimple and tooYoung. Between
 * onCreate and onDestroy the dialog is registered on the default EventBus, so a LiveEndEvent
 * closes it.
 */
package com.obnetix.app.ui.liveshow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.common.LiveEndEvent;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveNotifyDialog extends FullScreenDialogFragment {

    public static final String TAG = "LiveNotifyDialog";

    @BindView(R.id.mask)
    View mMask;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    @BindView(R.id.btn_positive)
    Button mBtnPositive;

    @BindView(R.id.btn_negative)
    Button mBtnNegative;

    public AlertParams params;

    /**
     * Reuses a dialog already shown under TAG instead of stacking a second one. A reused dialog
     * gets new texts, and a non-empty title shows the title view again if an earlier empty title
     * hid it. Its cancelable flag and listeners stay as first built, and empty texts are set as
     * is rather than hiding views.
     */
    public static void showLiveNotify(FragmentManager fm, String title, String message, String buttonText) {
        Fragment fragment = fm.findFragmentByTag(TAG);
        if (fragment == null) {
            new LiveNotifyDialog.NotifyDialogBuilder()
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText, null)
                    .setCancelable(false)
                    .build()
                    .show(fm, TAG);
            // Running the show transaction now registers the fragment under TAG at once, so a call
            // right after this one finds it instead of adding a second dialog.
            fm.executePendingTransactions();
        } else {
            // Any fragment found under TAG is taken to be this dialog.
            LiveNotifyDialog levelDialog = (LiveNotifyDialog) fragment;
            // These write to the views only and leave params untouched, so a later refreshViews
            // would put the first texts back.
            levelDialog.setTitle(title);
            levelDialog.tooSimple(message);
            levelDialog.tooYoung(buttonText);
        }
    }

    private void initViews() {
        refreshViews();
    }

    /**
     * Applies params to the bound views; with null params the layout's own texts stay. An empty
     * title is GONE while an empty message is only INVISIBLE, so the message keeps its space in
     * the layout.
     */
    public final void refreshViews() {
        if (params == null) {
            return;
        }
        if (TextUtils.isEmpty(params.title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(params.title);
        }

        if (TextUtils.isEmpty(params.message)) {
            mTvMessage.setVisibility(View.INVISIBLE);
        } else {
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(params.message);
        }

        // Empty or null positive text falls back to R.string.confirm.
        if (TextUtils.isEmpty(params.positiveText)) {
            mBtnPositive.setText(R.string.confirm);
        } else {
            mBtnPositive.setText(params.positiveText);
        }
        // A listener set here replaces the debounced one from LiveNotifyDialog_ViewBinding. With a
        // null listener, as showLiveNotify passes, the binding's call to onClick does the
        // dismissing. The dialog is dismissed before the listener runs.
        if (params.positiveListener != null) {
            mBtnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    params.positiveListener.onClick(v);
                }
            });
        }

        if (TextUtils.isEmpty(params.negativeText)) {
            mBtnNegative.setVisibility(View.GONE);
        } else {
            mBtnNegative.setVisibility(View.VISIBLE);
            mBtnNegative.setText(params.negativeText);
        }
        // The binding gives btn_negative no click handler, so without a negative listener tapping
        // it does nothing.
        if (params.negativeListener != null) {
            mBtnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    params.negativeListener.onClick(v);
                }
            });
        }

        // When not cancelable, the mask is clickable but has no listener, so it takes taps without
        // dismissing.
        if (params.cancelable) {
            mMask.setOnClickListener(v -> dismissAllowingStateLoss());
        } else {
            mMask.setClickable(true);
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread, and the state-loss variant lets it dismiss even if the event
     * arrives after the host saved its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent liveEndEvent) {
        dismissAllowingStateLoss();
    }

    /**
     * Reached only through the binding's debounced listener, which refreshViews replaces when a
     * positive listener is set. It dismisses without calling any listener.
     */
    @OnClick({R.id.btn_positive})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_positive) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription follows the
        // fragment's lifetime rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_notify, container, false);
        // The views are null until this bind, so refreshViews, setTitle, tooSimple and tooYoung
        // all need onCreateView to have run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Stores the reference rather than a copy, so the dialog and its builder share one
     * AlertParams. It must be called before onViewCreated for refreshViews to see it.
     */
    public void sometimesNaive(AlertParams p) {
        this.params = p;
    }

    public void tooSimple(String message) {
        mTvMessage.setText(message);
        // As in setTitle: an earlier empty message left the view INVISIBLE.
        if (!TextUtils.isEmpty(message)) {
            mTvMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike refreshViews, an empty text is set as is, with no fallback to R.string.confirm.
     */
    public void tooYoung(String buttonText) {
        mBtnPositive.setText(buttonText);
    }

    /**
     * Plain holder in which cancelable starts true. refreshViews hides each null text or replaces
     * it with a default, and skips each null listener.
     */
    public static class AlertParams {
        public boolean cancelable = true;
        public String title;
        public String message;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
    }

    public static class NotifyDialogBuilder {
        public AlertParams params;

        public NotifyDialogBuilder() {
            params = new LiveNotifyDialog.AlertParams();
        }

        /**
         * Set the title displayed in the dialog.
         */
        public LiveNotifyDialog.NotifyDialogBuilder setTitle(String title) {
            params.title = title;
            return this;
        }

        /**
         * Set the positive button with a listener
         *
         * @param text     The text to display in the positive button
         * @param listener The {@link View.OnClickListener} to use.
         */
        public LiveNotifyDialog.NotifyDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button with a listener
         *
         * @param text     The text to display in the negative button
         * @param listener The {@link View.OnClickListener} to use.
         */
        public LiveNotifyDialog.NotifyDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public LiveNotifyDialog.NotifyDialogBuilder setMessage(String msg) {
            params.message = msg;
            return this;
        }

        /**
         * Sets whether tapping the mask dismisses the dialog. Default is true.
         */
        public LiveNotifyDialog.NotifyDialogBuilder setCancelable(boolean cancel) {
            params.cancelable = cancel;
            return this;
        }

        public LiveNotifyDialog build() {
            LiveNotifyDialog dialog = new LiveNotifyDialog();
            dialog.sometimesNaive(params);
            return dialog;
        }

        /**
         * Uses the tag "UserLevelUp" rather than TAG, so showLiveNotify does not find a dialog
         * shown this way.
         */
        public void show8(FragmentManager fm) {
            build().show(fm, "UserLevelUp");
        }
    }

}
