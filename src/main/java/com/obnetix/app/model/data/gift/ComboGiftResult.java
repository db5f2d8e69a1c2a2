/*
 * Gson wrapper mapping the combos array to ComboGift database entities.
 */
package com.obnetix.app.model.data.gift;

import com.obnetix.app.model.db.ComboGift;

import java.util.List;

public class ComboGiftResult {

    public List<ComboGift> combos;
}
