/*
 * Full-screen dialog fragment that inflates its layout, binds the close icon and the mask, and
 * dismisses itself when either is clicked. show creates it and adds it under a fixed tag.
 */
package com.obnetix.app.ui.livegroup.level;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;

public class LiveGroupLevelSpecDialog extends FullScreenDialogFragment {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.mask)
    View mMask;

    /**
     * Adds the fragment by tag in its own transaction; commitAllowingStateLoss lets this succeed
     * even after the host has saved its state, though the dialog can then be lost on restore.
     */
    public static void show(FragmentManager fragmentManager) {
        LiveGroupLevelSpecDialog fragment = new LiveGroupLevelSpecDialog();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "LiveGroupLevelSpecDialog");
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_live_group_level_spec, container, false);
        // Binding goes through LiveGroupLevelSpecDialog_ViewBinding, which fills mIvClose and
        // mMask and wires both clicks to onViewClicked.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_close, R.id.mask})
    public void onViewClicked(View view) {
        // Both ids dismiss the dialog; a click from any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
        }
    }
}
