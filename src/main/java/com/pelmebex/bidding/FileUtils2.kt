/*
 * Gathers the app's file-system helpers: streaming HTTP response bodies to disk, unzipping
 * archives off the main thread, saving bitmaps and avatars as JPEG, reading files as text or
 * bytes, copying assets into private storage, building capture, theme and cache paths, and
 * deleting files or whole trees. All members sit in one companion object and share no mutable
 * state, only the path constants and the SquareApp.instance context. Order matters in two places:
 * unzip clears the destination before extracting, and the log cleanup prunes old xlog files before
 * zipping what remains into sdk_log.zip.
 */
package com.pelmebex.bidding

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.StatFs

import androidx.core.content.FileProvider

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.labcv.effect.FileUtils
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URL
import java.util.Calendar
import java.util.Date

import okhttp3.ResponseBody
import okhttp3.internal.io.FileSystem

import okio.buffer

class FileUtils2 {
    companion object FileOps {
        /**
         * Names without a leading slash are passed to getExternalFilesDir as subdirectory names.
         */
        const val ALBUM_TEMPLATES_DIR = "album_video/templates"
        const val ALBUM_LICENSE_DIR = "album_video/license"
        const val VIDEO_COVER_DIR = "video_cover"
        const val CAPTURE_DIR = "capture"
        const val CHAT_DIR = "chat"
        const val THEMES_DIR = "themes"
        const val SPLASH_DIR = "splash"

        /**
         * Names with a leading slash are appended by string concatenation to an absolute directory
         * path, as getCacheFile and clearCache do, so the slash is what separates them from that
         * path.
         */
        const val LITEAV_LOG_DIR = "/log/liteav"
        const val SAVED_CAPTURES_DIR = "/laoyou/savedCaptures/"
        const val SAVED_IMAGES_DIR = "/laoyou/老柚保存图片/"
        const val SHORT_VIDEO_DIR = "short_video"
        const val PUBLISH_RECORD_DIR = "/laoyou/publish_record/"
        const val FTL_LCT_DIR = "/laoyou/ftl/lct/"
        const val FTL_LYRIC_DIR = "/laoyou/ftl/lyric/"
        const val KTV_LCT_DIR = "/laoyou/ktv/lct/"
        const val KTV_LYRIC_DIR = "/laoyou/ktv/lyric/"
        const val KTV_ORIGINAL_AUDIO_DIR = "/laoyou/ktv/original_audio/"
        const val KTV_AUDIO_DIR = "/laoyou/ktv/audio/"
        const val CACHE_DIR = "/cache/"
        const val LAOYOU_DIR = "/laoyou/"

        @JvmStatic
        fun writeResponseBody(body: ResponseBody, file: File?): Boolean {
            // A null target shows a toast and returns false without reading the body.
            if (file == null) {
                ToastUtils.showToast("writeResponseBodyToDisk wrong")
                return false
            }
            // Removes any earlier copy so a failed download never leaves old content that looks
            // complete.
            if (file.exists()) file.delete()
            try {
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    val fileReader = ByteArray(4096)

                    // OkHttp reports -1 when the length is unknown; the value only feeds the
                    // progress log, so an unknown length does not stop the copy.
                    val fileSize = body.contentLength()
                    var fileSizeDownloaded: Long = 0

                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(file)

                    // Copies in 4096-byte chunks until read() returns -1 at end of stream.
                    while (true) {
                        val read = inputStream!!.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        outputStream.write(fileReader, 0, read)

                        fileSizeDownloaded += read.toLong()


                        Logger2.debug("ContentValues", "file download: $fileSizeDownloaded of $fileSize")
                    }

                    outputStream.flush()

                    // The finally block closes both streams before this true reaches the caller.
                    return true
                } catch (e: IOException) {
                    return false
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
                return false
            }
        }

        @JvmStatic
        fun unzip(zipFile: File, dstDir: File) {
            // Returns at once; the outcome reaches only the log and analytics, never the caller.
            Analytics.trackEvent("UnzipStart", "zipFile", zipFile.toString())
            // Clearing runs synchronously on the caller's thread, before extraction begins on the
            // io scheduler.
            deleteRecursive(dstDir)
            Observable.create<Boolean> { unzipTo(zipFile, dstDir, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUnzipSuccess(it) }, UnzipFailureHandler)
        }

        private fun unzipTo(zipFile: File, dstDir: File, s: ObservableEmitter<Boolean>) {
            // The boolean from FileUtils.unzipFile becomes onNext plus onComplete on success, or
            // onError on failure.
            if (FileUtils.unzipFile(zipFile.path, dstDir)) {
                s.onNext(true)
                s.onComplete()
            } else {
                s.onError(Exception("unzip failed"))
            }
        }

        private fun onUnzipSuccess(it: Boolean) {
            Logger2.debug("Unzip", "UnzipSuccess")
            Analytics.trackEvent("UnzipSuccess")
        }

        /**
         * The error consumer for unzip; without an error callback RxJava would treat a failed
         * unzip as an unhandled error.
         */
        object UnzipFailureHandler : (Throwable) -> Unit {
            override fun invoke(t: Throwable) {
                Logger2.errorWithMessage("Unzip", t)
                Analytics.trackError("UnzipFail", "t", t.toString())
            }
        }

        @JvmStatic
        fun saveAvatar(context: Context, url: String?) {
            // The file name is fixed before the image loads, under the cache directory plus
            // SAVED_IMAGES_DIR.
            val file = newImageFile(context, SAVED_IMAGES_DIR)
            val activity = CommonUtils.getActivity(context)
            // Nothing is loaded when the context has no activity or that activity is gone.
            if (activity != null && !CommonUtils.isActivityGone(activity)) {
                ImageLoader4.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(AvatarSaveTarget(activity, file))
            }
        }

        class AvatarSaveTarget(private val activity: Activity, private val file: File) : SimpleTarget<Bitmap>() {
            /**
             * Writes the decoded bitmap as JPEG and shows the parent folder's path in the hint
             * toast.
             */
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                CommonUtils.saveBitmapAsJpeg(activity, resource, file)
                ToastUtils.show(CommonUtils.getFormattedString(R.string.avatar_save_hint, file.parent))
            }
        }

