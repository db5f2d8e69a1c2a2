package com.pelmebex.bidding;

import com.obnetix.app.model.db.PackGift;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One pack-gift cell of the gift dialog's pack tab: new PackGiftItem(checked, enabled, packGift).
 * The name FeatureState matches on is the pack gift id; the checked flag is FeatureState's
 * visible flag.
 */
public class PackGiftItem extends FeatureState {

    public final PackGift pack;

    public PackGiftItem(boolean checked, boolean enabled, PackGift pack) {
        super(enabled, checked);
        this.pack = pack;
    }

    public PackGift getPackGift() {
        return pack;
    }

    public PackGift getGift() {
        return pack;
    }

    public String getId() {
        return pack == null ? "" : pack.getId();
    }

    @NotNull
    @Override
    public String getName() {
        return getId();
    }

    @NotNull
    @Override
    public List<String> getKeys() {
        return Collections.singletonList(getId());
    }

    public boolean isChecked() {
        return isVisible();
    }

    public void setChecked(boolean checked) {
        setVisible(checked);
    }

    public boolean isSelected() {
        return isVisible();
    }
}
