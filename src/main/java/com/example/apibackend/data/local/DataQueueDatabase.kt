package com.example.apibackend.data.local

import androidx.room.RoomDatabase
import app.queue2.QueueDao

/**
 * Room generates the concrete implementation; queueDao exposes the queue table access.
 */
abstract class DataQueueDatabase : RoomDatabase() {
    abstract fun queueDao(): QueueDao

    companion object
}
