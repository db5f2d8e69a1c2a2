/*
 * Shows up to four lyric lines over a rounded background image and switches between two modes.
 * showHintLayout gives a 170dp hint mode, and showChapter gives a 110dp chapter mode with a title
 * and page counter. Each mode call resizes the lyric container, reloads the background with the
 * transformation of matching height and restyles the header. Lyric text is then filled with
 * setLyricLines and emptied with clearLyrics.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlLyircViewBinding
import com.obnetix.app.model.data.livegroup.ftl.FTLCurrentChapterSync
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.SizeCropTransformation as ResizeCropTransformation
import com.pelmebex.bidding.RoundingType

class FTLLyricView : AbsFTLAnimFadeView {

    val binding: CustomFtlLyircViewBinding
    val lyricViews: Array<TextView>

    /**
     * Crops to screen width minus 10dp by 110dp, then rounds all corners by 6dp; the height
     * matches the container height set in showChapter.
     */
    val smallBackground = MultiTransformation<Bitmap>(
            ResizeCropTransformation(CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(10f), CommonUtils.dpToPxInt(110f)),
            RoundingType(CommonUtils.dpToPx(6f), 0, RoundingType.CornerType.ALL))

    /**
     * Same as smallBackground but 170dp tall, matching the container height set in showHintLayout.
     */
    val bigBackground = MultiTransformation<Bitmap>(
            ResizeCropTransformation(CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(10f), CommonUtils.dpToPxInt(170f)),
            RoundingType(CommonUtils.dpToPx(6f), 0, RoundingType.CornerType.ALL))

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // This must run before lyricViews is built, because that array reads the inflated binding
        // views.
        binding = CustomFtlLyircViewBinding.inflate(LayoutInflater.from(context), this, true)

        // 渐隐
        fadeOutAnim.setTarget(this)

        // 渐显
        fadeInAnim.setTarget(this)

        // 歌词 view 列表
        lyricViews = arrayOf(binding.tvLyric1, binding.tvLyric2, binding.tvLyric3, binding.tvLyric4)
    }


    // 显示提示界面
    fun showHintLayout() {
        // The params are assigned back so the new height is applied; the cast throws if the
        // container's parent does not use FrameLayout params.
        val params = binding.lyricContainer.layoutParams as FrameLayout.LayoutParams
        params.height = CommonUtils.dpToPxInt(170f)
        binding.lyricContainer.layoutParams = params

        loadBackground(R.drawable.ftl_lyric_bg_big, bigBackground)
        binding.hintText.setText(R.string.lyric_hint)
        binding.hintText.setTextColor(-855638017)  //0xCCFFFFFF
        binding.pageText.setVisibility(View.GONE)
        binding.hintText.setPadding(CommonUtils.dpToPxInt(10f), 0, 0, 0)

        binding.tvLyric1.setTextColor(-855638017)  //0xCCFFFFFF
        binding.tvLyric2.setTextColor(-855638017)

        binding.hintLayout.setVisibility(View.VISIBLE)
    }

    // 显示章节
    fun showChapter(chapterSync: FTLCurrentChapterSync, chaptersCount: Int) {
        val accompanyFragment = chapterSync.accompanyFragment

        val params = binding.lyricContainer.layoutParams as FrameLayout.LayoutParams
        params.height = CommonUtils.dpToPxInt(110f)
        binding.lyricContainer.layoutParams = params

        loadBackground(R.drawable.ftl_lyric_bg_small, smallBackground)
        binding.hintText.setText("《" + accompanyFragment.name + "》")
        binding.hintText.setTextColor(Color.WHITE)
        // round is zero-based, so round 0 of 5 chapters shows "1/5".
        binding.pageText.setText((chapterSync.round + 1).toString() + "/" + chaptersCount)
        binding.pageText.setVisibility(View.VISIBLE)
        binding.hintText.setPadding(CommonUtils.dpToPxInt(5f), 0, 0, 0)

        binding.tvLyric1.setTextColor(Color.WHITE)
        binding.tvLyric2.setTextColor(Color.WHITE)

        binding.hintLayout.setVisibility(View.GONE)
    }


    /**
     * Lines map by index onto the four views, and extra lines are ignored. Views without a line
     * keep their old text: two lines update only tvLyric1 and tvLyric2, so call clearLyrics first
     * when fewer lines are given.
     */
    fun setLyricLines(lyricLines: Array<String>) {
        var i = 0
        for (tv in lyricViews) {
            if (i < lyricLines.size) {
                tv.setText(lyricLines[i])
            }
            i++
        }
    }

    fun loadBackground(res: Int, mt: Transformation<Bitmap>) {
        // The image is only loaded when isActivityGone returns false for this context.
        if (!CommonUtils.isActivityGone(context)) {
            ImageLoader4.with(context).load(res).fitCenter()
                    .transform(mt)
                    .into(binding.backgroundImage)
        }
    }

    fun clearLyrics() {
        lyricViews.forEach { it.setText("") }
    }
}
