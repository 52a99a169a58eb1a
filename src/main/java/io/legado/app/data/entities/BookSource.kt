package io.legado.app.data.entities

data class BookSource(var bookSourceName: String = "")
