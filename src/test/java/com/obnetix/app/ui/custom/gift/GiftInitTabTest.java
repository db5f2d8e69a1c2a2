package com.obnetix.app.ui.custom.gift;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import com.obnetix.app.model.db.GiftTab;
import com.pelmebex.bidding.AppPreferences;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The tab a gift panel opens on, from the gift link that SquareRouter turns into a
 * GiftInitTabContent (…/gift?tab=NAME, …/pack) and from the tab the user last chose.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftInitTabTest {

    private static int initTab(String path, String link) {
        ChatGiftDialog dialog = new ChatGiftDialog();
        Bundle args = new Bundle();
        args.putParcelable(GiftBaseDialog.ARGS_INIT_TAB_CONTENT, GiftInitTabContent.fromUri(path, Uri.parse(link)));
        dialog.setArguments(args);
        List<GiftTab> tabs = Arrays.asList(new GiftTab("Hot", new RealmList<>()), new GiftTab("Luxury", new RealmList<>()),
                new GiftTab("Fans", new RealmList<>()));
        return dialog.resolveInitTab(tabs);
    }

    @Test
    public void aLinkPicksTheNamedTabOrThePackTab() {
        assertEquals(1, initTab("gift", "square://gift?tab=Luxury"));
        assertEquals(0, initTab("gift", "square://gift?tab=Nonexistent"));
        // The pack tab comes after the three gift tabs; a pack path wins over the query.
        assertEquals(3, initTab("pack", "square://pack?tab=Luxury"));
    }

    @Test
    public void withoutATabNameTheLastChosenTabOpens() {
        AppPreferences.setChatIsSelectPackGift(false);
        AppPreferences.setChatLastSelectNormalGiftTabIndex(2);
        assertEquals(2, initTab("gift", "square://gift"));
        // A stored tab that no longer exists falls back to the first one.
        AppPreferences.setChatLastSelectNormalGiftTabIndex(5);
        assertEquals(0, initTab("gift", "square://gift"));
        // The pack tab was the last one chosen.
        AppPreferences.setChatIsSelectPackGift(true);
        assertEquals(3, initTab("gift", "square://gift"));
    }
}
