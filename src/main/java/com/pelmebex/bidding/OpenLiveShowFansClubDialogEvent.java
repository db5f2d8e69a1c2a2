package com.pelmebex.bidding;

/** Asks the live show screen to open the fans club dialog. */
public class OpenLiveShowFansClubDialogEvent {
}
