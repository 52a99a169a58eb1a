package io.legado.app.data.entities

import org.json.JSONObject

/** A book on the shelf: its url, name, and the chapter and position read to. */
data class Book(
    var bookUrl: String = "",
    var name: String = "",
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0
) {
    fun toJson(): JSONObject = JSONObject().put("bookUrl", bookUrl).put("name", name)
        .put("durChapterIndex", durChapterIndex).put("durChapterPos", durChapterPos)

    companion object {
        // Only bookUrl is required and throws JSONException when absent; a missing name, index or
        // position falls back to "" or 0.
        fun fromJson(item: JSONObject) = Book(
            item.getString("bookUrl"), item.optString("name"), item.optInt("durChapterIndex"), item.optInt("durChapterPos")
        )
    }
}
