package com.obnetix.app.ui.shortvideo.usercomment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.UserShortVideoReceivedCommentPage;
import com.obnetix.app.UserShortVideoSentCommentPage;
import com.obnetix.app.base.BaseActivity;

import java.util.HashMap;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\bH\u0002J\u0012\u0010\f\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010",
   d2 = {"Lcom/obnetix/app/ui/shortvideo/usercomment/UserShortVideoCommentActivity;", "Lcom/obnetix/app/base/BaseActivity;", "()V", "receivedCommentsPage", "Lcom/obnetix/app/ui/shortvideo/usercomment/UserShortVideoReceivedCommentPage;", "sentCommentsPage", "Lcom/obnetix/app/ui/shortvideo/usercomment/UserShortVideoSentCommentPage;", "changeCurrentPage", "", "newPage", "Landroidx/fragment/app/Fragment;", "init", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "laoyou_productionRelease"},
   k = 1
)
public final class UserShortVideoCommentActivity extends BaseActivity {
   private final UserShortVideoReceivedCommentPage receivedCommentsPage = new UserShortVideoReceivedCommentPage();
   private final UserShortVideoSentCommentPage sentCommentsPage = new UserShortVideoSentCommentPage();
   @NonNull
   public static final String BUNDLE_KEY_SHOW_SENT_PAGE_BY_DEFAULT = "com.obnetix.app.BUNDLE_KEY_SHOW_SENT_PAGE_BY_DEFAULT";
   public static final UserShortVideoCommentActivity.Starter starter = new UserShortVideoCommentActivity.Starter((DefaultConstructorMarker)null);
   private HashMap _$_findViewCache;

   public static final UserShortVideoSentCommentPage access$getSentCommentsPage$p(UserShortVideoCommentActivity $this) {
      return $this.sentCommentsPage;
   }

   public static final UserShortVideoReceivedCommentPage access$getReceivedCommentsPage$p(UserShortVideoCommentActivity $this) {
      return $this.receivedCommentsPage;
   }

   public static final void access$changeCurrentPage(UserShortVideoCommentActivity $this, Fragment newPage) {
      $this.changeCurrentPage(newPage);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_user_short_video_comment);
      this.init();
   }

   private final void init() {
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ((TextView)this._$_findCachedViewById(R.id.tv_navigation_received)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            UserShortVideoCommentActivity.access$changeCurrentPage(UserShortVideoCommentActivity.this, (Fragment)UserShortVideoCommentActivity.access$getReceivedCommentsPage$p(UserShortVideoCommentActivity.this));
         }
      }));
      ((TextView)this._$_findCachedViewById(R.id.tv_navigation_sent)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            UserShortVideoCommentActivity.access$changeCurrentPage(UserShortVideoCommentActivity.this, (Fragment)UserShortVideoCommentActivity.access$getSentCommentsPage$p(UserShortVideoCommentActivity.this));
         }
      }));
      Fragment toBeOpenedFirst;
      if (this.getIntent().getBooleanExtra("com.obnetix.app.BUNDLE_KEY_SHOW_SENT_PAGE_BY_DEFAULT", false)) {
         toBeOpenedFirst = (Fragment)this.sentCommentsPage;
      } else {
         toBeOpenedFirst = (Fragment)this.receivedCommentsPage;
      }

      this.changeCurrentPage(toBeOpenedFirst);
   }

   private final void changeCurrentPage(Fragment newPage) {
      // Highlight the tab of the page being shown
      if (Intrinsics.areEqual(newPage, this.receivedCommentsPage)) {
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_received)).setTypeface((Typeface)null, 1);
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_received)).setTextColor(-447158);
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_sent)).setTypeface((Typeface)null, 0);
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_sent)).setTextColor(-10066330);
      } else if (Intrinsics.areEqual(newPage, this.sentCommentsPage)) {
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_received)).setTypeface((Typeface)null, 0);
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_received)).setTextColor(-10066330);
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_sent)).setTypeface((Typeface)null, 1);
         ((TextView)this._$_findCachedViewById(R.id.tv_navigation_sent)).setTextColor(-447158);
      }

      FragmentManager supportFragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
      Fragment currentPage = supportFragmentManager.findFragmentById(R.id.fragment_container);
      if (currentPage != null && !Intrinsics.areEqual(currentPage, newPage)) {
         supportFragmentManager.beginTransaction().remove(currentPage).commitNow();
      }

      if (newPage.isAdded()) {
         supportFragmentManager.beginTransaction().show(newPage).commitNow();
      } else {
         supportFragmentManager.beginTransaction().add(R.id.fragment_container, newPage).commitNow();
      }

   }

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
      d2 = {"Lcom/obnetix/app/ui/shortvideo/usercomment/UserShortVideoCommentActivity$Companion;", "", "()V", "BUNDLE_KEY_SHOW_SENT_PAGE_BY_DEFAULT", "", "start", "", "context", "Landroid/content/Context;", "showSentPageByDefault", "", "laoyou_productionRelease"},
      k = 1
   )
   public static final class Starter {
      private Starter() {
      }

      public final void start(@NonNull Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         context.startActivity(new Intent(context, UserShortVideoCommentActivity.class));
      }

      public final void start(@NonNull Context context, boolean showSentPageByDefault) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, UserShortVideoCommentActivity.class);
         intent.putExtra("com.obnetix.app.BUNDLE_KEY_SHOW_SENT_PAGE_BY_DEFAULT", showSentPageByDefault);
         context.startActivity(intent);
      }

      public Starter(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
