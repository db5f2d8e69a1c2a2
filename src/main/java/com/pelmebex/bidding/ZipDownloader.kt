/*
 * Keeps a local zip and its unzipped directory in step with a remote file. A HEAD request reads
 * the server's Content-MD5 header. onMd5Received compares that value with the hash of the local
 * zip. On a mismatch it downloads the file again, and the finished download unzips itself. When
 * the hashes match but the directory is empty, it only unzips. Subclasses chain these steps in
 * execute.
 */
package com.pelmebex.bidding

import com.liulishuo.filedownloader.BaseDownloadTask
import com.twmacinta.util.MD5
import android.util.Base64
import android.util.Log

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

abstract class ZipDownloader(
        private val downloadUrl: String, // url of zip file
        val zipFile: File, // zip file path
        private val unzipDir: File // unzip dir path
) {

    @Inject lateinit var loggingInterceptor: HttpLoggingInterceptor

    init {
        // Injection runs during construction so loggingInterceptor is set before requestMd5 can
        // use it.
        AppComponentHolder.getAppComponent().injectZipDownloader(this)
    }

    /**
     * Reads the Content-MD5 header of [downloadUrl] with a HEAD request.
     */
    fun requestMd5(getMd5: (String?) -> Any, onFailure: (() -> Any?)? = null) {
        val request = Request.Builder()
                .url(downloadUrl)
                .head()
                .build()
        OkHttpClient.Builder().apply {
            addInterceptor(loggingInterceptor)
        }.build().newCall(request).enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Analytics.logEvent(
                                "DownloadInitAfterMd5Error",
                                mapOf(
                                        "DownloadInitError" to Log.getStackTraceString(e),
                                        "url" to downloadUrl
                                )
                        )
                        onFailure?.invoke()
                    }

                    // Any HTTP status reaches here, and the header is null when the server omits
                    // it. onMd5Received treats null as a mismatch.
                    override fun onResponse(call: Call, response: Response) {
                        getMd5(response.header("Content-MD5"))
                    }
                }
        )
    }

    /**
     * listFiles returns null when the path is not a readable directory, which counts as zero
     * files.
     */
    fun hasUnzippedFiles() = unzipDir.exists() && (unzipDir.listFiles()?.size ?: 0) > 0

    fun unzip() {
        FileUtils2.unzip(zipFile, unzipDir)
    }

    fun startDownload() {
        val url = downloadUrl
        // The old zip is removed first, so a partial or stale file is never mistaken for the new
        // download.
        FileUtils2.deleteRecursive(zipFile)
        FileDownloader.download(url, zipFile, object : NoOpCallback() {
            override fun onComplete(task: BaseDownloadTask) {
                unzip()
            }
        })
    }

    fun onMd5Received(md5: String?) {
        val isMd5Matched = if (md5 == null) {
            Analytics.logEventWithParam("DownloadInitNoMd5ValueFound", "url", downloadUrl)
            false
        } else {
            try {
                // The header holds the Base64 of the raw digest. A 16-byte MD5 arrives as 24
                // Base64 characters, and both sides become 32-character hex strings before
                // comparison. Bad Base64 or an unreadable zip falls into the catch block and
                // counts as a mismatch.
                MD5.asHex(Base64.decode(md5, Base64.NO_WRAP)) == MD5.asHex(MD5.getHash(zipFile))
            } catch (e: Exception) {
                CrashReporter.reportException(e)
                false
            }
        }

        // A mismatch forces a full download. A match with files already present does nothing.
        if (!isMd5Matched) {
            Analytics.logEventWithParam("DownloadInitMd5NotMatched", "url", downloadUrl)
            startDownload()
        } else if (!hasUnzippedFiles()) {
            unzip()
        }
    }

    /** Makes the unzipped files ready: from the bundled copy, by a direct download, or after an MD5 check. */
    abstract fun execute()

}
