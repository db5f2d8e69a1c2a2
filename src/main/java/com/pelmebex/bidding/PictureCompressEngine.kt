/*
 * Compresses images chosen in PictureSelector by handing the source Uris to Luban and reporting
 * each result back through PictureSelector's key-value callback. onStartCompress builds the Luban
 * request, renames outputs with a generated "CMP_" name that keeps the source extension, and
 * attaches a CompressResultCallback. That callback holds both the caller's listener and this
 * engine, so per-file results go to the listener and failures also reach the optional
 * CompressCallback.
 */
package com.pelmebex.bidding

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class PictureCompressEngine(
    private val quality: Int = 80,
    private val callback: CompressCallback? = null
) : CompressFileEngine {

    /**
     * Returns null unless the context is a PictureSelectorSupporterActivity. Otherwise it returns
     * the last PictureSelectorFragment in its support fragment manager, or null if there is none.
     */
    fun findFragment(context: Context?): PictureSelectorFragment? {
        if (context !is PictureSelectorSupporterActivity) return null
        return context.supportFragmentManager.fragments
            .filterIsInstance<PictureSelectorFragment>()
            .lastOrNull()
    }

    override fun onStartCompress(
        context: Context,
        source: java.util.ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        val fragment = findFragment(context)
        // Luban is the served io.github.lucksiege:compress v3.11.1; the fork's setQuality(quality) and
        // setCompressProgressListener(CompressProgressListener(fragment, source?.size ?: 0)) (per-item
        // progress into PictureSelectorFragment.refreshProgressUI) are not in it, nor in PictureSelector v3.11.1.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { filename ->
                // Keep the original extension, fall back to .jpg
                val ext = filename.indexOf(".").let {
                    // indexOf finds the first dot, so "a.b.png" keeps ".b.png", while "photo" gets
                    // ".jpg".
                    if (it != -1) filename.substring(it) else ".jpg"
                }
                DateUtils.getCreateFileName("CMP_") + ext
            }
            .setCompressListener(
                CompressResultCallback(
                    listener = call,
                    engine = this
                )
            )
            .launch()
    }

    /**
     * Adapts Luban's per-file listener to PictureSelector's callback, and holds the engine to
     * reach its private callback.
     */
    private class CompressResultCallback(
        private val listener: OnKeyValueResultCallbackListener?,
        private val engine: PictureCompressEngine
    ) : OnNewCompressListener {

        override fun onStart() = Unit

        override fun onSuccess(key: String?, compressFile: File?) {
            // A null file passes a null path for that key.
            listener?.onCallback(key, compressFile?.absolutePath)
        }

        override fun onError(key: String?, throwable: Throwable?) {
            // The key is still answered, with a null path, before the optional error callback is
            // told.
            listener?.onCallback(key, null)
            engine.callback?.onError(throwable)
        }
    }
}
