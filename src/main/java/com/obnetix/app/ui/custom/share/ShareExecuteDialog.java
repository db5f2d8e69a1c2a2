/*
 * Share dialog that carries out the share itself. show stores the share result and type as
 * arguments, and onActivityCreated reads them back into fields along with the host activity. When
 * a medium is picked, ShareManager gets that activity and a ShareWrapper built from the stored
 * result, the medium and the type.
 */
package com.obnetix.app.ui.custom.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareExecuteDialog extends BaseShareDialog {

    /**
     * The host cast to BaseActivity in onActivityCreated; a host of any other type makes the cast
     * throw.
     */
    public BaseActivity activity;
    public ShareResult shareResult;

    /**
     * shareResult travels as a Parcelable argument, so it is still there when the fragment is
     * rebuilt from its arguments.
     */
    public static void show(FragmentManager fm, String shareType, ShareResult shareResult) {
        Fragment dialogFragment = new ShareExecuteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args_share_result", shareResult);
        bundle.putString("args_key_share_type", shareType);
        dialogFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(dialogFragment, "ShareExecuteDialog");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * activity and shareResult are set in onActivityCreated. Calling this before then passes nulls
     * to ShareManager.
     */
    public final void shareWithCallback(SHARE_MEDIA shareMedia, String shareType, ShareCallback callback) {
        ShareManager.share(
                activity,
                new ShareWrapper(shareResult, shareMedia, shareType),
                callback);
    }

    @Override
    public void onShareMedia(SHARE_MEDIA shareMedia, String shareType) {
        super.onShareMedia(shareMedia, shareType);
        // The base handling runs first; withShareListener then supplies a callback, which is
        // forwarded with the chosen medium and type.
        withShareListener(c -> this.shareWithCallback(shareMedia, shareType, c));
    }

    @Override
    public String getShareType() {
        return requireArguments().getString("args_key_share_type");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (BaseActivity) getActivity();
        // requireArguments throws if the dialog was created without going through show, and a
        // missing result key leaves shareResult null.
        shareResult = requireArguments().getParcelable("args_share_result");
    }
}
