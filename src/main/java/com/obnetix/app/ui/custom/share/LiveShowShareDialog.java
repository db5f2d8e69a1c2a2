/*
 * Share dialog for a live show. show stores the share type, the actor and a tip as arguments and
 * adds the dialog in a transaction that tolerates state loss; onActivityCreated then puts the tip
 * in the subtitle and refreshes the share adapter.
 */
package com.obnetix.app.ui.custom.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.model.data.user.BaseUser;

public class LiveShowShareDialog extends ShareRequestDialog {

    public static void show(FragmentManager fm, String shareType, BaseUser actor, String tip) {
        Bundle args = new Bundle();
        args.putString("args_key_share_type", shareType);
        args.putParcelable("args_key_user", actor);
        args.putString("args_share_tip", tip);
        Fragment dialogFragment = new LiveShowShareDialog();
        dialogFragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(dialogFragment, "LiveShowShareDialog");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public String getShareType() {
        // requireArguments throws IllegalStateException if the dialog was created without going
        // through show.
        return requireArguments().getString("args_key_share_type");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing tip leaves the subtitle empty.
        mTvSubtitle.setText(getArguments().getString("args_share_tip", ""));
        getShareAdapter().notifyDataSetChanged();
    }
}
