package com.obnetix.app.ui.shortvideo.usercomment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.UserShortVideoCommentReceivedLikesPage;
import com.obnetix.app.base.BaseActivity;

import java.util.HashMap;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014\u00a8\u0006\b",
   d2 = {"Lcom/obnetix/app/ui/shortvideo/usercomment/UserShortVideoCommentReceivedLikesActivity;", "Lcom/obnetix/app/base/BaseActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "laoyou_productionRelease"},
   k = 1
)
public final class UserShortVideoCommentReceivedLikesActivity extends BaseActivity {
   public static final UserShortVideoCommentReceivedLikesActivity.Starter starter = new UserShortVideoCommentReceivedLikesActivity.Starter((DefaultConstructorMarker)null);
   private HashMap _$_findViewCache;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.fragment_container);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // Reuse the page already in the container, else create a new one
      Fragment existingPage = this.getSupportFragmentManager().findFragmentById(R.id.content_frame);
      Fragment page = existingPage == null ? (Fragment)UserShortVideoCommentReceivedLikesPage.Companion.newInstance() : existingPage;
      if (existingPage == null) {
         this.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, page).commit();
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
      d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
      d2 = {"Lcom/obnetix/app/ui/shortvideo/usercomment/UserShortVideoCommentReceivedLikesActivity$Companion;", "", "()V", "start", "", "context", "Landroid/content/Context;", "laoyou_productionRelease"},
      k = 1
   )
   public static final class Starter {
      private Starter() {
      }

      public final void start(@NonNull Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         context.startActivity(new Intent(context, UserShortVideoCommentReceivedLikesActivity.class));
      }

      public Starter(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
