/*
 * Binds a LiveMenu's view fields to views found by id inside a source view, and sends clicks from
 * eight of those views to the target's single onClick(View) through debouncing listeners. Butter
 * Knife's Utils throws if a required id is missing or has the wrong type, so the layout holding
 * these ids must already be inflated when the constructor runs. unbind reverses the work: it
 * clears the target's fields and detaches every listener, and it may be called only once.
 */
package com.obnetix.app.ui.custom.live;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Created on the UI thread for one LiveMenu. Each click-bound view is also held here, so the
 * listeners can be removed after the target's fields are nulled.
 */
public class LiveMenu_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private LiveMenu target;

  private View viewLlPretty;

  private View viewLlSwitchCamera;

  private View viewLlShare;

  private View viewTvBeauty0;

  private View viewTvBeauty1;

  private View viewTvBeauty2;

  private View viewTvBeauty3;

  /**
   * ll_mirror has no field on the target, so this reference is the only handle unbind has on it.
   */
  private View viewLlMirror;

  @UiThread
  public LiveMenu_ViewBinding(LiveMenu target) {
    // The target is also the source, so LiveMenu must itself be a View that contains all these
    // ids.
    this(target, target);
  }

  @UiThread
  public LiveMenu_ViewBinding(final LiveMenu target, View source) {
    this.target = target;

    target.mIvTurnPretty = Utils.findRequiredViewAsType(source, R.id.iv_turn_pretty, "field 'mIvTurnPretty'", ImageView.class);
    // Reused for each clickable view: it is found once, cast into the target's field, kept in a
    // binding field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pretty, "field 'mLlPretty' and method 'onClick'");
    target.mLlPretty = Utils.castView(view, R.id.ll_pretty, "field 'mLlPretty'", LinearLayout.class);
    viewLlPretty = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset is posted on the
    // main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick, which has to tell the views apart by the id
        // of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_camera, "field 'mLlSwitchCamera' and method 'onClick'");
    target.mLlSwitchCamera = Utils.castView(view, R.id.ll_switch_camera, "field 'mLlSwitchCamera'", LinearLayout.class);
    viewLlSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBeautyPanel = Utils.findRequiredViewAsType(source, R.id.ll_beauty_panel, "field 'mLlBeautyPanel'", LinearLayout.class);
    target.mTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_top_menu, "field 'mTopMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onClick'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stays a plain View with no cast, so any view type with this id is accepted.
    target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    target.tvBeautyMenu = Utils.findRequiredViewAsType(source, R.id.tv_beauty_menu, "field 'tvBeautyMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_beauty_0, "field 'mTvBeauty0' and method 'onClick'");
    target.mTvBeauty0 = Utils.castView(view, R.id.tv_beauty_0, "field 'mTvBeauty0'", TextView.class);
    viewTvBeauty0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beauty_1, "field 'mTvBeauty1' and method 'onClick'");
    target.mTvBeauty1 = Utils.castView(view, R.id.tv_beauty_1, "field 'mTvBeauty1'", TextView.class);
    viewTvBeauty1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beauty_2, "field 'mTvBeauty2' and method 'onClick'");
    target.mTvBeauty2 = Utils.castView(view, R.id.tv_beauty_2, "field 'mTvBeauty2'", TextView.class);
    viewTvBeauty2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beauty_3, "field 'mTvBeauty3' and method 'onClick'");
    target.mTvBeauty3 = Utils.castView(view, R.id.tv_beauty_3, "field 'mTvBeauty3'", TextView.class);
    viewTvBeauty3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvMirror = Utils.findRequiredViewAsType(source, R.id.tv_mirror, "field 'mTvMirror'", TextView.class);
    // Only the click is wired here. The target gets no field for this container, only for the
    // tv_mirror text inside it.
    view = Utils.findRequiredView(source, R.id.ll_mirror, "method 'onClick'");
    viewLlMirror = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call fails on the
    // check above.
    LiveMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be released with the layout, even while the
    // LiveMenu object is still alive.
    target.mIvTurnPretty = null;
    target.mLlPretty = null;
    target.mLlSwitchCamera = null;
    target.mLlBeautyPanel = null;
    target.mTopMenu = null;
    target.mLlShare = null;
    target.mDividerBottom = null;
    target.tvBeautyMenu = null;
    target.mTvBeauty0 = null;
    target.mTvBeauty1 = null;
    target.mTvBeauty2 = null;
    target.mTvBeauty3 = null;
    target.mIvArrow = null;
    target.mTvMirror = null;

    // These are non-null here, because the constructor either set all eight or threw. Removing
    // each listener stops later clicks from calling onClick on a target that has been unbound.
    viewLlPretty.setOnClickListener(null);
    viewLlPretty = null;
    viewLlSwitchCamera.setOnClickListener(null);
    viewLlSwitchCamera = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewTvBeauty0.setOnClickListener(null);
    viewTvBeauty0 = null;
    viewTvBeauty1.setOnClickListener(null);
    viewTvBeauty1 = null;
    viewTvBeauty2.setOnClickListener(null);
    viewTvBeauty2 = null;
    viewTvBeauty3.setOnClickListener(null);
    viewTvBeauty3 = null;
    viewLlMirror.setOnClickListener(null);
    viewLlMirror = null;
  }
}
