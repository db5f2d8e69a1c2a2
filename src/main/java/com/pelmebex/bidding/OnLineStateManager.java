/*
 * Holds one process-wide OnlineStateTracker. It is created lazily with double-checked locking and
 * registered with the first Context passed to getInstance, and addListener sets a
 * LongRangeListener on it as its reporter.
 */
package com.pelmebex.bidding;

import android.content.Context;

public class OnLineStateManager
{
    public OnlineStateTracker stateHelper;
    public static OnLineStateManager instance;
    public String logTag = "OnLineState";
    public OnLineStateManager(Context ctx){
          // With a null context the tracker stays null, so later addListener calls only log a
          // warning.
          if(ctx==null){
              Logger5.logError(logTag,"OnLineState init failed," +
                      "because context cann't be null ");
              return;
          }
           stateHelper = new OnlineStateTracker();
           stateHelper.registerLifecycle(ctx);
    }
    /**
     * The context matters only on the first call; once an instance exists, later contexts are
     * ignored, even if that first one was null.
     */
    public static OnLineStateManager getInstance(Context ctx){
          if(instance==null){
              synchronized (OnLineStateManager.class){
                  if(instance==null){
                     instance = new OnLineStateManager(ctx);
                  }
              }
          }
          return instance;
    }
    public void addListener(LongRangeListener listener){
         if(stateHelper!=null){
             stateHelper.setReporter(listener);
         }else{
             Logger5.logWarning(logTag,"please init" +
                     " OnLineState first ,you can init it with 'OnLineState.init(context);'" +
                     " in you BaseApplication ");
         }
    }
}
