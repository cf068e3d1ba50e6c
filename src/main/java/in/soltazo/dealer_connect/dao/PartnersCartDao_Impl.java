/*
 * Stores and reads shopping-cart rows of the PartnersCart table through Room, turning each
 * PartnersCart object into twenty columns and back again. The constructor builds one insert
 * adapter, one delete adapter, one update adapter and one shared delete-all statement, all bound
 * to the same RoomDatabase. Each write method wraps its adapter in its own transaction. The read
 * methods bind their argument into a pooled RoomSQLiteQuery, walk a Cursor and copy each column
 * into a fresh PartnersCart through its setters. The LiveData read hands the same mapping to
 * Room's invalidation tracker, so observers get a new list after each change to the table. The
 * column order in the SQL strings, the bind indexes and the cursor mapping must be kept in step,
 * so adding a field means editing the insert, the update and all four reads.
 */
package in.soltazo.dealer_connect.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.soltazo.dealer_connect.models.PartnersCart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PartnersCartDao against one RoomDatabase. Every field is final and assigned once in
 * the constructor, so the adapters and the shared statement are built a single time and reused by
 * every call on this instance.
 */
public final class PartnersCartDao_Impl implements PartnersCartDao {
  /**
   * All statements, cursors and transactions go through this database. The adapters created in the
   * constructor are tied to this same instance, so their transactions and the ones begun in the
   * methods below are on one connection.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT OR REPLACE statement. Both insert overloads reuse it, so one
   * column mapping serves single and batch inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartnersCart;

  /**
   * Removes a row by matching only the object's id. The other fields of the passed object play no
   * part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPartnersCart;

  /**
   * Overwrites all twenty columns of the row whose id equals the object's id, so every field on
   * the object must hold the value that should be stored, not only the changed ones.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPartnersCart;

  /**
   * Holds the unconditional delete-all statement. Each acquire must be paired with a release so
   * that the prepared statement can be handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public PartnersCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery supplies the SQL and whose bind fills it from one
    // object. Room calls bind once per inserted object.
    this.__insertionAdapterOfPartnersCart = new EntityInsertionAdapter<PartnersCart>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL instead of 0, and SQLite assigns a fresh key when
        // the id column is an integer primary key. OR REPLACE makes a row that clashes with an
        // existing unique key overwrite that row instead of raising an error. The twenty columns
        // map to twenty placeholders, in the order that bind fills them.
        return "INSERT OR REPLACE INTO `PartnersCart` (`id`,`clientId`,`skuId`,`qty`,`productImage`,`productName`,`categoryMetadata`,`rewardPoints`,`iscustom`,`packagingUnit`,`packagingUnitType`,`packagingUnitPrice`,`packingUnitPhyBase`,`packingUnitPhyValue`,`customSKU`,`orderingUnit`,`orderQtyType`,`orderQtyMin`,`orderQtyMax`,`orderQtyPrecision`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 20 in the same order as the column list. The indexes are 1-based,
      // so id is 1, skuId is 3 and orderQtyPrecision is 20.
      @Override
      public void bind(SupportSQLiteStatement stmt, PartnersCart value) {
        stmt.bindLong(1, value.getId());
        // Nullable object fields are checked first because bindString does not accept null, so a
        // missing value is written as SQL NULL. Primitive getters such as getSkuId are bound
        // directly, with no check.
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        stmt.bindLong(3, value.getSkuId());
        // qty is bound as a double, so a fractional quantity such as 2.5 is kept as 2.5 rather
        // than cut down to 2.
        stmt.bindDouble(4, value.getQty());
        if (value.getProductImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductImage());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getCategoryMetadata() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryMetadata());
        }
        stmt.bindLong(8, value.getRewardPoints());
        // iscustom is a boxed Integer, so it can be stored as NULL. rewardPoints and customSKU are
        // bound from primitives and always hold a number.
        if (value.getIscustom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIscustom());
        }
        if (value.getPackagingUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackagingUnit());
        }
        if (value.getPackagingUnitType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackagingUnitType());
        }
        if (value.getPackagingUnitPrice() == null) {
          stmt.bindNull(12);
        } else {
          // packagingUnitPrice is stored as text, like the other packaging fields, not as a
          // number. Any arithmetic on it has to parse the string first.
          stmt.bindString(12, value.getPackagingUnitPrice());
        }
        if (value.getPackingUnitPhyBase() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPackingUnitPhyBase());
        }
        if (value.getPackingUnitPhyValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackingUnitPhyValue());
        }
        // customSKU comes from a primitive int getter, so it is bound without a null check and
        // widened to long.
        stmt.bindLong(15, value.getCustomSKU());
        if (value.getOrderingUnit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrderingUnit());
        }
        // The ordering limits keep their types: orderQtyType and orderQtyPrecision are bound as
        // whole numbers, while orderQtyMin and orderQtyMax are bound as doubles.
        stmt.bindLong(17, value.getOrderQtyType());
        stmt.bindDouble(18, value.getOrderQtyMin());
        stmt.bindDouble(19, value.getOrderQtyMax());
        stmt.bindLong(20, value.getOrderQtyPrecision());
      }
    };
    // Delete adapter. Its handle methods bind one object and report how many rows the statement
    // removed.
    this.__deletionAdapterOfPartnersCart = new EntityDeletionOrUpdateAdapter<PartnersCart>(__db) {
      @Override
      public String createQuery() {
        // The id is the only filter. If several rows shared one id, all of them would be removed.
        return "DELETE FROM `PartnersCart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnersCart value) {
        // Only the id of the passed object is read here. An object with id 0 that was never stored
        // matches no row, so the delete reports 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter, built in the same way as the delete adapter but with twenty-one
    // placeholders.
    this.__updateAdapterOfPartnersCart = new EntityDeletionOrUpdateAdapter<PartnersCart>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort this statement and raise an error,
        // rather than replacing or skipping rows. SET lists id too, so placeholders 1 to 20 follow
        // the insert order and placeholder 21 is the WHERE id.
        return "UPDATE OR ABORT `PartnersCart` SET `id` = ?,`clientId` = ?,`skuId` = ?,`qty` = ?,`productImage` = ?,`productName` = ?,`categoryMetadata` = ?,`rewardPoints` = ?,`iscustom` = ?,`packagingUnit` = ?,`packagingUnitType` = ?,`packagingUnitPrice` = ?,`packingUnitPhyBase` = ?,`packingUnitPhyValue` = ?,`customSKU` = ?,`orderingUnit` = ?,`orderQtyType` = ?,`orderQtyMin` = ?,`orderQtyMax` = ?,`orderQtyPrecision` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnersCart value) {
        // Indexes 1 to 20 must match the insert bind exactly. A change to one column's type or
        // position has to be made in both places.
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        stmt.bindLong(3, value.getSkuId());
        stmt.bindDouble(4, value.getQty());
        if (value.getProductImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductImage());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getCategoryMetadata() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryMetadata());
        }
        stmt.bindLong(8, value.getRewardPoints());
        if (value.getIscustom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIscustom());
        }
        if (value.getPackagingUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackagingUnit());
        }
        if (value.getPackagingUnitType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackagingUnitType());
        }
        if (value.getPackagingUnitPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackagingUnitPrice());
        }
        if (value.getPackingUnitPhyBase() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPackingUnitPhyBase());
        }
        if (value.getPackingUnitPhyValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackingUnitPhyValue());
        }
        stmt.bindLong(15, value.getCustomSKU());
        if (value.getOrderingUnit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrderingUnit());
        }
        stmt.bindLong(17, value.getOrderQtyType());
        stmt.bindDouble(18, value.getOrderQtyMin());
        stmt.bindDouble(19, value.getOrderQtyMax());
        stmt.bindLong(20, value.getOrderQtyPrecision());
        // Placeholder 21 feeds the WHERE clause. Placeholder 1 sets id to the same value, so the
        // key never changes. For example, an object with id 7 rewrites the row whose id is 7 and
        // leaves its id at 7.
        stmt.bindLong(21, value.getId());
      }
    };
    // Shared statement for deleteTable. It is compiled once and lent out through acquire and
    // release instead of being prepared on every call.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed, whatever its clientId.
        final String _query = "DELETE FROM PartnersCart";
        return _query;
      }
    };
  }

  /**
   * Inserts one object inside its own transaction and returns the row id that the insert statement
   * reports for the new or replacing row.
   */
  @Override
  public long insert(PartnersCart products) {
    // Throws if the calling thread is inside a suspending Room transaction, which blocking calls
    // such as this one must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPartnersCart.insertAndReturnId(products);
      // Marking success before endTransaction is what commits the insert. If insertAndReturnId
      // throws, this line is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction begun above is always closed, with a
      // commit or a rollback.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every object in one transaction. An exception on any element rolls back the whole
   * batch. The returned array holds one id per element, in list order.
   */
  @Override
  public long[] insert(List<PartnersCart> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPartnersCart.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the object's id and returns the count of removed rows, which is 0 when no
   * row has that id.
   */
  @Override
  public int delete(PartnersCart cartList) {
    __db.assertNotSuspendingTransaction();
    // The count starts at 0 and gets the number of rows that handle reports as changed by the
    // delete.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPartnersCart.handle(cartList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once for each element and adds up the counts, all in one
   * transaction. For example, three objects where one id is not stored and the other two each
   * match one row give 2.
   */
  @Override
  public int delete(List<PartnersCart> cartList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPartnersCart.handleMultiple(cartList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the object's id and returns the count of changed rows. When no row has
   * that id the result is 0 and no row is added, unlike insert, which would create one.
   */
  @Override
  public int update(PartnersCart cartList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPartnersCart.handle(cartList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction and does not report how many rows went.
   */
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by this call but is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Returns the first row whose skuId matches, or null when none does. The query has no clientId
   * filter and no ORDER BY, so when several clients hold the same sku, the row that comes back is
   * not fixed by the query.
   */
  @Override
  public PartnersCart fetchSingleCartItem(long skuId) {
    final String _sql = "SELECT * FROM PartnersCart WHERE skuId = ? LIMIT 1";
    // Takes a query object from Room's pool with one argument slot. It must be released in finally
    // so that the pooled object is returned on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument index is 1-based and the query has a single placeholder, so skuId goes into
    // slot 1.
    _statement.bindLong(_argIndex, skuId);
    __db.assertNotSuspendingTransaction();
    // Runs the query straight against the database. With maybeCopy false the cursor is read
    // directly, and the null argument means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a column is missing, for example after a schema
      // change that this mapping did not follow.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfIscustom = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustom");
      final int _cursorIndexOfPackagingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnit");
      final int _cursorIndexOfPackagingUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitType");
      final int _cursorIndexOfPackagingUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitPrice");
      final int _cursorIndexOfPackingUnitPhyBase = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyBase");
      final int _cursorIndexOfPackingUnitPhyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyValue");
      final int _cursorIndexOfCustomSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "customSKU");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final PartnersCart _result;
      // moveToFirst returns false on an empty result, which leads to the null return instead of an
      // object. LIMIT 1 means at most one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new PartnersCart();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpClientId;
        // isNull checks let the String fields and the Integer iscustom come back as null.
        // Primitive fields such as skuId and qty are read without a check.
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        _result.setSkuId(_tmpSkuId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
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
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
        // iscustom is the only numeric field read through a null check, matching the boxed Integer
        // that the binder writes as NULL.
        final Integer _tmpIscustom;
        if (_cursor.isNull(_cursorIndexOfIscustom)) {
          _tmpIscustom = null;
        } else {
          _tmpIscustom = _cursor.getInt(_cursorIndexOfIscustom);
        }
        _result.setIscustom(_tmpIscustom);
        final String _tmpPackagingUnit;
        if (_cursor.isNull(_cursorIndexOfPackagingUnit)) {
          _tmpPackagingUnit = null;
        } else {
          _tmpPackagingUnit = _cursor.getString(_cursorIndexOfPackagingUnit);
        }
        _result.setPackagingUnit(_tmpPackagingUnit);
        final String _tmpPackagingUnitType;
        if (_cursor.isNull(_cursorIndexOfPackagingUnitType)) {
          _tmpPackagingUnitType = null;
        } else {
          _tmpPackagingUnitType = _cursor.getString(_cursorIndexOfPackagingUnitType);
        }
        _result.setPackagingUnitType(_tmpPackagingUnitType);
        final String _tmpPackagingUnitPrice;
        if (_cursor.isNull(_cursorIndexOfPackagingUnitPrice)) {
          _tmpPackagingUnitPrice = null;
        } else {
          // The price is read back as a String, keeping whatever text was stored.
          _tmpPackagingUnitPrice = _cursor.getString(_cursorIndexOfPackagingUnitPrice);
        }
        _result.setPackagingUnitPrice(_tmpPackagingUnitPrice);
        final String _tmpPackingUnitPhyBase;
        if (_cursor.isNull(_cursorIndexOfPackingUnitPhyBase)) {
          _tmpPackingUnitPhyBase = null;
        } else {
          _tmpPackingUnitPhyBase = _cursor.getString(_cursorIndexOfPackingUnitPhyBase);
        }
        _result.setPackingUnitPhyBase(_tmpPackingUnitPhyBase);
        final String _tmpPackingUnitPhyValue;
        if (_cursor.isNull(_cursorIndexOfPackingUnitPhyValue)) {
          _tmpPackingUnitPhyValue = null;
        } else {
          _tmpPackingUnitPhyValue = _cursor.getString(_cursorIndexOfPackingUnitPhyValue);
        }
        _result.setPackingUnitPhyValue(_tmpPackingUnitPhyValue);
        final int _tmpCustomSKU;
        _tmpCustomSKU = _cursor.getInt(_cursorIndexOfCustomSKU);
        _result.setCustomSKU(_tmpCustomSKU);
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
      } else {
        // No matching row gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query is released after it. Both happen in
      // finally, so neither leaks when a getter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping and null-on-miss behaviour as fetchSingleCartItem, but this one matches on the
   * row id instead of skuId and ignores clientId.
   */
  @Override
  public PartnersCart fetchSingleCartById(long id) {
    // LIMIT 1 stops the scan at the first match. The method returns one object even if the id
    // column allowed duplicates.
    final String _sql = "SELECT * FROM PartnersCart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long into the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfIscustom = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustom");
      final int _cursorIndexOfPackagingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnit");
      final int _cursorIndexOfPackagingUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitType");
      final int _cursorIndexOfPackagingUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitPrice");
      final int _cursorIndexOfPackingUnitPhyBase = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyBase");
      final int _cursorIndexOfPackingUnitPhyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyValue");
      final int _cursorIndexOfCustomSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "customSKU");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final PartnersCart _result;
      // False on an empty result, in which case the else branch makes the method return null.
      if(_cursor.moveToFirst()) {
        _result = new PartnersCart();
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
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        _result.setSkuId(_tmpSkuId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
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
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
        final Integer _tmpIscustom;
        if (_cursor.isNull(_cursorIndexOfIscustom)) {
          _tmpIscustom = null;
        } else {
          _tmpIscustom = _cursor.getInt(_cursorIndexOfIscustom);
        }
        _result.setIscustom(_tmpIscustom);
        final String _tmpPackagingUnit;
        if (_cursor.isNull(_cursorIndexOfPackagingUnit)) {
          _tmpPackagingUnit = null;
        } else {
          _tmpPackagingUnit = _cursor.getString(_cursorIndexOfPackagingUnit);
        }
        _result.setPackagingUnit(_tmpPackagingUnit);
        final String _tmpPackagingUnitType;
        if (_cursor.isNull(_cursorIndexOfPackagingUnitType)) {
          _tmpPackagingUnitType = null;
        } else {
          _tmpPackagingUnitType = _cursor.getString(_cursorIndexOfPackagingUnitType);
        }
        _result.setPackagingUnitType(_tmpPackagingUnitType);
        final String _tmpPackagingUnitPrice;
        if (_cursor.isNull(_cursorIndexOfPackagingUnitPrice)) {
          _tmpPackagingUnitPrice = null;
        } else {
          _tmpPackagingUnitPrice = _cursor.getString(_cursorIndexOfPackagingUnitPrice);
        }
        _result.setPackagingUnitPrice(_tmpPackagingUnitPrice);
        final String _tmpPackingUnitPhyBase;
        if (_cursor.isNull(_cursorIndexOfPackingUnitPhyBase)) {
          _tmpPackingUnitPhyBase = null;
        } else {
          _tmpPackingUnitPhyBase = _cursor.getString(_cursorIndexOfPackingUnitPhyBase);
        }
        _result.setPackingUnitPhyBase(_tmpPackingUnitPhyBase);
        final String _tmpPackingUnitPhyValue;
        if (_cursor.isNull(_cursorIndexOfPackingUnitPhyValue)) {
          _tmpPackingUnitPhyValue = null;
        } else {
          _tmpPackingUnitPhyValue = _cursor.getString(_cursorIndexOfPackingUnitPhyValue);
        }
        _result.setPackingUnitPhyValue(_tmpPackingUnitPhyValue);
        final int _tmpCustomSKU;
        _tmpCustomSKU = _cursor.getInt(_cursorIndexOfCustomSKU);
        _result.setCustomSKU(_tmpCustomSKU);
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
      } else {
        // Reached when no row has this id. It mirrors the miss case of the skuId lookup.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one clientId as a list, which is empty when none match. A null userId
   * binds SQL NULL, and clientId = NULL is never true in SQL, so null also gives an empty list,
   * not the rows whose clientId is null.
   */
  @Override
  public List<PartnersCart> fetchAllData(String userId) {
    final String _sql = "SELECT * FROM PartnersCart WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString does not accept null, so a null userId is bound with bindNull instead.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfIscustom = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustom");
      final int _cursorIndexOfPackagingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnit");
      final int _cursorIndexOfPackagingUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitType");
      final int _cursorIndexOfPackagingUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitPrice");
      final int _cursorIndexOfPackingUnitPhyBase = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyBase");
      final int _cursorIndexOfPackingUnitPhyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyValue");
      final int _cursorIndexOfCustomSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "customSKU");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      // The list is sized from getCount, so for a result of, say, 5 rows, no resizing happens
      // while it is filled.
      final List<PartnersCart> _result = new ArrayList<PartnersCart>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both reaches the first row and
      // ends the loop once the rows run out.
      while(_cursor.moveToNext()) {
        final PartnersCart _item;
        // A new object is created for each row, so the items in the list never share state.
        _item = new PartnersCart();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        _item.setSkuId(_tmpSkuId);
        final double _tmpQty;
        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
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
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _item.setRewardPoints(_tmpRewardPoints);
        final Integer _tmpIscustom;
        if (_cursor.isNull(_cursorIndexOfIscustom)) {
          _tmpIscustom = null;
        } else {
          _tmpIscustom = _cursor.getInt(_cursorIndexOfIscustom);
        }
        _item.setIscustom(_tmpIscustom);
        final String _tmpPackagingUnit;
        if (_cursor.isNull(_cursorIndexOfPackagingUnit)) {
          _tmpPackagingUnit = null;
        } else {
          _tmpPackagingUnit = _cursor.getString(_cursorIndexOfPackagingUnit);
        }
        _item.setPackagingUnit(_tmpPackagingUnit);
        final String _tmpPackagingUnitType;
        if (_cursor.isNull(_cursorIndexOfPackagingUnitType)) {
          _tmpPackagingUnitType = null;
        } else {
          _tmpPackagingUnitType = _cursor.getString(_cursorIndexOfPackagingUnitType);
        }
        _item.setPackagingUnitType(_tmpPackagingUnitType);
        final String _tmpPackagingUnitPrice;
        if (_cursor.isNull(_cursorIndexOfPackagingUnitPrice)) {
          _tmpPackagingUnitPrice = null;
        } else {
          _tmpPackagingUnitPrice = _cursor.getString(_cursorIndexOfPackagingUnitPrice);
        }
        _item.setPackagingUnitPrice(_tmpPackagingUnitPrice);
        final String _tmpPackingUnitPhyBase;
        if (_cursor.isNull(_cursorIndexOfPackingUnitPhyBase)) {
          _tmpPackingUnitPhyBase = null;
        } else {
          _tmpPackingUnitPhyBase = _cursor.getString(_cursorIndexOfPackingUnitPhyBase);
        }
        _item.setPackingUnitPhyBase(_tmpPackingUnitPhyBase);
        final String _tmpPackingUnitPhyValue;
        if (_cursor.isNull(_cursorIndexOfPackingUnitPhyValue)) {
          _tmpPackingUnitPhyValue = null;
        } else {
          _tmpPackingUnitPhyValue = _cursor.getString(_cursorIndexOfPackingUnitPhyValue);
        }
        _item.setPackingUnitPhyValue(_tmpPackingUnitPhyValue);
        final int _tmpCustomSKU;
        _tmpCustomSKU = _cursor.getInt(_cursorIndexOfCustomSKU);
        _item.setCustomSKU(_tmpCustomSKU);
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
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so that
        // order is not fixed by the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData whose value is the list of rows for one clientId. Room runs the callable
   * when the LiveData becomes active and again after each write to PartnersCart invalidates it.
   * Unlike fetchAllData, the query is not run on the caller's thread.
   */
  @Override
  public LiveData fetchAllCartData(String userId) {
    final String _sql = "SELECT * FROM PartnersCart WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, here, so every refresh queries the same userId. A null userId
    // again gives an empty list on every refresh.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table array tells the invalidation tracker which writes trigger a refresh. The false
    // flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PartnersCart"}, false, new Callable<List<PartnersCart>>() {
      @Override
      public List<PartnersCart> call() throws Exception {
        // Only the cursor is closed after each run. The statement stays open because the next
        // refresh reads it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
          final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
          final int _cursorIndexOfIscustom = CursorUtil.getColumnIndexOrThrow(_cursor, "iscustom");
          final int _cursorIndexOfPackagingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnit");
          final int _cursorIndexOfPackagingUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitType");
          final int _cursorIndexOfPackagingUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingUnitPrice");
          final int _cursorIndexOfPackingUnitPhyBase = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyBase");
          final int _cursorIndexOfPackingUnitPhyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "packingUnitPhyValue");
          final int _cursorIndexOfCustomSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "customSKU");
          final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
          final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
          final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
          final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
          final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
          // A new list is built on each run, so observers receive a fresh list on each change
          // rather than an edited old one.
          final List<PartnersCart> _result = new ArrayList<PartnersCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartnersCart _item;
            _item = new PartnersCart();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final long _tmpSkuId;
            _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
            _item.setSkuId(_tmpSkuId);
            final double _tmpQty;
            _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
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
            final int _tmpRewardPoints;
            _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
            _item.setRewardPoints(_tmpRewardPoints);
            final Integer _tmpIscustom;
            if (_cursor.isNull(_cursorIndexOfIscustom)) {
              _tmpIscustom = null;
            } else {
              _tmpIscustom = _cursor.getInt(_cursorIndexOfIscustom);
            }
            _item.setIscustom(_tmpIscustom);
            final String _tmpPackagingUnit;
            if (_cursor.isNull(_cursorIndexOfPackagingUnit)) {
              _tmpPackagingUnit = null;
            } else {
              _tmpPackagingUnit = _cursor.getString(_cursorIndexOfPackagingUnit);
            }
            _item.setPackagingUnit(_tmpPackagingUnit);
            final String _tmpPackagingUnitType;
            if (_cursor.isNull(_cursorIndexOfPackagingUnitType)) {
              _tmpPackagingUnitType = null;
            } else {
              _tmpPackagingUnitType = _cursor.getString(_cursorIndexOfPackagingUnitType);
            }
            _item.setPackagingUnitType(_tmpPackagingUnitType);
            final String _tmpPackagingUnitPrice;
            if (_cursor.isNull(_cursorIndexOfPackagingUnitPrice)) {
              _tmpPackagingUnitPrice = null;
            } else {
              _tmpPackagingUnitPrice = _cursor.getString(_cursorIndexOfPackagingUnitPrice);
            }
            _item.setPackagingUnitPrice(_tmpPackagingUnitPrice);
            final String _tmpPackingUnitPhyBase;
            if (_cursor.isNull(_cursorIndexOfPackingUnitPhyBase)) {
              _tmpPackingUnitPhyBase = null;
            } else {
              _tmpPackingUnitPhyBase = _cursor.getString(_cursorIndexOfPackingUnitPhyBase);
            }
            _item.setPackingUnitPhyBase(_tmpPackingUnitPhyBase);
            final String _tmpPackingUnitPhyValue;
            if (_cursor.isNull(_cursorIndexOfPackingUnitPhyValue)) {
              _tmpPackingUnitPhyValue = null;
            } else {
              _tmpPackingUnitPhyValue = _cursor.getString(_cursorIndexOfPackingUnitPhyValue);
            }
            _item.setPackingUnitPhyValue(_tmpPackingUnitPhyValue);
            final int _tmpCustomSKU;
            _tmpCustomSKU = _cursor.getInt(_cursorIndexOfCustomSKU);
            _item.setCustomSKU(_tmpCustomSKU);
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
            _result.add(_item);
          }
          // This list becomes the LiveData's value for the current refresh.
          return _result;
        } finally {
          // The cursor is closed after every refresh, including a refresh that throws, so repeated
          // invalidations do not pile up open cursors.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column above maps to a String, an Integer or a primitive
   * that the statement and the cursor handle directly, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
