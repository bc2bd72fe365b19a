/*
 * Provides one process-wide Room database, built lazily on first request, that hands out the
 * thread and message DAOs.
 */
package com.ads.library.aibot.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.MessageDao
import dao.ThreadDao

abstract class AiBotDatabase : RoomDatabase() {

    abstract fun threadDao(): ThreadDao
    abstract fun messageDao(): MessageDao

    companion object {
        @Volatile
        private var INSTANCE: AiBotDatabase? = null

        fun getDatabase(context: Context): AiBotDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases, and applicationContext keeps the instance from holding
                // on to an activity.
                INSTANCE ?: run {
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AiBotDatabase::class.java,
                        "ai_bot_database.db"
                    ).build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
