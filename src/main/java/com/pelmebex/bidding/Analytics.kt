package com.pelmebex.bidding

import android.content.Context
import android.util.Log
import com.obnetix.app.LiveStreamLogEvent
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

/**
 * The app's event statistics: each event is an id with optional parameters, sent to the
 * statistics SDK. The parameters may be given as key/value pairs, one map, Pairs, a single value
 * (a duration or count) or a Throwable.
 */
object Analytics {

    private const val TAG = "Analytics"

    @JvmStatic
    var isEnabled: Boolean = true

    @JvmStatic
    fun getInstance(): Analytics = this

    @JvmStatic
    fun instance(): Analytics = this

    /** Turns the parameters of a call into the event's parameter map. */
    @JvmStatic
    fun toParams(args: Array<out Any?>): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        var i = 0
        while (i < args.size) {
            val arg = args[i]
            when {
                arg is Map<*, *> -> arg.forEach { (k, v) -> params[k.toString()] = v.toString() }
                arg is Pair<*, *> -> params[arg.first.toString()] = arg.second.toString()
                arg is Throwable -> params["error"] = Log.getStackTraceString(arg)
                arg is Number && args.size == 1 -> params["value"] = arg.toString()
                i + 1 < args.size -> {
                    params[arg.toString()] = args[i + 1].toString()
                    i++
                }
                arg != null -> params["value"] = arg.toString()
            }
            i++
        }
        return params
    }

    @JvmStatic
    fun send(context: Context?, event: String, params: Map<String, String>) {
        if (!isEnabled) return
        Log.d(TAG, "$event $params")
        val ctx = context?.applicationContext ?: SdkInitializer.context()
        try {
            if (params.isEmpty()) {
                MobclickAgent.onEvent(ctx, event)
            } else {
                MobclickAgent.onEventObject(ctx, event, HashMap<String, Any>(params))
            }
        } catch (e: Throwable) {
            Log.w(TAG, "send $event failed", e)
        }
    }

    @JvmStatic
    fun trackEvent(event: String, vararg args: Any?) = send(null, event, toParams(args))

    @JvmStatic
    fun trackEvent(context: Context?, event: String, vararg args: Any?) = send(context, event, toParams(args))

    /** Events of a stream or room: the id of the room is the first parameter. */
    private fun sendWithId(id: Any?, event: String, args: Array<out Any?>) {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params.putAll(toParams(args))
        send(null, event, params)
    }

    @JvmStatic
    fun onEventValue(event: String, value: Number) = send(null, event, mapOf("value" to value.toString()))

    @JvmStatic
    fun onEventValue(context: Context?, event: String, params: Map<String, String>?, value: Int) {
        if (!isEnabled) return
        val ctx = context?.applicationContext ?: SdkInitializer.context()
        try {
            MobclickAgent.onEventValue(ctx, event, params ?: HashMap(), value)
        } catch (e: Throwable) {
            Log.w(TAG, "send $event failed", e)
        }
    }

    @JvmStatic fun event(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun log(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEvent(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun track(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun onEvent(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun onEvent(context: Context?, event: String, vararg args: Any?) = trackEvent(context, event, *args)
    @JvmStatic fun trackClick(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackClick(context: Context?, event: String, vararg args: Any?) = trackEvent(context, event, *args)
    @JvmStatic fun logContextEvent(context: Context?, event: String, vararg args: Any?) = trackEvent(context, event, *args)
    @JvmStatic fun logDirectDownload(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logDuration(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logError(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logErrorDetails(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventData(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventMap(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventParam(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventWithAttribute(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventWithExtras(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventWithParam(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventWithParams(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventWithProperty(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logEventWithValue(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logKeyValueEvent(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logProperties(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logProperty(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logSwitchEvent(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logTimedEvent(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun logTrace(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun record(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun recordDuration(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun report(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun reportDuration(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun reportError(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun reportEvent(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun reportEventWithParam(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackDuration(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackError(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackEventOnly(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackEventWithMap(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackEventWithParam(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackEventWithParams(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackEventWithProperty(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackEventWithTwoParams(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackMap(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackPageView(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackParam(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackParams(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackProperty(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackShare(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackStep(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackValue(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackWithParam(event: String, vararg args: Any?) = trackEvent(event, *args)
    @JvmStatic fun trackWithParams(event: String, vararg args: Any?) = trackEvent(event, *args)
    /** Asks the main screen to upload the live stream log file. */
    @JvmStatic fun uploadStreamLogs() = EventBus.getDefault().post(LiveStreamLogEvent())
    @JvmStatic fun trackLiveGroupClick(source: Any?) = trackEvent("LiveGroupClick", "source", source)
    @JvmStatic fun logLiveEvent(id: Any?, event: String, vararg args: Any?) = sendWithId(id, event, args)
    @JvmStatic fun logPlayEvent(id: Any?, event: String, vararg args: Any?) = sendWithId(id, event, args)
    @JvmStatic fun logPullEvent(id: Any?, event: String, vararg args: Any?) = sendWithId(id, event, args)
    @JvmStatic fun logInteraction(id: Any?, event: String, vararg args: Any?) = sendWithId(id, event, args)
    @JvmStatic fun sendEvent(groupId: Any?, showId: Any?, event: String, vararg args: Any?) =
        sendWithId(groupId, event, arrayOf<Any?>("showId", showId, *args))
    @JvmStatic fun sendSvrEvent(groupId: Any?, showId: Any?, event: String, vararg args: Any?) =
        sendWithId(groupId, event, arrayOf<Any?>("showId", showId, *args))
}
