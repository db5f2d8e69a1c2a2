/*
 * Implements LogHandler so that only error-level messages reach android.util.Log; every verbose,
 * debug, info and warning call is discarded, with or without a throwable.
 */
package com.pelmebex.bidding;

import android.util.Log;

public class AndroidLogger2 implements LogHandler
{
    @Override
    public void v(String tag, String msg) {}

    @Override
    public void d(String tag, String msg) {}

    @Override
    public void i(String tag, String msg) {}

    @Override
    public void w(String tag, String msg) {}

    /**
     * Error messages that come with a throwable are passed to Log.e together with that throwable,
     * so its stack trace is logged too.
     */
    @Override
    public void e(String tag, String msg,Throwable throwable) {Log.e(tag,msg,throwable);}

    @Override
    public void v(String tag, String msg, Throwable exception) {}

    @Override
    public void d(String tag, String msg, Throwable exception) {}

    @Override
    public void i(String tag, String msg, Throwable exception) {}

    @Override
    public void w(String tag, String msg, Throwable exception) {}

    @Override
    public void e(String tag, String msg) {
        Log.e(tag,msg);
    }
}
