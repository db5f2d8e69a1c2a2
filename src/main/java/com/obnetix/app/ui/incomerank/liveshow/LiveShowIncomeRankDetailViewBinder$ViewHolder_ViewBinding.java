/*
 * Attaches the twelve views of a live-show income rank row to its ViewHolder's fields and detaches
 * them again. The constructor resolves each id in the row's root view and checks the type of every
 * view except the divider and the inner stroke, which stay plain Views. unbind releases the holder
 * and sets each of those fields back to null, and it throws if called a second time.
 */
package com.obnetix.app.ui.incomerank.liveshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import butterknife.internal.Utils;

public class LiveShowIncomeRankDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public LiveShowIncomeRankDetailViewBinder.ViewHolder holder;

  @UiThread
  public LiveShowIncomeRankDetailViewBinder$ViewHolder_ViewBinding(
      LiveShowIncomeRankDetailViewBinder.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup stops with an error naming the field if the id is missing from the inflated
    // layout or the view has the wrong class, so the layout must hold all twelve ids.
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.squareBorderIconView = Utils.findRequiredViewAsType(source, R.id.square_border_icon_view, "field 'squareBorderIconView'", SquareBorderIconView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // findRequiredView is used here without a type check because the field is declared as a plain
    // View.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.ivTopContributor = Utils.findRequiredViewAsType(source, R.id.iv_top_contributor, "field 'ivTopContributor'", ImageView.class);
    target.rectMedalGroup = Utils.findRequiredViewAsType(source, R.id.rect_medal_group, "field 'rectMedalGroup'", RectMedalGroup.class);
    target.rectMedalGroupAgeLevel = Utils.findRequiredViewAsType(source, R.id.rect_medal_age_level, "field 'rectMedalGroupAgeLevel'", RectMedalGroup.class);
    target.mFlLiveShowAnim = Utils.findRequiredViewAsType(source, R.id.fl_live_show_anim, "field 'mFlLiveShowAnim'", FrameLayout.class);
    target.mLiveShowAnimView = Utils.findRequiredViewAsType(source, R.id.live_show_anim_view, "field 'mLiveShowAnimView'", RankLiveShowAnimView.class);
    target.mLivingInnerStroke = Utils.findRequiredView(source, R.id.living_inner_stroke, "field 'mLivingInnerStroke'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowIncomeRankDetailViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing holder before the fields makes any later unbind hit the exception above instead of
    // nulling the fields twice.
    this.holder = null;

    holder.flParent = null;
    holder.squareBorderIconView = null;
    holder.tvName = null;
    holder.tvIncome = null;
    holder.tvIndex = null;
    holder.bottomDivider = null;
    holder.ivTopContributor = null;
    holder.rectMedalGroup = null;
    holder.rectMedalGroupAgeLevel = null;
    holder.mFlLiveShowAnim = null;
    holder.mLiveShowAnimView = null;
    holder.mLivingInnerStroke = null;
  }
}
