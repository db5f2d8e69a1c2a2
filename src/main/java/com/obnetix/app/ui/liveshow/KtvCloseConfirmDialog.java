/*
 * Full-screen confirm dialog shown when closing a live KTV session, offering cancel,
 * close-and-save and close-and-delete. showDialog and dismissDialog locate the fragment by the
 * same tag. The two close choices call closeLive on the hosting LivePublishActivity and then
 * dismiss the dialog.
 */
package com.obnetix.app.ui.liveshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import androidx.fragment.app.FragmentTransaction;

public class KtvCloseConfirmDialog extends FullScreenDialogFragment {

    public static void showDialog(BaseActivity activity) {
        KtvCloseConfirmDialog fragment = new KtvCloseConfirmDialog();
        // Allowing state loss lets the commit go through even after the activity has saved its
        // state, at the cost of the dialog not being restored later.
        FragmentTransaction ft = activity.beginTransaction();
        ft.add(fragment, "KtvCloseConfirmDialog");
        ft.commitAllowingStateLoss();
    }

    public static void dismissDialog(BaseActivity activity) {
        // Null when no dialog with this tag is attached, and then nothing happens.
        KtvCloseConfirmDialog fragment = (KtvCloseConfirmDialog) activity.findFragmentByTag("KtvCloseConfirmDialog");
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ktv_close_confirm, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_close_and_save, R.id.tv_close_and_delete})
    public void onViewClicked(View view) {
        // The host must be a LivePublishActivity. The cast runs on every click, including close
        // and cancel.
        LivePublishActivity activity = (LivePublishActivity) getActivity();
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;

            // closeLive gets true as its second argument for save and false for delete; the first
            // argument is true in both cases.
            case R.id.tv_close_and_save:
                activity.closeLive(true, true);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_close_and_delete:
                activity.closeLive(true, false);
                dismissAllowingStateLoss();
                break;
        }

    }
}
