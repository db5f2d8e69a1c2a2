/*
 * Java side of a message bridge between app code and the JavaScript in a WebView. Outgoing calls
 * from sendMessage, sendWithCallback and send all go through sendInternal, which either buffers
 * the message in the startup list or has dispatchMessage escape it and inject it into the page.
 * flushMessageQueue asks the page for its queued messages, and the reply arrives through
 * handleReturnData, matched by function name. Replies are then matched to Java callbacks by id in
 * responseCallbacks, and requests from the page are routed to handlers registered by name or to
 * the default handler. Injection and fetching only happen when the calls are made on the main
 * thread.
 */
package com.obnetix.app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.pelmebex.bidding.BridgeHandler;
import com.pelmebex.bidding.BridgeUtil;
import com.pelmebex.bidding.BridgeWebViewClient;
import com.pelmebex.bidding.CallBackFunction;
import com.pelmebex.bidding.DefaultHandler;
import com.pelmebex.bidding.Message;
import com.pelmebex.bidding.WebViewJavascriptBridge;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    public final String TAG = "BridgeWebView";

    /**
     * 2 * 1024 * 1024 = 2,097,152 characters; a command at or above this length is evaluated
     * rather than loaded as a URL.
     */
    public final int messageSizeLimit = 2 * 1024 * 1024;

    public static final String BRIDGE_JS_FILE = "WebViewJavascriptBridge.js";

    /**
     * Each callback is held under either a parsed JS function name or a generated JAVA_CB id, and
     * is removed after its first call.
     */
    public Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    public Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    public BridgeHandler defaultHandler = new DefaultHandler();

    /**
     * While this list is non-null, outgoing messages collect here instead of being injected;
     * setting it to null switches to direct dispatch.
     */
    public List<Message> startupMessages = new ArrayList<>();

    /**
     * Incremented for each outgoing message that has a callback, so that callback ids stay
     * distinct.
     */
    public long uniqueId = 0;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    public BridgeWebView(Context context) {
        super(context);
        initWebView();
    }

    public void removeHandler(String messageType) {
        if (messageType != null) {
            messageHandlers.remove(messageType);
        }
    }

    public void registerHandler(String messageType, BridgeHandler handler) {
        // A null handler is ignored, so an existing registration under that name is kept.
        if (handler != null) {
            messageHandlers.put(messageType, handler);
        }
    }

    // Messages are held until the startup list is cleared, then dispatched directly
    public final void queueMessage(Message message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    public void loadUrlWithCallback(String jsUrl, CallBackFunction returnCallback) {
        // The callback is stored under the function name parsed from this URL, which
        // handleReturnData later looks up.
        loadUrl(jsUrl);
        this.responseCallbacks.put(BridgeUtil.parseFunctionName(jsUrl), returnCallback);
    }

    /**
     * Called from every constructor, so each instance has JavaScript enabled, remote content
     * debugging off, and the bridge client installed.
     */
    public final void initWebView() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.getSettings().setJavaScriptEnabled(true);

        WebView.setWebContentsDebuggingEnabled(false);

        this.setWebViewClient(createWebViewClient());
    }

    public void handleReturnData(String url) {
        // Looks up the callback by the function name in the return URL, passes it the URL's data
        // once, then drops it; an unknown name is ignored.
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        CallBackFunction c = responseCallbacks.get(functionName);
        String data = BridgeUtil.getDataFromReturnUrl(url);
        if (c != null) {
            c.onCallBack(data);
            responseCallbacks.remove(functionName);
        }
    }

    /**
     * Runs during construction through initWebView, so an override can supply a different client.
     */
    public BridgeWebViewClient createWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    public void flushMessageQueue() {
        // Off the main thread this does nothing, so the page's queue stays unfetched.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrlWithCallback("javascript:WebViewJavascriptBridge._fetchQueue();",
                    new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            List<Message> list = null;
                            try {
                                // A parse failure is printed and ends the whole batch; an empty or
                                // null list also returns with nothing handled.
                                list = Message.toArrayList(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                final Message Dmessage = list.get(i);
                                String responseId = Dmessage.getResponseId();
                                // A message with a responseId is the page's answer to an earlier
                                // Java send, so it goes to the stored callback.
                                if (!TextUtils.isEmpty(responseId)) {
                                    CallBackFunction function = responseCallbacks.get(responseId);
                                    if (function != null) {
                                        function.onCallBack(Dmessage.getResponseData());
                                        responseCallbacks.remove(responseId);
                                    }
                                } else {
                                    CallBackFunction responseFunction = null;
                                    final String callbackId = Dmessage.getCallbackId();
                                    // A callbackId means the page expects an answer: the handler's
                                    // result is queued back with that id as responseId, for
                                    // example callbackId "cb_3" is answered with responseId
                                    // "cb_3".
                                    if (!TextUtils.isEmpty(callbackId)) {
                                        responseFunction = new CallBackFunction() {
                                            @Override
                                            public void onCallBack(String data) {
                                                Message responseMsg = new Message();
                                                responseMsg.setResponseId(callbackId);
                                                responseMsg.setResponseData(data);
                                                queueMessage(responseMsg);
                                            }
                                        };
                                    } else {
                                        responseFunction = new CallBackFunction() {
                                            @Override
                                            public void onCallBack(String data) {
                                                // no callback
                                            }
                                        };
                                    }

                                    BridgeHandler handler;
                                    // A named handler that was never registered yields null, and
                                    // the message is dropped; with no name the default handler is
                                    // used.
                                    if (!TextUtils.isEmpty(Dmessage.getHandlerName())) {
                                        handler = messageHandlers.get(Dmessage.getHandlerName());
                                    } else {
                                        handler = defaultHandler;
                                    }

                                    if (handler != null) {
                                        handler.handle(Dmessage.getData(), responseFunction);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    public final void sendInternal(String handlerName, String data, CallBackFunction responseCallback) {
        Message message = new Message();
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }
        if (responseCallback != null) {
            // With uniqueId at 4 and a thread CPU time of 520 ms this gives "JAVA_CB_5_520".
            String callbackStr = String.format("JAVA_CB_%s", ++uniqueId + "_" + SystemClock.currentThreadTimeMillis());
            responseCallbacks.put(callbackStr, responseCallback);
            message.setCallbackId(callbackStr);
        }
        // Empty data and an empty handler name are left unset on the message rather than stored as
        // empty strings.
        if (!TextUtils.isEmpty(handlerName)) {
            message.setHandlerName(handlerName);
        }
        queueMessage(message);
    }

    public void dispatchMessage(Message message) {
        String messageJSON = message.toJson();
        // Escape the JSON so it can sit inside a single-quoted JS string
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", messageJSON
                .replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2")
                .replaceAll("(?<=[^\\\\])(\")", "\\\\\"")
                .replaceAll("(?<=[^\\\\])(')", "\\\\'")
                .replaceAll("%7B", URLEncoder.encode("%7B"))
                .replaceAll("%7D", URLEncoder.encode("%7D"))
                .replaceAll("%22", URLEncoder.encode("%22")));

        // Off the main thread the command is built but never sent.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Large commands are evaluated directly instead of loaded as a URL
            if (javascriptCommand.length() >= messageSizeLimit) {
                evaluateJavascript(javascriptCommand, null);
            } else {
                this.loadUrl(javascriptCommand);
            }
        }
    }

    public void sendMessage(String handlerName, String data, CallBackFunction callBack) {
        this.sendInternal(handlerName, data, callBack);
    }

    @Override
    public void sendWithCallback(String data, CallBackFunction callback) {
        this.sendInternal(null, data, callback);
    }

    /**
     * Returns the live list, so callers that add to it change what is buffered.
     */
    public List<Message> getStartupMessage() {
        return startupMessages;
    }

    @Override
    public void send(String data) {
        // Sends with neither handler name nor callback, so the page gets no callbackId and no
        // reply is routed back.
        this.sendWithCallback(data, null);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        // A null handler is accepted, after which messages from the page without a handler name
        // are dropped.
        this.defaultHandler = handler;
    }

    public void setStartupMessage(List<Message> startupMessages) {
        this.startupMessages = startupMessages;
    }
}
