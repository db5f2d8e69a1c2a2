/*
 * Fills LiveInputBarView's three view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor uses the view itself as the source.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class LiveInputBarView_ViewBinding implements Unbinder {
  private LiveInputBarView target;

  @Keep
  public LiveInputBarView_ViewBinding(LiveInputBarView target) {
    this(target, target);
  }

  @Keep
  public LiveInputBarView_ViewBinding(LiveInputBarView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or has the wrong type, and
    // the quoted field name goes into that error message.
    target.mEtInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'mEtInputBar'", EditText.class);
    target.mDanmakuSwith = Utils.findRequiredViewAsType(source, R.id.iv_danmaku_switch, "field 'mDanmakuSwith'", ImageView.class);
    target.mTvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'mTvSendText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInputBarView target = this.target;
    // A second unbind throws. The target is detached before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputBar = null;
    target.mDanmakuSwith = null;
    target.mTvSendText = null;
  }
}
