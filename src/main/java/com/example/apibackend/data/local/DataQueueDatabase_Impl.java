/*
 * Implements the Room database for one table, data_Queue_table, keyed by output_id. The open
 * delegate creates the table and the master hash row, drops the table when Room rebuilds the
 * schema, and on each open compares the live schema with the expected columns, failing with an
 * Expected/Found message on any difference. The invalidation tracker watches that table,
 * clearAllTables empties it, and queueDao lazily builds one RoomQueueDao that all callers share.
 */
package com.example.apibackend.data.local;

import androidx.room.InvalidationTracker;

import app.queue2.QueueDao;
import app.queue2.RoomQueueDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataQueueDatabase_Impl extends DataQueueDatabase {
  // Volatile, so a DAO published by one thread inside the lock is seen fully built by threads that
  // read it on the unlocked path of queueDao.
  public volatile QueueDao dataQueueDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Version 1 plus two hash strings, which Room checks against the hash stored in
    // room_master_table to detect a schema change.
    return new RoomOpenDelegate(1, "16777f87f73f755da3bdc6b6844f3417", "a6d8e60c67315d624074af1abf911714") {
      @Override
      public void onOpen(SQLiteConnection db) {
        internalInitInvalidationTracker(db);
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `data_Queue_table`");
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        // Removes FTS sync triggers before a migration; this database creates no FTS tables, so
        // there is normally nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void createAllTables(SQLiteConnection db) {
        // Column types, nullability and the primary key here must match onValidateSchema exactly,
        // or every open fails validation.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `data_Queue_table` (`output_id` TEXT NOT NULL, `status` TEXT NOT NULL, `app` TEXT NOT NULL, `source_uri` TEXT NOT NULL, `dest_url` TEXT, `folder_path` TEXT, `date_request` INTEGER NOT NULL, `date_response` INTEGER, PRIMARY KEY(`output_id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; it must equal the hash given to RoomOpenDelegate above or
        // the open is treated as a schema mismatch.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16777f87f73f755da3bdc6b6844f3417')");
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columnsDataQueueTable = new HashMap<String, TableInfo.Column>(8);
        // Each Column gives the name, SQL type, NOT NULL flag and primary-key position: 1 for
        // output_id and 0 for the rest. The nullable columns are dest_url, folder_path and
        // date_response.
        _columnsDataQueueTable.put("output_id", new TableInfo.Column("output_id", "TEXT", true, 1, null, 1));
        _columnsDataQueueTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDataQueueTable.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
        _columnsDataQueueTable.put("source_uri", new TableInfo.Column("source_uri", "TEXT", true, 0, null, 1));
        _columnsDataQueueTable.put("dest_url", new TableInfo.Column("dest_url", "TEXT", false, 0, null, 1));
        _columnsDataQueueTable.put("folder_path", new TableInfo.Column("folder_path", "TEXT", false, 0, null, 1));
        _columnsDataQueueTable.put("date_request", new TableInfo.Column("date_request", "INTEGER", true, 0, null, 1));
        _columnsDataQueueTable.put("date_response", new TableInfo.Column("date_response", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDataQueueTable = new HashSet(0);
        final HashSet _indicesDataQueueTable = new HashSet(0);
        final TableInfo _infoDataQueueTable = new TableInfo("data_Queue_table", _columnsDataQueueTable, _foreignKeysDataQueueTable, _indicesDataQueueTable);
        final TableInfo _existingDataQueueTable = TableInfo.read(db, "data_Queue_table");
        // TableInfo equality covers columns, foreign keys and indices, so an extra index or a
        // changed column type in the database also fails here.
        if (!_infoDataQueueTable.equals(_existingDataQueueTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "data_Queue_table(com.example.apibackend.data.local.entity.DataQueueEntity).\n"
                  + " Expected:\n" + _infoDataQueueTable + "\n"
                  + " Found:\n" + _existingDataQueueTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only data_Queue_table is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "data_Queue_table");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "data_Queue_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QueueDao.class, RoomQueueDao.emptyList());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so this method and getAutoMigrations both return empty
  // collections.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(
      Map autoMigrationSpecsMap) {
    return new ArrayList();
  }

  @Override
  public QueueDao queueDao() {
    // Double-checked locking: the unlocked read skips synchronising once the DAO exists, and the
    // second check inside the lock stops two threads that both saw null from creating two
    // instances.
    if (dataQueueDao != null) {
      return dataQueueDao;
    } else {
      synchronized(this) {
        if(dataQueueDao == null) {
          dataQueueDao = new RoomQueueDao(this);
        }
        return dataQueueDao;
      }
    }
  }
}
