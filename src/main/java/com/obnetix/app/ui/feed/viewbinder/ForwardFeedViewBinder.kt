/*
 * Binds forwarded feed items into a row that holds a content view for each kind of original post,
 * plus a postscripts line. A full bind runs the base bind and joins the postscript chain into one
 * spannable text. It then sets the tag icons and calls one of five bind methods chosen by
 * forwardableType. Each of those methods shows its own content view and hides the others, or shows
 * the no-original notice when the original is null. Partial binds with payloads update only the
 * audio postscript state or rebind the video view. The ViewHolder wires each view's clicks and
 * drives audio postscript playback through the shared AudioPostscriptPlayback.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.AudioPostscript
import com.obnetix.app.model.data.feed.ForwardFeed
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.obnetix.app.model.data.feed.PostscriptInfo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity
import com.obnetix.app.ui.feed.view.FeedImagesView
import com.obnetix.app.ui.feed.view.FeedVideoView
import com.obnetix.app.ui.feed.view.LinkFeedView
import com.obnetix.app.ui.feed.view.PostscriptsLayout
import com.obnetix.app.ui.feed.view.SoloFeedView
import com.obnetix.app.ui.mv.MusicVideoActivity
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.obnetix.app.ui.voicechat.base.AudioCommentView
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.CompletionCallback
import com.pelmebex.bidding.AudioPostscriptPlayback
import com.pelmebex.bidding.FeedVideoAutoPlayer
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.TopicClickListener
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView

/**
 * videoPlayManager is handed to every holder's FeedVideoView in its init, and controller goes to
 * every holder for audio postscript playback.
 */
