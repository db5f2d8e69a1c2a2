package com.obnetix.app.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.jsbridge.BridgeWebView;
import com.obnetix.app.model.js.JsCaptureConfig;
import com.obnetix.app.model.js.JsTaskCenterWeChatCallback;
import com.obnetix.app.model.js.JsVideoFeedCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AuthResult2;
import com.pelmebex.bidding.BridgeWebViewClient;
import com.pelmebex.bidding.CallBackFunction;
import com.pelmebex.bidding.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import javax.inject.Inject;

/**
 * A web page with the JS bridge. It runs inside a screen (SquareWebViewActivity, or attached into
 * a container) or as a popup over the bottom of the screen with the height the route gives.
 */
public class SquareWebViewFragment extends BaseDialogFragment {

    public static final String TAG = "SquareWebViewFragment";

    public static final String ARG_URL = "com.obnetix.app.ARG_URL";
    public static final String ARG_TRANSPARENT_BG = "com.obnetix.app.ARG_TRANSPARENT_BG";
    public static final String ARG_FULL_SCREEN = "com.obnetix.app.ARG_FULL_SCREEN";
    public static final String ARG_AUTO_RESET_ROOM_PLAYER_VOLUME = "com.obnetix.app.ARG_AUTO_RESET_ROOM_PLAYER_VOLUME";
    public static final String ARG_POPUP_HEIGHT = "com.obnetix.app.ARG_POPUP_HEIGHT";

    /** The request code of VideoFeedActivity.launchFromJs. */
    public static final int REQUEST_CODE_JS_VIDEO_FEED = 1;

    @Inject
    public Gson mGson;

    public BridgeWebView mWebView;
    public FrameLayout mFlWebViewParent;
    public CardView mCardParent;
    public FrameLayout mFlLoading;
    public FrameLayout mFlLoadFail;

    public Unbinder unbinder;
    public AudioRecordBridge audioRecordBridge;

    /** Answers the page once the WeChat authorization it asked for comes back. */
    @Nullable
    public CallBackFunction pendingWxAuthCallback;
    /** Answers the page once the video feed it opened returns. */
    @Nullable
    public CallBackFunction pendingVideoFeedCallback;

    private boolean loadFailed;

    /** Where a saved capture ends: whether it was saved, a message for the page, the file. */
    public interface FileSaveCallback {
        void onFileResult(boolean success, String message, File file);
    }

    /** The capture of the region the page asked for. */
    public interface CaptureCallback {
        void onCaptured(boolean isSaved, String message, Bitmap bitmap);
    }

