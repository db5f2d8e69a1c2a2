package com.pelmebex.bidding;

import androidx.fragment.app.FragmentManager;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialog;
import com.obnetix.app.ui.profile.dialog.LiveGroupSingleModeProfileDialog;
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog;

public class UserProfileOpener {

    /**
     * A LiveGroupActivity shows the profile in its multi-mode dialog while the multi-mode page is
     * shown, else in its single-mode dialog; any other activity opens it as a dialog on its support
     * fragment manager.
     */
    public static void showUserProfile(BaseActivity activity, UserDataAdapter user) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (activity instanceof LiveGroupActivity) {
            if (((LiveGroupActivity) activity).isMultiModeSelected()) {
                LiveGroupMultiModeProfileDialog.showDialog(fm, user, true);
            } else {
                LiveGroupSingleModeProfileDialog.show9(fm, user);
            }
        } else {
            LiveShowProfileDialog.showDialog(fm, user);
        }
    }
}
