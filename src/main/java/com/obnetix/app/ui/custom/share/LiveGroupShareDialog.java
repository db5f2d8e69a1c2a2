/*
 * Share dialog for live groups. show packs the share type and a tip into arguments and adds the
 * dialog in a transaction that tolerates state loss. After the base class has run,
 * onActivityCreated swaps the entry at index 1 for a WeChat item, shows the tip as the subtitle
 * and refreshes the adapter.
 */
package com.obnetix.app.ui.custom.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.pelmebex.bidding.ShareItem;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class LiveGroupShareDialog extends ShareRequestDialog {

    public static void show(FragmentManager fm, String shareType, String tip) {
        Bundle args = new Bundle();
        args.putString("args_key_share_type", shareType);
        args.putString("args_share_tip", tip);
        Fragment dialogFragment = new LiveGroupShareDialog();
        dialogFragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(dialogFragment, "LiveGroupShareDialog");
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

        // replace the second share entry with WeChat
        List<ShareItem> shares = getShareItems();
        // getShareItems must hold at least two items, or remove(1) throws
        // IndexOutOfBoundsException; the swap only appears if the adapter reads this same list.
        shares.remove(1);
        shares.add(1,
                new ShareItem(R.drawable.share_wx_color, R.string.weixin2, SHARE_MEDIA.WEIXIN)
        );

        // A missing tip leaves the subtitle empty.
        mTvSubtitle.setText(getArguments().getString("args_share_tip", ""));
        getShareAdapter().notifyDataSetChanged();
    }
}
