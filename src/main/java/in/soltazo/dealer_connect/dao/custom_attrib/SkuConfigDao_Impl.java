/*
 * Stores, reads and deletes SkuConfig rows in a Room database for SkuConfigDao. The constructor
 * prepares reusable insert, update and delete adapters plus three shared delete statements, and
 * nothing runs until a method is called. Each write method runs one of these inside its own
 * transaction and commits only if the statement returns normally. Reads bind their arguments to a
 * pooled RoomSQLiteQuery, copy every cursor column onto a new SkuConfig through its setters, and
 * decode the skuConfigAttribs text with SkuConfigToAttribConverter, which also encodes it on the
 * way in. The two LiveData reads keep their query and rerun it whenever a write touches the
 * SkuConfig table.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuConfigDao_Impl implements SkuConfigDao {
  // Database every statement runs against; its transaction calls wrap each write below, and its
  // invalidation tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // Used by both insert overloads; one compiled INSERT OR REPLACE is bound once per item.
  private final EntityInsertionAdapter<SkuConfig> __insertionAdapterOfSkuConfig;

  // Matches rows by id alone, so the other fields of the SkuConfig passed to delete play no part.
  private final EntityDeletionOrUpdateAdapter<SkuConfig> __deletionAdapterOfSkuConfig;

  // Rewrites every column of the row whose id equals the passed object's id.
  private final EntityDeletionOrUpdateAdapter<SkuConfig> __updateAdapterOfSkuConfig;

  // This and the next two shared statements are compiled for reuse; each call takes one with
  // acquire and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Only builds the adapters and statements and ties them to the given database; no SQL is
  // executed here.
  public SkuConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkuConfig = new EntityInsertionAdapter<SkuConfig>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database supplies the key instead of
        // storing 0; any other id is written as given. OR REPLACE means a row that conflicts with
        // the new one is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `SkuConfig` (`id`,`cartId`,`isEditCart`,`isPartner`,`skuId`,`qty`,`isQtyEditable`,`orderingUnit`,`orderQtyType`,`orderQtyMin`,`orderQtyMax`,`orderQtyPrecision`,`selectHash`,`skuConfigAttribs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkuConfig value) {
        // Bind positions must follow the column order in createQuery: 1 is id, 5 is skuId, 14 is
        // skuConfigAttribs; a shifted position would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCartId());
        final int _tmp;
        // Booleans are stored as 1 or 0; every reader below treats any nonzero value as true.
        _tmp = value.isEditCart() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPartner() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Nullable strings are bound as SQL NULL rather than passed to bindString.
        if (value.getSkuId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkuId());
        }
        // qty, orderQtyMin and orderQtyMax go in as doubles, while orderQtyType and
        // orderQtyPrecision go in as integers; the readers use the matching getters.
        stmt.bindDouble(6, value.getQty());
        final int _tmp_2;
        _tmp_2 = value.isQtyEditable() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getOrderingUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderingUnit());
        }
        stmt.bindLong(9, value.getOrderQtyType());
        stmt.bindDouble(10, value.getOrderQtyMin());
        stmt.bindDouble(11, value.getOrderQtyMax());
        stmt.bindLong(12, value.getOrderQtyPrecision());
        if (value.getSelectHash() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectHash());
        }
        final String _tmp_3;
        // The whole attribute list is stored in one text column as JSON from the converter and is
        // decoded again by toSkuConfigAttrib on every read.
        _tmp_3 = SkuConfigToAttribConverter.fromSkuConfigAttrib(value.getSkuConfigAttribs());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSkuConfig = new EntityDeletionOrUpdateAdapter<SkuConfig>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a stale copy whose other fields differ still removes the
        // stored row.
        return "DELETE FROM `SkuConfig` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkuConfig value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSkuConfig = new EntityDeletionOrUpdateAdapter<SkuConfig>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and both take the same value, so the key never
        // changes. OR ABORT makes a constraint violation fail the statement and throw instead of
        // replacing a row.
        return "UPDATE OR ABORT `SkuConfig` SET `id` = ?,`cartId` = ?,`isEditCart` = ?,`isPartner` = ?,`skuId` = ?,`qty` = ?,`isQtyEditable` = ?,`orderingUnit` = ?,`orderQtyType` = ?,`orderQtyMin` = ?,`orderQtyMax` = ?,`orderQtyPrecision` = ?,`selectHash` = ?,`skuConfigAttribs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkuConfig value) {
        // Positions 1 to 14 mirror the insert binding; position 15 is the WHERE key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCartId());
        final int _tmp;
        _tmp = value.isEditCart() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPartner() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getSkuId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkuId());
        }
        stmt.bindDouble(6, value.getQty());
        final int _tmp_2;
        _tmp_2 = value.isQtyEditable() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getOrderingUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderingUnit());
        }
        stmt.bindLong(9, value.getOrderQtyType());
        stmt.bindDouble(10, value.getOrderQtyMin());
        stmt.bindDouble(11, value.getOrderQtyMax());
        stmt.bindLong(12, value.getOrderQtyPrecision());
        if (value.getSelectHash() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectHash());
        }
        final String _tmp_3;
        _tmp_3 = SkuConfigToAttribConverter.fromSkuConfigAttrib(value.getSkuConfigAttribs());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // Binding the object's own id here aims the update at its existing row; when no row has
        // that id nothing changes and update returns 0.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one cart's rows only where both flags also match; rows with the same cartId but
        // other flag values stay.
        final String _query = "DELETE FROM SkuConfig where cartId = ? and isPartner = ? and isEditCart = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the per-cart delete but with no cartId filter, so it clears every cart for one pair
        // of flag values.
        final String _query = "DELETE FROM SkuConfig where   isPartner = ? and isEditCart = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No filter: empties the whole table whatever the cart or flags.
        final String _query = "DELETE FROM SkuConfig";
        return _query;
      }
    };
  }

  @Override
  public void deleteCart(final long cartId, final boolean isPartner, final boolean isEditCart) {
    // Runs on the calling thread; the check rejects a call made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement taken here is handed back in the finally block, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart.acquire();
    int _argIndex = 1;
    // Example: deleteCart(42, true, false) binds 42, 1 and 0 and removes rows with cartId 42,
    // isPartner 1 and isEditCart 0.
    _stmt.bindLong(_argIndex, cartId);
    _argIndex = 2;
    final int _tmp = isPartner ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isEditCart ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // The arguments are bound before the transaction starts, so only the delete itself is inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete returns normally; if it throws, endTransaction rolls
      // the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, whether it committed or not.
      __preparedStmtOfDeleteCart.release(_stmt);
    }
  }

  @Override
  public void deleteAllCart(final boolean isPartner, final boolean isEditCart) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCart.acquire();
    int _argIndex = 1;
    final int _tmp = isPartner ? 1 : 0;
    // Example: deleteAllCart(false, true) binds 0 and 1 and removes every row with isPartner 0 and
    // isEditCart 1, whatever its cartId.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isEditCart ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    __db.beginTransaction();
    try {
      // The count of removed rows is not used; the method returns nothing, even when no row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCart.release(_stmt);
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the shared statement is executed as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows but leaves the table and its schema in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Observable form of fetchAllConfigList: returns at once, and the query runs later each time the
  // LiveData is active and the table has changed.
  @Override
  public LiveData fetchAllConfig(final long cartId, final boolean isPartner,
      final boolean isEditCart) {
    final String _sql = "SELECT * FROM SkuConfig WHERE cartId = ? and isPartner = ? and isEditCart = ?";
    // The pooled query is sized for three arguments and kept bound for the LiveData's lifetime,
    // because the callable below runs it again on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    _argIndex = 2;
    // The flags are bound as 1 or 0, matching how the writers store them, so true only matches
    // rows stored as 1.
    final int _tmp = isPartner ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isEditCart ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Watching the SkuConfig table means call() reruns after any write to that table, even one
    // that touches no row of this cart; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SkuConfig"}, false, new Callable<List<SkuConfig>>() {
      @Override
      public List<SkuConfig> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per run, before the loop; a missing column throws
          // rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfIsEditCart = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditCart");
          final int _cursorIndexOfIsPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartner");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfIsQtyEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isQtyEditable");
          final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
          final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
          final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
          final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
          final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
          final int _cursorIndexOfSelectHash = CursorUtil.getColumnIndexOrThrow(_cursor, "selectHash");
          final int _cursorIndexOfSkuConfigAttribs = CursorUtil.getColumnIndexOrThrow(_cursor, "skuConfigAttribs");
          // Sized to the row count; when no row matches, the result is an empty list rather than
          // null.
          final List<SkuConfig> _result = new ArrayList<SkuConfig>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkuConfig _item;
            // A fresh SkuConfig per row, filled only through setters, so every field comes from
            // the stored row.
            _item = new SkuConfig();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCartId;
            _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
            _item.setCartId(_tmpCartId);
            final boolean _tmpIsEditCart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEditCart);
            _tmpIsEditCart = _tmp != 0;
            _item.setEditCart(_tmpIsEditCart);
            final boolean _tmpIsPartner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartner);
            _tmpIsPartner = _tmp_1 != 0;
            _item.setPartner(_tmpIsPartner);
            final String _tmpSkuId;
            // Nullable text columns are checked first so a SQL NULL becomes a Java null rather
            // than being read with getString.
            if (_cursor.isNull(_cursorIndexOfSkuId)) {
              _tmpSkuId = null;
            } else {
              _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            }
            _item.setSkuId(_tmpSkuId);
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
            final boolean _tmpIsQtyEditable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsQtyEditable);
            _tmpIsQtyEditable = _tmp_2 != 0;
            _item.setQtyEditable(_tmpIsQtyEditable);
            final String _tmpOrderingUnit;
            if (_cursor.isNull(_cursorIndexOfOrderingUnit)) {
              _tmpOrderingUnit = null;
            } else {
              _tmpOrderingUnit = _cursor.getString(_cursorIndexOfOrderingUnit);
            }
            _item.setOrderingUnit(_tmpOrderingUnit);
            final int _tmpOrderQtyType;
            _tmpOrderQtyType = _cursor.getInt(_cursorIndexOfOrderQtyType);
            _item.setOrderQtyType(_tmpOrderQtyType);
            final double _tmpOrderQtyMin;
            _tmpOrderQtyMin = _cursor.getDouble(_cursorIndexOfOrderQtyMin);
            _item.setOrderQtyMin(_tmpOrderQtyMin);
            final double _tmpOrderQtyMax;
            _tmpOrderQtyMax = _cursor.getDouble(_cursorIndexOfOrderQtyMax);
            _item.setOrderQtyMax(_tmpOrderQtyMax);
            final int _tmpOrderQtyPrecision;
            _tmpOrderQtyPrecision = _cursor.getInt(_cursorIndexOfOrderQtyPrecision);
            _item.setOrderQtyPrecision(_tmpOrderQtyPrecision);
            final String _tmpSelectHash;
            if (_cursor.isNull(_cursorIndexOfSelectHash)) {
              _tmpSelectHash = null;
            } else {
              _tmpSelectHash = _cursor.getString(_cursorIndexOfSelectHash);
            }
            _item.setSelectHash(_tmpSelectHash);
            final ArrayList<SkuConfigAttrib> _tmpSkuConfigAttribs;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSkuConfigAttribs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSkuConfigAttribs);
            }
            // Decodes the JSON text back into a list; a NULL column gives a null list.
            _tmpSkuConfigAttribs = SkuConfigToAttribConverter.toSkuConfigAttrib(_tmp_3);
            _item.setSkuConfigAttribs(_tmpSkuConfigAttribs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays bound for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is garbage collected, since each
        // rerun of call() needs it.
        _statement.release();
      }
    });
  }

  // Same query and mapping as fetchAllConfig, but run once, on the calling thread, and the rows
  // are returned directly.
  @Override
  public List<SkuConfig> fetchAllConfigList(final long cartId, final boolean isPartner,
      final boolean isEditCart) {
    final String _sql = "SELECT * FROM SkuConfig WHERE cartId = ? and isPartner = ? and isEditCart = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    _argIndex = 2;
    final int _tmp = isPartner ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isEditCart ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread, so this call blocks until every row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfIsEditCart = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditCart");
      final int _cursorIndexOfIsPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartner");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfIsQtyEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isQtyEditable");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final int _cursorIndexOfSelectHash = CursorUtil.getColumnIndexOrThrow(_cursor, "selectHash");
      final int _cursorIndexOfSkuConfigAttribs = CursorUtil.getColumnIndexOrThrow(_cursor, "skuConfigAttribs");
      final List<SkuConfig> _result = new ArrayList<SkuConfig>(_cursor.getCount());
      // The query has no ORDER BY, so the list follows whatever row order SQLite returns.
      while (_cursor.moveToNext()) {
        final SkuConfig _item;
        _item = new SkuConfig();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        _item.setCartId(_tmpCartId);
        final boolean _tmpIsEditCart;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditCart);
        _tmpIsEditCart = _tmp_2 != 0;
        _item.setEditCart(_tmpIsEditCart);
        final boolean _tmpIsPartner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartner);
        _tmpIsPartner = _tmp_3 != 0;
        _item.setPartner(_tmpIsPartner);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final boolean _tmpIsQtyEditable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsQtyEditable);
        _tmpIsQtyEditable = _tmp_4 != 0;
        _item.setQtyEditable(_tmpIsQtyEditable);
        final String _tmpOrderingUnit;
        if (_cursor.isNull(_cursorIndexOfOrderingUnit)) {
          _tmpOrderingUnit = null;
        } else {
          _tmpOrderingUnit = _cursor.getString(_cursorIndexOfOrderingUnit);
        }
        _item.setOrderingUnit(_tmpOrderingUnit);
        final int _tmpOrderQtyType;
        _tmpOrderQtyType = _cursor.getInt(_cursorIndexOfOrderQtyType);
        _item.setOrderQtyType(_tmpOrderQtyType);
        final double _tmpOrderQtyMin;
        _tmpOrderQtyMin = _cursor.getDouble(_cursorIndexOfOrderQtyMin);
        _item.setOrderQtyMin(_tmpOrderQtyMin);
        final double _tmpOrderQtyMax;
        _tmpOrderQtyMax = _cursor.getDouble(_cursorIndexOfOrderQtyMax);
        _item.setOrderQtyMax(_tmpOrderQtyMax);
        final int _tmpOrderQtyPrecision;
        _tmpOrderQtyPrecision = _cursor.getInt(_cursorIndexOfOrderQtyPrecision);
        _item.setOrderQtyPrecision(_tmpOrderQtyPrecision);
        final String _tmpSelectHash;
        if (_cursor.isNull(_cursorIndexOfSelectHash)) {
          _tmpSelectHash = null;
        } else {
          _tmpSelectHash = _cursor.getString(_cursorIndexOfSelectHash);
        }
        _item.setSelectHash(_tmpSelectHash);
        final ArrayList<SkuConfigAttrib> _tmpSkuConfigAttribs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSkuConfigAttribs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSkuConfigAttribs);
        }
        _tmpSkuConfigAttribs = SkuConfigToAttribConverter.toSkuConfigAttrib(_tmp_5);
        _item.setSkuConfigAttribs(_tmpSkuConfigAttribs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run, unlike the LiveData version, which must keep its
      // query.
      _statement.release();
    }
  }

  // Looks up one row by key, with no cart or flag filter, and returns null when no row has that
  // id.
  @Override
  public SkuConfig fetchSingleConfigItem(final long id) {
    // LIMIT 1 stops the scan after the first match, so at most one row is mapped.
    final String _sql = "SELECT * FROM SkuConfig WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfIsEditCart = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditCart");
      final int _cursorIndexOfIsPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartner");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfIsQtyEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isQtyEditable");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final int _cursorIndexOfSelectHash = CursorUtil.getColumnIndexOrThrow(_cursor, "selectHash");
      final int _cursorIndexOfSkuConfigAttribs = CursorUtil.getColumnIndexOrThrow(_cursor, "skuConfigAttribs");
      final SkuConfig _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new SkuConfig();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        _result.setCartId(_tmpCartId);
        final boolean _tmpIsEditCart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEditCart);
        _tmpIsEditCart = _tmp != 0;
        _result.setEditCart(_tmpIsEditCart);
        final boolean _tmpIsPartner;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartner);
        _tmpIsPartner = _tmp_1 != 0;
        _result.setPartner(_tmpIsPartner);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _result.setSkuId(_tmpSkuId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
        final boolean _tmpIsQtyEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsQtyEditable);
        _tmpIsQtyEditable = _tmp_2 != 0;
        _result.setQtyEditable(_tmpIsQtyEditable);
        final String _tmpOrderingUnit;
        if (_cursor.isNull(_cursorIndexOfOrderingUnit)) {
          _tmpOrderingUnit = null;
        } else {
          _tmpOrderingUnit = _cursor.getString(_cursorIndexOfOrderingUnit);
        }
        _result.setOrderingUnit(_tmpOrderingUnit);
        final int _tmpOrderQtyType;
        _tmpOrderQtyType = _cursor.getInt(_cursorIndexOfOrderQtyType);
        _result.setOrderQtyType(_tmpOrderQtyType);
        final double _tmpOrderQtyMin;
        _tmpOrderQtyMin = _cursor.getDouble(_cursorIndexOfOrderQtyMin);
        _result.setOrderQtyMin(_tmpOrderQtyMin);
        final double _tmpOrderQtyMax;
        _tmpOrderQtyMax = _cursor.getDouble(_cursorIndexOfOrderQtyMax);
        _result.setOrderQtyMax(_tmpOrderQtyMax);
        final int _tmpOrderQtyPrecision;
        _tmpOrderQtyPrecision = _cursor.getInt(_cursorIndexOfOrderQtyPrecision);
        _result.setOrderQtyPrecision(_tmpOrderQtyPrecision);
        final String _tmpSelectHash;
        if (_cursor.isNull(_cursorIndexOfSelectHash)) {
          _tmpSelectHash = null;
        } else {
          _tmpSelectHash = _cursor.getString(_cursorIndexOfSelectHash);
        }
        _result.setSelectHash(_tmpSelectHash);
        final ArrayList<SkuConfigAttrib> _tmpSkuConfigAttribs;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSkuConfigAttribs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSkuConfigAttribs);
        }
        _tmpSkuConfigAttribs = SkuConfigToAttribConverter.toSkuConfigAttrib(_tmp_3);
        _result.setSkuConfigAttribs(_tmpSkuConfigAttribs);
      } else {
        // No matching row: callers get null, not an empty SkuConfig, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of fetchSingleConfigItem: emits null while the row is absent, and queries
  // again after any write to SkuConfig, not only to this row.
  @Override
  public LiveData fetchSingleConfigItemLive(final long id) {
    final String _sql = "SELECT * FROM SkuConfig WHERE id = ? LIMIT 1";
    // The query is bound once here and reused by every rerun of the callable, so its id never
    // changes for this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SkuConfig"}, false, new Callable<SkuConfig>() {
      @Override
      public SkuConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfIsEditCart = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditCart");
          final int _cursorIndexOfIsPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartner");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfIsQtyEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isQtyEditable");
          final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
          final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
          final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
          final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
          final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
          final int _cursorIndexOfSelectHash = CursorUtil.getColumnIndexOrThrow(_cursor, "selectHash");
          final int _cursorIndexOfSkuConfigAttribs = CursorUtil.getColumnIndexOrThrow(_cursor, "skuConfigAttribs");
          final SkuConfig _result;
          // Only the first row is read; with the key lookup and LIMIT 1 there is at most one.
          if (_cursor.moveToFirst()) {
            _result = new SkuConfig();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpCartId;
            _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
            _result.setCartId(_tmpCartId);
            final boolean _tmpIsEditCart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEditCart);
            _tmpIsEditCart = _tmp != 0;
            _result.setEditCart(_tmpIsEditCart);
            final boolean _tmpIsPartner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartner);
            _tmpIsPartner = _tmp_1 != 0;
            _result.setPartner(_tmpIsPartner);
            final String _tmpSkuId;
            if (_cursor.isNull(_cursorIndexOfSkuId)) {
              _tmpSkuId = null;
            } else {
              _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            }
            _result.setSkuId(_tmpSkuId);
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _result.setQty(_tmpQty);
            final boolean _tmpIsQtyEditable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsQtyEditable);
            _tmpIsQtyEditable = _tmp_2 != 0;
            _result.setQtyEditable(_tmpIsQtyEditable);
            final String _tmpOrderingUnit;
            if (_cursor.isNull(_cursorIndexOfOrderingUnit)) {
              _tmpOrderingUnit = null;
            } else {
              _tmpOrderingUnit = _cursor.getString(_cursorIndexOfOrderingUnit);
            }
            _result.setOrderingUnit(_tmpOrderingUnit);
            final int _tmpOrderQtyType;
            _tmpOrderQtyType = _cursor.getInt(_cursorIndexOfOrderQtyType);
            _result.setOrderQtyType(_tmpOrderQtyType);
            final double _tmpOrderQtyMin;
            _tmpOrderQtyMin = _cursor.getDouble(_cursorIndexOfOrderQtyMin);
            _result.setOrderQtyMin(_tmpOrderQtyMin);
            final double _tmpOrderQtyMax;
            _tmpOrderQtyMax = _cursor.getDouble(_cursorIndexOfOrderQtyMax);
            _result.setOrderQtyMax(_tmpOrderQtyMax);
            final int _tmpOrderQtyPrecision;
            _tmpOrderQtyPrecision = _cursor.getInt(_cursorIndexOfOrderQtyPrecision);
            _result.setOrderQtyPrecision(_tmpOrderQtyPrecision);
            final String _tmpSelectHash;
            if (_cursor.isNull(_cursorIndexOfSelectHash)) {
              _tmpSelectHash = null;
            } else {
              _tmpSelectHash = _cursor.getString(_cursorIndexOfSelectHash);
            }
            _result.setSelectHash(_tmpSelectHash);
            final ArrayList<SkuConfigAttrib> _tmpSkuConfigAttribs;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSkuConfigAttribs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSkuConfigAttribs);
            }
            _tmpSkuConfigAttribs = SkuConfigToAttribConverter.toSkuConfigAttrib(_tmp_3);
            _result.setSkuConfigAttribs(_tmpSkuConfigAttribs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in fetchAllConfig, only the cursor is closed, and the query is kept for the next
          // rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once the callable is collected, since it stays in use until
        // then.
        _statement.release();
      }
    });
  }

  // Deletes the row matching items.getId() in its own transaction and returns the number of rows
  // removed, 0 when none had that id.
  @Override
  public int delete(final SkuConfig items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key through the deletion adapter and returns the rows that statement
      // changed.
      _total +=__deletionAdapterOfSkuConfig.handle(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction on every path: it commits after setTransactionSuccessful and rolls
      // back if handle threw.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SkuConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the insert; if it throws, the transaction is not marked
      // successful and endTransaction rolls it back.
      long _result = __insertionAdapterOfSkuConfig.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows updated, 0 when no stored row has the object's id.
  @Override
  public int update(final SkuConfig item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation throws out of handle before the commit, so the update is rolled
      // back.
      _total +=__updateAdapterOfSkuConfig.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so if one throws none of them are kept; the total adds up
  // the rows removed for each item.
  @Override
  public int delete(final List<SkuConfig> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per list item and sums the changed rows, so an
      // empty list gives 0.
      _total +=__deletionAdapterOfSkuConfig.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if one item throws, none of the list is kept.
  @Override
  public long[] insert(final List<SkuConfig> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item, in list order; each row goes through the same nullif and OR REPLACE rules
      // as a single insert.
      long[] _result = __insertionAdapterOfSkuConfig.insertAndReturnIdsArray(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the only converter used is called through static methods and needs no instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
