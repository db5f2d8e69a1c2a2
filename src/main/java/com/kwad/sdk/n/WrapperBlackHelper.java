/*
 * Decides, from a remotely loaded config, whether a Context counts as blacklisted: its runtime
 * class must match a listed class name, and the current call stack must contain a listed class and
 * method pair. init loads the config once through a task handed to com.kwad.sdk.utils.h.execute.
 * isBlackListed reads the shared static config and answers false while no config object exists.
 */
package com.kwad.sdk.n;

import android.content.Context;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ao;
import com.kwad.sdk.utils.bg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class WrapperBlackHelper {

    /**
     * Only the first init call schedules loading. Later calls return at once, even when that first
     * load failed.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean(false);

    private static BlackConfig config;

    public static void init() {
        if (initStarted.getAndSet(true)) {
            return;
        }

        com.kwad.sdk.utils.h.execute(new bg() {
            @Override
            public void doTask() {
                // An empty config is installed before loading, so isBlackListed sees a non-null
                // object until parseJson fills its lists.
                setConfig(new BlackConfig());
                try {
                    // The mapper picks the "wrapperBlackConfig" object out of the app config data,
                    // or null when there is none. Any throwable from loading or parsing is
                    // swallowed, which leaves the empty config in place.
                    JSONObject jsonObject = ServiceProvider.get(com.kwad.sdk.service.a.h.class).getAppConfigData(null, new com.kwad.sdk.f.b<JSONObject, JSONObject>() {
                        @Override
                        public JSONObject apply(JSONObject input) {
                            return input != null ? input.optJSONObject("wrapperBlackConfig") : null;
                        }
                    });
                    getConfig().parseJson(jsonObject);
                } catch (Throwable ignored) {
                }
            }
        });
    }


    public static BlackConfig getConfig() {
        return config;
    }

    public static BlackConfig setConfig(BlackConfig config) {
        WrapperBlackHelper.config = config;
        return config;
    }

    /**
     * 上下文类名命中黑名单，且调用栈中存在黑名单方法时返回 true
     */
    public static boolean isBlackListed(Context context) {
        if (config == null) {
            return false;
        }

        // A blacklist needs both a class match and a method match, so when ao.I holds for either
        // list, nothing is blacklisted.
        if (ao.I(config.blackClassNames) || ao.I(config.blackMethods)) {
            return false;
        }

        if (!isBlackClass(context, config)) {
            return false;
        }

        // The scan returns true on the first frame that matches any listed method. Frames of this
        // helper itself are part of the trace.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement e : elements) {
            if (isBlackMethod(e, config)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isBlackClass(Context context, BlackConfig config) {
        String className = context.getClass().getName();

        // The loop iterates a snapshot copy, so a change to the config's list during the scan does
        // not disturb it.
        List<String> copy = new CopyOnWriteArrayList<>(config.blackClassNames);
        for (String value : copy) {
            if (ao.a(value, className)) {
                com.kwad.sdk.core.d.c.d("WrapperBlackHelper", "isBlackClass");
                return true;
            }
        }
        return false;
    }

    private static boolean isBlackMethod(StackTraceElement e, BlackConfig config) {
        String eClassName = e.getClassName();
        String eMethodName = e.getMethodName();

        List<BlackConfig.BlackMethod> blackMethods = new CopyOnWriteArrayList<>(config.blackMethods);
        for (BlackConfig.BlackMethod method : blackMethods) {
            String className = method.className;
            String methodName = method.methodName;

            // A frame matches only when both its class name and its method name agree with the
            // same entry.
            if (ao.a(className, eClassName) && ao.a(methodName, eMethodName)) {
                com.kwad.sdk.core.d.c.d("WrapperBlackHelper", "isBlackMethod");
                return true;
            }
        }

        return false;
    }


    /**
     * parseJson fills this from JSON. Each BlackMethod pairs one class name with one method name.
     */
    @KsJson
    public static class BlackConfig extends com.kwad.sdk.core.response.a.a {
        public List<String> blackClassNames;
        public List<BlackMethod> blackMethods;

        @KsJson
        public static class BlackMethod extends com.kwad.sdk.core.response.a.a {
            public String className;
            public String methodName;
        }
    }
}
