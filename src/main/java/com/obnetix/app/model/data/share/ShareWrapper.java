/*
 * Bundles what one share action needs: the target platform, a share type string, and either a
 * bitmap alone or share content with a resolved image URL. The bitmap constructor sets
 * shareBitmapOnly and leaves share and imageUrl null. Every other public constructor passes into
 * the private one, which picks the image URL from the share, from the given user or from the
 * stored own profile.
 */
package com.obnetix.app.model.data.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.model.data.user.BaseUser;
import com.pelmebex.bidding.MyProfileStore;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareWrapper {

  @Nullable public final Share share;
  @Nullable public final String imageUrl;
  @Nullable public final Bitmap sharedImage;
  @NonNull public final SHARE_MEDIA shareMedia;
  @NonNull public final String shareType;
  /**
   * True only when the bitmap constructor is used; in that case share and imageUrl are null and
   * sharedImage carries the content.
   */
  public final boolean shareBitmapOnly;

  public ShareWrapper(@Nullable Bitmap image,
      @NonNull SHARE_MEDIA shareMedia, @NonNull String shareType) {
    this.shareMedia = shareMedia;
    this.shareType = shareType;
    this.share = null;
    this.imageUrl = null;
    this.sharedImage = image;
    this.shareBitmapOnly = true;
  }

  public ShareWrapper(@NonNull Share share,
      @NonNull SHARE_MEDIA shareMedia, @NonNull String shareType) {
    this(share, null, shareMedia, shareType);
  }

  /**
   * The ShareResult must hold an entry for shareMedia, because the private constructor reads that
   * entry's image URL straight away.
   */
  public ShareWrapper(@NonNull ShareResult shareResult,
      @NonNull SHARE_MEDIA shareMedia, @NonNull String shareType) {
    this(shareResult.getShare(shareMedia), null, shareMedia, shareType);
  }

  public ShareWrapper(@NonNull ShareResult shareResult, @Nullable BaseUser baseUser,
      @NonNull SHARE_MEDIA shareMedia,
      @NonNull String shareType) {
    this(shareResult.getShare(shareMedia), baseUser, shareMedia, shareType);
  }

  private ShareWrapper(@NonNull Share share, @Nullable BaseUser baseUser,
      @NonNull SHARE_MEDIA shareMedia,
      @NonNull String shareType) {
    this.share = share;
    this.shareMedia = shareMedia;
    this.shareType = shareType;
    this.sharedImage = null;
    this.shareBitmapOnly = false;
    // Fallback order: the share's own imageUrl, then the given user's photoUrl, then the stored
    // profile's photo. For example, an empty share image with baseUser null uses
    // MyProfileStore.requireProfile().getPhotoUrl(). A non-null user wins even if its photoUrl is
    // empty.
    if (TextUtils.isEmpty(share.imageUrl)) {
      if (baseUser == null) {
        imageUrl = MyProfileStore.requireProfile().getPhotoUrl();
      } else {
        imageUrl = baseUser.photoUrl;
      }
    } else {
      imageUrl = share.imageUrl;
    }
  }
}
