package dao

import androidx.room.Dao

/**
 * Room DAO of the AI bot's `threads` table (AiBotDatabase). The app reaches it only through
 * AiBotDatabase.threadDao(); no query of it is called yet.
 */
@Dao
interface ThreadDao
