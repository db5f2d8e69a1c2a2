/*
 * Assigns LyricComponent's two bound fields from views found by id under a source view, and clears
 * them on unbind. The one-argument constructor uses the component itself as the source, and
 * findRequiredViewAsType fails if an id is missing or the view has another type. unbind works
 * once; a second call throws because target is already null.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LyricComponent_ViewBinding implements Unbinder {
  public LyricComponent target;

  @UiThread
  public LyricComponent_ViewBinding(LyricComponent target) {
    this(target, target);
  }

  @UiThread
  public LyricComponent_ViewBinding(LyricComponent target, View source) {
    this.target = target;

    target.mLineViewsContainer = Utils.findRequiredViewAsType(source, R.id.fl_lyric_lines_container, "field 'mLineViewsContainer'", FrameLayout.class);
    target.mLyricPlayTip = Utils.findRequiredViewAsType(source, R.id.play_tip, "field 'mLyricPlayTip'", LyricPlayTip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineViewsContainer = null;
    target.mLyricPlayTip = null;
  }
}
