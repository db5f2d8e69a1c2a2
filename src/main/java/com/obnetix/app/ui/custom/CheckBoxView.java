/*
 * An image view that acts as a checkbox. XML attributes give the initial checked state and one
 * drawable per state, and each click flips the state and swaps the image.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;

public class CheckBoxView extends AppCompatImageView {
  public int checkedResId;
  public int uncheckedResId;
  public boolean checked = false;

  public CheckBoxView(Context context) {
    super(context);
    initAttrs(null);
  }

  public CheckBoxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(attrs);
  }

  public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(attrs);
  }

  private void onClick(View view) {
    toggle();
  }

  public void toggle() {
    setChecked(!checked);
  }

  public boolean isChecked() {
    return checked;
  }

  /**
   * Without attributes this returns early, so no click listener is set and both resource ids stay
   * 0. Styleable indices 0, 1 and 2 are read as the initial state, the checked image and the
   * unchecked image, with -1 when an image is absent. The array is recycled even if reading fails.
   */
  public final void initAttrs(AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    Context context = getContext();
    Theme theme = context.getTheme();
    TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.CheckBoxView, 0, 0);
    try {
      boolean checked = typedArray.getBoolean(0, false);
      checkedResId = typedArray.getResourceId(1, -1);
      uncheckedResId = typedArray.getResourceId(2, -1);
      setChecked(checked);
    } catch (Exception e) {
      Logger2.errorThrowable(e);
    } finally {
      typedArray.recycle();
    }
    setOnClickListener(this::onClick);
    setClickable(true);
  }

  /**
   * Sets the image on every call, even when the state hasn't changed.
   */
  public void setChecked(boolean checked) {
    this.checked = checked;
    if (checked) {
      setImageResource(checkedResId);
    } else {
      setImageResource(uncheckedResId);
    }
  }
}
