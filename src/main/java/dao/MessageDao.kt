package dao

import androidx.room.Dao

/**
 * Room DAO of the AI bot's `messages` table (AiBotDatabase). The app reaches it only through
 * AiBotDatabase.messageDao(); no query of it is called yet.
 */
@Dao
interface MessageDao
