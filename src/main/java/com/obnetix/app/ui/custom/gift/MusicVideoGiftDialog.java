/*
 * Gift picker shown inside MusicVideoActivity, with no receiver checks and no show id.
 * showWithTabContent stores only the starting tab and adds the dialog under the shared
 * "GiftBaseDialog" tag. Gifts are fetched by the activity's music video id, saved with
 * GiftResultStore.saveMvGiftTabs and read back from the first cached MVGiftResult.
 */
package com.obnetix.app.ui.custom.gift;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.model.data.gift.GiftResult;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.MVGiftResult;
import com.obnetix.app.ui.mv.MusicVideoActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MusicVideoGiftDialog extends GiftBaseDialog {
    public static void show(FragmentManager fragmentManager) {
        showWithTabContent(fragmentManager, GiftInitTabContent.defaultTab());
    }

    public static void showWithTabContent(
        FragmentManager fragmentManager,
        @NotNull GiftInitTabContent giftInitTabContent) {
        Fragment dialog = new MusicVideoGiftDialog();
        Bundle args = new Bundle();
        args.putParcelable("args_init_tab_content", giftInitTabContent);
        dialog.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "GiftBaseDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean canSendGift() {
        // No preconditions: sending is always allowed here.
        return true;
    }

    @Override
    public boolean supportsPackGifts() {
        // Returns false, opting this dialog out of pack gifts.
        return false;
    }

    @Override
    public Observable<GiftResult> loadGifts() {
        // Requires a MusicVideoActivity host; the cast throws for any other.
        return squareService.getMusicVideosGifts(((MusicVideoActivity)getActivity()).getMvId());
    }

    @Override
    public void onGiftsLoaded(GiftResult giftResult) {
        GiftResultStore.saveMvGiftTabs(giftResult.tabs);
    }

    @Override
    public List<GiftTab> getCachedTabs() {
        // Empty list, not null, when no MVGiftResult has been stored.
        MVGiftResult mvGiftResult = realm.where(MVGiftResult.class).findFirst();
        if (mvGiftResult != null) {
            return mvGiftResult.getTabs();
        }
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public String getShowId() {
        // Always null, since this dialog has no show to attach gifts to.
        return null;
    }
}
