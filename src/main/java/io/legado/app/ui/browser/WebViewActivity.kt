/*
 * Loads the url from the intent into a web view and offers a file pick through HandleFileContract,
 * whose result goes to the callback given at registration.
 */
package io.legado.app.ui.browser

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dispatch.DispatchAdapter
import io.legado.app.ui.document.HandleFileContract
import io.manyue.app.release.R

/** Shows the page at the intent's url; a file picked for it is kept under the intent's cacheKey. */
@Suppress("UNCHECKED_CAST")
class WebViewActivity : AppCompatActivity() {

    val viewModel by lazy { ViewModelProvider(this)[WebViewModel::class.java] }
    lateinit var originUrl: String
    lateinit var cacheKey: String
    private val selectFile = registerForActivityResult(
        HandleFileContract(), DispatchAdapter(this, 8) as ActivityResultCallback<HandleFileContract.Result>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originUrl = intent.getStringExtra("url").orEmpty()
        // Falls back to originUrl, so this line must stay after the one that sets it; with neither
        // extra present, both fields hold the empty string.
        cacheKey = intent.getStringExtra("cacheKey") ?: originUrl
        setContentView(R.layout.activity_web_view)
        findViewById<WebView>(R.id.web_view).loadUrl(originUrl)
        // Launching with null asks for a file, not a folder.
        findViewById<View>(R.id.tv_select_file).setOnClickListener { selectFile.launch(null) }
    }
}
