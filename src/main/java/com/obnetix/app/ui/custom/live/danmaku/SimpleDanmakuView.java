/*
 * Shows one danmaku message as a line of text with the sender's avatar, drawing the current user's
 * own messages in red. A tap on the whole item opens the sender's profile. bindMessage stores the
 * message so that the click handler on fl_parent can read its sender later.
 */
package com.obnetix.app.ui.custom.live.danmaku;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.UserProfileOpener;
import com.pelmebex.bidding.MyProfileStore;

public class SimpleDanmakuView extends DanmakuView {

  @BindView(R.id.tv_text) TextView mTvText;
  @BindView(R.id.iv_avatar) ImageView mIvAvatar;

  public int showType;
  public DanmakuMessage message;

  public SimpleDanmakuView(@NonNull Context context, float speedScale, int showType) {
    super(context, speedScale);
    this.showType = showType;
  }


  @Override
  public void inflate2(Context context) {
    // The layout is attached to this view, and ButterKnife binds the fields and onClick against
    // the returned root.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_danmaku_simple, this, true));
  }

  @Override
  public void bindMessage(DanmakuMessage msg) {
    BaseUser user = msg.from;
    message = msg;
    mTvText.setText(msg.text);
    // The old drawable is cleared before loading so the previous message's avatar does not stay in
    // place.
    mIvAvatar.setImageDrawable(null);
    ImageLoader5.loadImage(user.photoUrl, mIvAvatar);
    // Own messages get red text (ARGB 0xFFF8576E) inside a red avatar ring, and everyone else gets
    // white text and a white ring.
    if (MyProfileStore.isCurrentUser(user.id)) {
      mTvText.setTextColor(0xFFF8576E);
      mIvAvatar.setBackgroundResource(R.drawable.shape_circle_primary_red);
    } else {
      mTvText.setTextColor(0xFFFFFFFF);
      mIvAvatar.setBackgroundResource(R.drawable.shape_circle_white);
    }
  }

  @OnClick(R.id.fl_parent)
  public void onClick(View view) {
    if (view.getId() == R.id.fl_parent) {
      openUserProfile();
    }
  }

  private void openUserProfile() {
    BaseUser user = message.from;
    // Nothing opens when the sender is missing or has an empty id, and the context must be a
    // BaseActivity or the cast throws.
    if (user != null && !TextUtils.isEmpty(user.id)) {
      UserProfileOpener.open((BaseActivity) getContext(), new UserDataAdapter(message.from));
    }
  }
}
