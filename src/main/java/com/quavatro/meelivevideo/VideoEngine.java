/*
 * Holds a lazily created single instance, checks device compatibility through CpuInfo's NEON
 * support, and loads the native libraries, with meelivevideo loaded last.
 */
package com.quavatro.meelivevideo;

public class VideoEngine
{
    static private final String TAG = "VideoEngine";

    static private VideoEngine s_Inst = null;

    /**
     * Synchronized, so threads calling at the same moment get the same single instance.
     */
    static public synchronized VideoEngine getInst()
    {
        if (s_Inst == null)
        {
            s_Inst = new VideoEngine();
        }
        return s_Inst;
    }

    static public boolean isCompatibleDevice()
    {
        return CpuInfo.getInstance().isSupportNEON();
    }

    public static synchronized void loadLibraries()
    {
        System.loadLibrary("stlport_shared");
        System.loadLibrary("openh264");
        System.loadLibrary("ArcSoftSpotlight");
        System.loadLibrary("curl");
        System.loadLibrary("ijkffmpeg");
        System.loadLibrary("ijksdl");
        System.loadLibrary("ijkplayer");
        System.loadLibrary("PSLogUpload");

        // If System.loadLibrary throws UnsatisfiedLinkError, the libraries after the missing one
        // stay unloaded.
        System.loadLibrary("meelivevideo");
    }
}
