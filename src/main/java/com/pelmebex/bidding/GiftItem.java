package com.pelmebex.bidding;

import com.obnetix.app.model.db.Gift;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One gift cell of the gift dialog's pages. The name FeatureState matches on is the gift id; the
 * checked flag is FeatureState's visible flag. A gift starts enabled and unchecked.
 */
public class GiftItem extends FeatureState {

    public final Gift gift;

    public GiftItem(Gift gift) {
        super(true, false);
        this.gift = gift;
    }

    public String getId() {
        return gift == null ? "" : gift.id;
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
