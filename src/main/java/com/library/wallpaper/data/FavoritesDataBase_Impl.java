/*
 * Implements FavoritesDataBase for Room. The open delegate creates, drops and checks the single
 * favorites table, the invalidation tracker watches that table, and favoritesDao hands out one
 * FavoritesDao_Impl per database. Room compares the identity hash stored in the file with the one
 * given here, and onValidateSchema reports whether the file's table matches. Any change to
 * EFavorite's columns has to be matched both in createAllTables and in onValidateSchema.
 */
package com.library.wallpaper.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wallpaper.db.FavoritesDao;
import wallpaper.db.FavoritesDao_Impl;

/** The Room-generated implementation of {@link FavoritesDataBase} (written out: this build runs no annotation processor). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDataBase_Impl extends FavoritesDataBase {
  // Volatile, so a DAO published by one thread is seen complete by others in the unlocked check of
  // favoritesDao.
  private volatile FavoritesDao _favoritesDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The hash passed twice here is the same one written into room_master_table.
    return new RoomOpenDelegate(1, "5e1a21429fc8fb39839960e66e7f1e6e", "5e1a21429fc8fb39839960e66e7f1e6e") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // id is the INTEGER primary key and both columns are NOT NULL, matching EFavorite's
        // non-null Long and String.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on row 42 keeps a single identity row even when the tables are created
        // again.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e1a21429fc8fb39839960e66e7f1e6e')");
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        // Only the favorites table is dropped; room_master_table stays.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `favorites`");
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null, primary-key position, default and origin. id
        // is key column 1, and imageUrl, at 0, is not part of the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        // The table is expected to have no foreign keys and no indices.
        final TableInfo _info = new TableInfo("favorites", _columns, new HashSet(0), new HashSet(0));
        final TableInfo _existing = TableInfo.read(db, "favorites");
        // A mismatch returns a failed result whose message lists the expected and the found table.
        if (!_info.equals(_existing)) {
          return new RoomOpenDelegate.ValidationResult(false, "favorites(com.library.wallpaper.data.local.EFavorite).\n"
              + " Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped; only favorites is tracked for change notifications.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "favorites");
  }

  @Override
  public void clearAllTables() {
    // false tells the clear that the schema has no foreign keys to handle while favorites is
    // emptied.
    super.performClear(false, "favorites");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    // FavoritesDao needs no type converters.
    _map.put(FavoritesDao.class, new ArrayList<Class<?>>());
    return _map;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    return new ArrayList();
  }

  @Override
  public FavoritesDao favoritesDao() {
    // Double-checked: the common path returns without locking, and the second check inside
    // synchronized makes sure only one DAO is built.
    if (_favoritesDao != null) {
      return _favoritesDao;
    }
    synchronized (this) {
      if (_favoritesDao == null) {
        _favoritesDao = new FavoritesDao_Impl(this);
      }
      return _favoritesDao;
    }
  }
}
