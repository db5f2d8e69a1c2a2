// Stand-in for vivo push (vendor aar only): com.vivo.push.util.ThreadPoolUtil, one shared worker pool.
package com.vivo.push.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
