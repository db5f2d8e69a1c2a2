/*
 * Downloads one HTTP resource into a local file on a dedicated background thread and reports the
 * outcome on the main thread. A DownloadTask, obtained from newTask, holds the current
 * DownloadRequest. Its start, pause, resume and cancel methods either set volatile flags on that
 * request or post the task to the worker handler, and run streams the response body into the file
 * while polling those flags. Resuming after a pause reuses the stored byte count to send an HTTP
 * Range header, so the file is continued rather than rewritten. Every result, including pause and
 * cancel, reaches the listener through onSuccess, onProgress or onError, and the listener's
 * verifyFile decides whether a finished file counts as a success.
 */
package com.pelmebex.bidding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 单文件下载工具类
 */
public class Downloader {

    /**
     * Size of each read from the response stream; with the 64-read polling in run, the flags are
     * checked after at most 64 × 8192 = 524288 bytes.
     */
    public static final int BUFFER_SIZE = 8192;
    public static final String TAG = "download";

    /**
     * Each call starts a new HandlerThread that keeps running until destroy is called on the
     * returned controller.
     */
    public static DownloadController newTask() {
        return new DownloadTask();
    }

    public static final class DownloadTask implements DownloadController, Runnable {

        /**
         * The request most recently passed to start; run reads it once on entry, so replacing it
         * later does not redirect a run already in progress.
         */
        public DownloadRequest request;
        @Nullable
        public DownloadListener listener;
        public Handler mainHandler;
        @Nullable
        public HandlerThread workerThread;
        @Nullable
        public Handler workerHandler;

        /**
         * The worker handler runs posted tasks one at a time on its thread, so a run posted while
         * an older one is still looping begins only after that one returns.
         */
        public DownloadTask() {
            mainHandler = new Handler(Looper.getMainLooper());
            workerThread = new HandlerThread(TAG);
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }

        @Override
        public void start(DownloadRequest request) {
            // Passing the very request object that is still running is rejected. A different
            // object replaces the current one, and the old one is flagged canceled so its run
            // stops at its next flag check. DownloadRequest does not override equals, so this
            // comparison is by identity.
            if (request.downloading) {
                throw new IllegalArgumentException("Invalid request,it's downloading");
            } else if (this.request != null && !request.equals(this.request)) {
                this.request.canceled = true;
            }
            this.request = request;
            // Clears byte counts and flags, so start always downloads from the first byte, even
            // when given a previously paused request.
            request.reset();
            // After destroy the handler is null and the call does nothing.
            if (workerHandler != null)
                workerHandler.post(this);
        }

