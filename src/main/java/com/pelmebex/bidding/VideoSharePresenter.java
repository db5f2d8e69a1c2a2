/*
 * Shows a horizontal row of share targets for one short video and turns a tapped target into a
 * share. Share data comes from a chain of requests, shortVideoId to VideoFeed to ShareResult, and
 * each result is kept in a field so later calls skip that request. A tap notifies the optional
 * ShareMediaListener, then shares through ShareManager once a ShareResult is cached. When
 * ShareManager calls back onShare, the presenter reports the share for the feed and may open a
 * lucky-money dialog. shortVideoId should be set first, since loadVideoFeed sends that field as
 * is.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;


import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.model.data.share.SentShareResponse;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.shortvideo.ShareRequestBody;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareAdapter;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoSharePresenter implements ShareCallback {
  public final FragmentActivity activity;

  @Inject
  public SquareService squareService;

  /**
   * Cached feed for shortVideoId, set only by loadVideoFeed. Once set, it is reused even if
   * shortVideoId later changes.
   */
  @Nullable
  public VideoFeed videoFeed;
  public final ShareAdapter adapter;
  /**
   * Stays null until loadShareInfo succeeds; showShareDialog shares only when it is non-null.
   */
  @Nullable
  public ShareResult shareResult;
  /**
   * The adapter is given this same list, so updateItems must change it in place rather than
   * replace it.
   */
  public final List<ShareItem> items;

  @Nullable
  public String shortVideoId;
  @Nullable
  public ShareMediaListener shareMediaListener;

  public VideoSharePresenter(@NotNull final FragmentActivity activity, @NotNull final RecyclerView rvShare, int itemWidth) {

        this.activity = activity;

        this.items = new ArrayList<>();

        // Fills squareService. It must run before any request, because every load and report reads
        // that field.
        AppComponentHolder.getAppComponent().injectVideoFeedPublishShareManager(this);

        this.adapter = new ShareAdapter(this.items, itemWidth);
        rvShare.setHasFixedSize(true);
        rvShare.setAdapter(adapter);
        rvShare.setLayoutManager(new LinearLayoutManager(rvShare.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.adapter.setOnItemClickListener( (view, position, id) -> {

            // position indexes items directly, so items and the adapter must stay in step through
            // updateItems.
            SHARE_MEDIA media = items.get(position).media;

            // 通知监听者
            if (VideoSharePresenter.this.shareMediaListener != null) {
              VideoSharePresenter.this.shareMediaListener.onShareMediaSelected(media);
            }

            VideoSharePresenter.this.showShareDialog(media);
        });

  }

  public VideoSharePresenter(@NotNull final FragmentActivity activity, @NotNull final RecyclerView rvShare) {
     // Uses a default item width computed by ExtensionsKt.scaleToInt(94.0F).
     this(activity, rvShare, ExtensionsKt.scaleToInt(94.0F));
  }

  /**
   * With no ShareResult cached, a tap only starts ensureShareInfo and nothing is shared for that
   * tap. A later tap, after the load finishes, goes through ShareManager.
   */
  public final void showShareDialog(final SHARE_MEDIA media) {
           if (this.shareResult == null) {
              this.ensureShareInfo();
           }else{
              ShareWrapper shareWrapper = new ShareWrapper(this.shareResult, media, "ShortVideoUploadSummary");
              ShareManager.share(this.activity, shareWrapper, (ShareCallback)this);
           }
   }

  /**
   * ShareManager calls this back with the wrapper built in showShareDialog. The success report
   * needs the feed id, so the feed is loaded first when it is not yet cached.
   */
  @Override
  public void onShare(@NotNull final ShareAction shareAction, @NotNull final ShareWrapper shareWrapper) {

        if (this.videoFeed == null) {
          this.loadVideoFeed((Function1)(new Function1() {
           public Object invoke(Object object) {
           this.onFeedLoaded((VideoFeed)object);
           return Unit.INSTANCE;
              }

              public final void onFeedLoaded(@NotNull VideoFeed it) {
                VideoSharePresenter.this.reportShareSuccess(shareWrapper.shareMedia, it.getId());
              }
            }));
        } else {
                SHARE_MEDIA shareMedia = shareWrapper.shareMedia;
                VideoFeed videoFeed = this.videoFeed;
                this.reportShareSuccess(shareMedia, videoFeed.getId());
        }
    }

  @NotNull
  public final SquareService getSquareService() {
      return this.squareService;
  }

    public final void setSquareService(@NotNull SquareService squareService) {
       this.squareService = squareService;
  }

  @Nullable
  public final String getShortVideoId() {
       return this.shortVideoId;
  }

  public final void setShortVideoId(@Nullable String shortVideoId) {
        this.shortVideoId = shortVideoId;
        // Starts loading at once. With videoFeed already cached, the new id does not change which
        // feed id is used.
        this.ensureShareInfo();
}

   /**
    * Runs two requests in turn when nothing is cached: the feed by shortVideoId, then its share
    * info by feed id. With a cached feed, only the second request runs.
    */
   public final void ensureShareInfo() {
        if (this.videoFeed == null) {
            this.loadVideoFeed((Function1)(new Function1() {

         public Object invoke(Object object) {
            this.onFeedLoaded((VideoFeed)object);
            return Unit.INSTANCE;
         }

                   public final void onFeedLoaded(@NotNull VideoFeed it) {
                       VideoSharePresenter.this.loadShareInfo(it.getId());
               }
             }));
        } else {
              VideoFeed videoFeed = this.videoFeed;
              this.loadShareInfo(videoFeed.getId());
        }
  }

  @Nullable
  public final ShareMediaListener getShareMediaListener() {
      return this.shareMediaListener;
  }

  public final void setShareMediaListener(@Nullable ShareMediaListener listener) {
      this.shareMediaListener = listener;
  }

  /**
   * Copies the given items into the shared list and redraws the whole row. An empty list leaves
   * the row empty.
   */
  public final void updateItems(@NotNull List<? extends ShareItem> items) {

        this.items.clear();
        this.items.addAll(items);
        this.adapter.notifyDataSetChanged();
  }

  /**
   * Posts the share success with the chosen media. The request uses applySchedulers, not
   * bindLifecycle, so it is not tied to the activity as the two loads are.
   */
  public final void reportShareSuccess(SHARE_MEDIA media, String videoFeedId) {

          Observable<SentShareResponse>observable = this.getSquareService().postSendVideoFeedShareSuccess(videoFeedId, new ShareRequestBody(media)).compose(RxTransformers.applySchedulers());
          Function1 function1 = new Function1() {
             public void onSentShareResponse(SentShareResponse it) {
                  // Only a non-empty luckyMoneyId opens the red-envelope dialog. A null or empty
                  // id does nothing.
                  if (!TextUtils.isEmpty(it.getLuckyMoneyId())) {
                        LuckyMoneyDialog.showRedEnvelope(VideoSharePresenter.this.activity.getSupportFragmentManager(), it.getLuckyMoneyId());
                  }
            }

          public Object invoke(Object object) {
             this.onSentShareResponse((SentShareResponse)object);
             return Unit.INSTANCE;
          }
    };

      observable.subscribe((Consumer<SentShareResponse>)(new Consumer<SentShareResponse>() {
           public final void accept(SentShareResponse it) {
              Function1 tmp = function1;
              tmp.invoke(it);
            }
      }), (Consumer<Throwable>)(new Consumer<Throwable>() {
         // Failures go to ShareErrorHandler, and no retry is made.
         public final void accept(Throwable it) {
               Function1 tmp = ShareErrorHandler.INSTANCE;
               tmp.invoke(it);
         }
      }));
   }

  /**
   * Fetches share info for a feed id, bound to the activity's lifecycle. On success, it only
   * stores the result, so a later tap can share.
   */
  public final void loadShareInfo(String videoFeedId) {
         Observable<ShareResult>observable = this.getSquareService().getVideoFeedShareInfo(videoFeedId).compose(RxTransformers.bindLifecycle(this.activity));
         Function1 function1 = new Function1() {
               public void onShareResult(ShareResult it) {
                  // Each success overwrites the cached result.
                  VideoSharePresenter.this.shareResult = it;
               }

               public Object invoke(Object object) {
                  this.onShareResult((ShareResult)object);
                  return Unit.INSTANCE;
               }
         };

         observable.subscribe((Consumer<ShareResult>)(new Consumer<ShareResult>() {
                                   public final void accept(ShareResult it) {
                                        Function1 tmp = function1;
                                        tmp.invoke(it);
                                 }
         }), (Consumer<Throwable>)(new Consumer<Throwable>() {
            public final void accept(Throwable it) {
               Function1 tmp = ShareErrorHandler.INSTANCE;
               tmp.invoke(it);
            }
         }));
  }

  /**
   * Fetches the feed for the current shortVideoId. The feed is cached before the callback runs, so
   * the callback and any later call see it.
   */
  public final void loadVideoFeed(Function1<? super VideoFeed, Unit> callback) {
        Observable<VideoFeed>observable = this.getSquareService().getVideoFeedByShortVideoId(this.shortVideoId).compose(RxTransformers.bindLifecycle(this.activity));
        Function1 function1 = new Function1() {
              public void onFeedLoaded(VideoFeed it) {
                  // Must come before callback.invoke, because the callbacks and ensureShareInfo
                  // rely on videoFeed being set.
                  VideoSharePresenter.this.videoFeed = it;
                  callback.invoke(it);
                }
            public Object invoke(Object object) {
               this.onFeedLoaded((VideoFeed)object);
               return Unit.INSTANCE;
            }
       };

       observable.subscribe((Consumer<VideoFeed>)(new Consumer<VideoFeed>() {
                        public final void accept(VideoFeed it) {
                             Function1 tmp = function1;
                             tmp.invoke(it);
                         }
       }), (Consumer<Throwable>)(new Consumer<Throwable>() {
          // On error, the callback never runs and videoFeed stays null, so the next
          // ensureShareInfo or onShare requests the feed again.
          public final void accept(Throwable it) {
             Function1 tmp = ShareErrorHandler.INSTANCE;
             tmp.invoke(it);
          }
       }));
  }

  /**
   * Told which media was tapped, before the share dialog flow starts.
   */
  public interface ShareMediaListener {
    void onShareMediaSelected(@NotNull SHARE_MEDIA media);
  }
}
