package com.bumptech.glide.manager

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.ReplaceRule
import org.json.JSONArray

/** Imports a backup's JSON arrays into the database; each returns how many it stored. */
object g_2 {
    @JvmStatic
    fun l(json: String): Int {
        // A malformed array, or an item without bookUrl, throws before the insert, so nothing is
        // stored.
        val books = JSONArray(json).let { a -> List(a.length()) { Book.fromJson(a.getJSONObject(it)) } }
        appDb.bookDao.insert(*books.toTypedArray())
        // This counts the items read; a repeated bookUrl replaces an earlier row, so there may be
        // fewer rows.
        return books.size
    }

    @JvmStatic
    fun m(json: String): Int {
        val rules = JSONArray(json).let { a -> List(a.length()) { ReplaceRule.fromJson(a.getJSONObject(it)) } }
        appDb.replaceRuleDao.insert(*rules.toTypedArray())
        return rules.size
    }
}