        /**
         * 将位图以JPG格式写入文件
         */
        @JvmStatic
        fun writeBitmapJpeg(dstFile: File, bitmap: Bitmap) {
            // Exceptions, such as a missing parent directory, propagate to the caller; quality 100
            // is the maximum JPEG quality.
            val fos = FileOutputStream(dstFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        }

        @JvmStatic
        fun readFileText(file: File): String? {
            try {
                // Reads the whole file as UTF-8 through okio; an IOException is reported and
                // yields null.
                return FileSystem.SYSTEM.source(file).buffer().use { it.readUtf8() }
            } catch (e: IOException) {
                CrashReporter.reportException(e)
            }
            return null
        }

        @JvmStatic
        fun copyAssetToFile(context: Context, filePathInAsset: String?): File? {
            try {
                // The asset path is reused as the relative path under filesDir; a null path throws
                // here and, like any failure, ends in null.
                val inputStream = context.assets.open(filePathInAsset!!)
                return writeStreamToFile(context, inputStream, filePathInAsset!!)
            } catch (e: Exception) {
                Logger2.errorThrowable(e)
            }

            return null
        }

        /**
         * Reads no storage state: the result is the constant false, as it is for the other three
         * checks of this kind below.
         */
        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            return false
        }

        @JvmStatic
        fun isExternalStorageWritable(): Boolean {
            return false
        }

        @JvmStatic
        fun fileExists(s: String?): Boolean {
            // Null or empty paths report false without touching the file system.
            if (s.isNullOrEmpty()) return false
            return File(s).exists()
        }

        @JvmStatic
        fun isScopedStorage(): Boolean {
            return false
        }

        @JvmStatic
        fun isMediaStoreAvailable(): Boolean {
            return false
        }

        @JvmStatic
        fun getCaptureUri(context: Context): Uri? {
            val file = getCaptureFile(context) ?: return null
            return try {
                // The authority must match a FileProvider declared for the app, and the file must
                // lie under one of its configured paths; otherwise the exception is logged and
                // null returned.
                FileProvider.getUriForFile(context, "com.obnetix.app.fileProvider", file)
            } catch (e: Exception) {
                Logger2.errorThrowable(e)
                null
            }

        }

