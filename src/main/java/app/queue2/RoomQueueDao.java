/*
 * Implements the queue data-access contract on a Room database, reading and writing the
 * data_Queue_table table. The constructor builds three statement adapters that bind a
 * QueueEntity's eight columns in a fixed order; inserts, updates and deletes run as blocking
 * writes inside transactions on __db. Each read prepares its SQL, binds arguments, resolves column
 * positions by name once, then maps every row to a QueueEntity by passing the status text through
 * __statusConverter and the date columns through DateConverter. Three reads wrap that work in Flow
 * streams tied to the table, while the others run once and return a list or a single entity.
 */
package app.queue2;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import sf.DateConverter;

import queue.QueueStatus;
import xf.QueueEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomQueueDao extends QueueDao {
    // The database every statement runs against; the blocking calls and the Flow queries both hand
    // it to Room's helpers, which supply the connection used inside each lambda.
    public final RoomDatabase __db;

    // A single converter instance is shared by all three adapters and by every read, so a status
    // is written and read back through the same mapping. The stored form is text, as the bindText
    // and getText calls on the status column show.
    public final QueueStatus.Converters.StatusConverter __statusConverter = new QueueStatus.Converters.StatusConverter();

    // Writes new rows; insertItem uses it and returns the row id it reports.
    public final EntityInsertAdapter<QueueEntity> __insertionAdapterOfQueueEntity;

    // Binds nine parameters: the eight column values, then output_id again for the WHERE clause.
    // With ABORT, a constraint violation fails the statement and raises an exception instead of
    // changing any row.
    public final EntityDeleteOrUpdateAdapter<QueueEntity> __updateAdapterOfQueueEntity;

    // Same SQL shape and binding as the ABORT update but with REPLACE conflict handling;
    // updateItem is the method that uses this adapter.
    public final EntityDeleteOrUpdateAdapter<QueueEntity> __replaceAdapterOfQueueEntity;

    // Field initializers run before this constructor body, so __statusConverter is already set
    // when the adapters below capture it and when their bind methods later call it.
    public RoomQueueDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQueueEntity = new EntityInsertAdapter<QueueEntity>() {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 8 follow this column list, and the bind indices below must
                // stay in step with it; reordering one side without the other writes values into
                // the wrong columns. OR ABORT means a row that collides on a unique key makes the
                // insert fail with an exception rather than overwrite the existing row.
                return "INSERT OR ABORT INTO `data_Queue_table` (`output_id`,`status`,`app`,`source_uri`,`dest_url`,`folder_path`,`date_request`,`date_response`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final QueueEntity entity) {
                // Each field is bound either as text or as SQL NULL, so a null field reaches the
                // column as NULL instead of being passed to bindText.
                if (entity.getOutputId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getOutputId());
                }
                // The status is stored through the shared converter; when the converter returns
                // null the column is written as NULL, so a row can end up with no status.
                final String _tmp = __statusConverter.toStorageValue(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }
                if (entity.getApp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getApp());
                }
                if (entity.getSourceUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSourceUri());
                }
                if (entity.getDestUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getDestUrl());
                }
                if (entity.getFolderPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getFolderPath());
                }
                // Dates are stored as Long timestamps from DateConverter and bound with bindLong.
                // A null timestamp becomes NULL, which later keeps the row out of any
                // date_response range query, because an SQL comparison with NULL is never true.
                final Long _tmp_1 = DateConverter.toTimestamp(entity.getDateRequest());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                final Long _tmp_2 = DateConverter.toTimestamp(entity.getDateResponse());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
            }
        };
        // Indices 1 to 8 bind exactly as in the insert adapter; a change to the table's columns
        // has to be made alike in all three adapters.
        this.__updateAdapterOfQueueEntity = new EntityDeleteOrUpdateAdapter<QueueEntity>() {
            @Override
            protected String createQuery() {
                // The ninth placeholder repeats output_id in the WHERE clause, so only the row
                // whose output_id equals the entity's id is touched, and SET output_id writes that
                // same value back.
                return "UPDATE OR ABORT `data_Queue_table` SET `output_id` = ?,`status` = ?,`app` = ?,`source_uri` = ?,`dest_url` = ?,`folder_path` = ?,`date_request` = ?,`date_response` = ? WHERE `output_id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final QueueEntity entity) {
                if (entity.getOutputId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getOutputId());
                }
                final String _tmp = __statusConverter.toStorageValue(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }
                if (entity.getApp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getApp());
                }
                if (entity.getSourceUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSourceUri());
                }
                if (entity.getDestUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getDestUrl());
                }
                if (entity.getFolderPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getFolderPath());
                }
                final Long _tmp_1 = DateConverter.toTimestamp(entity.getDateRequest());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                final Long _tmp_2 = DateConverter.toTimestamp(entity.getDateResponse());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                // Index 9 is the lookup key and must equal the stored id or no row changes. A null
                // id binds NULL, and output_id = NULL matches no row, so nothing is updated.
                if (entity.getOutputId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getOutputId());
                }
            }
        };
        this.__replaceAdapterOfQueueEntity = new EntityDeleteOrUpdateAdapter<QueueEntity>() {
            @Override
            protected String createQuery() {
                // Differs from the adapter above only in conflict handling: under OR REPLACE, when
                // the new values collide with another row on a uniqueness constraint, SQLite
                // deletes that other row and completes the update instead of failing.
                return "UPDATE OR REPLACE `data_Queue_table` SET `output_id` = ?,`status` = ?,`app` = ?,`source_uri` = ?,`dest_url` = ?,`folder_path` = ?,`date_request` = ?,`date_response` = ? WHERE `output_id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final QueueEntity entity) {
                if (entity.getOutputId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getOutputId());
                }
                final String _tmp = __statusConverter.toStorageValue(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }
                if (entity.getApp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getApp());
                }
                if (entity.getSourceUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSourceUri());
                }
                if (entity.getDestUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getDestUrl());
                }
                if (entity.getFolderPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getFolderPath());
                }
                final Long _tmp_1 = DateConverter.toTimestamp(entity.getDateRequest());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                final Long _tmp_2 = DateConverter.toTimestamp(entity.getDateResponse());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_2);
                }
                // As in the ABORT adapter, the WHERE key goes last, at index 9, after the eight
                // SET values.
                if (entity.getOutputId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getOutputId());
                }
            }
        };
    }

    @Override
    public long insertItem(final QueueEntity item) {
        // The explicit null check fails fast before a connection or transaction is opened, rather
        // than inside the adapter's bind.
        if (item == null) { throw new NullPointerException(); }
        // The false and true arguments request a writable connection inside a transaction; the
        // call blocks the current thread until the insert commits or throws.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Returns the SQLite row id of the new row; an ABORT conflict comes back as an
            // exception, not as a return value.
            return __insertionAdapterOfQueueEntity.insertAndReturnId(_connection, item);
        });
    }

    @Override
    public kotlinx.coroutines.flow.Flow getLiveItemsByApp(final String app) {
        // Rows for one app, newest request first. SQLite sorts NULL below every value, so under
        // DESC rows without a date_request come last.
        final String _sql = "Select * From data_Queue_table where app=? order by date_request DESC";
        // The flow is tied to data_Queue_table: Room re-runs this lambda and emits a fresh list
        // after writes invalidate that table, so collectors see inserts, updates and deletes made
        // through this class. The false argument runs each query outside a transaction.
        return androidx.room.coroutines.FlowUtil.createFlow(__db, false, new String[] {"data_Queue_table"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null app binds NULL, and because app = NULL is never true in SQL, every
                // emission is then an empty list.
                if (app == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, app);
                }
                // Column positions are looked up by name once, before stepping, so the mapping
                // does not depend on the order in which SELECT * returns columns; a column missing
                // from the result throws here instead of being read from the wrong position.
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final List<QueueEntity> _result = new ArrayList<QueueEntity>();
                // Each step advances one row until the result is exhausted; with no matching rows
                // the loop never runs and an empty list, not null, is returned.
                while (_stmt.step()) {
                    final QueueEntity _item;
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStatus);
                    }
                    // Status text goes back through the converter that wrote it; a NULL column
                    // passes null into the converter.
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_1;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    // isNull is checked before getLong because SQLite reads a NULL integer column
                    // as 0; keeping null lets DateConverter produce no Date for an unset request
                    // time rather than a date built from 0.
                    _tmpDateRequest = DateConverter.toDate(_tmp_1);
                    final Date _tmpDateResponse;
                    final Long _tmp_2;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    _tmpDateResponse = DateConverter.toDate(_tmp_2);
                    // Arguments are passed in the same column order used by the insert statement,
                    // output_id through date_response.
                    _item = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when binding, a column
                // lookup or a row read throws.
                _stmt.close();
            }
        });
    }

    @Override
    public kotlinx.coroutines.flow.Flow getLiveItemsByAppAndStatus(final String app, final QueueStatus status) {
        // Both filters must match. The status is converted before binding, so the comparison is
        // made against the same text the adapters store.
        final String _sql = "Select * From data_Queue_table where app=? and status=? order by date_request DESC";
        // Like the app-only flow, this query re-runs on any write to data_Queue_table, including
        // writes to rows of other apps or statuses, and rebuilds the whole list each time.
        return androidx.room.coroutines.FlowUtil.createFlow(__db, false, new String[] {"data_Queue_table"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (app == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, app);
                }
                // Placeholders are numbered from 1 in the order they appear in the SQL, so here
                // app is 1 and status is 2.
                _argIndex = 2;
                // When the converter returns null for the given status, NULL is bound and no row
                // can match.
                final String _tmp = __statusConverter.toStorageValue(status);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _tmp);
                }
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final List<QueueEntity> _result = new ArrayList<QueueEntity>();
                while (_stmt.step()) {
                    final QueueEntity _item;
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp_1;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfStatus);
                    }
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp_1);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_2;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    // Request and response times come back as Long values and pass through
                    // DateConverter.toDate; a NULL column hands a null Long to the converter.
                    _tmpDateRequest = DateConverter.toDate(_tmp_2);
                    final Date _tmpDateResponse;
                    final Long _tmp_3;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    _tmpDateResponse = DateConverter.toDate(_tmp_3);
                    _item = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                    _result.add(_item);
                }
                // A new list is built on every run, so each emission is a separate list object.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public kotlinx.coroutines.flow.Flow getLiveAllItems() {
        // No WHERE clause: every row across all apps, newest date_request first, with NULL dates
        // last.
        final String _sql = "Select * From data_Queue_table order by date_request DESC";
        return androidx.room.coroutines.FlowUtil.createFlow(__db, false, new String[] {"data_Queue_table"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // No arguments are bound, so the statement goes straight to the column lookup.
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final List<QueueEntity> _result = new ArrayList<QueueEntity>();
                while (_stmt.step()) {
                    final QueueEntity _item;
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStatus);
                    }
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_1;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    _tmpDateRequest = DateConverter.toDate(_tmp_1);
                    final Date _tmpDateResponse;
                    final Long _tmp_2;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    _tmpDateResponse = DateConverter.toDate(_tmp_2);
                    _item = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                    _result.add(_item);
                }
                // Returning the list hands it to Room, which emits it to the flow's collectors.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteById(final String outputId) {
        // Removes each row whose output_id equals the argument; when no row matches, nothing
        // changes and no error is raised.
        final String _sql = "delete from data_Queue_table where output_id=? ";
        // Runs as a write in a transaction, like the insert, so the Flow queries on this table
        // re-run after it commits.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (outputId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, outputId);
                }
                // One step executes the DELETE; it produces no result rows, so the boolean from
                // step is not used.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            // The method has no result, so the lambda returns null.
            return null;
        });
    }

    @Override
    public void updateItem(final QueueEntity item) {
        // Rejects a null item before any connection is opened.
        if (item == null) { throw new NullPointerException(); }
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Uses the REPLACE adapter, not the ABORT one: the row whose output_id equals the
            // item's is overwritten with all eight fields, and if no row has that id nothing is
            // written and no row is inserted. The affected-row count from handle is discarded.
            __replaceAdapterOfQueueEntity.handle(_connection, item);
            return null;
        });
    }

    @Override
    public QueueEntity getItemById(final String outputId) {
        // limit 1 together with the single step below means at most one row is read; the result is
        // null when no row has the id.
        final String _sql = "Select * From data_Queue_table where output_id=? limit 1";
        // The true and false arguments request a read-only connection without a transaction,
        // enough for a single SELECT; the call blocks until the row is read.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (outputId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, outputId);
                }
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final QueueEntity _result;
                // An if rather than a loop: only the first row is mapped, and _result stays null
                // when the query returns nothing, so callers receive null for an unknown id.
                if (_stmt.step()) {
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStatus);
                    }
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_1;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    _tmpDateRequest = DateConverter.toDate(_tmp_1);
                    final Date _tmpDateResponse;
                    final Long _tmp_2;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    _tmpDateResponse = DateConverter.toDate(_tmp_2);
                    // The columns are converted exactly as in the list queries, so an entity
                    // fetched here carries the same field values the list reads would build for
                    // that row.
                    _result = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<QueueEntity> getItemsByStatusAndApp(final String app, final QueueStatus status) {
        // The SQL names status before app although the method takes app first, so index 1 binds
        // status and index 2 binds app. With no ORDER BY, rows come back in whatever order SQLite
        // scans them.
        final String _sql = "Select * From data_Queue_table where status=? and app=?";
        // Runs once and blocks on a read-only connection; unlike the Flow reads, the returned list
        // does not follow later changes.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                final String _tmp = __statusConverter.toStorageValue(status);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _tmp);
                }
                _argIndex = 2;
                if (app == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, app);
                }
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final List<QueueEntity> _result = new ArrayList<QueueEntity>();
                while (_stmt.step()) {
                    final QueueEntity _item;
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp_1;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfStatus);
                    }
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp_1);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_2;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    _tmpDateRequest = DateConverter.toDate(_tmp_2);
                    final Date _tmpDateResponse;
                    final Long _tmp_3;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    _tmpDateResponse = DateConverter.toDate(_tmp_3);
                    _item = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<QueueEntity> getCompletedItemsByApp(final String app, final Date startDate,
                                                    final Date endDate, final QueueStatus status) {
        // Both date bounds are strict, so date_response must lie strictly between startDate and
        // endDate. Worked example with stored timestamps 100 and 200: a row at 150 matches, rows
        // at 100 or 200 do not, and a row with NULL date_response never matches. If startDate is
        // not before endDate, no row can match.
        final String _sql = "Select * From data_Queue_table where status=? and app=? and date_response<? and date_response>?";
        // Read-only and without a transaction, blocking like the other one-shot reads.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                final String _tmp = __statusConverter.toStorageValue(status);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _tmp);
                }
                _argIndex = 2;
                if (app == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, app);
                }
                // Placeholder 3 takes the upper bound from endDate and placeholder 4 the lower
                // bound from startDate, matching date_response<? and date_response>? in that
                // order; with the two swapped, a start before the end would match nothing.
                _argIndex = 3;
                // A null timestamp binds NULL, and any comparison with NULL fails, so a missing
                // bound gives an empty list rather than an open-ended range.
                final Long _tmp_1 = DateConverter.toTimestamp(endDate);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp_1);
                }
                _argIndex = 4;
                final Long _tmp_2 = DateConverter.toTimestamp(startDate);
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp_2);
                }
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final List<QueueEntity> _result = new ArrayList<QueueEntity>();
                while (_stmt.step()) {
                    final QueueEntity _item;
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp_3;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfStatus);
                    }
                    // Every returned row stored exactly the status text bound as argument 1,
                    // because the WHERE clause filters on it.
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp_3);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_4;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    _tmpDateRequest = DateConverter.toDate(_tmp_4);
                    final Date _tmpDateResponse;
                    final Long _tmp_5;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    // date_response is decoded last; for each row returned here it is non-null,
                    // because the WHERE clause drops rows whose date_response is NULL.
                    _tmpDateResponse = DateConverter.toDate(_tmp_5);
                    _item = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<QueueEntity> getInProgressItemsByApp(final String app, final QueueStatus status) {
        // Same SQL and binding order as getItemsByStatusAndApp; which rows come back depends only
        // on the status passed in, which the QueueDao helper may fill in before this is called.
        final String _sql = "Select * From data_Queue_table where status=? and app=?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                final String _tmp = __statusConverter.toStorageValue(status);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _tmp);
                }
                _argIndex = 2;
                if (app == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, app);
                }
                final int _columnIndexOfOutputId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "output_id");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app");
                final int _columnIndexOfSourceUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_uri");
                final int _columnIndexOfDestUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dest_url");
                final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
                final int _columnIndexOfDateRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_request");
                final int _columnIndexOfDateResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_response");
                final List<QueueEntity> _result = new ArrayList<QueueEntity>();
                // Rows are collected in SQLite's scan order, since the query has no ORDER BY.
                while (_stmt.step()) {
                    final QueueEntity _item;
                    final String _tmpOutputId;
                    if (_stmt.isNull(_columnIndexOfOutputId)) {
                        _tmpOutputId = null;
                    } else {
                        _tmpOutputId = _stmt.getText(_columnIndexOfOutputId);
                    }
                    final QueueStatus _tmpStatus;
                    final String _tmp_1;
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfStatus);
                    }
                    _tmpStatus = __statusConverter.fromStorageValue(_tmp_1);
                    final String _tmpApp;
                    if (_stmt.isNull(_columnIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _stmt.getText(_columnIndexOfApp);
                    }
                    final String _tmpSourceUri;
                    if (_stmt.isNull(_columnIndexOfSourceUri)) {
                        _tmpSourceUri = null;
                    } else {
                        _tmpSourceUri = _stmt.getText(_columnIndexOfSourceUri);
                    }
                    final String _tmpDestUrl;
                    if (_stmt.isNull(_columnIndexOfDestUrl)) {
                        _tmpDestUrl = null;
                    } else {
                        _tmpDestUrl = _stmt.getText(_columnIndexOfDestUrl);
                    }
                    final String _tmpFolderPath;
                    if (_stmt.isNull(_columnIndexOfFolderPath)) {
                        _tmpFolderPath = null;
                    } else {
                        _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
                    }
                    final Date _tmpDateRequest;
                    final Long _tmp_2;
                    if (_stmt.isNull(_columnIndexOfDateRequest)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfDateRequest);
                    }
                    _tmpDateRequest = DateConverter.toDate(_tmp_2);
                    final Date _tmpDateResponse;
                    final Long _tmp_3;
                    if (_stmt.isNull(_columnIndexOfDateResponse)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfDateResponse);
                    }
                    _tmpDateResponse = DateConverter.toDate(_tmp_3);
                    _item = new QueueEntity(_tmpOutputId,_tmpStatus,_tmpApp,_tmpSourceUri,_tmpDestUrl,_tmpFolderPath,_tmpDateRequest,_tmpDateResponse);
                    _result.add(_item);
                }
                // An empty list is returned when nothing matches, never null.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    // Returns the shared immutable empty list from Collections; any attempt to add to it throws
    // UnsupportedOperationException.
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }
}
