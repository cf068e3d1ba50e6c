/*
 * Shows a web module inside a WebView, opening the module's base URL with the session access token
 * added, and exposes a JavaScript bridge named "Android" to its pages. onCreate reads the
 * WebAppModule extra, sets up the toolbar and back handling, then calls loadWebView. loadWebView
 * records the module's origin and installs a client that tracks the current page URL. Each bridge
 * call compares the current page's origin with the module origin and is dropped when they differ.
 * Both fields are volatile because bridge calls arrive on a WebView background thread while the
 * client writes them on the UI thread.
 */
package `in`.soltazo.dealer_connect.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.base.BaseActivity
import util.DownloadHelper
import app.util.hasText
import app.util.toSafeFileName
import app.util2.LocationHelper
import app.util3.AppLogger
import app.util3.GsonHelper
import app.util3.TextHelper
import app.util3.ToastUtils
import app.ui.binding.GenericWebViewBinding
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.rest.response.WebAppModule

class GenericWebView : BaseActivity() {

    private lateinit var binding: GenericWebViewBinding

    private var webAppModule: WebAppModule? = null

    private var showBetaTag = false

    @Volatile
    private var moduleOrigin: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        return "${scheme.lowercase()}://${host.lowercase()}:${uri.port}"
    }

    /**
     * Returns false until a module URL is loaded, and also while no page URL has been seen yet.
     */
    private fun isModulePage(): Boolean {
        val expected = moduleOrigin ?: return false
        return originOf(currentPageUrl) == expected
    }

    private fun loadWebView(url: String) {

        AppLogger.logInfo("GenericWebView", "loadWebView: $url")

        // Taken from the final URL, so the appended token query has no effect on the origin.
        moduleOrigin = originOf(url)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Updated at both start and finish so redirects and in-page navigation move the
                // origin check along with the page.
                currentPageUrl = url
                binding.webView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                binding.webView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }
        }
        // Registered before loadUrl so the first page already sees the bridge.
        binding.webView.addJavascriptInterface(WebAppBridge(), "Android")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            binding.mainToolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            webAppModule?.let { module ->
                it.title = module.title
                // A null flag counts as false, and invalidateOptionsMenu re-runs
                // onCreateOptionsMenu so the beta item picks up the new value.
                showBetaTag = module.showBetaTag == true
                invalidateOptionsMenu()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GenericWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This key must match the one written by start.
        webAppModule = intent.getParcelableExtra("web_app_module_data")
        setupToolbar()

        val authToken =
            DCApplication.getSessionManager().getString("auth_token").orEmpty()

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                // Back steps through WebView history first and closes the screen only when none is
                // left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        })
        webAppModule?.baseUrl?.let { baseUrl ->
            if (URLUtil.isNetworkUrl(baseUrl)) {
                val urlBuilder = Uri.parse(baseUrl).buildUpon()
                // The token goes in as an accessToken query parameter only when hasText accepts
                // it, otherwise the base URL is loaded as is.
                if (authToken.hasText()) {
                    urlBuilder.appendQueryParameter("accessToken", authToken)
                }
                val url = urlBuilder.build().toString()
                loadWebView(url)
            } else {
                // A non-network URL, like a missing module or base URL below, shows a toast and
                // dispatches back; with no history the callback above finishes the activity.
                ToastUtils.showShortToast("Can not load URL, please try again later.")
                onBackPressedDispatcher.onBackPressed()
            }
        } ?: run {
            ToastUtils.showShortToast("Can not load URL, please try again later.")
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.web_view_menu, menu)
        menu.findItem(R.id.menu_beta_tag).isVisible = showBetaTag
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_beta_tag -> {
                ToastUtils.showShortToast("This feature is in BETA stage.")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    inner class WebAppBridge {

        @JavascriptInterface
        fun onEvent(key: String, value: String?) {
            // Every event is logged before the origin check, including ones that get ignored.
            AppLogger.logError("GenericWebView", "$key: $value")
            if (!isModulePage()) {
                AppLogger.logError("GenericWebView", "$key ignored for page outside module")
                return
            }
            when (key) {
                "dialNumber" -> {
                    if (TextHelper.isNullOrBlank(value)) ToastUtils.showShortToast("Invalid number found")
                    else GsonHelper.openDialer(this@GenericWebView, value)
                    return
                }

                "download" -> {
                    // Only http or https URLs are passed on to DownloadHelper.
                    if (value.isNullOrBlank() || !URLUtil.isNetworkUrl(value))
                        ToastUtils.showShortToast("Download failed, invalid URL found")
                    else {
                        DownloadHelper.download(
                            activity = this@GenericWebView,
                            url = value,
                            fileName = value.substring(value.lastIndexOf("/") + 1).toSafeFileName()
                        )
                    }
                    return
                }
                "navigate_back" -> {
                    // Posted to the UI thread because the back dispatcher and the WebView must be
                    // used there, not on the bridge thread.
                    runOnUiThread {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    return
                }
                "exitModule" -> {
                    // Unlike navigate_back, this ends the activity directly, skipping any WebView
                    // history.
                    finish()
                    return
                }
                "mailTo" -> {
                    if (TextHelper.isValidEmail(value)) GsonHelper.openEmail(
                        this@GenericWebView,
                        value
                    )
                    else ToastUtils.showShortToast("Invalid email id found")
                    return
                }
                "viewOnMap" -> {
                    if (LocationHelper.isValidLocation(value)) GsonHelper.openMap(
                        this@GenericWebView,
                        value
                    )
                    else ToastUtils.showShortToast("Invalid location data found")
                    return
                }
            }
            // Each handled key returns early, so only unknown keys reach this toast.
            ToastUtils.showShortToast("$key Not Defined")
        }
    }

    companion object {

        /**
         * Puts the module in the intent under the key onCreate reads back.
         */
        fun start(context: Context, data: WebAppModule) {
            val intent = Intent(context, GenericWebView::class.java)
            intent.putExtra("web_app_module_data", data)
            context.startActivity(intent)
        }
    }
}
