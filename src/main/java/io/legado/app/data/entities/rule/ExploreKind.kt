package io.legado.app.data.entities.rule

/** An explore entry of a book source; an empty url marks a group header. */
data class ExploreKind(val title: String, val url: String? = null)
