/*
 * Hands out one shared Room database for the process, and through it a QueueDao. Main-thread
 * queries are allowed.
 */
package com.example.apibackend.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.queue2.QueueDao

abstract class DataQueueDatabase : RoomDatabase() {
    abstract fun queueDao(): QueueDao

    companion object {
        @Volatile
        private var instance: DataQueueDatabase? = null

        /**
         * The first check runs without a lock; the second check inside synchronized makes sure
         * concurrent first callers build only one database.
         */
        fun getInstance(context: Context): DataQueueDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DataQueueDatabase::class.java, "data_queue_database")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }
}
