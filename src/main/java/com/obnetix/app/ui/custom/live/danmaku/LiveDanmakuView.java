/*
 * Concrete bullet comment showing the sender's avatar, name, medals and message text inside a
 * bordered bubble. inflateLayout inflates the layout and binds views with ButterKnife during
 * construction; bindMessage then fills them per message, applies an optional custom theme, and
 * keeps the message for clicks. Tapping the text opens a KTV invitation dialog when the message
 * carries one inside LivePublishActivity; tapping the name or avatar opens the sender's profile.
 */
package com.obnetix.app.ui.custom.live.danmaku;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.liveshow.BroadcastAtUser;
import com.obnetix.app.model.data.liveshow.DanmakuCustomTheme;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.ktv.KtvInvitationAlertDialog;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.UserProfileOpener;

public class LiveDanmakuView extends DanmakuView {

  /**
   * Calls super(context), so the base speed default applies.
   */
  public LiveDanmakuView(@NonNull Context context, int showType) {
    super(context);
  }

  /**
   * Assigned by bindMessage and read by onClick and showUserInfo; null until the first bind.
   */
  public DanmakuMessage message;
  @BindView(R.id.iv_avatar) ImageView mIvAvatar;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_text) TextView mTvText;
  @BindView(R.id.iv_decoration) ImageView mIvDecoration;
  @BindView(R.id.iv_border) ImageView mIvBorder;
  @BindView(R.id.fl_border_content) LiveGradientBorderLayout mFlBorderContent;
  @BindView(R.id.rect_medal_group) RectMedalGroup rectMedalGroup;

  @Override
  public void inflateLayout(Context context) {
    // Attaching to root adds the inflated views as children of this view; the bound fields have no
    // initializers, so the constructor order of the base class does not reset them.
    View root = LayoutInflater.from(context).inflate(R.layout.layout_danmaku, this, true);
    ButterKnife.bind(this, root);
  }

  @OnClick({2131366187, 2131366374, 2131363164})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_text:
        // The instanceof check guards the later cast to AppCompatActivity, and the dialog needs
        // both the invitation and the sender name.
        if (message != null && message.accompany != null && getContext() instanceof LivePublishActivity) {
          FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
          KtvInvitationAlertDialog.showInvitation(fragmentManager, message.accompany, message.from.name);
        }
        break;
      case R.id.tv_name:
      case R.id.iv_avatar:
        showUserInfo();
        break;
    }
  }

  @Override
  public void bindMessage(DanmakuMessage data) {
    setHighlightedText(data);
    mTvName.setText(data.from.name);
    // Cleared before loading so a previous message's avatar does not stay visible while the new
    // one loads or if it fails.
    mIvAvatar.setImageDrawable(null);
    ImageLoader5.loadAvatarSized(data.from.photoUrl, mIvAvatar, CommonUtils.dpToPxInt(36.0F));
    if (data.customTheme != null) {
      applyCustomTheme(data.customTheme);
    } else {
      // Without a theme, the border colour and both theme images are reset, so a theme from an
      // earlier message on a reused view does not carry over.
      mFlBorderContent.setColor(0x4D000000);
      mIvDecoration.setVisibility(GONE);
      mIvBorder.setVisibility(GONE);
    }

    this.message = data;

    // Text colour priority: an invitation takes the fixed colour, otherwise the theme's font
    // colour, otherwise white.
    if (data.accompany != null) {
      mTvText.setTextColor(Color.parseColor("#FFE67E"));
    } else {
      DanmakuCustomTheme customTheme = data.customTheme;
      if (customTheme != null) {
        mTvText.setTextColor(customTheme.fontColor());
      } else {
        mTvText.setTextColor(Color.WHITE);
      }
    }

    // Medals are bound only when the context resolves to an Activity, since the image loader is
    // created from it.
    Activity activity = CommonUtils.getActivity(getContext());
    if (activity != null) {
      rectMedalGroup.bindMedals(
              ImageLoader4.with(activity),
              data.from,
              data.from.fansClubsMedal,
              data.from.liveGroupMedalUrl
      );
    }
  }

  public final void setHighlightedText(DanmakuMessage data) {
    BroadcastAtUser atUser = data.atUser;
    // The contains check keeps indexOf non-negative; if the mention appears twice, only the first
    // occurrence is bolded.
    if (atUser != null && data.text.contains(CommonUtils.formatAtMention(atUser.name))) {
      String text = CommonUtils.formatAtMention(atUser.name);
      int index = data.text.indexOf(text);
      SpannableString str = new SpannableString(data.text);
      str.setSpan(new StyleSpan(Typeface.BOLD), index, index + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      mTvText.setText(str);
    } else {
      mTvText.setText(data.text);
    }
  }

  public final void showUserInfo() {
    // Requires bindMessage to have run so message is set, and the context must be a BaseActivity
    // for the cast.
    if (message.from != null && !TextUtils.isEmpty(message.from.id)) {
      UserProfileOpener.showUserProfile((BaseActivity) getContext(), new UserDataAdapter(message.from));
    }
  }

  /**
   * The border image and the decoration are each shown and loaded only when their URL is non-null,
   * otherwise hidden; DiskCacheStrategy.ALL caches both the source and the transformed image.
   */
  public void applyCustomTheme(DanmakuCustomTheme customTheme) {
    mFlBorderContent.applyDanmakuTheme(customTheme, CommonUtils.dpToPxInt(19.0F));
    if (customTheme.getPhotoBorderUrl() != null) {
      mIvBorder.setVisibility(View.VISIBLE);
      ImageLoader4.with(getContext()).load((customTheme.getPhotoBorderUrl()))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(mIvBorder);
    } else {
      mIvBorder.setVisibility(View.GONE);
    }

    if (customTheme.getDecorationUrl() != null) {
      mIvDecoration.setVisibility(View.VISIBLE);
      ImageLoader4.with(getContext()).load(customTheme.getDecorationUrl())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(mIvDecoration);
    } else {
      mIvDecoration.setVisibility(View.GONE);
    }
  }

}
