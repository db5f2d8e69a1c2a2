/*
 * Builds a video chat message from an edited video's info and posts it through the view model. The
 * cover frame is written to image files and the video is copied into cache before the payload is
 * built. When the view model hands back the saved record, the message is added to the activity and
 * then passed to callback.
 */
package com.obnetix.app.ui.chat.activity.chat

import android.graphics.Bitmap
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.VideoChatMessage
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.obnetix.app.model.data.media.ImageInfo
import com.obnetix.app.model.data.media.VideoInfo
import com.tencent.ugc.TXVideoEditConstants
import java.io.File

suspend fun sendVideoMessageAction(
    model: ChatPageViewModel,
    info: TXVideoEditConstants.TXVideoInfo,
    videoPath: String,
    activity: ChatActivity,
    callback: (BaseChatMessage<*>) -> Unit,
) {
    val bitmap: Bitmap = info.coverImage
    // The cover bitmap is written twice: thumb becomes the image's localPath, and coverFile, which
    // may be null, becomes its thumbnail.
    val thumb: File = model.createImageFile(bitmap)
    val videoFile: File = model.copyFileToCache(videoPath)
    val coverFile: File? = model.saveBitmapToFile(bitmap)
    // Integer division drops the remainder, so a duration of 12,345 becomes 12.
    val value = info.duration / 1000
    val videoLength: Int = value.toInt()
    val movieWidth: Int = info.width
    val movieHeight: Int = info.height
    val videoInfo = VideoInfo(
        localPath = videoFile.getPath(),
        duration = videoLength,
        width = movieWidth,
        height = movieHeight,
    )
    // The image size comes from the cover bitmap, so it can differ from the video's width and
    // height.
    val width: Int = bitmap.getWidth()
    val height: Int = bitmap.getHeight()
    val imageInfo = ImageInfo(
        localPath = thumb.getPath(),
        thumbnail = coverFile?.path,
        width = width,
        height = height,
    )
    val payload = VideoChatPayload(videoInfo, imageInfo)
    model.postChatMessage(5, payload) { savedObj ->
        val chatMessage = VideoChatMessage(payload, savedObj)
        // addMessage runs before callback, so the chat shows the message before the caller hears
        // of it.
        activity.addMessage(chatMessage)
        callback.invoke(chatMessage)
    }
}