        @JvmStatic
        fun getCaptureFile(context: Context): File? {
            // The name comes from the context's class, so one activity class always gets the same
            // file, for example CAPTURE_MainActivity.jpg, and a new capture overwrites the last.
            val timeStamp = "CAPTURE_" + context.javaClass.simpleName + ".jpg"
            val letterExternalDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return try {
                File(letterExternalDir, timeStamp)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        private fun getAvailableMegabytes(path: String): Long {
            val stat = StatFs(path)
            return try {
                val bytesAvailable = stat.getAvailableBytes()
                // Integer division truncates: 1,572,864 available bytes give 1; -1 marks a failed
                // query.
                bytesAvailable / (1024 * 1024)
            } catch (e: Exception) {
                CrashReporter.reportException(e)
                -1
            }
        }

        @JvmStatic
        fun getThemeFile(context: Context, fileUrl: String?): File {
            val segments = Uri.parse(fileUrl).pathSegments
            // Uses the last path segment as the file name, so a URL path /themes/x/bg.png maps to
            // bg.png; a URL with no path segments makes the index -1 and the lookup throws.
            val filename = segments[segments.size - 1]
            val dir = context.getExternalFilesDir(THEMES_DIR)
            return File(dir, filename)
        }

        @JvmStatic
        fun loadThemeDrawable(context: Context, fileUrl: String?): Drawable? {
            // Android returns null when the file cannot be decoded into a drawable.
            return Drawable.createFromPath(getThemeFile(context, fileUrl).path)
        }

        fun saveVideoCover(getBitmap: () -> Bitmap): Observable<String> {
            // Nothing is written until subscription, and with no scheduler set the work runs on
            // the subscribing thread.
            return Observable.create { s -> writeVideoCoverThumb(getBitmap, s) }
        }

        private fun writeVideoCoverThumb(getBitmap: () -> Bitmap, s: ObservableEmitter<String>) {
            try {
                val dir = SquareApp.instance.getExternalFilesDir(VIDEO_COVER_DIR)
                val file = File(dir, "video_cover_thumb${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use { fos ->
                    val coverBitmap = getBitmap()
                    coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                // Emits the absolute path of the saved cover.
                s.onNext(file.absolutePath)
                s.onComplete()
            } catch (e: Exception) {
                CrashReporter.reportException(e)
                s.onError(e)
            }
        }

        @JvmStatic
        fun getUriScheme(uri: String?) = try {
            val scheme = URI(uri).let {
                // Absolute URIs give their scheme directly; for others URL() is tried, which
                // throws for a plain path and so reaches the catch.
                if (it.isAbsolute) it.scheme else URL(uri).protocol
            }
            scheme!!
        } catch (e: Exception) {
            // A null uri fails both here and in URI(), so it ends in a NullPointerException; a
            // "//" network-relative reference is rejected; anything else is treated as a local
            // path, so "/sdcard/a.mp4" gives "file".
            if (uri!!.startsWith("//"))
                throw IllegalArgumentException("Relative context: $uri")
            getFileProtocol(File(uri))
        }

        @JvmStatic
        fun getFileProtocol(file: File) = try {
            // File.toURI always builds a file: URI, so this normally returns "file".
            file.toURI().toURL().protocol!!
        } catch (e: Exception) {
            "unknown"
        }

        @JvmStatic
        fun getSdkLogZipFile() =
            File(SquareApp.instance.externalCacheDir, "sdk_log.zip")

        @JvmStatic
        fun getExistingFile(path: String?): File? = try {
            // A null path makes File() throw; that is logged and gives null, the same as a missing
            // file.
            File(path).let { if (it.exists()) it else null }
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
            null
        }

        @JvmStatic
        fun readFileBytes(path: String?): ByteArray {
            // Null or empty paths, missing files and read errors all give an empty array, which
            // callers cannot tell apart from an empty file.
            if (path.isNullOrEmpty()) return ByteArray(0)
            val file = File(path)
            if (!file.exists()) return ByteArray(0)
            try {
                val input = FileInputStream(file)
                val output = ByteArrayOutputStream(1000)
                val buffer = ByteArray(1000)
                var size: Int
                size = input.read(buffer)
                while (size != -1) {
                    output.write(buffer, 0, size)
                    size = input.read(buffer)
                }
                input.close()
                output.close()

                return output.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ByteArray(0)
        }

        @JvmStatic
        fun getCacheFile(context: Context, appPath: String): File {
            val cacheDir = context.cacheDir
            // Plain concatenation, so appPath must begin with a slash; the result is itself a
            // directory, created here if absent, and ensureDirectory's result is ignored.
            val file = File(cacheDir.absolutePath + appPath)
            ensureDirectory(file.toString())
            return file
        }

        @JvmStatic
        fun megabytesToBytes(mb: Long): Long {
            // For example 5 gives 5 × 1024 × 1024 = 5,242,880.
            return mb * 1024 * 1024
        }

        @JvmStatic
        fun deleteRecursive(fileOrDirectory: File) {
            try {
                // Depth-first: children go before their directory, because File.delete fails on a
                // non-empty directory; individual delete results are ignored.
                if (fileOrDirectory.isDirectory) {
                    fileOrDirectory.listFiles()
                        ?.let {
                            for (child in it)
                                if (child.isDirectory)
                                    deleteRecursive(child)
                                else
                                    child.delete()
                        }
                    fileOrDirectory.delete()
                } else {
                    fileOrDirectory.delete()
                }
            } catch (e: Exception) {
                CrashReporter.reportException(e)
            }

        }

        /** Empties the app's CACHE_DIR under the cache directory (a room clears it when it closes). */
        @JvmStatic
        fun clearCache() {
            deleteRecursive(File(SquareApp.instance.cacheDir.absolutePath + CACHE_DIR))
        }

        @JvmStatic
        fun deleteFileByPath(filePath: String?): Boolean {
            try {
                getExistingFile(filePath)?.let {
                    // Returns true only when the file existed and delete succeeded.
                    if (it.exists()) return it.delete()
                }
            } catch (e: Exception) {
                Logger2.errorThrowable(e)
            }
            return false
        }

        @JvmStatic
        fun newImageFile(context: Context, appPath: String): File {
            val cacheFile = getCacheFile(context, appPath)
            // The millisecond timestamp names the file, so two calls within the same millisecond
            // return the same file.
            val timeStamp = "laoyou_" + System.currentTimeMillis() + ".jpeg"
            return File(cacheFile, timeStamp)
        }

        /**
         * 避免产生不必要的媒体文件
         */
        @JvmStatic
        fun markNoMedia(targetFile: File) {
            // A .nomedia file tells the Android media scanner to skip that folder; it is created
            // only when absent.
            val noMedia = File(targetFile.parentFile, ".nomedia")
            if (!noMedia.exists()) {
                try {
                    noMedia.createNewFile()
                } catch (e: Exception) {
                    CrashReporter.reportException(e)
                }
            }
        }

        @JvmStatic
        private fun ensureDirectory(dirPathName: String): Boolean {
            val dir = File(dirPathName)
            // True when the path is already a directory or mkdirs creates it; an ordinary file at
            // the path makes mkdirs fail and the result false.
            return dir.exists() && dir.isDirectory || dir.mkdirs()
        }

        @JvmStatic
        fun writeStreamToFile(context: Context, inputStream: InputStream, filePathInAsset: String?): File? {
            try {
                val file = File(context.filesDir, filePathInAsset)
                // use closes the input stream even when opening the output fails.
                inputStream.use {
                    FileOutputStream(file).use { out ->
                        val buf = ByteArray(1024)
                        var len: Int = inputStream.read(buf)
                        // read returns -1 at end of stream, and a 0 would also stop this loop;
                        // only IOException is caught, so other failures go to the caller.
                        while (len > 0) {
                            out.write(buf, 0, len)
                            len = inputStream.read(buf)
                        }
                    }
                }
                return file
            } catch (e: IOException) {
                Logger2.errorThrowable(e)
            }
            return null
        }

        @JvmStatic
        fun cleanLiteavLogsAsync() {
            val file = SquareApp.instance.getExternalFilesDir(LITEAV_LOG_DIR)
            if (file == null || !file.exists()) return
            // Runs on a plain thread that nobody waits for, so the archive may not exist yet when
            // this returns.
            Thread {
                zipSdkLog(file)
            }.start()
        }

        @JvmStatic
        private fun cleanOldXlogs(dir: File) {
            if (!dir.exists()
                || !dir.isDirectory) return
            // listFiles is null for an unreadable directory, so that case is left alone.
            if (dir.listFiles() == null) return
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val DAY_OF_YEAR = calendar.get(Calendar.DAY_OF_YEAR)
            val files = dir.listFiles()
            files.forEach {
                val name = it.name
                // Every entry without "xlog" in its name is deleted regardless of age.
                if (name.contains("xlog")) {
                    val lastModified = it.lastModified()
                    val duration = TimeUtils.secondsSince(lastModified)
                    calendar.time = Date(lastModified)
                    val fileDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                    // Kept only when both tests pass: under 518,400 seconds (6 × 24 × 3600) and
                    // fewer than 6 days apart by day of year, so a file from day 100 read on day
                    // 106 is deleted; across a year change the difference goes negative and only
                    // the seconds test decides.
                    if ((duration < 6 * 24 * 3600) && (DAY_OF_YEAR - fileDayOfYear < 6))   // 删除6天以前的
                        return@forEach
                    it.delete()
                } else {
                    it.delete()
                }
            }
        }

        private fun zipSdkLog(logDir: File) {
            try {
                // Pruning first means the archive holds only the files that were kept.
                cleanOldXlogs(logDir)

                // 打包目录
                val cacheDir = SquareApp.instance.externalCacheDir
                // Rechecked after pruning, which may have emptied the directory; no archive is
                // made then.
                if (!logDir.exists()
                    || logDir.listFiles() == null
                    || logDir.listFiles().isEmpty()
                    || cacheDir == null) return
                ZipUtils.zip(logDir.path, cacheDir.path, "sdk_log.zip")
            } catch (e: Exception) {
                Logger2.errorThrowable(e)
            }
        }
    }
}
