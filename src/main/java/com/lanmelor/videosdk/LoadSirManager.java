/*
 * Process-wide holder of the LoadConfig used to wrap views or activities in a LoadSir LoadLayout.
 * getInstance creates the single manager lazily, with double-checked locking over a volatile
 * field, and LoadConfig.commit swaps a built config into it. obtain has AdvUtils.findTargetContext
 * choose among the config's default adapters for the target; the chosen adapter replaces the
 * target with a LoadLayout, and obtain returns a LoadController bound to that layout and the
 * current config.
 */
package com.lanmelor.videosdk;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;

import com.kingja.loadsir.core.LoadLayout;

import java.util.ArrayList;
import java.util.List;

public class LoadSirManager {

    public static volatile LoadSirManager instance;
    /**
     * Starts as a default LoadConfig, so obtain works before any commit.
     */
    public LoadConfig config = new LoadConfig();

    public static void applyConfig(LoadSirManager manager, LoadConfig config) {
        manager.setConfig(config);
    }

    public static LoadSirManager getInstance() {
        if (instance == null) {
            synchronized (LoadSirManager.class) {
                if (instance == null) {
                    instance = new LoadSirManager();
                }
            }
        }
        return instance;
    }

    public final void setConfig(LoadConfig config) {
        this.config = config;
    }


    //---------- 外部调用方法
    public LoadController obtain(Object context, Callback.OnReloadListener holder) {
        return obtain(context, holder, null);
    }


    /**
     * Obtain a {@link LoadController}
     *
     * @param context       The object you want to wrap.
     * @param holder        Provide other information.
     * @param listenerInner the listener for the loading layout
     * @return a {@link LoadController}
     */
    public LoadController obtain(Object context, Callback.OnReloadListener holder, AdListenerMarker listenerInner) {
        // Uses the config current at call time; a later commit does not affect controllers already
        // returned.
        LoadLayout rootLayout = AdvUtils.findTargetContext(context, config.getDefaultCallbacks()).replaceView(context, holder);
        return new LoadController(listenerInner, rootLayout, config);
    }

    public static LoadConfig defaultConfig() {
        return new LoadConfig();
    }

    /**
     * A light config class
     */
    public static class LoadConfig {

        public List<Callback> callbacks = new ArrayList<>();
        public Class targetClass;
        public List<LoadSirAdapter> defaultCallbacks;

        /**
         * Every new config starts with the activity adapter and then the view adapter, in that
         * order.
         */
        public LoadConfig() {
            defaultCallbacks = new ArrayList<>();
            defaultCallbacks.add(new LoadSirActivityAdapter());
            defaultCallbacks.add(new LoadSirViewReplacer());
        }

        public LoadConfig addCallback(Callback callback) {
            // Callbacks accumulate in order and can be added more than once; LoadController
            // registers each with setupCallback.
            callbacks.add(callback);
            return this;
        }


        public List<Callback> getCallbacks() {
            return callbacks;
        }


        public Class getTargetClass() {
            return targetClass;
        }

        public List<LoadSirAdapter> getDefaultCallbacks() {
            return defaultCallbacks;
        }

        public LoadConfig setTargetClass(Class targetClass) {
            this.targetClass = targetClass;
            return this;
        }


        /**
         * Replaces the singleton's whole config; a config that is built but not committed has no
         * effect on obtain.
         */
        public void commit() {
            LoadSirManager.applyConfig(LoadSirManager.getInstance(), this);
        }


    }

}
