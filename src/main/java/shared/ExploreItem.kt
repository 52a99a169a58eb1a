package shared

/** One entry of an explore page: a title and the url it opens. */
data class ExploreItem(val title: String, val url: String) : java.io.Serializable
