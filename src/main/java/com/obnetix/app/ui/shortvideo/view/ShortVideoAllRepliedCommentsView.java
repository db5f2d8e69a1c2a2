/*
 * Shows the replies under one root comment of the current short video, fetched page by page from
 * SquareService, and lets the user reply to the root or to a chosen reply. After a first-page load
 * the list holds the root comment, then a title item with the reply count, then the replies. A
 * sticky decoration pins that title item as the header. setRootComment must run before loading,
 * sending or adding, since those read rootComment. A chosen reply target is cleared after a send
 * to it, on hide and when the mirror input shows.
 */
package com.obnetix.app.ui.shortvideo.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ItemList;
import com.obnetix.app.ItemTypeAdapter;
import com.obnetix.app.ListDefaults;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.R;
import com.obnetix.app.RepliedCommentProvider;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.StickyDecoration;
import com.obnetix.app.TextCommentProvider;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.comment.PointedRepliedTextComment;
import com.obnetix.app.model.data.comment.PointedRepliedTextCommentResult;
import com.obnetix.app.model.data.comment.RepliedTextComment;
import com.obnetix.app.model.data.comment.TextComment;
import com.obnetix.app.model.data.shortvideo.ShortVideoCommentRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.usercomment.TextCommentsView;
import com.obnetix.app.ui.shortvideo.adapter.CommentTitleProvider;

import java.util.List;

import javax.inject.Inject;

public class ShortVideoAllRepliedCommentsView extends TextCommentsView {

  @Inject public SquareService mSquareService;
  private ShortVideoActivity activity;

  private ItemList<Object> items = new ItemList<>();
  /**
   * The adapter is built over the same list that items.getItems() returns, so every change to
   * items needs a matching notify call before it shows.
   */
  protected ItemTypeAdapter adapter = new ItemTypeAdapter(items.getItems());
  private TextComment rootComment;
  private CommentTitleProvider.TitleData titleItem;
  private TextComment replyToComment;

  public ShortVideoAllRepliedCommentsView(@NonNull Context context) {
    super(context);
    init();
  }

  public ShortVideoAllRepliedCommentsView(
      @NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  @Override
  public void onViewClicked(View view) {
    super.onViewClicked(view);
  }

  private void init() {
    AppComponentHolder.getAppComponent().inject(this);
    activity = (ShortVideoActivity) ViewUtils.getActivity(getContext());
    // The title item's reply count starts at zero until setRootComment copies in the root's count.
    titleItem = new CommentTitleProvider.TitleData(0);

    adapter.register(NoMoreState.class, new LoadMoreViewProvider());

    // Row providers are chosen by item class; the video id they get is read once, here at
    // construction.
    adapter.register(TextComment.class, new TextCommentProvider(activity.getCurrentVideoId(), items.getItems(), this));
    adapter.register(PointedRepliedTextComment.class, new RepliedCommentProvider(activity.getCurrentVideoId(), this));
    adapter.register(CommentTitleProvider.TitleData.class, new CommentTitleProvider());

    mTvEmpty.setText("");
    mRvComments.setAdapter(adapter);
    mRvComments.addItemDecoration(new StickyDecoration(new StickyDecoration.Callback() {
      @Override
      public int findHeaderPosition(int pos) {
        // Walks back from pos to the nearest title item and falls back to 0 if none lies at or
        // before it. For example, with the root at 0, the title at 1 and a reply at 5, it checks
        // 5, 4, 3, 2 and 1 and returns 1; for pos 0, isHeader(0) is false, pos becomes -1 and it
        // returns 0.
        while (true) {
          if (isHeader(pos)) {
            return pos;
          }

          pos--;
          if (pos < 0) {
            return 0;
          }
        }
      }

      @Override
      public void bindHeader(View bindTo, int headerPos) {
        // Position 0 holds the root comment, not a title, so the header view only loses its
        // background and gets no text.
        if (headerPos == 0) {
          bindTo.setBackgroundDrawable(null);
          return;
        }
        String headerStr = ViewUtils.getString(R.string.all_replies, titleItem.replyCount);
        SpannableString span = new SpannableString(headerStr);
        // Grey covers the text from index 4 to the end, so the first four characters keep the
        // view's default colour; the formatted string must be at least four characters long, or
        // setSpan throws.
        span.setSpan(new ForegroundColorSpan(0xFF999999), 4, headerStr.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) bindTo).setText(span);
        // -1 as an ARGB colour is opaque white, so the pinned header hides the rows scrolling
        // under it.
        bindTo.setBackgroundColor(-1);
      }

      @Override
      public boolean isHeader(int itemPos) {
        Object item = items.getItems().get(itemPos);
        return item instanceof CommentTitleProvider.TitleData;
      }

      @Override
      public int getHeaderLayoutId(int headerPos) {
        return R.layout.item_short_video_comment_title;
      }
    }));

    mTvTitle.setText(R.string.replies_detail);
    mTvCommentsCount.setVisibility(View.GONE);
  }

  public void setRootComment(TextComment rootComment) {
    this.rootComment = rootComment;
    // Seeds the title's count; updateRepliesCount then moves it by one for each reply added or
    // removed.
    titleItem.replyCount = rootComment.repliesCount;
  }

  @Override
  public void onHide() {
    ((ViewGroup) getParent()).removeView(this);
    resetInputHint();
  }

  @Override
  public void showMirrorInput() {
    super.showMirrorInput();
    resetInputHint();
  }