        @Override
        public void setListener(DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void cancel() {
            // Only sets a flag; the worker notices it at its next 64-read check, reports
            // CODE_CANCELED through onError and leaves the partial file on disk.
            if (request != null)
                request.canceled = true;
        }

        @Override
        public void destroy() {
            if (workerThread != null) {
                // quit stops the looper from handling further posted runs; a run already executing
                // is not interrupted by this call.
                workerThread.quit();
            }
            this.workerHandler = null;
            this.workerThread = null;
        }

        @Override
        public void pause() {
            // As with cancel, the worker sees this only at its next check; it then reports
            // CODE_PAUSED via onError and keeps downloadedBytes for a later resume.
            if (this.request != null)
                this.request.paused = true;
        }

        @Override
        public void resume() {
            if (request == null) {
                Log.e(TAG, "Nothing to resume,skip this request!");
                return;
            } else if (request.paused) {
                request.paused = false;
                if (workerHandler != null)
                    workerHandler.post(this);
            } else {
                // Any request that is not paused, such as a canceled or finished one, is copied
                // into a fresh request whose counters start at zero, and is downloaded again from
                // the beginning.
                start(new DownloadRequest(this.request));
            }
        }

        @WorkerThread
        @Override
        public void run() {
            final DownloadRequest request = this.request;
            request.downloading = true;
            File file = new File(request.directory);
            if (!file.exists()) {
                // A false result means the directory could not be created, so the run ends with
                // CODE_MKDIR_FAILED before any network access.
                if (!file.mkdirs()) {
                    request.downloading = false;
                    notifyError(DownloadStatus.CODE_MKDIR_FAILED);
                    return;
                }
            }
            final String filePath = request.directory + File.separator + request.fileName;
            final File downloadFile = new File(filePath);
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            RandomAccessFile rad = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                // Zero means nothing has been written yet, so no Range header is sent and the
                // server is expected to answer 200.
                if (request.downloadedBytes != 0) {
                    //允许断点续传,Accept-Ranges:bytes
                    connection.setRequestProperty("Range", "bytes=" + request.downloadedBytes + "-");
                }
                connection.setRequestProperty("Connection", "Keep-Alive");
                // Only 200 (whole body) and 206 (requested range) are accepted; for example, a 416
                // reply to a Range past the end of the resource is reported as CODE_HTTP_ERROR.
                final int responseCode = connection.getResponseCode();
//              A file is downloaded for the first time
                final boolean first = responseCode == HttpURLConnection.HTTP_OK;
//              HTTP_PARTIAL->206 continued transmission
                if (!(first || responseCode == HttpURLConnection.HTTP_PARTIAL)) {
                    request.downloading = false;
                    notifyError(DownloadStatus.CODE_HTTP_ERROR);
                    return;
                }
                String contentDisposition = connection.getHeaderField("Content-Disposition");
                final String contentType = connection.getContentType();
                final long contentLengthLong = connection.getContentLengthLong();
                if (first) {
                    // A 200 answer carries the whole body even if a Range was sent, so the count
                    // restarts and totalBytes takes the full length, which is -1 when the server
                    // sends no length. On 206, totalBytes keeps its earlier value.
                    request.downloadedBytes = 0;
                    request.totalBytes = contentLengthLong;
                }
                inputStream = connection.getInputStream();
                final byte[] buffer = new byte[BUFFER_SIZE];
                rad = new RandomAccessFile(filePath, "rw");
                rad.seek(request.downloadedBytes);
                // With downloadedBytes just set to zero, the seek goes to 0, and truncating drops
                // any leftover content from an older file. On 206, writing continues at the saved
                // offset.
                if (first) rad.setLength(0);
                int bytes;
                int i = 0;
                while ((bytes = inputStream.read(buffer)) != -1) {
                    i++;
                    rad.write(buffer, 0, bytes);
                    // Updated right after each write, so the count matches what reached the file
                    // whenever a flag check ends the loop.
                    request.downloadedBytes += bytes;

                    // cancel, pause and progress are only checked every 64 chunks
                    if (i % 64 == 0) {
                        if (request.canceled) {
                            request.downloading = false;
                            notifyError(DownloadStatus.CODE_CANCELED);
                            return;
                        } else if (request.paused) {
                            request.downloading = false;
                            notifyError(DownloadStatus.CODE_PAUSED);
                            return;
                        } else if (i % 16 == 0) {
                            notifyProgress(request.downloadedBytes, request.totalBytes);
                        }
                    }
                }
                // Forces the file contents to storage before the listener inspects the file.
                rad.getFD().sync();
                // Runs on the worker thread; with no listener set it yields false, so the download
                // ends as CODE_VERIFY_FAILED.
                final boolean verify = verifyFile(downloadFile);
                if (verify) {
                    request.downloading = false;
                    notifySuccess(downloadFile);
                } else {
                    request.downloading = false;
                    notifyError(DownloadStatus.CODE_VERIFY_FAILED);
                }
            } catch (IOException ignored) {
                // Any connection, read or write failure lands here, and bytes already written stay
                // counted in downloadedBytes.
                ignored.printStackTrace();
                request.downloading = false;
                notifyError(DownloadStatus.CODE_IO_ERROR);
            } finally {
                // Each cleanup step has its own try, so a failure in one does not skip closing the
                // others.
                try {
                    if (rad != null) rad.getFD().sync();
                } catch (IOException ignored) {
                }
                try {
                    if (rad != null) rad.close();
                } catch (IOException ignored) {
                }
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
                if (connection != null) connection.disconnect();
            }
        }

