/*
 * Drives an on-screen log panel for a live push or play session. attachTo must run first, because
 * it inflates the panel, finds the views the other methods use, and seeds the event text with the
 * SDK version. Push and play events go through appendEventLog, which timestamps each one into a
 * shared StringBuilder kept near 3000 characters, shows it and scrolls to the end. Listed event
 * codes also raise a toast. updateStatus renders a stats Bundle into a fixed-width block.
 */
package com.obnetix.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ToastUtils;
import com.tencent.rtmp.TXLiveBase;

import java.text.SimpleDateFormat;

public class LiveSdkLog {

    public interface LogListener {
        void onClose();
    }

    public Context context;
    public LinearLayout logLayout;
    public ScrollView logScrollView;
    public TextView eventView;
    public TextView statusView;
    public final String className;
    /**
     * Holds the event text shown in eventView; appendEventLog trims it from the front before each
     * new entry.
     */
    public StringBuilder logBuilder = new StringBuilder();

    public LiveSdkLog(Context context) {
        this.context = context;
        // The simple class name of the context is the tag for every Logger2 debug line here.
        className = context.getClass().getSimpleName();
    }

    public void toggleLogVisibility() {
        CommonUtils.setViewGone(logLayout, logLayout.getVisibility() == View.VISIBLE);
    }

    public final void scrollToBottom(final ScrollView scroll, final View inner) {

        if (scroll == null || inner == null) {
            return;
        }

        // 内嵌子View 高度大于 scrollview 时
        int offset = inner.getMeasuredHeight() - scroll.getMeasuredHeight();
        // Content shorter than the scroll view gives a negative offset, e.g. 300 - 800 = -500,
        // which is clamped to 0; taller content such as 1200 - 800 = 400 scrolls to show its last
        // line.
        if (offset < 0) {
            offset = 0;
        }

        scroll.scrollTo(0, offset);
    }

    public void onPushEvent(int e, Bundle bundle) {

        appendEventLog(e, bundle);

        // EVT_PARAM1 and EVT_PARAM2 are read only for codes 1005 and 1006.
        if (e == 1005) {
            Logger2.debug(className, "change resolution to " + bundle.getInt("EVT_PARAM2") + ", bitrate to" + bundle.getInt("EVT_PARAM1"));
        } else if (e == 1006) {
            Logger2.debug(className, "change bitrate to" + bundle.getInt("EVT_PARAM1"));
        }

        // Codes 3001 to 3005 appear in the play list too, except 3004, which only push warns
        // about.
        if (e == 1101 ||
                e == 1102 ||
                e == 1103 ||
                e == 1104 ||
                e == 1105 ||
                e == 1106 ||
                e == 3001 ||
                e == 3002 ||
                e == 3003 ||
                e == 3004 ||
                e == 3005) {
            ToastUtils.showToast("PUSH_WARNING: " + e);
        }
    }

    public void onPlayEvent(int e, Bundle bundle) {

        // Code 2005 returns before logging, so it never reaches the panel or a toast.
        if (e == 2005) {
            return;
        }

        appendEventLog(e, bundle);

        if (e == 2101 ||
                e == 2102 ||
                e == 2103 ||
                e == 2104 ||
                e == 2105 ||
                e == 2106 ||
                e == 2107 ||
                e == 2108 ||
                e == 3001 ||
                e == 3002 ||
                e == 3003 ||
                e == 3005) {
            ToastUtils.showToast("PLAY_WARNING: " + e);
        }
    }

    public void updateStatus(Bundle bundle) {
        // statusView is assigned only in attachTo.
        statusView.setText(formatStatus(bundle));
    }

    public void attachTo(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the parent's layout params apply, then added
        // explicitly.
        logLayout = (LinearLayout) inflater.inflate(R.layout.layout_qcloud_live_log, parent, false);
        parent.addView(logLayout);
        logLayout.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);

        statusView = (TextView) logLayout.findViewById(R.id.log_view_status);
        eventView = (TextView) logLayout.findViewById(R.id.log_view_event);
        logScrollView  =(ScrollView) logLayout.findViewById(R.id.log_scroll_view);

        statusView.setMovementMethod(new ScrollingMovementMethod());
        eventView.setMovementMethod(new ScrollingMovementMethod());

        // The panel starts gone until toggleLogVisibility shows it.
        logLayout.setVisibility(View.GONE);
        logBuilder.append("liteav sdk version:" + TXLiveBase.getSDKVersionStr());
        eventView.setText(logBuilder);


        // Tapping the close zone only hides the panel; the log text is kept.
        logLayout.findViewById(R.id.close_zone).setOnClickListener(v -> onCloseClicked(v));
    }

    public void hide(){
        logLayout.setVisibility(View.GONE);
    }

    public final void onCloseClicked(View view) {
        hide();
    }

    public final String formatStatus(Bundle bundle) {
        // Twelve left-aligned, padded fields match twelve arguments: three rows of 14-wide columns
        // around one row of four 8-wide ones, then two single fields, e.g. "FPS:25" becomes
        // "FPS:25  ". Missing int keys read as 0.
        return String.format("%-14s %-14s %-14s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-14s\n%-14s\n%-14s",
                "CPU:" + bundle.getString("CPU_USAGE"),
                "RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT"),
                "SPD:" + bundle.getInt("NET_SPEED") + "Kbps",
                "JIT:" + bundle.getInt("NET_JITTER"),
                "FPS:" + bundle.getInt("VIDEO_FPS"),
                "GOP:" + bundle.getInt("VIDEO_GOP") + "s",
                "ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + bundle.getInt("AUDIO_CACHE") + "|" + bundle.getInt("VIDEO_CACHE"),
                "DRP:" + bundle.getInt("AUDIO_DROP") + "|" + bundle.getInt("VIDEO_DROP"),
                "VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + bundle.getString("SERVER_IP"),
                "AUDIO:" + bundle.getString("AUDIO_PLAY_INFO"));
    }

    public void clear() {
        // Clears the SDK version line from attachTo as well.
        logBuilder.setLength(0);
        eventView.setText("");
        statusView.setText("");
    }

    public final void appendEventLog(int e, Bundle bundle) {
        // Code 2012 is dropped for both push and play events.
        if (e == 2012) {
            return;
        }

        String event = bundle.getString("EVT_MSG");
        Logger2.debug(className, "receive event: " +  e + ", " + event);
        SimpleDateFormat formatter= new SimpleDateFormat ("HH:mm:ss.SSS");
        String date = formatter.format(System.currentTimeMillis());
        // Whole lines are removed from the front until the buffer is at most 3000 characters, e.g.
        // 3050 chars with the first newline at 40 becomes 3010, then the loop repeats.
        while (logBuilder.length() > 3000) {
            int start = logBuilder.indexOf("\n");
            // A buffer that starts with a newline would give delete(0, 0) and never shrink, so
            // that newline is removed instead.
            if (start == 0) {
                start = 1;
            }
            logBuilder = logBuilder.delete(0, start);
        }
        // The new entry is appended after trimming, so the buffer can exceed 3000 by one line.
        logBuilder.append("\n[" + date + "]" + e + " --> " + event);
        eventView.setText(logBuilder);
        // Negative codes also toast their message, before any warning toast from the caller.
        if (e < 0) {
            ToastUtils.showToast(bundle.getString("EVT_MSG"));
        }

        scrollToBottom(logScrollView, eventView);
    }
}