  @Nullable
  private String getShortVideoId() {
    return activity.getCurrentVideoId();
  }

  @Override
  public int getCommentsCount() {
    return activity.getCurrentVideo() == null
        ? 0 : activity.getCurrentVideo().commentsCount;
  }

  @Override
  public void requestComments() {
    resetLoadMore();
    // Reloading starts again at page 1, which renderComments treats as a full rebuild.
    onCommentsScrolled(1);
  }

  @Override
  public void onCommentsScrolled(final int pageOffset) {
    String shortVideoId = getShortVideoId();
    // With no current video id, nothing is requested and the list keeps its contents.
    if (TextUtils.isEmpty(shortVideoId)) {
      return;
    }

    // The request is composed with the activity's current page through bindToPage; the empty error
    // handler drops failures, so a failed load leaves the list unchanged.
    mSquareService.getShortVideoRepliedTextComments(shortVideoId, rootComment.id, pageOffset)
        .compose(RxTransformers.bindToPage(activity.getCurrentPage()))
        .map(ShortVideoAllRepliedCommentsView::extractComments)
        .subscribe(comments ->
            ShortVideoAllRepliedCommentsView.this.onCommentsLoaded(pageOffset, comments),
            throwable -> { });
  }

  private static List extractComments(PointedRepliedTextCommentResult result) throws Exception {
    return result.comments;
  }

  private void onCommentsLoaded(final int pageOffset, List comments) throws Exception {
    renderComments(comments, pageOffset);
  }

  private void renderComments(List<PointedRepliedTextComment> comments, int pageOffset) {
    // Page 1 rebuilds the list with the root at 0 and the title at 1, which keeps position 1 as
    // the row updateRepliesCount refreshes.
    if (pageOffset == 1) {
      items.clear();
      items.add(rootComment);
      items.add(titleItem);
    }
    // An empty page marks the end of the list; a non-empty one appends the new replies and resets
    // the position to the default.
    if (comments.isEmpty()) {
      items.setHasMore(false);
    } else {
      appendNewComments(comments);
      items.setPosition(ListDefaults.position());
    }
    adapter.notifyDataSetChanged();
  }

  private void appendNewComments(List<PointedRepliedTextComment> comments) {
    for (PointedRepliedTextComment comment : comments) {
      // Filter new comments to prevent repeated addition.
      if (!items.getItems().contains(comment)) {
        // Each reply that is kept is tagged with the root's id before it goes into the list.
        comment.rootCommentId = rootComment.id;
        items.add(comment);
      }
    }
  }

  @Override
  public void sendComment(final String content) {
    String shortVideoId = getShortVideoId();
    if (TextUtils.isEmpty(shortVideoId)) {
      return;
    }

    // With no chosen target, the reply goes to the root. After a reply to a chosen target, the
    // target and hint reset, so the next send goes to the root again.
    if (replyToComment == null) {
      sendReply(shortVideoId, rootComment, content);
    } else {
      sendReply(shortVideoId, replyToComment, content);
      resetInputHint();
    }
  }

  private void sendReply(String videoId, TextComment comment, String content) {
    mSquareService.createShortVideoTextCommentReply(videoId, comment.id,
        new ShortVideoCommentRequest(content))
        .compose(RxTransformers.ioToMain())
        .subscribe(newComment -> addReplyItem(comment, newComment), throwable -> { });
  }

  private void addReplyItem(TextComment comment, RepliedTextComment newComment)
      throws Exception {
    // The title count rises before the insert. The new reply always goes at the end of the list,
    // whichever comment it answers, and the list scrolls to it. Send errors are dropped, so a
    // failed send changes nothing.
    updateRepliesCount(1);

    PointedRepliedTextComment pointedRepliedTextComment =
        new PointedRepliedTextComment(newComment, comment.id, rootComment.id);
    int insertPosition = items.size();
    items.getItems().add(insertPosition, pointedRepliedTextComment);
    adapter.notifyItemInserted(insertPosition);
    mRvComments.scrollToPosition(insertPosition);
  }

  private void updateRepliesCount(int delta) {
    titleItem.replyCount += delta;
    // Only row 1, the title after a first-page load, is redrawn.
    adapter.notifyItemChanged(1);
  }

  private void resetInputHint() {
    replyToComment = null;
    setHint(ViewUtils.getString(R.string.short_video_input_hint));
  }

  @Override
  public void removeComment(TextComment targetComment) {
    // Deleting the root comment closes the whole replies view instead of editing the list.
    if (targetComment.isRootComment()) {
      hide();
      return;
    }
    // The count drops by one even when no item with that id is found in the list.
    updateRepliesCount(-1);
    int index = ShortVideoTextCommentsView.indexOfComment(items.getItems(), targetComment.id);
    if (index != -1) {
      items.remove(index);
      // When the last item goes, a full refresh is used instead of a single removal notice.
      if (items.size() == 0) {
        adapter.notifyDataSetChanged();
      } else {
        adapter.notifyItemRemoved(index);
      }
    }
    // getCommentsCount reads the current video's commentsCount, or 0 when there is no current
    // video, so the activity receives that count minus one, which is -1 with no video.
    activity.seekCurrentPage(getCommentsCount() - 1);
  }

  @Override
  public void setReplyTarget(TextComment target) {
    replyToComment = target;
    ViewUtils.showSoftInput(mEtInputBar);
    // The hint names the target's user, so both target and target.user must be non-null.
    setHint(ViewUtils.getString(R.string.short_video_comment_reply_hint, replyToComment.user.name));
  }
}
