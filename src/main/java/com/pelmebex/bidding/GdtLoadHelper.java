/*
 * Chooses between plugin and original loading: load reads "load_type" from the slot's extra map,
 * and only when it matches the plugin value and a loader is given does it hand the loader a
 * SparseArray of parameters. setCanLog runs first and sets the shared static AdapterLog.canLog.
 * When plugin mode is off or invokeBridgeLoader declines, the fallback's original loader runs
 * instead.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;

import java.util.function.Function;

/**
 * 以插件化方式加载广点通
 */
public class GdtLoadHelper {

    public interface FallbackLoader{
        void useOriginLoader();
    }

    public static boolean isGdtAdapterLoad(MediationAdSlotValueSet slotValueSet, Function loader) {
        // The empty default makes the match fail when the slot or its extra map is missing.
        Object category = "";
        if (slotValueSet != null && slotValueSet.getExtraObject() != null) {
            category = slotValueSet.getExtraObject().get("load_type");
        }
        if (TextUtils.equals((String) category, "load_plugin_gdt_adapter_v2")) {
            return loader != null;
        }
        return false;
    }

    public static boolean invokeBridgeLoader(Context context, Function loader, Function bridgeFunction) {
        // Returning false here sends load to the fallback.
        if (context == null || loader == null || bridgeFunction == null) {
            return false;
        }
        SparseArray<Object> params = new android.util.SparseArray<>();
        params.put(-99999987, 20000);
        params.put(-99999985, null);
        Object bridge = bridgeFunction;
        // A BridgeWrapper is unwrapped so the loader gets the inner bridge rather than the
        // wrapper.
        if (bridgeFunction instanceof BridgeWrapper) {
            bridge = ((BridgeWrapper) bridgeFunction).getBridge();
        }
        params.put(10010, bridge);
        params.put(10011, "gdt");
        params.put(10000, context);
        loader.apply(params);
        // True means the loader was called; its return value is ignored.
        return true;
    }


    public static void setCanLog(MediationAdSlotValueSet slotValueSet) {
        Object canLog = false;
        if (slotValueSet != null && slotValueSet.getExtraObject() != null) {
            canLog = slotValueSet.getExtraObject().get("load_can_log");
        }
        // A missing key, or a non-Boolean value such as the string "true", leaves logging off.
        AdapterLog.canLog = (canLog instanceof Boolean) && (boolean) canLog;
    }

    public static void load(Context context, MediationAdSlotValueSet slotValueSet, Function loader, Function bridgeFunction, FallbackLoader fallback) {
        boolean gdtPluginAdapterLoad = isGdtAdapterLoad(slotValueSet, loader);
        setCanLog(slotValueSet);
        boolean load = false;
        if (gdtPluginAdapterLoad) {
            load = invokeBridgeLoader(context, loader, bridgeFunction);
        }
        if((!gdtPluginAdapterLoad || !load) && fallback != null){
            /* 走原生加载 */
            fallback.useOriginLoader();
        }
    }
}
