/*
 * Loads bitmaps by URL through three tiers: an in-memory LRU cache keyed by the full URL, a
 * cache-directory file named from the URL's last path segment, then an HTTP GET on a four-thread
 * pool whose result is written back into both tiers. loadBitmap and loadBitmapOnUi report to a
 * BitmapLoadListener, while an ImageTask from createTask puts the bitmap into an ImageView. Disk
 * paths are built from the static appContext that getInstance(Context) sets.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.collection.LruCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader6 {


    /**
     * Callbacks for loadBitmap and loadBitmapOnUi; neither method is called when the URL is null
     * or empty.
     */
    public interface BitmapLoadListener{
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapLoadFailed();
    }

    public static Context appContext;
    /**
     * The no-argument constructor binds to the looper of the thread that creates the loader, so
     * posted callbacks and ImageView updates run on that thread.
     */
    public Handler mainHandler = new Handler();
    /**
     * Only network fetches are submitted here; memory and disk hits are served on the caller's
     * thread.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Each entry is sized by its bitmap's byte count, so this caps the cache at 4,194,304 bytes.
     */
    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(4*1024*1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static Context getAppContext() {
        return appContext;
    }
    public  static ImageLoader6 sInstance;

    /**
     * Reassigns appContext on every call, even after the singleton exists: the AdSdkManager
     * context wins when set, otherwise the latest caller's context replaces the earlier one.
     */
    public static ImageLoader6 getInstance(Context context) {
        // 优先使用SDK中保存的应用Context
        if (AdSdkManager.getInstance().applicationContext != null) {
            appContext = AdSdkManager.getInstance().applicationContext;
        } else {
            appContext = context;
        }
        return getInstance();
    }

    public static ImageLoader6 getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each creating a loader.
        if (sInstance == null) {
            synchronized (ImageLoader6.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader6();
                }
            }
        }
        return sInstance;
    }

    public ImageLoader6(){
    }

    public ImageTask createTask(String url) {
        return new ImageTask(url);
    }

    /**
     * A memory or disk hit calls the listener synchronously before returning; only a miss on both
     * goes to the pool, with its result posted through mainHandler.
     */
    public void loadBitmap(String url, BitmapLoadListener listener) {
        // 如果url为空，直接返回
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 从内存缓存中获取Bitmap
        Bitmap cachedBitmap = bitmapCache.get(url);
        if (cachedBitmap != null) {
            listener.onBitmapLoaded(cachedBitmap);
            return;
        }

        // 从磁盘缓存中获取Bitmap
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File cacheFile = new File(FileHelper.getDiskCacheDir(appContext), FileNameHelper.getCacheFileName(fileName));
        Bitmap diskBitmap = null;
        // An empty file counts as a miss, and a file that fails to decode also leaves diskBitmap
        // null, so both fall through to the network.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            diskBitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        }
        if (diskBitmap != null) {
            bitmapCache.put(url, diskBitmap);
            listener.onBitmapLoaded(diskBitmap);
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    URL u = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(2000);

                    int responseCode = connection.getResponseCode();
                    // Any status other than 200 is thrown as an IOException so the single catch
                    // below reports it.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        connection.disconnect();
                        // 存储Bitmap到内存缓存中
                        bitmapCache.put(url, bitmap);

                        // 存储Bitmap到磁盘缓存中
                        String fileName = url.substring(url.lastIndexOf("/") + 1);
                        File saveFile = new File(FileHelper.getDiskCacheDir(appContext), FileNameHelper.getCacheFileName(fileName));
                        FileOutputStream fos = new FileOutputStream(saveFile);
                        // Always re-encoded as PNG whatever the source format; PNG is lossless, so
                        // the quality of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                        // Success is posted only after both caches are written, so an exception
                        // from caching or the file write reports onBitmapLoadFailed instead.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onBitmapLoaded(bitmap);
                            }
                        });
                    } else {
                        throw new IOException("HTTP response code " + responseCode);
                    }
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onBitmapLoadFailed();
                        }
                    });
                }
            }
        });
    }
    /**
     * Like loadBitmap, but uses the secondary cache dir; success is also posted to the main thread. Hits
     * from memory or disk still call back on the caller's thread.
     */
    public void loadBitmapOnUi(String url, BitmapLoadListener listener) {
        // 如果url为空，直接返回
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 从内存缓存中获取Bitmap
        Bitmap cachedBitmap = bitmapCache.get(url);
        if (cachedBitmap != null) {
            listener.onBitmapLoaded(cachedBitmap);
            return;
        }

        // 从磁盘缓存中获取Bitmap
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File cacheFile = new File(FileHelper.getSecondaryCacheDir(appContext), FileNameHelper.getCacheFileName(fileName));
        Bitmap diskBitmap = null;
        if (cacheFile.exists() && cacheFile.length() > 0) {
            diskBitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        }
        if (diskBitmap != null) {
            bitmapCache.put(url, diskBitmap);
            listener.onBitmapLoaded(diskBitmap);
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    URL u = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(2000);

                    int responseCode = connection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        connection.disconnect();
                        // A response that does not decode is reported as a failure before anything
                        // is cached or written.
                        if (bitmap == null) {
                            throw new IOException("Image decode failed");
                        }
                        // Posted before the caches are written: if the file write then throws, the
                        // catch also posts onBitmapLoadFailed, so the listener can receive both
                        // calls for one load.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onBitmapLoaded(bitmap);
                            }
                        });
                        // 存储Bitmap到内存缓存中
                        bitmapCache.put(url, bitmap);
                        // 存储Bitmap到磁盘缓存中
                        String fileName = url.substring(url.lastIndexOf("/") + 1);
                        // Written to the secondary directory, the one this method's disk lookup
                        // reads, not the primary one loadBitmap uses.
                        File saveFile = new File(FileHelper.getSecondaryCacheDir(appContext), FileNameHelper.getCacheFileName(fileName));
                        FileOutputStream fos = new FileOutputStream(saveFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                    } else {
                        throw new IOException("HTTP response code " + responseCode);
                    }
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onBitmapLoadFailed();
                        }
                    });
                }
                // Runs after every network attempt in this method, success or failure, once the
                // callback has been posted.
                FileHelper.releaseCache(appContext);
            }
        });
    }

    /**
     * Chainable request that shows one URL's bitmap in an ImageView; loadInto serves cache hits
     * directly and otherwise submits the task itself, so run fetches on a pool thread.
     */
    public class ImageTask implements Runnable{
        public String url;
        public ImageView imageView;
        public int placeholderRes;
        public int errorRes;

        public ImageTask(String url) {
            this.url = url;
        }

        public ImageTask setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public ImageTask setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public void loadInto(ImageView imageView) {
            // Stored on the task because run, executing later on the pool, posts the bitmap to
            // this view.
            this.imageView = imageView;

            // 如果url为空，直接返回
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // 从内存缓存中获取Bitmap
            Bitmap cachedBitmap = bitmapCache.get(url);
            if (cachedBitmap != null) {
                // Cache hits touch the view directly, so loadInto has to be called on the thread
                // that owns the view.
                imageView.setImageBitmap(cachedBitmap);
                return;
            }

            // 从磁盘缓存中获取Bitmap
            Bitmap diskBitmap = loadFromDisk();
            if (diskBitmap != null) {
                imageView.setImageBitmap(diskBitmap);
                bitmapCache.put(url, diskBitmap);
                return;
            }

            // 从网络中获取Bitmap
            executor.submit(this);
        }

        @Override
        public void run() {
            try {
                URL u = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(2000);
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    connection.disconnect();

                    // 更新UI
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });

                    // 存储Bitmap到内存缓存中
                    bitmapCache.put(url, bitmap);

                    // 存储Bitmap到磁盘缓存中
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    // Same primary directory loadFromDisk reads, so a later loadInto for this URL
                    // finds the file.
                    File saveFile = new File(FileHelper.getDiskCacheDir(appContext),FileNameHelper.getCacheFileName(fileName));
                    FileOutputStream fos = new FileOutputStream(saveFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } else {
                    // On a non-200 status only a runnable with an empty body is posted, so the
                    // view keeps what it showed.
                    connection.disconnect();
                    postNoop();
                 }
            } catch (final FileNotFoundException e) {
            } catch (final Exception e) {
                e.printStackTrace();
                postNoop();
            }
        }

        public final void postNoop(){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        /**
         * Mirrors loadBitmap's disk step against the primary directory; returns null for a missing
         * or empty file, or one decodeFile cannot read.
         */
        public final Bitmap loadFromDisk() {
            String fileName = url.substring(url.lastIndexOf("/")+1);
            File cacheFile = new File(FileHelper.getDiskCacheDir(appContext), FileNameHelper.getCacheFileName(fileName));
            if (cacheFile.exists() && cacheFile.length() > 0) {
                return BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
            }
            return null;
        }



    }


}
