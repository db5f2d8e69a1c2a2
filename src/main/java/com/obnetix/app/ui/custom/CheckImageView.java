/*
 * A round toggle icon: one check icon is tinted and the background is swapped according to the
 * checked state. initAttrs fills the colours, drawables, initial state and an optional text from
 * XML or from built-in defaults, and updateAppearance applies them. setChecked redraws only when
 * the state actually changes.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.CommonUtils;

public class CheckImageView extends AppCompatImageView {
  public boolean checked = false;
  public int checkedIconRes;
  public int checkedColor;
  public int uncheckedColor;
  public int checkedBackgroundRes;
  public int uncheckedBackgroundRes;
  @Nullable public String text;

  public CheckImageView(Context context) {
    super(context);
    initAttrs(null);
  }

  public CheckImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(attrs);
  }

  public CheckImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(attrs);
  }

  private void initAttrs(AttributeSet attrs) {
    int padding = CommonUtils.dpToPxInt(10.0f);
    setPadding(padding, padding, padding, padding);
    setClickable(true);
    // Without attributes the defaults are set but updateAppearance isn't called, so they only
    // appear once setChecked changes the state.
    if (attrs == null) {
      checkedIconRes = R.drawable.checked;
      checkedColor = uncheckedColor = Color.WHITE;
      checkedBackgroundRes = R.drawable.shape_circle_primary_red;
      uncheckedBackgroundRes = R.drawable.shape_circle_white50;
      return;
    }
    Context context = getContext();
    Theme theme = context.getTheme();
    // Styleable indices: 0 is the initial state, 1 and 5 are the checked and unchecked
    // backgrounds, 2 and 6 are the checked and unchecked tints, 3 is the icon and 4 is the text.
    // Missing attributes fall back to the same defaults as the no-attribute path, and the array is
    // recycled in finally.
    TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.CheckImageView, 0, 0);
    try {
      checkedIconRes =
          typedArray.getResourceId(3, R.drawable.checked);
      checkedColor = typedArray.getColor(2, Color.WHITE);
      uncheckedColor = typedArray.getColor(6, Color.WHITE);
      checkedBackgroundRes =
          typedArray.getResourceId(1,
              R.drawable.shape_circle_primary_red);
      uncheckedBackgroundRes =
          typedArray.getResourceId(5,
              R.drawable.shape_circle_white50);
      checked = typedArray.getBoolean(0, false);
      text = typedArray.getString(4);
    } catch (Exception e) {
      Logger2.errorThrowable(e);
    } finally {
      typedArray.recycle();
    }
    updateAppearance();
  }

  public String getText() {
    return text;
  }

  public final void updateAppearance() {
    // mutate gives this view its own drawable state, so the SRC_IN tint, which recolours the
    // icon's opaque pixels, doesn't carry over to other uses of the same resource.
    Drawable drawable = getResources().getDrawable(checkedIconRes).mutate();
    drawable.setColorFilter(checked ? checkedColor : uncheckedColor, PorterDuff.Mode.SRC_IN);
    setImageDrawable(drawable);
    setBackgroundResource(checked ? checkedBackgroundRes : uncheckedBackgroundRes);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    // Skips the redraw when the state is unchanged.
    if (this.checked != checked) {
      this.checked = checked;
      updateAppearance();
    }
  }
}
