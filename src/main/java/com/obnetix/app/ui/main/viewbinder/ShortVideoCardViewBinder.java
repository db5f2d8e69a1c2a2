/*
 * Binds a short-video card in a RecyclerView list. When the card is set to autoplay and has
 * videos, its ViewHolder plays them one after another in an embedded TXVodPlayer, muted at 1.5x
 * speed; otherwise it shows one cover image loaded through Glide. The binder picks the mode on
 * each bind and tears the player down through recycle() when RecyclerView recycles the holder.
 * Inside the holder, loadShortVideoPlayingData fills the play list, starts the first video and
 * preloads the other covers into coverCache, while the player listener hides the cover once frames
 * arrive and moves through the list, wrapping to the start. playState gates startPlay and
 * auto-resume, and a tap opens ShortVideoActivity for the video showing.
 */
package com.obnetix.app.ui.main.viewbinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.RoundingType;
import com.obnetix.app.GlideRequest;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.card.ShortVideoCard;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ShortVideoCardViewBinder extends ItemViewBinder<ShortVideoCard, ShortVideoCardViewBinder.ViewHolder> {
   private final Fragment host;
   private final List data;

   public ShortVideoCardViewBinder(Fragment host, List data) {
      this.host = host;
      this.data = data;
   }

   public final Fragment getHost() {
      return this.host;
   }

   @Override
   protected ShortVideoCardViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false because RecyclerView adds the item view to the parent itself.
      View view = inflater.inflate(R.layout.item_short_video_card, parent, false);
      return new ShortVideoCardViewBinder.ViewHolder(view, this.host, this.data);
   }

   @Override
   protected void onBindViewHolder(ShortVideoCardViewBinder.ViewHolder holder, ShortVideoCard item) {
      // Image and video loading is skipped while the host fragment is not added, since the Glide
      // requests are tied to that fragment; titles are still bound below in either case.
      if (this.host.isAdded()) {
         // An autoplay card with an empty video list falls back to its cover, which also keeps
         // loadShortVideoPlayingData from calling get(0) on an empty list.
         if (item.getAutoPlay() && !item.getShortVideoList().isEmpty()) {
            holder.loadShortVideoPlayingData(item.getShortVideoList());
         } else {
            holder.loadCover(item.getCoverUrl());
         }
      }

      this.bindTitles(holder, item);
   }

   @Override
   protected void onViewRecycled(ShortVideoCardViewBinder.ViewHolder holder) {
      super.onViewRecycled(holder);
      // Stops and drops the player so a recycled holder does not keep playing a video for a card
      // it no longer shows.
      holder.recycle();
   }

   private final void bindTitles(ShortVideoCardViewBinder.ViewHolder holder, ShortVideoCard card) {
      holder.setCard(card);
      // TextUtils.isEmpty treats null and "" alike, so a missing title counts as absent.
      boolean hasTitle = !TextUtils.isEmpty((CharSequence)card.getTitle());
      boolean hasSubtitle = !TextUtils.isEmpty((CharSequence)card.getSubtitle());

      if (hasTitle && hasSubtitle) {
         holder.getTvTitle().setText((CharSequence)card.getTitle());
         holder.getTvTitle2().setText((CharSequence)card.getSubtitle());
         // 0 is View.VISIBLE and 8 is View.GONE, so the second line takes no space when hidden.
         holder.getTvTitle().setVisibility(0);
         holder.getTvTitle2().setVisibility(0);
      } else if (!hasTitle && !hasSubtitle) {
         holder.getTvTitle().setVisibility(8);
         holder.getTvTitle2().setVisibility(8);
      } else {
         // Only one text is present: show it in the first title line.
         holder.getTvTitle().setVisibility(0);
         holder.getTvTitle2().setVisibility(8);
         if (hasTitle) {
            holder.getTvTitle().setText((CharSequence)card.getTitle());
         } else {
            holder.getTvTitle().setText((CharSequence)card.getSubtitle());
         }
      }

   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_title)
      public TextView tvTitle;
      @BindView(R.id.tv_title2)
      public TextView tvTitle2;
      @BindView(R.id.iv_cover)
      public ImageView ivCover;
      @BindView(R.id.fl_short_video_parent)
      public FrameLayout flParent;
      @BindView(R.id.short_video_view)
      public TXCloudVideoView videoView;
      public ShortVideoCard card;
      /**
       * Side length in pixels used for both the shown cover and the preloaded cover bitmaps.
       */
      private int coverWidth;
      private final RoundingType roundedCornersTransformation;
      private TXVodPlayer vodPlayer;
      private final ITXVodPlayListener playListener;
      private final ArrayList<ShortVideo> shortVideoPlayList;
      private ShortVideo currentPlayingShortVideo;
      // 1 while playing is allowed, 3 after pausePlay()
      private int playState;
      /**
       * Keyed by ShortVideo.id; it is filled asynchronously by CoverTarget and cleared whenever a
       * new play list is loaded.
       */
      private final HashMap<String, Bitmap> coverCache;
      private final Fragment host;
      private List data;

      public final TextView getTvTitle() {
         return this.tvTitle;
      }

      public final void setTvTitle(TextView tvTitle) {
         this.tvTitle = tvTitle;
      }

      public final TextView getTvTitle2() {
         return this.tvTitle2;
      }

      public final void setTvTitle2(TextView tvTitle2) {
         this.tvTitle2 = tvTitle2;
      }

      public final ImageView getIvCover() {
         return this.ivCover;
      }

      public final void setIvCover(ImageView ivCover) {
         this.ivCover = ivCover;
      }

      public final FrameLayout getFlParent() {
         return this.flParent;
      }

      public final void setFlParent(FrameLayout flParent) {
         this.flParent = flParent;
      }

      public final TXCloudVideoView getVideoView() {
         return this.videoView;
      }

      public final void setVideoView(TXCloudVideoView videoView) {
         this.videoView = videoView;
      }

      public final ShortVideoCard getCard() {
         return this.card;
      }

      public final void setCard(ShortVideoCard card) {
         this.card = card;
      }

      public final Fragment getHost() {
         return this.host;
      }

      public final List getData() {
         return this.data;
      }

      public final void setData(List data) {
         this.data = data;
      }

      private final void startShortVideoActivity(Context context, ShortVideo shortVideo) {
         Integer channelValue = this.card.getChannel();
         // A null channel is passed on as Integer.MIN_VALUE instead of being unboxed, which would
         // throw.
         int channel = channelValue != null ? channelValue : Integer.MIN_VALUE;
         (new ShortVideoActivity.Builder(context, shortVideo)).withChannel(channel).withDataSource(1).withNavigationTab(2).start();
         Analytics.getInstance().trackEvent("EnterShortVideo", "entry", "recommend", "shortVideoId", shortVideo.id);
      }

      public final void loadShortVideoPlayingData(List<? extends ShortVideo> shortVideoList) {
         // The caller must pass a non-empty list, because the first element is read without a
         // check.
         this.shortVideoPlayList.clear();
         this.shortVideoPlayList.addAll(shortVideoList);
         this.coverCache.clear();
         this.currentPlayingShortVideo = shortVideoList.get(0);
         // Playback starts before the preload, so the first video's cover always goes through
         // loadCover; coverCache was just cleared and the preload skips index 0 anyway.
         this.startPlay(this.currentPlayingShortVideo);
         this.preDownloadCover();
      }

      private final void startPlay(ShortVideo shortVideo) {
         // Once pausePlay has set playState to 3, any request to play, including auto-advance from
         // the listener, does nothing until resumePlay.
         if (this.playState == 1) {
            if (this.vodPlayer == null) {
               // The player is created lazily with the application context, and recycle() nulls it
               // so the next play after a rebind builds a fresh one.
               this.vodPlayer = new TXVodPlayer((Context)SquareApp.appContext());
            }

            TXVodPlayer player = this.vodPlayer;
            if (player != null) {
               player.setPlayerView(this.videoView);
            }

            player = this.vodPlayer;
            if (player != null) {
               player.setRenderMode(0);
            }

            player = this.vodPlayer;
            if (player != null) {
               player.setVodListener(this.playListener);
            }

            player = this.vodPlayer;
            if (player != null) {
               player.setRate(1.5F);
            }

            player = this.vodPlayer;
            if (player != null) {
               player.setMute(true);
            }

            // A video without a URL is skipped; hasPlayableVideo guards the jump so a list where
            // every URL is empty does not keep advancing forever.
            if (TextUtils.isEmpty((CharSequence)shortVideo.videoUrl)) {
               if (this.hasPlayableVideo()) {
                  this.autoPlayNextShortVideo();
               }
            } else {
               player = this.vodPlayer;
               if (player != null) {
                  // The previous clip is stopped before the next URL starts; looping is off so the
                  // end event can advance to the next video.
                  player.stopPlay(false);
               }

               player = this.vodPlayer;
               if (player != null) {
                  player.setLoop(false);
               }

               player = this.vodPlayer;
               if (player != null) {
                  player.startPlay(shortVideo.videoUrl);
               }

               // A preloaded cover is shown at once while the new clip buffers; without one, the
               // cover is fetched through Glide.
               Bitmap cachedCover = this.coverCache.get(shortVideo.id);
               if (cachedCover != null && !cachedCover.isRecycled()) {
                  this.ivCover.setVisibility(0);
                  this.ivCover.setImageBitmap(cachedCover);
               } else {
                  this.loadCover(shortVideo.coverUrl);
               }

               // A bitmap that was recycled elsewhere can no longer be drawn, so its entry is
               // dropped and the next play of that video loads the cover again.
               if (cachedCover != null && cachedCover.isRecycled()) {
                  this.coverCache.remove(shortVideo.id);
               }
            }
         }

      }

      private final boolean hasPlayableVideo() {
         for (ShortVideo video : this.shortVideoPlayList) {
            if (!TextUtils.isEmpty((CharSequence)video.videoUrl)) {
               return true;
            }
         }
         return false;
      }

      private final void autoPlayNextShortVideo() {
         if (this.currentPlayingShortVideo == null) {
            this.startPlay(this.shortVideoPlayList.get(0));
         } else {
            int index = this.shortVideoPlayList.indexOf(this.currentPlayingShortVideo);
            // With three videos and the current one at index 2, the index is not below size - 1,
            // so playback wraps to index 0. An index of -1, for a video no longer in the list,
            // also restarts at 0.
            if (index != -1 && index < this.shortVideoPlayList.size() - 1) {
               this.currentPlayingShortVideo = this.shortVideoPlayList.get(index + 1);
            } else {
               this.currentPlayingShortVideo = this.shortVideoPlayList.get(0);
            }

            this.startPlay(this.currentPlayingShortVideo);
         }

      }

      public final void loadCover(String coverUrl) {
         this.ivCover.setVisibility(0);
         // ivCover is made visible even when the fragment is detached, but the image request is
         // only made while it is attached.
         if (this.host.isAdded()) {
            // Size, center crop and rounding match preDownloadCover, so a cached bitmap and a
            // freshly loaded cover look the same.
            GlideRequest<Drawable> request = ImageLoader4.with(this.host).load(coverUrl).override(this.coverWidth, this.coverWidth).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().placeholder(R.drawable.live_holder).transform((Transformation)this.roundedCornersTransformation);
            request.into(this.ivCover);
         }

      }

      // Loads the covers of all videos after the first into coverCache.
      private final void preDownloadCover() {
         int index = 0;
         for (ShortVideo shortVideo : this.shortVideoPlayList) {
            int nextIndex = index + 1;
            // Index 0 is skipped because startPlay has already requested that cover directly.
            if (index != 0) {
               String coverUrl = shortVideo.coverUrl;
               ShortVideoCardViewBinder.ViewHolder.CoverTarget coverTarget = new ShortVideoCardViewBinder.ViewHolder.CoverTarget(shortVideo, this.coverWidth, this.coverWidth);
               ImageLoader4.with(this.host).asBitmap().load(coverUrl).override(this.coverWidth, this.coverWidth).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().transform((Transformation)this.roundedCornersTransformation).into(coverTarget);
            }
            index = nextIndex;
         }

      }

      public final void pausePlay() {
         // Pausing also stops the listener from resuming on its resume event and blocks startPlay.
         this.playState = 3;
         TXVodPlayer player = this.vodPlayer;
         if (player != null) {
            player.pause();
         }

      }

      public final void resumePlay() {
         // Restores playState to 1 so the listener's resume event and auto-advance work again.
         this.playState = 1;
         TXVodPlayer player = this.vodPlayer;
         if (player != null) {
            player.resume();
         }

      }

      public final void recycle() {
         TXVodPlayer player = this.vodPlayer;
         if (player != null) {
            // Stops playback with true passed to stopPlay, whereas startPlay passes false when
            // switching clips.
            player.stopPlay(true);
         }

         player = this.vodPlayer;
         if (player != null) {
            // The listener is detached so events the player still sends cannot advance or change
            // this holder after recycling.
            player.setVodListener(null);
         }

         this.vodPlayer = null;
         this.currentPlayingShortVideo = null;
         this.shortVideoPlayList.clear();
         // The play list is emptied here, so a later tap on a cover-only card finds nothing and
         // opens no activity.
         this.videoView.onDestroy();
      }

      public ViewHolder(View itemView, Fragment host, List data) {
         super(itemView);
         this.host = host;
         // If the screen is 1080 px wide and dpToPx(4) returns 12, the width is (1080 - 36) / 2 =
         // 522 px.
         this.coverWidth = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(4.0F) * 3) / 2;
         // One transformation is shared by loadCover and preDownloadCover so both bitmaps are
         // rounded the same way.
         this.roundedCornersTransformation = new RoundingType(ViewUtils.dpToPx(3.0F), 0, RoundingType.CornerType.ALL);
         this.coverCache = new HashMap<>();
         this.shortVideoPlayList = new ArrayList<>();
         this.playState = 1;
         // Views must be bound before flParent gets its click listener below.
         ButterKnife.bind(this, itemView);
         this.data = data;
         this.flParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               // A tap opens the video now playing, else the first in the list, else does nothing.
               if (currentPlayingShortVideo != null) {
                  Context context = v.getContext();
                  startShortVideoActivity(context, currentPlayingShortVideo);
               } else if (!shortVideoPlayList.isEmpty()) {
                  Context context = v.getContext();
                  startShortVideoActivity(context, shortVideoPlayList.get(0));
               }

            }
         });
         this.playListener = new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
               switch(event) {
               // The cover is hidden only when this event arrives, so it stays on screen while the
               // player buffers.
               case 2003:
                  getIvCover().setVisibility(8);
                  return;
               case 2004:
               case 2007:
               case 2008:
               case 2009:
               case 2010:
               case 2011:
               case 2012:
               default:
                  break;
               case 2005:
                  // Each video is only previewed for three seconds.
                  if ((float)param.getInt("EVT_PLAY_PROGRESS_MS") > 3000) {
                     autoPlayNextShortVideo();
                     return;
                  }
                  break;
               // When a clip plays through before the preview limit is hit, this event advances to
               // the next one.
               case 2006:
                  autoPlayNextShortVideo();
                  return;
               case 2013:
                  // On this event the player is resumed only while playState is 1, so a clip that
                  // finishes preparing after pausePlay stays paused.
                  if (playState == 1) {
                     player.resume();
                  }
                  return;
               }

            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle bundle) {
            }
         };
      }

      // Stores a pre-downloaded cover so startPlay can show it without loading.
      final class CoverTarget extends SimpleTarget<Bitmap> {
         private final ShortVideo shortVideo;

         CoverTarget(ShortVideo shortVideo, int width, int height) {
            super(width, height);
            this.shortVideo = shortVideo;
         }

         @Override
         public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            // The id key matches the lookup in startPlay, so the bitmap is shown the next time
            // that video starts.
            ShortVideoCardViewBinder.ViewHolder.this.coverCache.put(this.shortVideo.id, resource);
         }

         /**
          * A failed load leaves no entry, so startPlay falls back to loadCover for that video.
          */
         @Override
         public void onLoadFailed(Drawable errorDrawable) {
         }
      }
   }
}
