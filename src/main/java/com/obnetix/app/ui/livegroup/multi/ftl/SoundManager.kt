/*
 * Wraps a one-stream SoundPool and maps raw resource ids to loaded sound ids, so clips are loaded
 * once and then played by resource id. After release the pool is null, and every later load or
 * play call does nothing.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.util.SparseIntArray
import androidx.annotation.RawRes
import com.obnetix.app.R

class SoundManager(val context: Context) {
    private val resIdToSoundId = SparseIntArray()
    /**
     * With at most one stream, only one sound plays at a time.
     */
    private var soundPool: SoundPool? = SoundPool(1, AudioManager.STREAM_MUSIC, 0)

    fun release() {
        soundPool?.release()
        soundPool = null
    }

    fun playSound(@RawRes resId: Int) {
        // For a resource never loaded, the SparseIntArray lookup yields 0 instead of a loaded
        // sound id.
        soundPool?.play(resIdToSoundId[resId], 1f, 1f, 0, 0, 1f)
    }

    fun loadSound(@RawRes resId: Int) {
        // Without a pool nothing is recorded in the map.
        val soundId = soundPool?.load(context, resId, 0) ?: return
        resIdToSoundId.put(resId, soundId)
    }

    fun loadAllSounds() {
        loadSound(R.raw.ftl_grab_click)
        loadSound(R.raw.ftl_know_this_song_click)
        loadSound(R.raw.ftl_match_succeeded)
        loadSound(R.raw.ftl_result_ace)
        loadSound(R.raw.ftl_result_fail)
        loadSound(R.raw.ftl_result_success)
        loadSound(R.raw.ftl_show_summary)
        loadSound(R.raw.ftl_timer)
    }
}
