/*
 * A full-screen confirmation dialog for closing a live session. Its four choices are the mask,
 * cancel, close with stopLiveAndSave, and close with stopLive. showDialog adds it under a fixed
 * tag, and dismissDialog later looks up that same tag, so both must keep the same string. Every
 * click ends by dismissing the dialog. The two close options first call into the hosting
 * LivePublishActivity.
 */
package com.obnetix.app.ui.mv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.FragmentManagerCompat;
import com.obnetix.app.FragmentTransactionCompat;
import com.obnetix.app.ui.liveshow.LivePublishActivity;

public class KtvCloseConfirmDialog extends FullScreenDialogFragment {
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.tv_close_and_save)
    TextView mTvCloseAndSave;
    @BindView(R.id.tv_close_and_delete)
    TextView mTvCloseAndDelete;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    public static void showDialog(FragmentManagerCompat fragmentManager) {
        KtvCloseConfirmDialog dialogFragment = new KtvCloseConfirmDialog();
        FragmentTransactionCompat transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, "KtvCloseConfirmDialog");
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state. The cost is that the add can be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void dismissDialog(FragmentManagerCompat fragmentManager) {
        // The cast holds only while nothing else is added under this tag. If no dialog is found,
        // the call does nothing.
        KtvCloseConfirmDialog dialogFragment = (KtvCloseConfirmDialog) fragmentManager.findFragmentByTag("KtvCloseConfirmDialog");
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ktv_close_confirm, container, false);
        // Binding has to happen before the view is returned, because the fields and the click
        // handler depend on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.mask, R.id.tv_cancel, R.id.tv_close_and_delete, R.id.tv_close_and_save})
    public void onViewClicked(View view) {
        // The host must be a LivePublishActivity, because this cast runs on every click before the
        // switch, including the mask and cancel clicks.
        LivePublishActivity activity = (LivePublishActivity) getActivity();
        switch (view.getId()) {
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_close_and_save:
                // Each close option reaches the activity first and only then dismisses the dialog.
                activity.stopLiveAndSave(true, true);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_close_and_delete:
                activity.stopLive(true);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
        }

    }
}
