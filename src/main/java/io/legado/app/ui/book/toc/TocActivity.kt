package io.legado.app.ui.book.toc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import app.dispatch.DispatchAdapter
import com.google.android.material.tabs.TabLayout
import io.manyue.app.release.R

/** The table of contents; its search view hides the tab layout while it is open. */
class TocActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var tabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toc)
        tabLayout = findViewById(R.id.tab_layout)
        val searchView = findViewById<SearchView>(R.id.search_view)
        // Only opening the search view hides the tab layout; closing it is handled by the listener
        // set below.
        searchView.setOnSearchClickListener { tabLayout.visibility = View.GONE }
        searchView.setOnCloseListener(DispatchAdapter(this, 0))
    }
}

/** Opens the table of contents of the book at a url; gives the chosen chapter index and position. */
class TocActivityResult : ActivityResultContract<String, Pair<Int, Int>?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, TocActivity::class.java).putExtra("bookUrl", input)

    /**
     * A cancelled pick, or a result with no intent, gives null; a missing extra falls back to 0,
     * so the result may point at chapter 0, position 0.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.let { it.getIntExtra("index", 0) to it.getIntExtra("chapterPos", 0) }
}
