package io.legado.app.data.entities

import org.json.JSONObject

/** A rule that replaces the matches of pattern in the text read by replacement; a new rule has no id yet. */
data class ReplaceRule(var id: Long? = null, var name: String = "", var pattern: String = "", var replacement: String = "") {

    /**
     * With a null id, put removes the key, so fromJson reads the rule back without an id.
     */
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name).put("pattern", pattern)
        .put("replacement", replacement)

    companion object {
        fun fromJson(item: JSONObject) = ReplaceRule(
            if (item.has("id")) item.getLong("id") else null,
            item.optString("name"), item.getString("pattern"), item.optString("replacement")
        )
    }
}
