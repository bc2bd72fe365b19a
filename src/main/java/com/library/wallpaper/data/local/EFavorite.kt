package com.library.wallpaper.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A favourite wallpaper as stored in the "favorites" table: the image id and its URL. */
@Entity(tableName = "favorites")
data class EFavorite(
    @PrimaryKey val id: Long,
    val imageUrl: String,
)