        /**
         * Posts to the main looper; the listener field is read when the message runs, so a
         * listener set or cleared in between gets or misses the callback.
         */
        public final void notifySuccess(File file) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSuccess(file);
                    }
                }
            });
        }

        /**
         * Values are captured when the message is posted, so the callback sees the count from that
         * moment, not the current one.
         */
        public final void notifyProgress(long downloaded, long contentLength) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onProgress(downloaded, contentLength);
                    }
                }
            });
        }

        public final void notifyError(int code) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(code);
                    }
                }
            });
        }

        /**
         * Called directly on the worker thread, unlike the three notifications.
         */
        public final boolean verifyFile(File file) {
            boolean result = false;
            if (listener != null)
                result = listener.verifyFile(file);
            return result;
        }
    }

    public static final class DownloadRequest {

        public String url;
        public String directory;
        public String fileName;
        /**
         * Volatile because the UI thread sets the flags and may read the counts while the worker
         * thread updates them.
         */
        public volatile long totalBytes;
        public volatile long downloadedBytes;
        public volatile boolean canceled;
        public volatile boolean paused;
        public volatile boolean downloading;

        /**
         * @param url       文件下载地址
         * @param directory 文件下载目录
         * @param fileName  存储文件名
         */
        public DownloadRequest(String url, String directory, String fileName) {
            this.url = url;
            this.directory = directory;
            this.fileName = fileName;
            reset();
        }

        /**
         * 拷贝构造函数，用于设置新的下载任务
         *
         * @param from 老任务
         */
        public DownloadRequest(DownloadRequest from) {
            // Only url, directory and fileName are copied; progress and flags start cleared.
            this.url = from.url;
            this.directory = from.directory;
            this.fileName = from.fileName;
            reset();
        }

        public void reset() {
            this.totalBytes = 0;
            this.downloadedBytes = 0;
            this.canceled = false;
            this.paused = false;
            this.downloading = false;
        }
    }

    /**
     * 文件下载控制接口
     */
    public interface DownloadController {
        /**
         * UI线程调用
         *
         * @param downloadRequest 下载任务
         *                        设置下载任务
         */
        @UiThread
        void start(DownloadRequest downloadRequest);

        /**
         * UI线程调用
         *
         * @param downloadListener 下载回调监听器
         */
        @UiThread
        void setListener(DownloadListener downloadListener);

        @UiThread
        void cancel();

        /**
         * 释放控制器，同时终止掉后台线程
         */
        @UiThread
        void destroy();

        /**
         * 暂停下载，并不会将任务中断
         */
        @UiThread
        void pause();

        /**
         * 恢复下载
         */
        @UiThread
        void resume();
    }

    /**
     * The three notifications arrive on the main thread, while verifyFile is called on the
     * download thread.
     */
    public interface DownloadListener {
        /**
         * UI线程回调
         *
         * @param file 已下载的文件
         */
        @UiThread
        void onSuccess(File file);

        /**
         * UI线程回调
         *
         * @param result   已下载文件大小
         * @param response 请求文件大小
         */
        @UiThread
        void onProgress(long result, long response);

        /**
         * UI线程回调
         *
         * @param code {@link DownloadStatus}
         */
        @UiThread
        void onError(int code);

        /**
         * 后台线程回调
         *
         * @param file 已下载的文件
         * @return 文件的完整性校验结果
         */
        @WorkerThread
        boolean verifyFile(File file);
    }

    /**
     * Codes passed to onError. Pause and cancel use this same path, so onError with CODE_PAUSED or
     * CODE_CANCELED does not mean the transfer failed.
     */
    public interface DownloadStatus {
        int CODE_CANCELED = 1;

        int CODE_HTTP_ERROR = 2;

        int CODE_MKDIR_FAILED = 3;

        int CODE_VERIFY_FAILED = 4;

        int CODE_IO_ERROR = 5;

        int CODE_PAUSED = 6;
    }
}