    public static SquareWebViewFragment newInstance(String url, boolean transparentBg, boolean fullScreen,
                                                    boolean autoResetRoomPlayerVolume) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_TRANSPARENT_BG, transparentBg);
        args.putBoolean(ARG_FULL_SCREEN, fullScreen);
        args.putBoolean(ARG_AUTO_RESET_ROOM_PLAYER_VOLUME, autoResetRoomPlayerVolume);
        SquareWebViewFragment fragment = new SquareWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the page as a popup of the given height (px) over the bottom of the screen. */
    public static SquareWebViewFragment show(FragmentManager fm, String url, int height) {
        SquareWebViewFragment fragment = newInstance(url, false, false, false);
        fragment.requireArguments().putInt(ARG_POPUP_HEIGHT, height);
        fragment.show(fm, TAG);
        return fragment;
    }

    public static void showPopupWebView(FragmentActivity activity, @Nullable PopupWebViewEvent event) {
        // An event without a URL has nothing to show; a closing screen takes no popup.
        if (event == null || TextUtils.isEmpty(event.url) || activity.isFinishing()) {
            return;
        }
        SquareWebViewFragment fragment = newInstance(event.url, event.transparentBg, false, event.autoResetRoomVolume);
        fragment.requireArguments().putInt(ARG_POPUP_HEIGHT, event.height);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Puts the page into a container of a screen, in place of what the container shows. */
    public static void attachWebViewFragment(FragmentManager fm, int containerId, String url) {
        fm.beginTransaction()
                .replace(containerId, newInstance(url, false, false, false), TAG)
                .commitAllowingStateLoss();
    }

    public static boolean bridgeIsValidData(SquareWebViewFragment fragment, String data) {
        return fragment.isAdded() && fragment.mWebView != null && !TextUtils.isEmpty(data);
    }

    /**
     * Draws the region of the page that the capture config names (in page coordinates, scaled to
     * the web view) into a bitmap.
     */
    public static void bridgeGetCaptureConfigs(SquareWebViewFragment fragment, String data, CaptureCallback callback) {
        JsCaptureConfig config;
        try {
            config = fragment.mGson.fromJson(data, JsCaptureConfig.class);
        } catch (Exception e) {
            config = null;
        }
        if (config == null || !config.isValid()) {
            callback.onCaptured(false, CommonUtils.getString(R.string.save_fail), null);
            return;
        }
        WebView webView = fragment.mWebView;
        float scaleX = webView.getWidth() / config.web_width;
        float scaleY = webView.getHeight() / config.web_height;
        int width = Math.round(config.width * scaleX);
        int height = Math.round(config.height * scaleY);
        if (width <= 0 || height <= 0) {
            callback.onCaptured(false, CommonUtils.getString(R.string.save_fail), null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-config.left * scaleX, -config.top * scaleY);
        webView.draw(canvas);
        callback.onCaptured(true, CommonUtils.getString(R.string.save_success), bitmap);
    }

    /** Saves the capture as a JPEG in the pictures folder and tells the gallery. */
    public static void bridgeSaveCapture(SquareWebViewFragment fragment, Bitmap bitmap, FileSaveCallback callback) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            callback.onFileResult(false, CommonUtils.getString(R.string.save_fail), null);
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            callback.onFileResult(false, CommonUtils.getString(R.string.save_fail), null);
            return;
        }
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
        CommonUtils.saveBitmapAsJpeg(activity, bitmap, file);
        boolean saved = file.exists();
        callback.onFileResult(saved, CommonUtils.getString(saved ? R.string.save_success : R.string.save_fail), file);
    }

    private boolean isPopup() {
        return getArguments() != null && getArguments().containsKey(ARG_POPUP_HEIGHT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getAppComponent().inject(this);
        audioRecordBridge = new AudioRecordBridge(this);
        audioRecordBridge.setGson(mGson);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getShowsDialog() && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = isPopup() ? requireArguments().getInt(ARG_POPUP_HEIGHT) : WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        if (args.getBoolean(ARG_TRANSPARENT_BG, false)) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            mCardParent.setCardBackgroundColor(Color.TRANSPARENT);
        }
        // Only the popup keeps the card's rounded corners.
        if (!isPopup()) {
            mCardParent.setRadius(0);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mFlLoading == null) return;
                mFlLoading.setVisibility(View.GONE);
                mFlLoadFail.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself counts, not of one of its resources.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }
        });
        mWebView.setDefaultHandler(new SquareWebViewFragment$JsBridgeClient(this));
        loadPage();
    }

    private void loadPage() {
        loadFailed = false;
        mFlLoadFail.setVisibility(View.GONE);
        mFlLoading.setVisibility(View.VISIBLE);
        String url = requireArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** The refresh button of the load-failure view. */
    public void onViewClicked() {
        loadPage();
    }

    public boolean canWebViewGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBackInWebView() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

    /** Calls the page's JS handler of that name (the title bar's config buttons name theirs). */
    public void callJsHandler(String handlerName, String data, @Nullable CallBackFunction callback) {
        if (mWebView != null) {
            mWebView.sendMessage(handlerName, data, callback);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_JS_VIDEO_FEED && resultCode == Activity.RESULT_OK && data != null
                && pendingVideoFeedCallback != null) {
            JsVideoFeedCallback result = data.getParcelableExtra("args_key_js_short_video_callback");
            if (result != null) {
                pendingVideoFeedCallback.onCallBack(mGson.toJson(result));
                pendingVideoFeedCallback = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Detached from its parent before destroy, as WebView requires.
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The bridge registered itself for the recorder's events; a recording in progress stops.
        audioRecordBridge.cancelRecording();
        EventBus.getDefault().unregister(audioRecordBridge);
        super.onDestroy();
    }

    /** The WeChat authorization this page asked for (its request state names this class). */
    @Subscribe
    public void handleWeixinAuthEvent(AuthResult2 result) {
        if (pendingWxAuthCallback == null || result.response == null || result.response.state == null
                || !result.response.state.endsWith(TAG)) {
            return;
        }
        CallBackFunction callback = pendingWxAuthCallback;
        pendingWxAuthCallback = null;
        callback.onCallBack(mGson.toJson(new JsTaskCenterWeChatCallback(
                result.response.errCode, result.response.code == null ? "" : result.response.code, result.response.state)));
    }

    /** A popup belongs to the live room it was opened over. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        if (getShowsDialog() && isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
