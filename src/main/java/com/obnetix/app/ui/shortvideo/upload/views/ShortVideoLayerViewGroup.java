/*
 * Keeps a stack of ShortVideoLayerOperationView layers inside a FrameLayout and tracks which layer
 * is editable through selectedIndex, which must stay in step with the positions in layerViews.
 * Adding a layer makes it the selected one. Clicks on a layer go through onClick, which sorts them
 * into single or double clicks by timing and, if that kind is enabled, selects the layer and
 * reports the old and new index to the listener. A click that reaches the group itself clears the
 * editable state of every layer.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoLayerViewGroup extends FrameLayout implements View.OnClickListener {

    public final String tag = "TCLayerViewGroup";

    public List<ShortVideoLayerOperationView> layerViews;
    /**
     * -1 means no layer is selected; any other value is a position in layerViews.
     */
    public int selectedIndex = -1;

    public boolean singleClickEnabled = true;
    public boolean doubleClickEnabled = false;
    /**
     * Holds the times of the last two clicks in milliseconds; both are reset to 0 after a double
     * click so a third quick click starts a new pair.
     */
    public long previousClickTime = 0L;
    public long lastClickTime = 0L;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ShortVideoLayerOperationView priview, int position, int currentIndex);
    }

    /**
     * The argument is only compared with the list size; it is the current selection that gets
     * turned off.
     */
    public final void deselectIndex(int nowSelectIndex) {
        if (nowSelectIndex < layerViews.size()) {
            if (selectedIndex == -1) {
                return;
            }
            layerViews.get(selectedIndex).setEditable(false);
            selectedIndex = -1;
        }
    }


    /**
     * Turns off every layer, not just the one at selectedIndex.
     */
    public void clearSelection() {
        for (int i = 0; i < layerViews.size(); i++) {
            layerViews.get(i).setEditable(false);
        }
        selectedIndex = -1;
    }

    /**
     * An out-of-range index, including -1 from a failed indexOf, is ignored and the selection
     * stays as it was. The previous layer is made non-editable before the new one becomes
     * editable.
     */
    public void selectItem(int index) {

        if (index < layerViews.size() && index >= 0) {
            if (selectedIndex != -1) {
                layerViews.get(selectedIndex).setEditable(false);
            }
            layerViews.get(index).setEditable(true);
            selectedIndex = index;
        }
    }

    /**
     * Example: layers [A, B, C] with C selected (2); removing A gives index 0 < 2, so
     * selectedIndex drops to 1 and still points at C.
     */
    public void removeLayerView(ShortVideoLayerOperationView view) {
        int index = layerViews.indexOf(view);
        layerViews.remove(view);
        // The selection is reset to none only when the removed layer was the selected one.
        if (index == selectedIndex) {
            selectedIndex = -1;
        } else if (index != -1 && index < selectedIndex) {
            selectedIndex--;
        }
        removeView(view);
        // Detaches this group as the click listener so the removed view no longer calls back into
        // it.
        view.setOnClickListener(null);
    }

    /**
     * The listener gets the selection from before the click as position and the clicked index as
     * currentIndex; a view not in the list yields -1, which selectItem ignores but the listener
     * still receives.
     */
    public final void handleItemClick(View view) {
        ShortVideoLayerOperationView priview = (ShortVideoLayerOperationView) view;
        int index = layerViews.indexOf(priview);
        int nowSelectIndex = selectedIndex;
        selectItem(index);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(priview, nowSelectIndex, index);
        }

    }

    public final void onGroupClick(View view) {
        clearSelection();
    }

    public ShortVideoLayerViewGroup(Context context) {
        super(context);
        init();
    }

    public ShortVideoLayerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShortVideoLayerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        layerViews = new ArrayList<>();
        // Clicks that land on the group rather than on a layer clear the selection.
        setOnClickListener(view -> onGroupClick(view));
    }

    public ShortVideoLayerOperationView getLayerOperationView(int index) {
        return layerViews.get(index);
    }

    public void setDoubleClickEnabled(boolean b) {
        doubleClickEnabled = b;
    }

    public void setSingleClickEnabled(boolean b) {
        singleClickEnabled = b;
    }

    public void addLayerView(ShortVideoLayerOperationView operationView) {
        layerViews.add(operationView);
        // The new layer is selected before it is attached as a child.
        selectItem(layerViews.size() - 1);
        addView(operationView);
        operationView.setOnClickListener(this);
    }

    @Override
    public int getChildCount() {
        // The count comes from layerViews, not from the frame's attached children.
        return layerViews.size();
    }

    /**
     * 获取选中的贴纸
     */
    public ShortVideoLayerOperationView getSelectedLayerOperationView() {
        if (layerViews.isEmpty()) {
            return null;
        }
        // Returns the selected layer; when none is selected, the first layer is selected and
        // returned. Returns null when there are no layers.
        if (selectedIndex == -1) {
            selectItem(0);
        }
        return layerViews.get(selectedIndex);
    }

    public int getSelectedViewIndex() {
        return selectedIndex;
    }

    @Override
    public void onClick(View view) {
        // Two clicks within 300 ms count as a double click
        previousClickTime = lastClickTime;
        lastClickTime = System.currentTimeMillis();
        // Example: clicks at 1000 and 1250 ms differ by 250, so this is a double click. The very
        // first click compares against 0 and counts as single. With double clicks disabled, the
        // second click of a quick pair is dropped.
        if (lastClickTime - previousClickTime < 300) {
            lastClickTime = 0L;
            previousClickTime = 0L;
            if (doubleClickEnabled) {
                handleItemClick(view);
            }
        } else {
            if (singleClickEnabled) {
                handleItemClick(view);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }
}
