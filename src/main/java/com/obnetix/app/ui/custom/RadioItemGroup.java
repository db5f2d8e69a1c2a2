/*
 * Vertical container that makes its RadioItem children act like a radio group. A hierarchy
 * listener accepts only RadioItem children, tracks them in radioItems as they are added or
 * removed, and makes the group each item's checked-change listener. When an item reports a check,
 * the group records it as checkedItem, calls setChecked(false) on every other tracked item, and
 * passes the item to the optional OnCheckedListener.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RadioItemGroup extends LinearLayout implements RadioItem.OnCheckedChangeListener{
    public List<RadioItem> radioItems;
    public RadioItem checkedItem;
    public OnCheckedListener checkedListener;

    public RadioItemGroup(Context context) {
        super(context);
        initialize();
    }

    public RadioItemGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public RadioItemGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Children inflated from a layout file are added after the constructor runs, so they still go
     * through this listener. Any child that is not a RadioItem makes the add or remove throw
     * IllegalArgumentException. A later call to setOnHierarchyChangeListener would replace this
     * listener and stop the tracking.
     */
    public final void initialize() {
        radioItems = new ArrayList<>();
        setOrientation(VERTICAL);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof RadioItem){
                    RadioItem radioItem = (RadioItem) child;
                    radioItems.add(radioItem);
                    radioItem.setOnCheckedChangeListener(RadioItemGroup.this);
                }else {
                    throw new IllegalArgumentException("must RadioItem");
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof RadioItem){
                    // List removal matches by equals, so only the first equal entry is dropped.
                    radioItems.remove(child);
                }else {
                    throw new IllegalArgumentException("must RadioItem");
                }
            }
        });
    }

    /**
     * Records the item and calls notifyChecked on it, so the argument must not be null. Other
     * items are unchecked only when onCheckedChanged runs.
     */
    public void checkItem(RadioItem radioItem){
        this.checkedItem = radioItem;
        checkedItem.notifyChecked();
    }

    @Override
    public void onCheckedChanged(RadioItem radioItem) {
        this.checkedItem = radioItem;
        // Every tracked item that is not equal to the reported one gets setChecked(false), even if
        // it was already unchecked. The reported item's own state is left alone.
        for (RadioItem item : radioItems) {
            if (!item.equals(radioItem)){
                item.setChecked(false);
            }
        }
        // The listener is optional; without one, the change is only stored in checkedItem.
        if (checkedListener != null){
            checkedListener.onItemChecked(radioItem);
        }
    }

    public RadioItem getCheckedRadioItem(){
        return checkedItem;
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.checkedListener = listener;
    }

    public interface OnCheckedListener {
        void onItemChecked(RadioItem radioItem);
    }
}
