/*
 * Taps microphone PCM from the Tencent live pusher: processed frames feed the publishing place's
 * volume indicator unless its mic is muted, while raw frames go to the fragment's bgmHolder for
 * scoring.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.CommonUtils
import com.tencent.rtmp.TXLivePusher

class PublishAudioProcessListener(
    private val fragment: MultiModeLiveGroupFragment,
    private val place: NormalPublishPlace
) : TXLivePusher.AudioCustomProcessListener {

  override fun onRecordPcmData(
      data: ByteArray,
      sampleRate: Long,
      channelCount: Int,
      bitsPerChannel: Int,
      extra: Int
  ) {
    if (!place.isMicMuted) {
      val theVolume = CommonUtils.getByteVolume(data)
      place.volumeHandler.onVolumeChanged(theVolume)
    }
  }

  override fun onRecordRawPcmData(
      data: ByteArray,
      sampleRate: Long,
      channelCount: Int,
      bitsPerChannel: Int,
      extra: Int,
      flag: Boolean
  ) {
    // Only frames that shouldScore accepts are appended to the scoring buffer.
    if (fragment.bgmHolder.shouldScore(data)) {
      fragment.bgmHolder.appendPcm(data)
    }
  }
}
