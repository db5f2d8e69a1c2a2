package com.pelmebex.bidding;

import java.io.File;
import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Deletes each tracked file once its marker object becomes phantom reachable. A single daemon
 * reaper thread, started on the first track call, does the deleting.
 */
public class FileCleaningTracker {

    /**
     * 队列，用于监控回收的对象
     */
    public ReferenceQueue<Object> queue = new ReferenceQueue<Object>();

    /**
     * 跟踪器列表，需要同步
     */
    public final Collection<Tracker> trackers =
            Collections.synchronizedSet(new HashSet<Tracker>());

    /**
     * 删除失败的文件列表
     */
    public final List<String> failures = Collections.synchronizedList(new ArrayList<String>());

    /**
     * 当exitWhenFinished为true,并且trackers为空 reaper线程会停止
     */
    public volatile boolean exitWhenFinished = false;

    /**
     * Collects 'tracked' files
     * 回收的线程
     */
    public Thread reaper;


    public void track(
            final String path, final Object marker)
    {
        track(path, marker, null);
    }


    public void track(
            final String path, final Object marker, final DeleteStrategy deleteStrategy)
    {
        if (path == null)
        {
            throw new NullPointerException("The path must not be null");
        }
        addTracker(path, marker, deleteStrategy);
    }


    public void trackFile(final File file, final Object marker)
    {
        trackFile(file, marker, null);
    }


    public void trackFile(
            final File file, final Object marker, final DeleteStrategy deleteStrategy)
    {
        if (file == null)
        {
            throw new NullPointerException("The file must not be null");
        }
        addTracker(file.getPath(), marker, deleteStrategy);
    }


    /**
     * Synchronized so that only one reaper is ever started. Once exitWhenFinished is set, this
     * rejects all new trackers.
     */
    public final synchronized void addTracker(
            final String path, final Object marker, final DeleteStrategy deleteStrategy)
    {
        // synchronized block protects reaper
        if (exitWhenFinished)
        {
            throw new IllegalStateException("No new trackers can be added once exitWhenFinished() is called");
        }
        if (reaper == null)
        {
            reaper = new Reaper();
            reaper.start();
        }
        // The Tracker has to stay strongly held in this set. A reference object that becomes
        // unreachable itself may never be enqueued, and then its file would never be deleted.
        trackers.add(new Tracker(path, deleteStrategy, marker, queue));
    }


    public int getTrackCount()
    {
        return trackers.size();
    }


    public List<String> getFailures()
    {
        // Returns the live synchronized list, not a copy. Callers iterating it must synchronize on
        // the list.
        return failures;
    }


    /**
     * The reaper does not stop right away. The interrupt only wakes a blocked remove(), and the
     * loop keeps going until every tracker has been reaped.
     */
    public synchronized void exitWhenFinished2()
    {
        // synchronized block protects reaper
        exitWhenFinished = true;
        if (reaper != null)
        {
            synchronized (reaper)
            {
                reaper.interrupt();
            }
        }
    }

    /**
     * Thread处理的具体任务
     */
    public final class Reaper extends Thread {

        /**
         * 初始化
         */
        public Reaper() {
            super("File Reaper");
            setPriority(Thread.MAX_PRIORITY);
            // Daemon, so a reaper still waiting on the queue never keeps the JVM alive.
            setDaemon(true);
        }

        @Override
        public void run() {
            // thread exits when exitWhenFinished is true and there are no more tracked objects
            while (exitWhenFinished == false || trackers.size() > 0) {
                try {
                    //如果队列里面没有内容 会一直在这里阻塞
                    //所以如果想让线程停下试试过 必须interrupt它
                    Tracker tracker = (Tracker) queue.remove();
                    // Removed before deleting, so the track count drops even when the deletion
                    // fails.
                    trackers.remove(tracker);
                    if (!tracker.delete()) {
                        failures.add(tracker.getPath());
                    }
                    tracker.clear();
                } catch (final InterruptedException e) {
                    // The interrupt just forces the loop condition to be checked again.
                    continue;
                }
            }
        }
    }

    /**
     * Tracks an associated file which uses a delete strategy.
     */
    public static final class Tracker extends PhantomReference<Object> {

        /**
         * 对象关联的文件路径
         */
        public final String path;

        /**
         * 删除文件的方式
         */
        public final DeleteStrategy deleteStrategy;

        /**
         * Constructs an instance of this class from the supplied parameters.
         *
         * @param path           the full path to the file to be tracked, not null
         * @param deleteStrategy the strategy to delete the file, null means normal
         * @param marker         the marker object used to track the file, not null
         * @param queue          the queue on to which the tracker will be enqueued when the marker object becomes phantom reachable, not null
         */
        public Tracker(
                String path, DeleteStrategy deleteStrategy, Object marker, ReferenceQueue<? super Object> queue)
        {
            super(marker, queue);
            this.path = path;
            // A null strategy falls back to NORMAL, so delete() never sees a null strategy.
            this.deleteStrategy = (deleteStrategy == null) ? DeleteStrategy.NORMAL : deleteStrategy;
        }

        public String getPath()
        {
            return path;
        }

        public boolean delete()
        {
            return deleteStrategy.delete(new File(path));
        }
    }

}
