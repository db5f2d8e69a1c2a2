/*
 * A transparent overlay of controls for the short video screen. It inflates its layout into
 * itself, wires click handlers that call back into the host ShortVideoActivity, and owns a popup
 * menu whose delete item confirms before asking the activity to delete the current page's video.
 * The activity drives it back through public setters: tab highlight, visibility of the navigation
 * tab, comment recorder and new-message label, and the owner or visitor buttons. Init order
 * matters, because the layout must exist before clicks, the popup and status bar margins are set
 * up.
 */
package com.obnetix.app.ui.shortvideo.widgets

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import com.obnetix.app.R
import com.obnetix.app.ViewUtils
import com.pelmebex.bidding.Analytics
import com.obnetix.app.ui.voicechat.videofeed.AudioCommentRecordView
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity
import com.obnetix.app.ui.shortvideo.view.MyShortVideosActivity
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity

class ShortVideoPublicWidgets(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * The cast throws ClassCastException if this widget is inflated with any Context other than
     * ShortVideoActivity.
     */
    private val activity: ShortVideoActivity = context as ShortVideoActivity
    /**
     * Assigned in init only after bindClicks has run; the iv_more click handler reads it only when
     * clicked, by which time it is set.
     */
    private var popupMenu: PopupMenu

    val audioCommentRecordView: AudioCommentRecordView

    init {
        // Attaching to this view makes the inflated children direct children of this FrameLayout,
        // which adaptStatusBarHeight relies on.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_short_video_public_widgets, this, true)
        bindClicks()
        audioCommentRecordView = view.findViewById(R.id.audio_comment_record_view)

        // Anchored to iv_more, and shown only from that button's click handler.
        popupMenu = PopupMenu(activity, findViewById(R.id.iv_more), Gravity.RIGHT or Gravity.TOP)
        popupMenu.menuInflater.inflate(R.menu.delete, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener(object: PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.delete -> {
                        // Reads whichever page the activity shows when the delete item is tapped.
                        val fragment = activity.currentPage
                        // The id is captured here, so confirming later deletes this video even if
                        // the current page changes while the dialog is open.
                        val shortVideoId = fragment.shortVideoId

                        // A null or empty id shows no dialog and deletes nothing.
                        if (!TextUtils.isEmpty(shortVideoId)) {
                            AlertDialog.Builder(activity)
                                    .setMessage(R.string.delete_confirm)
                                    .setPositiveButton(R.string.confirm, object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            activity.deleteVideo(shortVideoId)
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, null)
                                    .show()
                        }
                    }
                }

                // Returns false for every item, including delete.
                return false
            }
        })

        // Must run after inflation, since it walks the inflated children.
        adaptStatusBarHeight()
    }

    private fun bindClicks() {
        findViewById<ImageView>(R.id.iv_more)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                popupMenu.show()
            }
        })

        findViewById<View>(R.id.iv_my_short_videos)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyShortVideosActivity.start(activity)
                Analytics.getInstance().trackEvent("ShortVideoCheckMineButtonClick")
            }
        })

        findViewById<View>(R.id.iv_upload)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ShortVideoSelectorActivity.start(activity)
                Analytics.getInstance().trackEvent("ShortVideoOpenSelectorButtonClick")
            }
        })

        findViewById<View>(R.id.iv_back)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.handleBackPressed()
            }
        })

        findViewById<TextView>(R.id.tv_navigation_follow)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.switchToFollowTab()
                // Tab numbers match selectedTab: 1 is follow and 2 is recommendation.
                selectedTab(1)
            }
        })

        findViewById<TextView>(R.id.tv_navigation_recommendation)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.switchToHomeTab()
                selectedTab(2)
            }
        })
    }

    // Pushes the top-aligned children down below the status bar.
    private fun adaptStatusBarHeight() {
        // Below KitKat the margins are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }

        val statusBarHeight = ViewUtils.getStatusBarHeight()
        val childCount = childCount
        // Only direct children are checked, so a nested view with one of these ids is not shifted.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val id = childView.id

            when (id) {
                R.id.ll_navigation_tab, R.id.iv_back, R.id.fl_my_short_videos,
                R.id.iv_more, R.id.ll_location, R.id.iv_upload -> {
                    val layoutParams = childView.layoutParams as FrameLayout.LayoutParams
                    // Adds to the existing margin, so a child with a 10px top margin and a 24px
                    // status bar ends at 34px. It runs once, from init; a second call would add
                    // the height again.
                    layoutParams.topMargin += statusBarHeight
                }
            }
        }
    }

    fun setNavigationTabVisibility(visibility: Int) {
        val llNavigationTab = findViewById<LinearLayout>(R.id.ll_navigation_tab)!!
        llNavigationTab.visibility = visibility
    }

    /**
     * Any value other than 1 or 2 leaves both colors unchanged.
     */
    fun selectedTab(tab: Int) {
        when (tab) {
            1 -> {
                findViewById<TextView>(R.id.tv_navigation_follow)!!.setTextColor(android.graphics.Color.WHITE)
                // The inactive tab uses ARGB 0xb3ffffff, white with alpha 0xb3 (179 of 255, about
                // 70% opaque).
                findViewById<TextView>(R.id.tv_navigation_recommendation)!!.setTextColor(0xb3ffffff.toInt())
            }

            2 -> {
                findViewById<TextView>(R.id.tv_navigation_follow)!!.setTextColor(0xb3ffffff.toInt())
                findViewById<TextView>(R.id.tv_navigation_recommendation)!!.setTextColor(android.graphics.Color.WHITE)
            }
        }
    }

    /**
     * The branch below sets all three buttons again, so its assignments decide the final
     * visibility.
     */
    fun refreshIsMySelfUI(isMySelf: Boolean) {
        ViewUtils.setVisible(findViewById<FrameLayout>(R.id.fl_my_short_videos), isMySelf)
        ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_upload), isMySelf)
        ViewUtils.setVisible(findViewById<ImageView>(R.id.iv_more), !isMySelf)

        // Owner: the my-videos and upload buttons are hidden and the more button with the delete
        // menu is shown.
        if (isMySelf) {
            findViewById<FrameLayout>(R.id.fl_my_short_videos)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_upload)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_more)!!.visibility = View.VISIBLE
        } else {
            // Visitor: the my-videos and upload buttons are shown unless the activity asks to hide
            // them, and the more button is always hidden.
            if (activity.isHideRightTopButtons) {
                findViewById<FrameLayout>(R.id.fl_my_short_videos)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.iv_upload)!!.visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.fl_my_short_videos)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_upload)!!.visibility = View.VISIBLE
            }
            findViewById<ImageView>(R.id.iv_more)!!.visibility = View.GONE
        }
    }

    fun getScrollBarParentView(): FrameLayout {
        // The caller gets the container from the layout in which to place a scroll bar view.
        return findViewById(R.id.fl_scroll_bar_container)
    }

    fun setCommentRecordViewVisibility(visibility: Int) {
        // Sets the visibility of the record view bound in init.
        audioCommentRecordView.visibility = visibility
    }

    fun setTvNewMessageViewVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tv_new_message)!!.visibility = visibility
    }
}
