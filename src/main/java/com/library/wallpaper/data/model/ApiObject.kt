package com.library.wallpaper.data.model

/** The image search answer: the counts and one page of [hits]. */
data class ApiObject(
    val total: Int,
    val totalHits: Int,
    val hits: List<Hit>,
)

/** One image of the answer; [largeImageURL] is the picture shown and set as wallpaper. */
data class Hit(
    val id: Long,
    val largeImageURL: String,
)
