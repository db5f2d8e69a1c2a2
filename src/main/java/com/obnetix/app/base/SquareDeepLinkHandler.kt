/*
 * Turns clipboard text or a saved token into in-app navigation. When logged in, handlePendingToken
 * fetches a deep link for pendingDeepLinkToken, or else reads the clipboard. There, a 🔗-wrapped
 * token goes to the command endpoint and a URL with a known scheme is routed at once. A null
 * clipboard gets one 200 ms retry held in pendingTimer, which clearLinkCommand cancels. Handled
 * content is cleared from the clipboard so it is not acted on twice.
 */
package com.obnetix.app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.obnetix.app.inject.qualifier.HeaderType
import com.obnetix.app.model.data.token.SquareCommandData
import com.obnetix.app.model.data.token.TokenCommand
import com.obnetix.app.model.data.user.DeepLinkResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.activity.CommandPreviewActivity
import com.obnetix.app.ui.splash.SplashActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.UserSession
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SquareRouter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * 广场 deepLink 处理器（单例）。
 *
 * 剪贴板内容为 `🔗<token>🔗` 格式时请求服务端指令并跳转，处理后清空剪贴板。
 */
class SquareDeepLinkHandler private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of instance build
         * one handler.
         */
        private val lazyInstance = lazy { SquareDeepLinkHandler() }

        val instance: SquareDeepLinkHandler by lazyInstance

        const val TAG = "SquareDeepLink"
    }

    private var pendingTimer: Disposable? = null
    /** A deep-link token kept for after login, and whether the user skipped the real-name step (set by their owners). */
    var pendingDeepLinkToken: String? = null
    var skippedRealNameAuth = false
    /**
     * Resolved at construction, so SquareApp.appContext() must be ready before instance is first
     * read.
     */
    private val clipboardManager: ClipboardManager =
        SquareApp.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * The qualifier selects a different SquareService binding, used only for the token command
     * request; squareService serves both getDeepLink calls.
     */
    @HeaderType("base")
    @Inject
    lateinit var noTokenSquareService: SquareService
    @Inject
    lateinit var squareService: SquareService
    @Inject
    lateinit var gson: Gson

    init {
        // Injecting in the constructor sets the services and Gson before any public method can
        // run.
        AppComponentHolder.getAppComponent().injectBaseActivity(this)
    }

    // region 检查与获取

    /**
     * 检查 MyProfileStore 中是否有待处理的 token，有则获取 deepLink，无则检查剪贴板。
     */
    fun handlePendingToken() {
        if (!UserSession.isLoggedIn()) {
            return
        }
        // A saved token wins over the clipboard; it stays set here and only clearToken resets it.
        val token = pendingDeepLinkToken
        if (token == null) {
            checkPendingDeepLink()
        } else {
            fetchDeepLink(token)
        }
    }

    /**
     * 处理剪贴板内容：
     *
     * 0. 剪贴板为空 → withTimer 为 true 时延迟 200ms 再检查一次
     * 1. 内容包含 deepLink token → fetchTokenCommand 获取跳转地址
     * 2. 内容是有效的跳转 URL → 直接跳转（不调用接口）
     * 3. 其他内容 → 不处理
     */
    private fun checkPendingDeepLink(withTimer: Boolean = true) {
        val clipboardText = CommonUtils.getClipboardText()

        // Only null text schedules the retry; text matching neither case is ignored without
        // retrying.
        if (clipboardText == null) {
            if (withTimer) {
                scheduleCheck()
            }
            return
        }

        // 情况1：包含 🔗token🔗
        val token = extractDeepLinkToken(clipboardText)
        if (token != null) {
            clearClipboard()
            fetchTokenCommand(token)
            return
        }

        // 情况2：是有效的跳转 URL
        val redirectUrl = resolveRedirectUrl(clipboardText)
        // Example: text whose colon is encoded as %3A has no scheme until resolveRedirectUrl
        // decodes it, and the decoded form is what gets opened.
        if (redirectUrl != null) {
            clearClipboard()
            SquareRouter.openUrl(redirectUrl)
        }
    }

    /**
     * 创建或重置 200ms 的重试定时器。
     */
    fun scheduleCheck() {
        // Disposing first keeps one timer at most, so repeated calls restart the 200 ms wait
        // instead of stacking checks.
        pendingTimer?.dispose()
        pendingTimer = Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applySchedulers<Long>())
                .subscribe {
                    // withTimer = false makes this the last attempt; a still-empty clipboard ends
                    // the chain.
                    checkPendingDeepLink(withTimer = false)
                }
    }

    // endregion 检查与获取

    /**
     * 获取服务端指令并执行跳转。
     */
    fun fetchTokenCommand(token: String) {
        val s = noTokenSquareService.getSquareCommand(token)
                .compose(RxTransformers.applyRequestSchedulers<ResponseBody>())
        s.subscribe({ responseBody ->

            var command: TokenCommand? = null
            var data: SquareCommandData? = null

            try {
                // A parse failure or missing data is only logged and leads to no navigation.
                command = gson.fromJson(responseBody.string(), TokenCommand::class.java)
                data = command.data
            } catch (e: Exception) {
                Logger2.errorThrowable(e)
            }

            if (command != null && data != null) {
                // Users with a profile name or who skipped real-name auth go straight to the URL;
                // otherwise autoRedirect chooses between a deduplicated open and a preview screen.
                if (MyProfileStore.hasProfileName() || skippedRealNameAuth) {
                    SquareRouter.openUrl(data.redirectUrl)
                } else if (data.autoRedirect) {
                    openRedirectUrl(data)
                } else {
                    CommandPreviewActivity.start(SquareApp.appContext(), command,
                            data.redirectUrl)
                }
            }
        }, { e ->
            Logger2.errorThrowable(e)
        })
    }

    /**
     * 通过 token 获取完整的应用跳转链接并导航。
     */
    fun fetchDeepLink(token: String) {
        val s = squareService.getDeepLink(token)
                .compose(RxTransformers.applyRequestSchedulers<DeepLinkResult>())
        s.map { data -> data.redirectUrl }.subscribe({ deepLink ->
            Logger2.debug(TAG, "getDeepLink: $deepLink")
            val intent = SquareRouter.buildRouteIntent(deepLink)
            //如果内置APP不在最前面，必须跳转 splash 处理
            if (SquareLifeManager.hasVisibleLaoYouAppActivity) {
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    SquareApp.appContext().startActivity(intent)
                }
            } else {
                SplashActivity.start(SquareApp.appContext(), intent)
            }
            // Cleared only on success; on failure the handler falls back to the clipboard check
            // with its retry.
            clearClipboard()
        }, {
            checkPendingDeepLink()
        })
    }

    /**
     * 以缓存的待处理 token 请求 deepLink，忽略返回结果。
     */
    fun fetchPendingDeepLink() {
        // No saved token means no request; the response is discarded and only errors are logged.
        val token = pendingDeepLinkToken ?: return
        val s = squareService.getDeepLink(token)
                .compose(RxTransformers.applyRequestSchedulers<DeepLinkResult>())
        s.subscribe({
        }, { e ->
            Logger2.errorThrowable(e)
        })
    }

    /**
     * 清除待处理的 deepLink token（已由路由处理）。
     */
    fun clearToken() {
        pendingDeepLinkToken = null
    }

    /**
     * 清除剪贴板中的口令，并取消待执行的剪贴板检查。
     */
    fun clearLinkCommand() {
        pendingTimer?.dispose()
        clearClipboard()
    }

    // region 剪贴板操作

    /**
     * 清空剪贴板。
     */
    fun clearClipboard() {
        try {
            // An empty clip replaces whatever was copied; failures are reported, not thrown, so
            // callers continue.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null))
        } catch (e: Exception) {
            // 不影响正常功能，仅上报异常
            CrashReporter.reportException(e)
        }
    }

    // endregion 剪贴板操作

    // region 解析

    /**
     * 解析字符串中的 🔗token🔗，找到时清空剪贴板。
     *
     * @return token 串，不存在返回 null
     */
    fun extractDeepLinkToken(text: String?): String? {
        if (TextUtils.isEmpty(text)) {
            return null
        }

        // Matches 8 to 32 characters between two 🔗 marks: "see 🔗abcd1234🔗" yields "abcd1234",
        // while a 7-character body is not found.
        val p = Pattern.compile("🔗[^🔗]{8,32}🔗")
        val m = p.matcher(text!!)

        if (m.find()) {
            // Only the first match is used, and every 🔗 is stripped from it.
            val token = m.group()!!.replace("🔗".toRegex(), "")
            clearClipboard()
            return token
        }
        return null
    }

    /**
     * 解析剪贴板内容为有效的跳转 URL。
     *
     * 判断规则：
     * - 内容的 scheme 合法 → 返回原始内容
     * - URL 解码后的 scheme 合法 → 返回解码后的内容
     * - 其他 → 返回 null
     *
     * @return 合法的跳转 URL，不合法返回 null
     */
    fun resolveRedirectUrl(text: String): String? {
        if (TextUtils.isEmpty(text)) {
            return null
        }
        try {
            val parsed = Uri.parse(text)
            // The raw text is tried first, so an unencoded URL comes back unchanged; a malformed
            // percent sequence makes decode throw, which is logged and yields null.
            if (SquareRouter.ALL_SCHEMES.contains(parsed.getScheme())) {
                return text
            }
            // 检测 URL 编码的合法 scheme
            val decoded = URLDecoder.decode(text, "UTF-8")
            val decodedUri = Uri.parse(decoded)
            if (SquareRouter.ALL_SCHEMES.contains(decodedUri.getScheme())) {
                return decoded
            }
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        }
        return null
    }

    // endregion 解析

    /**
     * 打开服务端指令中的跳转地址。
     *
     * 若是 webview 链接且其 url 参数与当前 webview 地址相同，则不再打开。
     */
    private fun openRedirectUrl(data: SquareCommandData) {
        try {
            val uri = Uri.parse(data.redirectUrl)
            if (uri != null && uri.getAuthority() == "webview") {
                val url = uri.getQueryParameter("url")
                if (url != null) {
                    val realDataViewUri = SquareLifeManager.webViewUri
                    if (url == realDataViewUri?.toString()) {
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // A parse failure only logs and falls through, so the URL is still opened.
            Logger2.errorThrowable(e)
        }
        SquareRouter.openUrl(data.redirectUrl)
    }
}
