/*
 * Binds the views of the item_live_income_rank_top layout to typed fields, so callers need no
 * findViewById calls. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up every required child by id and returns a fully populated instance, or throws for the
 * first one that is absent. bind can also be called directly on a view that was inflated
 * elsewhere. The root LinearLayout is exposed twice, as rootView and as flParent. The other fields
 * hold three animation views and three numbered sets of avatar, container, medal group, income
 * value and name views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.incomerank.liveshow.RankLiveShowAnimView;

public final class ItemLiveIncomeRankTopBinding implements ViewBinding {
  /**
   * Same object as flParent; this is the view getRoot returns and the one a caller adds to a
   * container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RankLiveShowAnimView copperLiveShowAnimView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final RankLiveShowAnimView goldLiveShowAnimView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final LinearLayout llIncomeRank1;

  @NonNull
  public final LinearLayout llIncomeRank2;

  @NonNull
  public final LinearLayout llIncomeRank3;

  @NonNull
  public final RectMedalGroup rectMedalGroup1;

  @NonNull
  public final RectMedalGroup rectMedalGroup2;

  @NonNull
  public final RectMedalGroup rectMedalGroup3;

  @NonNull
  public final RankLiveShowAnimView silverLiveShowAnimView;

  @NonNull
  public final TextView tvIncomeValue1;

  @NonNull
  public final TextView tvIncomeValue2;

  @NonNull
  public final TextView tvIncomeValue3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Stores the views as given without checking them; only bind guarantees that every argument was
   * found in the inflated layout, so prefer bind or inflate over calling this directly.
   */
  public ItemLiveIncomeRankTopBinding(@NonNull LinearLayout rootView,
      @NonNull RankLiveShowAnimView copperLiveShowAnimView, @NonNull LinearLayout flParent,
      @NonNull RankLiveShowAnimView goldLiveShowAnimView, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3,
      @NonNull LinearLayout llIncomeRank1, @NonNull LinearLayout llIncomeRank2,
      @NonNull LinearLayout llIncomeRank3, @NonNull RectMedalGroup rectMedalGroup1,
      @NonNull RectMedalGroup rectMedalGroup2, @NonNull RectMedalGroup rectMedalGroup3,
      @NonNull RankLiveShowAnimView silverLiveShowAnimView, @NonNull TextView tvIncomeValue1,
      @NonNull TextView tvIncomeValue2, @NonNull TextView tvIncomeValue3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.copperLiveShowAnimView = copperLiveShowAnimView;
    this.flParent = flParent;
    this.goldLiveShowAnimView = goldLiveShowAnimView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.llIncomeRank1 = llIncomeRank1;
    this.llIncomeRank2 = llIncomeRank2;
    this.llIncomeRank3 = llIncomeRank3;
    this.rectMedalGroup1 = rectMedalGroup1;
    this.rectMedalGroup2 = rectMedalGroup2;
    this.rectMedalGroup3 = rectMedalGroup3;
    this.silverLiveShowAnimView = silverLiveShowAnimView;
    this.tvIncomeValue1 = tvIncomeValue1;
    this.tvIncomeValue2 = tvIncomeValue2;
    this.tvIncomeValue3 = tvIncomeValue3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemLiveIncomeRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveIncomeRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while the view
    // is attached by hand below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_income_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root rather than parent even when attached, so every lookup stays
    // inside this item's own tree.
    return bind(root);
  }

  @NonNull
  public static ItemLiveIncomeRankTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on its first null result, so the throw below runs only
    // with id holding the failing view's id; for example, if iv_avatar_2 and tv_name_3 were both
    // absent, only iv_avatar_2 is reported, because it is checked first.
    missingId: {
      id = R.id.copper_live_show_anim_view;
      // findChildViewById searches the views beneath rootView, so each of these ids must belong to
      // a descendant of the root; the result is cast to the declared field type on assignment.
      RankLiveShowAnimView copperLiveShowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (copperLiveShowAnimView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a bound view that is not a LinearLayout
      // throws ClassCastException here, after only the copper view has been checked.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.gold_live_show_anim_view;
      RankLiveShowAnimView goldLiveShowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (goldLiveShowAnimView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ll_income_rank_1;
      LinearLayout llIncomeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeRank1 == null) {
        break missingId;
      }

      id = R.id.ll_income_rank_2;
      LinearLayout llIncomeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeRank2 == null) {
        break missingId;
      }

      id = R.id.ll_income_rank_3;
      LinearLayout llIncomeRank3 = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeRank3 == null) {
        break missingId;
      }

      id = R.id.rect_medal_group_1;
      RectMedalGroup rectMedalGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup1 == null) {
        break missingId;
      }

      id = R.id.rect_medal_group_2;
      RectMedalGroup rectMedalGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup2 == null) {
        break missingId;
      }

      id = R.id.rect_medal_group_3;
      RectMedalGroup rectMedalGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup3 == null) {
        break missingId;
      }

      id = R.id.silver_live_show_anim_view;
      RankLiveShowAnimView silverLiveShowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (silverLiveShowAnimView == null) {
        break missingId;
      }

      id = R.id.tv_income_value_1;
      TextView tvIncomeValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue1 == null) {
        break missingId;
      }

      id = R.id.tv_income_value_2;
      TextView tvIncomeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue2 == null) {
        break missingId;
      }

      id = R.id.tv_income_value_3;
      TextView tvIncomeValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the root is cast again to fill the
      // rootView field.
      return new ItemLiveIncomeRankTopBinding((LinearLayout) rootView, copperLiveShowAnimView,
          flParent, goldLiveShowAnimView, ivAvatar1, ivAvatar2, ivAvatar3, llIncomeRank1,
          llIncomeRank2, llIncomeRank3, rectMedalGroup1, rectMedalGroup2, rectMedalGroup3,
          silverLiveShowAnimView, tvIncomeValue1, tvIncomeValue2, tvIncomeValue3, tvName1, tvName2,
          tvName3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which layout entry is missing rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so a layout that lacks a view fails right
    // away instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
