/*
 * Builds the Room database file named "favorites" and takes the favorites DAO from it.
 */
package wallpaper.di

import android.content.Context
import androidx.room.Room
import com.library.wallpaper.data.FavoritesDataBase
import wallpaper.db.FavoritesDao

class DatabaseModule {
    /**
     * Each call builds a new database instance, and none is kept here.
     */
    fun provideDatabase(context: Context): FavoritesDataBase =
        Room.databaseBuilder(
            context,
            FavoritesDataBase::class.java,
            "favorites"
        ).build()

    fun provideFavoritesDao(db: FavoritesDataBase): FavoritesDao = db.favoritesDao()
}
