/*
 * Room database implementation for two tables, messages and threads, that supplies their DAOs and
 * the schema hooks Room runs when opening the file. DAO instances are created lazily and shared
 * through volatile fields with double-checked locking. The open delegate creates or drops the
 * tables, records the identity hash, and validates the on-disk schema column by column. Its onOpen
 * passes control back to the outer instance so the invalidation tracker, which watches both
 * tables, is initialised on each opened connection.
 */
package com.ads.library.aibot.data.local;

import dao.MessageDao;
import dao.MessageDao_Impl;
import dao.ThreadDao;
import dao.ThreadDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AiBotDatabase_Impl extends AiBotDatabase {
    /**
     * Volatile so a DAO published under the lock is fully visible to threads that read it on the
     * lock-free fast path.
     */
    public volatile MessageDao _messageDao;
    public volatile ThreadDao _threadDao;

    /**
     * Static bridge used by the anonymous open delegate to reach the outer instance's
     * invalidation-tracker setup for the connection just opened.
     */
    public static void callOnOpen(AiBotDatabase_Impl aiBotDatabase_Impl, SQLiteConnection connection) {
        aiBotDatabase_Impl.internalInitInvalidationTracker(connection);
    }

    @Override
    public MessageDao messageDao() {
        MessageDao messageDao;
        // Fast path: once the DAO exists it is returned without locking, so repeated calls are
        // cheap.
        if (this._messageDao != null) {
            return this._messageDao;
        }
        // The null check is repeated under the lock because two threads may both pass the
        // fast-path check; only the first one constructs the DAO, and both return the same
        // instance.
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageDao_Impl(this);
            }
            messageDao = this._messageDao;
        }
        return messageDao;
    }

    @Override
    public ThreadDao threadDao() {
        ThreadDao threadDao;
        // Same lazy, double-checked creation as messageDao, guarding the thread DAO.
        if (this._threadDao != null) {
            return this._threadDao;
        }
        synchronized (this) {
            if (this._threadDao == null) {
                this._threadDao = new ThreadDao_Impl(this);
            }
            threadDao = this._threadDao;
        }
        return threadDao;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Tracks changes to both tables with no shadow or view mappings, so writes to either table
        // notify observers of that table.
        return new InvalidationTracker(this, shadowTables, viewTables, "messages", "threads");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 1 with the identity hash and a second hash; Room compares the identity
        // hash against the value stored in the file to detect schema changes.
        return new RoomOpenDelegate(1, "71ed116880061c4da38b45941252c8cf", "3b83a8ff55207dea2ca1fb03a60a6856") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role` INTEGER NOT NULL, `content` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `flagged_message` INTEGER NOT NULL, `liked_message` INTEGER NOT NULL, `disliked_message` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assistant_name` TEXT NOT NULL, `thread_id` TEXT NOT NULL, `title` TEXT, `provider` TEXT, `model` TEXT, `module` TEXT NOT NULL, `module_specific` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
                // The master table stores the identity hash at the fixed row id 42, using the same
                // string given to the delegate, so later opens can confirm the schema matches.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71ed116880061c4da38b45941252c8cf')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the two entity tables are dropped; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `threads`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Runs on every open so the invalidation tracker is bound to the live connection.
                AiBotDatabase_Impl.callOnOpen(AiBotDatabase_Impl.this, connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes FTS sync triggers before a migration runs, as Room expects for any
                // pending migration.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap messageColumns = new HashMap(7);
                // Column arguments are name, SQL type, not-null flag, primary-key position (1 for
                // id, 0 otherwise), default value and creation source; they must agree with the
                // CREATE TABLE statement above or validation fails.
                messageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                messageColumns.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, 1));
                messageColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                messageColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                messageColumns.put("flagged_message", new TableInfo.Column("flagged_message", "INTEGER", true, 0, null, 1));
                messageColumns.put("liked_message", new TableInfo.Column("liked_message", "INTEGER", true, 0, null, 1));
                messageColumns.put("disliked_message", new TableInfo.Column("disliked_message", "INTEGER", true, 0, null, 1));
                HashSet messageForeignKeys = new HashSet(0);
                HashSet messageIndices = new HashSet(0);
                TableInfo expectedMessages = new TableInfo("messages", messageColumns, messageForeignKeys, messageIndices);
                TableInfo foundMessages = TableInfo.read(connection, "messages");
                // Messages are checked first; a mismatch stops validation at once with a message
                // showing the expected and found layouts, so the threads table is not compared.
                if (!expectedMessages.equals(foundMessages)) {
                    return new RoomOpenDelegate.ValidationResult(false, "messages(com.ads.library.aibot.data.local.entity.Message).\n Expected:\n" + expectedMessages + "\n Found:\n" + foundMessages);
                }
                HashMap threadColumns = new HashMap(10);
                threadColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                threadColumns.put("assistant_name", new TableInfo.Column("assistant_name", "TEXT", true, 0, null, 1));
                threadColumns.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 0, null, 1));
                // Title, provider, model and module_specific are the only nullable columns,
                // matching the threads table definition.
                threadColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                threadColumns.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
                threadColumns.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
                threadColumns.put("module", new TableInfo.Column("module", "TEXT", true, 0, null, 1));
                threadColumns.put("module_specific", new TableInfo.Column("module_specific", "TEXT", false, 0, null, 1));
                threadColumns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                threadColumns.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
                HashSet threadForeignKeys = new HashSet(0);
                HashSet threadIndices = new HashSet(0);
                TableInfo expectedThreads = new TableInfo("threads", threadColumns, threadForeignKeys, threadIndices);
                TableInfo foundThreads = TableInfo.read(connection, "threads");
                // Success is reported only after both tables have matched.
                if (expectedThreads.equals(foundThreads)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                return new RoomOpenDelegate.ValidationResult(false, "threads(com.ads.library.aibot.data.local.entity.Thread).\n Expected:\n" + expectedThreads + "\n Found:\n" + foundThreads);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // Clears both tables with foreign-key handling off, which fits the empty foreign-key sets
        // used during validation.
        super.performClear(false, "messages", "threads");
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so the returned list is always empty.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO class maps to the converters its implementation reports, letting Room check
        // that every required converter is supplied.
        hashMap.put(ThreadDao.class, ThreadDao_Impl.getRequiredConverters());
        hashMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
