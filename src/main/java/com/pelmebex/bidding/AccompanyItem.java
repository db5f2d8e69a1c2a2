package com.pelmebex.bidding;

import com.obnetix.app.model.data.ktv.BookedAccompany;
import com.obnetix.app.model.data.ktv.StateAccompany;
import com.obnetix.app.model.data.ktv.HotAccompany;
import com.obnetix.app.model.db.Accompany;

/**
 * One row of the accompany lists (hot, booked, mine): the accompany and what the list knows
 * about it.
 */
public class AccompanyItem {
    public final Accompany accompany;
    public boolean isSung;
    /**
     * Set for rows of the booked list, which also carry how many users booked the accompany.
     */
    public boolean booked;
    public int bookedUsersCount;

    public AccompanyItem(Accompany accompany) {
        this.accompany = accompany;
    }

    public AccompanyItem(HotAccompany hotAccompany) {
        this(hotAccompany.accompany);
        this.isSung = hotAccompany.isSung;
    }

    public AccompanyItem(StateAccompany stateAccompany) {
        this(stateAccompany.accompany);
        this.isSung = stateAccompany.isSung;
    }

    public AccompanyItem(BookedAccompany bookedAccompany) {
        this(bookedAccompany.accompany);
        this.booked = true;
        this.bookedUsersCount = bookedAccompany.bookedUsersCount;
        this.isSung = bookedAccompany.isSung;
    }
}
