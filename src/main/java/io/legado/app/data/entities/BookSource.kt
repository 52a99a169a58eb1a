package io.legado.app.data.entities

import org.json.JSONArray

data class BookSource(var bookSourceName: String = "", var bookSourceUrl: String = "") {

    companion object {
        /** The sources of a JSON array of objects, each with bookSourceUrl and bookSourceName. */
        fun fromJsonArray(json: String): List<BookSource> {
            val array = JSONArray(json)
            return List(array.length()) {
                val item = array.getJSONObject(it)
                BookSource(item.optString("bookSourceName"), item.getString("bookSourceUrl"))
            }
        }
    }
}
