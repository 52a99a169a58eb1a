/*
 * A book source as stored and exchanged in JSON; fromJsonArray parses a whole array and wraps any
 * failure in a Result instead of throwing.
 */
package io.legado.app.data.entities

import org.json.JSONArray
import org.json.JSONObject

data class BookSource(var bookSourceName: String = "", var bookSourceUrl: String = "") {

    fun toJson(): JSONObject = JSONObject().put("bookSourceName", bookSourceName).put("bookSourceUrl", bookSourceUrl)

    companion object {
        /** The sources of a JSON array of objects, each with bookSourceUrl and bookSourceName. */
        fun fromJsonArray(json: String): Result<List<BookSource>> = runCatching {
            val array = JSONArray(json)
            List(array.length()) {
                val item = array.getJSONObject(it)
                // getString makes bookSourceUrl required, so one item without it fails the whole
                // array; optString reads a missing name as an empty string.
                BookSource(item.optString("bookSourceName"), item.getString("bookSourceUrl"))
            }
        }
    }
}
