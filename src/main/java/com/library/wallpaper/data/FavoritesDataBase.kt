/*
 * Room database at version 1 whose only entity is EFavorite. favoritesDao gives the access object
 * for its table.
 */
package com.library.wallpaper.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.library.wallpaper.data.local.EFavorite
import wallpaper.db.FavoritesDao

/** The favourites database (file "favorites", built in wallpaper.di.DatabaseModule). */
@Database(entities = [EFavorite::class], version = 1, exportSchema = false)
abstract class FavoritesDataBase : RoomDatabase() {
    abstract fun favoritesDao(): FavoritesDao
}
