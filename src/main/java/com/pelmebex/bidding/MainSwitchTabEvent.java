package com.pelmebex.bidding;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** Asks the main screen to switch its tab (a tab name of BaseMainActivity), with extras for the page. */
public class MainSwitchTabEvent {
    public final String tab;
    @Nullable
    public final Bundle extras;

    public MainSwitchTabEvent(String tab, @Nullable Bundle extras) {
        this.tab = tab;
        this.extras = extras;
    }
}
