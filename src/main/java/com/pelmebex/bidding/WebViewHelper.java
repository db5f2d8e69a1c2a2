/*
 * Sets the WebView data-directory suffix for the current process on Android P and later. It does
 * nothing for a null context or on older versions. The suffix is the name of the running process
 * whose pid matches this one, or the package name followed by the pid if no process matches. If
 * anything throws, it retries with the plain package name and swallows any second failure.
 */
package com.pelmebex.bidding;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

public class WebViewHelper
{
    public static void configureDataSuffix( final Context context )
    {
        if ( null == context )
        {
            return; // nothing we can do
        }

        final String nominalSuffix = context.getPackageName();

        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.P )
        {
            return; // nothing to do in earlier versions
        }

        try
        {
            final int pid = Process.myPid();
            String mySuffix = context.getPackageName() + pid;

            final ActivityManager manager = (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE );

            for ( final ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses() )
            {
                // The loop keeps scanning after a match, so the last matching entry wins.
                if ( process.pid == pid )
                {
                    mySuffix = process.processName;
                }
            }

            WebView.setDataDirectorySuffix( mySuffix );
        }

        catch ( final Exception ignored )
        {
            // fall back to the plain package name
            try
            {
                WebView.setDataDirectorySuffix( nominalSuffix );
            }
            catch ( final Exception alsoIgnored )
            {
            }
        }
    }
}
