/*
 * Shows a draggable floating chat window and keeps a reference to the bound chat service it reads
 * from. bindService starts and binds the service through a fresh ContextWrapper, records the
 * connection keyed by that wrapper, and the connection's callback stores the service in
 * chatService; unbindService later looks the wrapper up to unbind. showFloat needs chatService to
 * be set first, and its EasyFloat callbacks create, update and release floatControl. The position
 * saved after each drag is read back on the next showFloat, and dismissFloat closes the window by
 * FLOAT_TAG.
 */
package com.pelmebex.bidding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.obnetix.app.R
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.ui.livechat.LiveChatFloatViewControl
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.util.WeakHashMap

object LiveChatFloatManager {
    const val FLOAT_TAG = "LiveChatFloat"
    
    /**
     * Weak keys let an entry vanish once its wrapper is no longer strongly reachable;
     * unbindService finds a connection only when given the holder returned by the same bindService
     * call.
     */
    private val connectionsByContext = WeakHashMap<Context, WrappedContextHolderConnection>()
    
    
    @SuppressLint("StaticFieldLeak")
    private var floatControl: LiveChatFloatViewControl? = null
    
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, so it is null until binding
     * completes, and showFloat then does nothing.
     */
    var chatService: LiveChatService? = null
    
    fun isFloatControlSet(): Boolean {
        return floatControl != null
    }
    
    @JvmStatic
    fun hasChatService(): Boolean {
        return chatService != null
    }
    
    fun unbindService(mWrappedContextHolder: WrappedContextHolder?) {
        if (mWrappedContextHolder == null) {
            return
        }
        
        val ctx = mWrappedContextHolder.wrappedContext
        // Removing first makes a repeated call with the same holder return here instead of
        // unbinding twice.
        val connection = connectionsByContext.remove(ctx) ?: return
        ctx.unbindService(connection)
    }
    
    fun showFloat(activity: LiveChatActivity, liveChat: LiveChat) {
        val service = chatService ?: return
        val dataSource = service.dataSource ?: return
        
        // isStreamTypeZero true selects the audio layout, false the video layout.
        val layoutId = if (dataSource.isStreamTypeZero) {
            R.layout.custom_live_chat_float_audio
        }
        else {
            R.layout.custom_live_chat_float_video
        }
        
        val builder: EasyFloat.Builder = EasyFloat.with(activity)
            .setLayout(layoutId)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag(FLOAT_TAG)
            .setDragEnable(true)
            .registerCallback {
                createResult { isCreated, _, view ->
                    floatControl?.release()
                    if (isCreated) {
                        floatControl = LiveChatFloatViewControl(
                            view!!,
                            activity.intent,
                            service,
                            liveChat,
                            dataSource
                        )
                    }
                    else {
                        ToastUtils.show("create Float view failed !")
                    }
                }
                
                // Saves the window coordinates after each drag so the next showFloat reopens at
                // the same height and side.
                dragEnd { view ->
                    val layoutParams = view.layoutParams as WindowManager.LayoutParams
                    AppPreferences.getInstance().putInt(
                        R.string.saved_live_chat_float_drag_x,
                        layoutParams.x
                    )
                    AppPreferences.getInstance().putInt(
                        R.string.saved_live_chat_float_drag_y,
                        layoutParams.y
                    )
                    
                    floatControl?.updateCornerBackground(layoutParams.x)
                }
                
                // Nulling the control makes isFloatControlSet report false once the window is
                // gone.
                dismiss {
                    floatControl?.release()
                    floatControl = null
                }
            }
        
        // Restore the last dragged position, otherwise center vertically
        val x = AppPreferences.getInstance().getInt(R.string.saved_live_chat_float_drag_x, -1)
        val y = AppPreferences.getInstance().getInt(R.string.saved_live_chat_float_drag_y, -1)
        
        // -1 is the getInt default, meaning nothing was saved. With x=0, y=300 the window sits at
        // the top-left with a y offset of 300; with any other x, e.g. 540, it uses END|TOP with x
        // offset 0, so only x==0 counts as the start edge.
        when {
            x == -1 || y == -1 -> {
                builder.setGravity(
                    Gravity.CENTER_VERTICAL,
                )
            }
            // This is the exact complement of the first branch, so one of the two always runs.
            x != -1 && y != -1 -> {
                if (x == 0) {
                    builder.setGravity(
                        Gravity.TOP,
                        0,
                        y,
                    )
                }
                else {
                    builder.setGravity(
                        Gravity.END or Gravity.TOP,
                        0,
                        y,
                    )
                }
            }
        }
        
        builder.show()
    }
    
    fun dismissFloat() {
        EasyFloat.dismiss(FLOAT_TAG)
    }
    
    fun bindService(activity: Activity, callback: ServiceConnection): WrappedContextHolder? {
        val ctx = ContextWrapper(activity)
        val startIntent = Intent(ctx, LiveChatService::class.java)
        // Copies the activity's extras into the start intent so the service receives them.
        startIntent.putExtras(activity.intent)
        
        // Starting before binding keeps the service running after unbind; on Android 8+ a
        // background start can throw IllegalStateException, so it falls back to a
        // foreground-service start.
        try {
            ctx.startService(startIntent)
        }
        catch (e: IllegalStateException) {
            ContextCompat.startForegroundService(activity, startIntent)
        }
        
        val connection = WrappedContextHolderConnection(callback)
        // On a false result no connection is recorded and null is returned, so there is nothing to
        // unbind.
        return when (ctx.bindService(
            Intent().setClass(ctx, LiveChatService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )) {
            true -> {
                connectionsByContext[ctx] = connection
                WrappedContextHolder(ctx)
            }
            false -> null
        }
    }
    
    private class WrappedContextHolderConnection(val delegate: ServiceConnection?) :
        ServiceConnection {
        
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast requires the binder to be the service's in-process LocalBinder.
            val binder = service as LiveChatService.LocalBinder
            chatService = binder.getService()
            delegate?.onServiceConnected(className, service)
        }
        
        override fun onServiceDisconnected(className: ComponentName) {
            // The delegate is notified while chatService still holds the old service.
            delegate?.onServiceDisconnected(className)
            chatService = null
        }
    }
    
    class WrappedContextHolder(var wrappedContext: ContextWrapper)
    
    /**
     * The reset callback only removes this listener; it neither unbinds the service nor dismisses
     * the float.
     */
    private val resetListener = AppComponentListener { unregisterInstance() }

    init {
        AppComponentHolder.addListener(resetListener)
    }
    
    private fun unregisterInstance() {
        AppComponentHolder.removeListener(resetListener)
    }
}
