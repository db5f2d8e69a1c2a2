/*
 * Stacks every child on top of the others, each filling the group's full bounds, and reports sizes
 * aggregated from the children. The aggregates are computed lazily and cached until invalidate
 * sets needsSizing again; every size getter and layout recompute first when the flag is set.
 */
package com.pelmebex.bidding;

public class ChildrenSizeGroup extends WidgetGroup {
	public boolean needsSizing = true;
	public float maxWidth, maxHeight;
	public float minWidth, minHeight;
	public float prefWidth, prefHeight;
	
	public ChildrenSizeGroup() {
		setTransform(false);
		setWidth(150);
		setHeight(150);
		setEnabledState(EnabledState.childrenOnly);
	}

	/**
	 * Pref and min sizes are the largest across children, using current width and height for
	 * children that are not Layoutable; max sizes are the smallest positive child maximum, with 0
	 * meaning no child set one. For child max widths 0, 200 and 120 the result is 120.
	 */
	private void computeSizes () {
		needsSizing = false;
		prefWidth = 0;
		prefHeight = 0;
		maxWidth = 0;
		maxHeight = 0;
		minWidth = 0;
		minHeight = 0;
		ArraySlice children = getChildren();
		for (int i = 0, n = children.size; i < n; i++) {
			Container2 w = (Container2)children.get(i);
			// These locals shadow the fields; non-Layoutable children leave them at 0 and so never
			// limit the max.
			float maxWidth = 0, maxHeight = 0;
			if (w instanceof Layoutable) {
				Layoutable l = (Layoutable)w;
				prefWidth = Math.max(prefWidth, l.getPrefWidth());
				prefHeight = Math.max(prefHeight, l.getPrefHeight());
				minWidth = Math.max(minWidth, l.getMinWidth());
				minHeight = Math.max(minHeight, l.getMinHeight());
				maxWidth = l.getMaxWidth();
				maxHeight = l.getMaxHeight();
			} else {
				prefWidth = Math.max(prefWidth, w.getWidth());
				prefHeight = Math.max(prefHeight, w.getHeight());
				minWidth = Math.max(minWidth, w.getWidth());
				minHeight = Math.max(minHeight, w.getHeight());
			}

			if (maxWidth > 0) this.maxWidth = this.maxWidth == 0 ? maxWidth : Math.min(this.maxWidth, maxWidth);
			if (maxHeight > 0) this.maxHeight = this.maxHeight == 0 ? maxHeight : Math.min(this.maxHeight, maxHeight);
		}
	}

	public void addChild (Container2 widget) {
		addWidget(widget);
	}

	@Override
	public float getPrefWidth () {
		if (needsSizing) computeSizes();
		return prefWidth;
	}

	@Override
	public float getPrefHeight () {
		if (needsSizing) computeSizes();
		return prefHeight;
	}

	@Override
	public void layout () {
		if (needsSizing) computeSizes();
		float width = getWidth(), height = getHeight();
		ArraySlice children = getChildren();
		for (int i = 0, n = children.size; i < n; i++) {
			Container2 w = (Container2)children.get(i);
			// Every child gets the same rectangle at the origin, then validates so its own layout
			// reflects the new size.
			w.setBounds(0, 0, width, height);
			if (w instanceof Layoutable) ((Layoutable)w).validate();
		}
	}

	@Override
	public float getMaxHeight () {
		if (needsSizing) computeSizes();
		return maxHeight;
	}

	@Override
	public float getMaxWidth () {
		if (needsSizing) computeSizes();
		return maxWidth;
	}

	@Override
	public float getMinHeight () {
		if (needsSizing) computeSizes();
		return minHeight;
	}

	@Override
	public float getMinWidth () {
		if (needsSizing) computeSizes();
		return minWidth;
	}

	@Override
	public void invalidate () {
		super.invalidate();
		needsSizing = true;
	}	
	
	public ChildrenSizeGroup(Container2... widgets) {
		this();
		for(Container2 widget: widgets)
			addWidget(widget);
	}
}
