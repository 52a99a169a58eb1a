package io.legado.app.data.entities

/** A book on the shelf: its url, name, and the chapter and position read to. */
data class Book(
    var bookUrl: String = "",
    var name: String = "",
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0
)
