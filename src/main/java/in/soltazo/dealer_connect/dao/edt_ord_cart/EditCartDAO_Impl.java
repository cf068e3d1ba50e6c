/*
 * Persists and reads EditCart rows in an SQLite table through Room, using the one RoomDatabase
 * passed to the constructor for every statement. The constructor prepares reusable statements for
 * insert, delete by id, update by id and clear-all. Each write method runs one of them inside its
 * own transaction, which commits only when the statement returns without throwing. The read
 * methods bind one argument into a fresh query and copy every column of a matching row onto a new
 * EditCart through its setters. Lookups by id or skuId run at once and return the first match or
 * null, while the per-client cart query returns a LiveData that reruns whenever the EditCart table
 * is written.
 */
package in.soltazo.dealer_connect.dao.edt_ord_cart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set in the constructor, so the adapters and the shared clear-table
 * statement are built once per instance and reused by every later call.
 */
public final class EditCartDAO_Impl implements EditCartDAO {
  /**
   * Shared by all methods: it opens the transactions around writes, runs the queries, and supplies
   * the invalidation tracker that drives the LiveData returned by fetchAllCartData.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEditCart;

  /**
   * Deletes by id only; both delete overloads go through it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEditCart;

  /**
   * Rewrites all 22 columns of the row whose id equals the entity's id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEditCart;

  /**
   * Parameterless statement that empties the whole table; it is acquired and released around each
   * deleteTable call so the same compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public EditCartDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing key is deleted and replaced
    // rather than raising a conflict. nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a
    // fresh key. For example, inserting an entity with id 0 adds a new row under a new key, while
    // inserting one with id 3 when row 3 exists overwrites row 3 with the new values.
    this.__insertionAdapterOfEditCart = new EntityInsertionAdapter<EditCart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EditCart` (`id`,`clientId`,`skuId`,`productId`,`qty`,`editedQty`,`productImage`,`productName`,`categoryMetadata`,`isCustom`,`perfValue`,`perfValueUnitId`,`perfUnitName`,`orderingUnit`,`orderQtyType`,`orderQtyMin`,`orderQtyMax`,`orderQtyPrecision`,`rewardPoints`,`offerPrice`,`productPrice`,`gstRate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EditCart entity) {
        // Parameter positions 1 to 22 follow the column list in createQuery exactly, so adding or
        // reordering a column means changing both together. Position 1 is the raw id that nullif
        // checks for 0.
        statement.bindLong(1, entity.getId());
        // String columns may hold NULL, so each nullable getter is checked first and bindNull is
        // used in that case, because bindString does not accept a null value.
        if (entity.getClientId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClientId());
        }
        if (entity.getSkuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSkuId());
        }
        // Primitive getters cannot return null, so numeric columns are bound directly: int and
        // long fields with bindLong, double fields with bindDouble.
        statement.bindLong(4, entity.getProductId());
        statement.bindDouble(5, entity.getQty());
        statement.bindDouble(6, entity.getEditedQty());
        if (entity.getProductImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductImage());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductName());
        }
        if (entity.getCategoryMetadata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCategoryMetadata());
        }
        statement.bindLong(10, entity.getIsCustom());
        statement.bindDouble(11, entity.getPerfValue());
        statement.bindLong(12, entity.getPerfValueUnitId());
        if (entity.getPerfUnitName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPerfUnitName());
        }
        if (entity.getOrderingUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOrderingUnit());
        }
        statement.bindLong(15, entity.getOrderQtyType());
        statement.bindDouble(16, entity.getOrderQtyMin());
        statement.bindDouble(17, entity.getOrderQtyMax());
        statement.bindLong(18, entity.getOrderQtyPrecision());
        statement.bindLong(19, entity.getRewardPoints());
        statement.bindDouble(20, entity.getOfferPrice());
        statement.bindDouble(21, entity.getProductPrice());
        statement.bindDouble(22, entity.getGstRate());
      }
    };
    // Only the id is bound, so every other field of the entity passed in is ignored. An entity
    // whose id matches no row deletes nothing and counts as 0.
    this.__deletionAdapterOfEditCart = new EntityDeletionOrUpdateAdapter<EditCart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EditCart` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EditCart entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw instead of being resolved. That leaves
    // update's transaction unmarked, so the change is rolled back. The row is found by the id
    // bound at the last position, not by skuId or clientId.
    this.__updateAdapterOfEditCart = new EntityDeletionOrUpdateAdapter<EditCart>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EditCart` SET `id` = ?,`clientId` = ?,`skuId` = ?,`productId` = ?,`qty` = ?,`editedQty` = ?,`productImage` = ?,`productName` = ?,`categoryMetadata` = ?,`isCustom` = ?,`perfValue` = ?,`perfValueUnitId` = ?,`perfUnitName` = ?,`orderingUnit` = ?,`orderQtyType` = ?,`orderQtyMin` = ?,`orderQtyMax` = ?,`orderQtyPrecision` = ?,`rewardPoints` = ?,`offerPrice` = ?,`productPrice` = ?,`gstRate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EditCart entity) {
        // Positions 1 to 22 set the new column values in the same order as the insert adapter,
        // including id itself.
        statement.bindLong(1, entity.getId());
        if (entity.getClientId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClientId());
        }
        if (entity.getSkuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSkuId());
        }
        statement.bindLong(4, entity.getProductId());
        statement.bindDouble(5, entity.getQty());
        statement.bindDouble(6, entity.getEditedQty());
        if (entity.getProductImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductImage());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductName());
        }
        if (entity.getCategoryMetadata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCategoryMetadata());
        }
        statement.bindLong(10, entity.getIsCustom());
        statement.bindDouble(11, entity.getPerfValue());
        statement.bindLong(12, entity.getPerfValueUnitId());
        if (entity.getPerfUnitName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPerfUnitName());
        }
        if (entity.getOrderingUnit() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOrderingUnit());
        }
        statement.bindLong(15, entity.getOrderQtyType());
        statement.bindDouble(16, entity.getOrderQtyMin());
        statement.bindDouble(17, entity.getOrderQtyMax());
        statement.bindLong(18, entity.getOrderQtyPrecision());
        statement.bindLong(19, entity.getRewardPoints());
        statement.bindDouble(20, entity.getOfferPrice());
        statement.bindDouble(21, entity.getProductPrice());
        statement.bindDouble(22, entity.getGstRate());
        // Position 23 feeds the WHERE clause with the same id as position 1, so the row keeps its
        // key. For example, an entity with id 12 binds 12 at both places and rewrites row 12 only.
        statement.bindLong(23, entity.getId());
      }
    };
    // No WHERE clause, so every row is removed, for every clientId.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EditCart";
        return _query;
      }
    };
  }

  @Override
  public int delete(final EditCart obj) {
    // Throws if the current thread is inside a suspending Room transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds obj's id and runs the delete statement once.
      final int _total = __deletionAdapterOfEditCart.handle(obj);
      // Reached only when handle returns normally. If it throws, endTransaction in the finally
      // block rolls the delete back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      // Number of rows removed; 0 when no row has that id.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are deleted in one transaction, so either every delete is kept or, if one throws,
   * none is. The total is the sum of per-entity counts: deleting ids 3, 4 and 99 when only 3 and 4
   * exist returns 2, and an empty list returns 0.
   */
  @Override
  public int delete(final List<EditCart> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfEditCart.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite reports for the insert, which for an entity with id 0 is the newly
   * assigned key. Nothing in this method writes that key back onto obj, so the return value is the
   * only place it appears.
   */
  @Override
  public long insert(final EditCart obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEditCart.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element, in the list's order;
   * an empty list gives an empty array. The replace rule applies to each element, so two elements
   * with the same non-zero id leave only the later one in the table.
   */
  @Override
  public long[] insert(final List<EditCart> arrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEditCart.insertAndReturnIdsArray(arrayList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed, 0 when no row has the entity's id. Unlike insert, no
   * row is created in that case.
   */
  @Override
  public int update(final EditCart obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEditCart.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    // The shared statement is acquired before the transaction opens and released in finally after
    // it ends, so it goes back for reuse even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Binds clientId now, but the query itself runs later on Room's background executor, each time
   * the LiveData is active and the table has changed; this method does no database access on the
   * calling thread. A null clientId binds NULL, and clientId = NULL is never true in SQL, so the
   * list then stays empty.
   */
  @Override
  public LiveData fetchAllCartData(final String clientId) {
    final String _sql = "SELECT * FROM EditCart WHERE clientId = ?";
    // Takes a query object with room for one argument; it stays bound to clientId for the lifetime
    // of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Watching the EditCart table means any write through this class triggers a rerun and a fresh
    // list, including deleteTable and writes for other clients. The false argument means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EditCart"}, false, new Callable<List<EditCart>>() {
      @Override
      public List<EditCart> call() throws Exception {
        // Each rerun opens a new cursor from the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run and throw if a column is missing,
          // so the mapping below holds whatever order SELECT * returns the columns in.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfEditedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "editedQty");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfPerfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValue");
          final int _cursorIndexOfPerfValueUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValueUnitId");
          final int _cursorIndexOfPerfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "perfUnitName");
          final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
          final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
          final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
          final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
          final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
          final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfGstRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gstRate");
          // Sized from the row count; an empty result gives an empty list rather than null.
          final List<EditCart> _result = new ArrayList<EditCart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditCart _item;
            // Each row becomes a new EditCart, so lists from earlier runs are never changed by
            // later ones.
            _item = new EditCart();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            // Text columns are checked with isNull before getString so that SQL NULL becomes null
            // in the entity. Numeric columns are read straight into primitives.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final String _tmpSkuId;
            if (_cursor.isNull(_cursorIndexOfSkuId)) {
              _tmpSkuId = null;
            } else {
              _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            }
            _item.setSkuId(_tmpSkuId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
            final double _tmpEditedQty;
            _tmpEditedQty = _cursor.getDouble(_cursorIndexOfEditedQty);
            _item.setEditedQty(_tmpEditedQty);
            final String _tmpProductImage;
            if (_cursor.isNull(_cursorIndexOfProductImage)) {
              _tmpProductImage = null;
            } else {
              _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
            }
            _item.setProductImage(_tmpProductImage);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpCategoryMetadata;
            if (_cursor.isNull(_cursorIndexOfCategoryMetadata)) {
              _tmpCategoryMetadata = null;
            } else {
              _tmpCategoryMetadata = _cursor.getString(_cursorIndexOfCategoryMetadata);
            }
            _item.setCategoryMetadata(_tmpCategoryMetadata);
            final int _tmpIsCustom;
            _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
            _item.setIsCustom(_tmpIsCustom);
            final double _tmpPerfValue;
            _tmpPerfValue = _cursor.getDouble(_cursorIndexOfPerfValue);
            _item.setPerfValue(_tmpPerfValue);
            final int _tmpPerfValueUnitId;
            _tmpPerfValueUnitId = _cursor.getInt(_cursorIndexOfPerfValueUnitId);
            _item.setPerfValueUnitId(_tmpPerfValueUnitId);
            final String _tmpPerfUnitName;
            if (_cursor.isNull(_cursorIndexOfPerfUnitName)) {
              _tmpPerfUnitName = null;
            } else {
              _tmpPerfUnitName = _cursor.getString(_cursorIndexOfPerfUnitName);
            }
            _item.setPerfUnitName(_tmpPerfUnitName);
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
            final int _tmpRewardPoints;
            _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
            _item.setRewardPoints(_tmpRewardPoints);
            final double _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getDouble(_cursorIndexOfOfferPrice);
            _item.setOfferPrice(_tmpOfferPrice);
            final double _tmpProductPrice;
            _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
            _item.setProductPrice(_tmpProductPrice);
            final double _tmpGstRate;
            _tmpGstRate = _cursor.getDouble(_cursorIndexOfGstRate);
            _item.setGstRate(_tmpGstRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every run, including when mapping throws, but leaves _statement
          // open for the next rerun.
          _cursor.close();
        }
      }

      // The query object is shared by every rerun, so it is released only when this callable is
      // garbage-collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public EditCart fetchSingleCartById(final long id) {
    // LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM EditCart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no null branch here, unlike the string lookups.
    _statement.bindLong(_argIndex, id);
    // Checked before querying because this lookup blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as in fetchAllCartData, done once for the single row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfEditedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "editedQty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfPerfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValue");
      final int _cursorIndexOfPerfValueUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValueUnitId");
      final int _cursorIndexOfPerfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "perfUnitName");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfGstRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gstRate");
      // Assigned exactly once on either branch below, so the method returns either a fully filled
      // entity or null.
      final EditCart _result;
      // moveToFirst is false on an empty result, which makes the method return null rather than
      // throw; callers must check for it.
      if (_cursor.moveToFirst()) {
        _result = new EditCart();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _result.setSkuId(_tmpSkuId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
        final double _tmpEditedQty;
        _tmpEditedQty = _cursor.getDouble(_cursorIndexOfEditedQty);
        _result.setEditedQty(_tmpEditedQty);
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        _result.setProductImage(_tmpProductImage);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpCategoryMetadata;
        if (_cursor.isNull(_cursorIndexOfCategoryMetadata)) {
          _tmpCategoryMetadata = null;
        } else {
          _tmpCategoryMetadata = _cursor.getString(_cursorIndexOfCategoryMetadata);
        }
        _result.setCategoryMetadata(_tmpCategoryMetadata);
        final int _tmpIsCustom;
        _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setIsCustom(_tmpIsCustom);
        final double _tmpPerfValue;
        _tmpPerfValue = _cursor.getDouble(_cursorIndexOfPerfValue);
        _result.setPerfValue(_tmpPerfValue);
        final int _tmpPerfValueUnitId;
        _tmpPerfValueUnitId = _cursor.getInt(_cursorIndexOfPerfValueUnitId);
        _result.setPerfValueUnitId(_tmpPerfValueUnitId);
        final String _tmpPerfUnitName;
        if (_cursor.isNull(_cursorIndexOfPerfUnitName)) {
          _tmpPerfUnitName = null;
        } else {
          _tmpPerfUnitName = _cursor.getString(_cursorIndexOfPerfUnitName);
        }
        _result.setPerfUnitName(_tmpPerfUnitName);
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
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
        final double _tmpOfferPrice;
        _tmpOfferPrice = _cursor.getDouble(_cursorIndexOfOfferPrice);
        _result.setOfferPrice(_tmpOfferPrice);
        final double _tmpProductPrice;
        _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
        _result.setProductPrice(_tmpProductPrice);
        final double _tmpGstRate;
        _tmpGstRate = _cursor.getDouble(_cursorIndexOfGstRate);
        _result.setGstRate(_tmpGstRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is used once, so it is released here together with the cursor instead of
      // being kept.
      _statement.release();
    }
  }

  @Override
  public EditCart fetchSingleCartItem(final String skuId) {
    // Matches on skuId alone, with no clientId condition, so when the same skuId appears in
    // several rows, LIMIT 1 returns one of them and no ORDER BY decides which.
    final String _sql = "SELECT * FROM EditCart WHERE skuId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null skuId binds NULL, which no row equals under SQL comparison, so the method then
    // returns null.
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    // Checked before querying because this lookup blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfEditedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "editedQty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfPerfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValue");
      final int _cursorIndexOfPerfValueUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValueUnitId");
      final int _cursorIndexOfPerfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "perfUnitName");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfGstRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gstRate");
      final EditCart _result;
      // Copies every column onto a new EditCart exactly as fetchSingleCartById does; an unknown
      // skuId takes the else branch and yields null.
      if (_cursor.moveToFirst()) {
        _result = new EditCart();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _result.setSkuId(_tmpSkuId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
        final double _tmpEditedQty;
        _tmpEditedQty = _cursor.getDouble(_cursorIndexOfEditedQty);
        _result.setEditedQty(_tmpEditedQty);
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        _result.setProductImage(_tmpProductImage);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpCategoryMetadata;
        if (_cursor.isNull(_cursorIndexOfCategoryMetadata)) {
          _tmpCategoryMetadata = null;
        } else {
          _tmpCategoryMetadata = _cursor.getString(_cursorIndexOfCategoryMetadata);
        }
        _result.setCategoryMetadata(_tmpCategoryMetadata);
        final int _tmpIsCustom;
        _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setIsCustom(_tmpIsCustom);
        final double _tmpPerfValue;
        _tmpPerfValue = _cursor.getDouble(_cursorIndexOfPerfValue);
        _result.setPerfValue(_tmpPerfValue);
        final int _tmpPerfValueUnitId;
        _tmpPerfValueUnitId = _cursor.getInt(_cursorIndexOfPerfValueUnitId);
        _result.setPerfValueUnitId(_tmpPerfValueUnitId);
        final String _tmpPerfUnitName;
        if (_cursor.isNull(_cursorIndexOfPerfUnitName)) {
          _tmpPerfUnitName = null;
        } else {
          _tmpPerfUnitName = _cursor.getString(_cursorIndexOfPerfUnitName);
        }
        _result.setPerfUnitName(_tmpPerfUnitName);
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
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
        final double _tmpOfferPrice;
        _tmpOfferPrice = _cursor.getDouble(_cursorIndexOfOfferPrice);
        _result.setOfferPrice(_tmpOfferPrice);
        final double _tmpProductPrice;
        _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
        _result.setProductPrice(_tmpProductPrice);
        final double _tmpGstRate;
        _tmpGstRate = _cursor.getDouble(_cursorIndexOfGstRate);
        _result.setGstRate(_tmpGstRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query object are both freed whether the lookup found a row, found none
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a plain string, int, long or double, so this DAO needs no
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
