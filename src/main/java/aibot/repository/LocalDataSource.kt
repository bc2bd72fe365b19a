/*
 * Opens the database through AiBotDatabase.getDatabase and exposes its thread and message DAOs as
 * public fields.
 */
package aibot.repository

import android.content.Context
import com.ads.library.aibot.data.local.AiBotDatabase
import dao.MessageDao
import dao.ThreadDao

class LocalDataSource(appContext: Context) {

    val database = AiBotDatabase.getDatabase(appContext)

    val chatDao: ThreadDao = database.threadDao()

    val messageDao: MessageDao = database.messageDao()
}
