package io.legado.app.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import io.legado.app.ui.main.bookshelf.style1.books.BooksFragment
import io.legado.app.ui.main.explore.TabFragmentPageAdapter
import io.legado.app.ui.main.my.MyFragmentNew
import io.manyue.app.release.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val adapter = TabFragmentPageAdapter(supportFragmentManager)
        adapter.addFragment(BooksFragment(), getString(R.string.bookshelf))
        adapter.addFragment(MyFragmentNew(), getString(R.string.my))
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
    }
}