class ForwardFeedViewBinder(val videoPlayManager: FeedVideoAutoPlayer,
                            val controller: AudioPostscriptPlayback,
                            eventEntry: String,
                            liveShowEventEntry: String) : BaseFeedViewBinder<ForwardFeedWrapper, ForwardFeedViewBinder.ViewHolder>(eventEntry, liveShowEventEntry) {

  override fun initViewType() {
    // Fills this binder's injected members from the application component.
    AppComponentHolder.getAppComponent().inject(this)
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    // Each holder keeps the binder itself, so its click handlers can read videoPlayManager,
    // eventEntry and requestFromFeedRecommendApi.
    return ViewHolder(createItemView(inflater, parent, R.layout.item_feed_forward), controller, this)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: ForwardFeedWrapper, payloads: List<Any>) {
    // No payload means a full rebind, which the base class handles.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, item, payloads)
      return
    }

    // Only the first payload is examined. An AudioItemState updates the audio postscript view
    // alone and leaves the text and content views untouched.
    if (payloads[0] is AudioItemState) {
      holder.audioCommentView.setState(payloads[0] as AudioItemState)
    } else if (payloads[0] == 0) {
      val forward = item.forward
      when (forward.forwardableType) {
        1-> bindShortVideoForward(forward, holder)
        2 -> bindMusicVideoForward(forward, holder)
        else -> super.onBindViewHolder(holder, item, payloads)
      }
    } else {
      // Any other payload is left to the base class.
      super.onBindViewHolder(holder, item, payloads)
    }
  }

  override fun onViewRecycled(holder: ViewHolder) {
    super.onViewRecycled(holder)
    // A recycled row is paused, so it stops the playback of the item it showed before.
    holder.feedVideoView.pausePlayback()
  }

  override fun onViewDetachedFromWindow(holder: ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    // Detach goes further than recycle: the player is released, not only paused, and the images
    // view is reset.
    holder.feedVideoView.releasePlayer()
    holder.imagesFeedView.reset()
  }

  override fun onBindViewHolder(holder: ViewHolder, item: ForwardFeedWrapper) {
    super.onBindViewHolder(holder, item)

    val forward = item.forward
    bindPostscripts(holder, forward.postscripts)
    // The tag layout reports a value through the callback, and that value becomes the left margin
    // of the postscripts' first line. The handpick tag counts only when coterieConfig is non-null.
    holder.postscriptsLayout.feedTagLayout.setTags(item.feed.tagUrls, item.isCoterieHandpick && coterieConfig != null) {
      holder.postscriptsLayout.setFirstLineLeftMargin(it)
    }

    // Each branch either shows one content view or shows the no-original notice, and it hides the
    // other views. A type outside 0 to 4 binds no content view.
    when (forward.forwardableType) {
      0 -> bindMomentForward(forward, holder)
      1 -> bindShortVideoForward(forward, holder)
      2 -> bindMusicVideoForward(forward, holder)
      3 -> bindSoloForward(forward, holder)
      4-> bindLinkForward(forward, holder)
    }
  }

  /**
   * Shows the solo view, or the no-original notice when soloVideoFeed is null. A non-null
   * soloVideoFeed must carry a non-null solo, or the !! throws.
   */
  fun bindSoloForward(feed: ForwardFeed, holder: ViewHolder) {
    holder.imagesFeedView.visibility = View.GONE
    holder.feedVideoView.visibility = View.GONE
    holder.linkFeedView.visibility = View.GONE

    val soloFeed = feed.soloVideoFeed

    if (soloFeed == null) {
      holder.tvNoOriginalFeed.visibility = View.VISIBLE
      holder.soloFeedView.visibility = View.GONE
    } else {
      val solo = soloFeed.solo!!

      // On the detail page the content is shown expanded rather than folded.
      if (isDetailPage) {
        holder.soloFeedView.expandContent()
      }

      holder.tvNoOriginalFeed.visibility = View.GONE
      holder.soloFeedView.visibility = View.VISIBLE
      holder.soloFeedView.bindSolo(solo.creator, solo)
    }

  }

  fun bindShortVideoForward(feed: ForwardFeed, holder: ViewHolder) {
    val shortVideoFeed = feed.shortVideoVideoFeed
    holder.tvNoOriginalFeed.visibility = View.GONE
    holder.imagesFeedView.visibility = View.GONE
    holder.linkFeedView.visibility = View.GONE
    holder.soloFeedView.visibility = View.GONE

    if (shortVideoFeed == null) {
      holder.tvNoOriginalFeed.visibility = View.VISIBLE
      holder.feedVideoView.visibility = View.GONE
    } else {
      val shortVideo = shortVideoFeed.shortVideo!!

      if (isDetailPage) {
        holder.feedVideoView.unfoldText()
      }

      holder.tvNoOriginalFeed.visibility = View.GONE
      holder.feedVideoView.visibility = View.VISIBLE
      // A null description falls back to the published_short_video string.
      holder.feedVideoView.bindContentWithTags(shortVideo.creator, shortVideoFeed.description ?: CommonUtils.getString(R.string.published_short_video))
      // The row's adapter position is read at bind time and passed with the video.
      holder.feedVideoView.bindShortVideo(shortVideo, holder.adapterPosition)
    }

  }

  /**
   * Music videos share feedVideoView with short videos. Their text is the published_mv string
   * formatted with the accompaniment name.
   */
  fun bindMusicVideoForward(feed: ForwardFeed, holder: ViewHolder) {
    val music = feed.musicVideo

    holder.tvNoOriginalFeed.visibility = View.GONE
    holder.imagesFeedView.visibility = View.GONE
    holder.linkFeedView.visibility = View.GONE
    holder.soloFeedView.visibility = View.GONE

    if (music == null) {
      holder.tvNoOriginalFeed.visibility = View.VISIBLE
      holder.feedVideoView.visibility = View.GONE
    } else {

      if (isDetailPage) {
        holder.feedVideoView.unfoldText()
      }

      holder.tvNoOriginalFeed.visibility = View.GONE
      holder.feedVideoView.visibility = View.VISIBLE
      holder.feedVideoView.bindContentWithTags(music.creator, CommonUtils.getFormattedString(R.string.published_mv, music.accompanyName))
      holder.feedVideoView.bindMusicVideo(music, holder.adapterPosition)
    }
  }


  /**
   * Moment forwards use the images view. On the detail page, content folding is turned off for
   * that view.
   */
  fun bindMomentForward(feed: ForwardFeed, holder: ViewHolder) {

    holder.tvNoOriginalFeed.visibility = View.GONE
    holder.feedVideoView.visibility = View.GONE
    holder.linkFeedView.visibility = View.GONE
    holder.soloFeedView.visibility = View.GONE

    if (feed.moment == null) {
      holder.tvNoOriginalFeed.visibility = View.VISIBLE
      holder.imagesFeedView.visibility = View.GONE
    } else {

      if (isDetailPage) {
        holder.imagesFeedView.disableContentFold()
      }

      holder.tvNoOriginalFeed.visibility = View.GONE
      holder.imagesFeedView.visibility = View.VISIBLE
      holder.imagesFeedView.bind(feed.moment.user, feed.moment)
    }
  }

  /**
   * Unlike the other bind methods, this one does not hide tvNoOriginalFeed up front, but both
   * branches set it.
   */
  fun bindLinkForward(feed: ForwardFeed, holder: ViewHolder) {
    holder.imagesFeedView.visibility = View.GONE
    holder.feedVideoView.visibility = View.GONE
    holder.soloFeedView.visibility = View.GONE

    val link = feed.link

    if (link == null) {
      holder.tvNoOriginalFeed.visibility = View.VISIBLE
      holder.linkFeedView.visibility = View.GONE
    } else {
      if (isDetailPage) {
        holder.linkFeedView.expandContent()
      }

      holder.tvNoOriginalFeed.visibility = View.GONE
      holder.linkFeedView.visibility = View.VISIBLE
      holder.linkFeedView.bindFeed(link.user, link)
    }
  }

  /**
   * Joins the postscript chain into one text. Every entry except the last is appended as a mention
   * plus its text, and only the last goes through appendPostscript, so only the last can be audio.
   * With three entries, entries 0 and 1 become mention text and entry 2 decides between text and
   * audio. Every entry before the last needs non-null text.
   */
  fun bindPostscripts(holder: ViewHolder,
                      list: List<PostscriptInfo>) {
    // An empty list clears the layout text and the audio fields, then returns. refresh() also
    // takes the audio view out, since setFirstLineLeftMargin skips a plain String text.
    if (list.isEmpty()) {
      holder.audioPostscript = null
      holder.postscriptsLayout.needAudioCommentView = false
      holder.postscriptsLayout.setText("")
      holder.postscriptsLayout.refresh()
      return
    }

    var result = SpannableStringBuilder()

    val info = list[0]

    // A single entry goes straight to appendPostscript. The general path below would append it
    // twice, once as the first entry and again as the last.
    if (list.size == 1) {
      appendPostscript(holder, info, result)

      setPostscriptText(holder.postscriptsLayout, result)

      return
    }

    result.append(buildMentionText(holder.itemView.context, info.user, info.text!!.text))

    // For two entries the range 1 until 1 is empty, so only the first and the last entries are
    // appended.
    for (i in 1 until list.size - 1) {
      result.append(buildMentionText(holder.itemView.context, list[i].user, list[i].text!!.text))
    }

    appendPostscript(holder, list.last(), result)

    setPostscriptText(holder.postscriptsLayout, result)
  }

  /**
   * Type 0 appends the entry's text and clears any audio from the holder. Type 1 stores the audio
   * postscript on the holder and appends the forward_feed string in place of text. It resets both
   * the postscript and the view to STATE_FINISHED, the state from which the click listener starts
   * playback. Any other type appends nothing.
   */
  fun appendPostscript(holder: ViewHolder, info: PostscriptInfo, result: SpannableStringBuilder) {
    when (info.postscriptType) {
      0 -> {
        holder.audioPostscript = null
        holder.postscriptsLayout.needAudioCommentView = false
        result.append(buildMentionText(holder.itemView.context, info.user, info.text!!.text))
      }

      1 -> {
        val postscript = info.audio!!
        postscript.positionInRecyclerView = holder.adapterPosition
        postscript.audioItemState = AudioItemState.STATE_FINISHED
        holder.audioPostscript = postscript
        result.append(buildMentionText(holder.itemView.context, info.user, CommonUtils.getString(R.string.forward_feed)))
        holder.postscriptsLayout.needAudioCommentView = true
        // The duration is truncated to Int for the view.
        holder.audioCommentView.audioDuration = info.audio.duration.toInt()
        holder.audioCommentView.setState(AudioItemState.STATE_FINISHED)
      }
    }
  }


  fun setPostscriptText(layout: PostscriptsLayout, result: SpannableStringBuilder) {
    // Drop everything up to the separator ": " that follows the first user name
    val firstMention = result.getSpans(0, result.length, ClickableSpan::class.java)
        .sortedBy { result.getSpanStart(it) }.firstOrNull()
    // Sorting by start picks the earliest clickable span, because highlightTopics can add more
    // clickable spans later in the text. The mention span ends two characters before the end of
    // its formatted separator, so index + 2 lands just past the separator, at the first entry's
    // own words. For example, a 12-character separator gives a span from 2 to 10, an index of 10,
    // and text starting at 12.
    val index = if (firstMention != null) result.getSpanEnd(firstMention) else result.indexOf(":")
    val text = result.subSequence(index + 2, result.length)
    layout.setText(text)
    layout.updateText()
  }

  /**
   * Builds one mention: the formatted separator_text around the user name, a clickable span over
   * it that opens the user's profile, then the optional text with topics highlighted. Each '#' in
   * the name is swapped for '&' before highlightTopics runs, so that call sees no '#' coming from
   * the name.
   */
  fun buildMentionText(context: Context, user: BaseUser, s: String?): SpannableStringBuilder {
    var result = SpannableStringBuilder()
    val text = CommonUtils.getFormattedString(R.string.separator_text, user.name.replace("#", "&"))
    result.append(text)
    // The span skips the first two and the last two characters of the formatted separator.
    result.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        UserProfileNavigator.openUserProfile(widget.context, user.id)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // A fixed opaque colour with no underline replaces the default link styling.
        ds.color = 0xFF3E55E7.toInt()
        ds.isUnderlineText = false
      }
    }, 2, text.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (s != null) {
      result.append(s)
    }
    CommonUtils.highlightTopics(result, object : TopicClickListener {
      override fun onTopicClick(topicContent: String) {
        FeedTopicDetailsActivity.startByTopicContent(context, topicContent)
      }

    })
    // Put back the '#' characters of the user name that were escaped above
    for (integer in CommonUtils.getPoundIndexList(user.name)) {
      // Each index from getPoundIndexList is a position in user.name, and the offset of 3 assumes
      // the name begins three characters into the formatted separator. The swap replaces one
      // character with one, so span offsets and the length used in setPostscriptText stay valid.
      result = result.replace(integer + 3, integer + 4, "#")

    }
    return result
  }

  /**
   * Holds the row's views, looked up lazily by id, and the audio postscript bound to the row.
   */
  class ViewHolder(itemView: View,
                   val controller: AudioPostscriptPlayback,
                   viewBinder: ForwardFeedViewBinder) : BaseFeedViewBinder.ViewHolder<ForwardFeedWrapper, ViewHolder>(itemView, viewBinder), CompletionCallback {

    override fun itemClickEventName(): String {
      // The forward's id is used as the click event name, so feed.forward must be non-null.
      return feedWrapper.feed.forward!!.id
    }

    override fun itemEventName(): String {
      return "MomentForwardShare"
    }

    val imagesFeedView: FeedImagesView by bindView(R.id.images_feed_view)
    val feedVideoView: FeedVideoView by bindView(R.id.feed_video_view)
    val linkFeedView: LinkFeedView by bindView(R.id.link_feed_view)
    val soloFeedView: SoloFeedView by bindView(R.id.solo_feed_view)
    val postscriptsLayout: PostscriptsLayout by bindView(R.id.postscripts_layout)
    val tvNoOriginalFeed: TextView by bindView(R.id.tv_no_original_feed)
    /**
     * Taken from postscriptsLayout in init, not looked up by its own id.
     */
    var audioCommentView: AudioCommentView
    /**
     * appendPostscript sets this for an audio last entry and clears it for a text one. The click
     * listener does nothing while it is null.
     */
    var audioPostscript: AudioPostscript? = null

    init {
      // The holder is a CompletionCallback; onDone then puts the video cover back.
      audioCommentView = postscriptsLayout.audioCommentView
      // The action is chosen from the postscript's own audioItemState, not from the view: FINISHED
      // plays, PLAYING or RESUME pauses, and PAUSED resumes. Play and resume are refused with a
      // toast while a live chat service runs, but pause is not. This listener changes only the
      // view's state, never the postscript's.
      audioCommentView.setOnClickListener {
        if (audioPostscript != null) {
          if (audioPostscript!!.audioItemState == AudioItemState.STATE_FINISHED) {
            if (LiveChatFloatManager.hasChatService()) {
              ToastUtils.showToast(R.string.not_allow_while_live_chatting)
            } else {
              controller.playPostscript(audioPostscript!!)
              // The timer is started on play and on resume, but not on pause.
              audioCommentView.startTimer()
              audioCommentView.setState(AudioItemState.STATE_PLAYING)
            }
          } else if (audioPostscript!!.audioItemState == AudioItemState.STATE_PLAYING
              || audioPostscript!!.audioItemState == AudioItemState.STATE_RESUME) {
            controller.pausePostscript(audioPostscript!!)
            audioCommentView.setState(AudioItemState.STATE_PAUSED)
          } else if (audioPostscript!!.audioItemState == AudioItemState.STATE_PAUSED) {
            if (LiveChatFloatManager.hasChatService()) {
              ToastUtils.showToast(R.string.not_allow_while_live_chatting)
            } else {
              controller.resumePostscript(audioPostscript!!)
              audioCommentView.startTimer()
              audioCommentView.setState(AudioItemState.STATE_RESUME)
            }
          }
        }
      }

      imagesFeedView.isClickable = true
      imagesFeedView.setClickListener {
        feedWrapper.forward.openInsideDetail(it.context, viewBinder.requestFromFeedRecommendApi)
      }

      feedVideoView.isClickable = true
      // Every holder's video view shares the binder's single auto player.
      feedVideoView.videoPlayManager = viewBinder.videoPlayManager
      // The first listener opens the original by type. Type 2 launches the music video screen,
      // type 1 logs EnterVideoFeed and opens the video feed with the forwarded short video, and
      // other types do nothing. The second listener opens the forward's detail.
      feedVideoView.setClickListeners(View.OnClickListener {
        val forward = feedWrapper.forward
        when (forward.forwardableType) {
          2 -> MusicVideoActivity.launch(it.context, forward.musicVideo!!)
          1 -> {
            Analytics.track("EnterVideoFeed", "entry", "momentFeed")
            VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
                .setDataSource(3)
                .setFeedReadLogSource(viewBinder.eventEntry)
                .setShownVideoFeed(forward.shortVideoVideoFeed)
                .startActivity(it.context)
          }
        }
      }, View.OnClickListener {
        feedWrapper.forward.openInsideDetail(it.context, viewBinder.requestFromFeedRecommendApi)
      })

      linkFeedView.setClickListeners(View.OnClickListener {
        // Routes to the link's redirect URL, so link must be non-null.
        SquareRouter.route(it.context,feedWrapper.forward.link!!.redirectUrl)
      },View.OnClickListener {
        feedWrapper.forward.openInsideDetail(it.context, viewBinder.requestFromFeedRecommendApi)

      })


      // Only type 3 opens the video feed showing the solo feed; other types do nothing on this
      // first listener.
      soloFeedView.setClickListeners(View.OnClickListener {
        val forward = feedWrapper.forward
        when (forward.forwardableType) {
          3 -> VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
              .setDataSource(3)
              .setFeedReadLogSource(viewBinder.eventEntry)
              .setShownVideoFeed(forward.soloVideoFeed)
              .startActivity(it.context)
        }
      }, View.OnClickListener {
        feedWrapper.forward.openInsideDetail(it.context, viewBinder.requestFromFeedRecommendApi)
      })

      postscriptsLayout.setOnClickListener {
        openFeedInfo()
      }
    }

    override fun onDone() {
      feedVideoView.showCover()
    }
  }
}
