/*
 * Stores and reads Cart rows in a Room database, turning each Cart object into one row of the Cart
 * table and back. The constructor builds three adapters (insert-or-replace, delete by id, and
 * full-row update) plus one shared statement that clears the table, and every write method runs
 * its adapter inside a transaction on the shared __db. Blocking reads take a pooled
 * RoomSQLiteQuery, bind one argument, copy the cursor column by column into Cart objects and
 * release the query before returning. The two LiveData reads instead keep their bound query alive
 * and rerun it each time the invalidation tracker reports a change to Cart.
 */
package in.soltazo.dealer_connect.dao;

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

import in.soltazo.dealer_connect.models.Cart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Must be built with the RoomDatabase that owns the Cart table, because every adapter and
 * statement created in the constructor is tied to that instance for its whole life.
 */
@SuppressWarnings("unchecked")
public final class CartDao_Impl implements CartDao {
  /**
   * Shared by every method here: it opens and ends transactions, runs the queries, and supplies
   * the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a Cart that collides with an existing row on the id key replaces
   * that row instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * Matches rows on id alone, so only the id of the Cart passed in decides what is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Cart> __deletionAdapterOfCart;

  /**
   * Rewrites every column of the row whose id equals the Cart's id.
   */
  private final EntityDeletionOrUpdateAdapter<Cart> __updateAdapterOfCart;

  /**
   * Clears the whole table and is reused across calls through acquire and release rather than
   * being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Cart with id 0 gets a key chosen by
        // SQLite; with id 7 the value 7 is stored as given and replaces any row already keyed 7.
        return "INSERT OR REPLACE INTO `Cart` (`id`,`clientId`,`skuId`,`qty`,`productImage`,`productName`,`productPrice`,`rewardPoints`,`perfValue`,`perfValueUnitId`,`perfUnitName`,`categoryMetadata`,`offerPrice`,`gstRate`,`isCustom`,`orderingUnit`,`orderQtyType`,`orderQtyMin`,`orderQtyMax`,`orderQtyPrecision`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cart value) {
        // Numeric fields are bound directly and so are never NULL, while each String field binds
        // NULL explicitly when the getter returns null, because bindString does not accept null.
        statement.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getClientId());
        }
        if (value.getSkuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSkuId());
        }
        statement.bindDouble(4, value.getQty());
        if (value.getProductImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getProductImage());
        }
        if (value.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getProductName());
        }
        statement.bindDouble(7, value.getProductPrice());
        statement.bindLong(8, value.getRewardPoints());
        statement.bindDouble(9, value.getPerfValue());
        statement.bindLong(10, value.getPerfValueUnitId());
        if (value.getPerfUnitName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPerfUnitName());
        }
        if (value.getCategoryMetadata() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCategoryMetadata());
        }
        statement.bindDouble(13, value.getOfferPrice());
        statement.bindDouble(14, value.getGstRate());
        // isCustom is stored as an integer and read back with getInt, so its value passes through
        // unchanged as a number.
        statement.bindLong(15, value.getIsCustom());
        if (value.getOrderingUnit() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getOrderingUnit());
        }
        statement.bindLong(17, value.getOrderQtyType());
        statement.bindDouble(18, value.getOrderQtyMin());
        statement.bindDouble(19, value.getOrderQtyMax());
        statement.bindLong(20, value.getOrderQtyPrecision());
      }
    };
    this.__deletionAdapterOfCart = new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the Cart matters; every other field of the object passed in is ignored.
        return "DELETE FROM `Cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cart value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCart = new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement and throw, and the
        // surrounding transaction is then ended without being marked successful.
        return "UPDATE OR ABORT `Cart` SET `id` = ?,`clientId` = ?,`skuId` = ?,`qty` = ?,`productImage` = ?,`productName` = ?,`productPrice` = ?,`rewardPoints` = ?,`perfValue` = ?,`perfValueUnitId` = ?,`perfUnitName` = ?,`categoryMetadata` = ?,`offerPrice` = ?,`gstRate` = ?,`isCustom` = ?,`orderingUnit` = ?,`orderQtyType` = ?,`orderQtyMin` = ?,`orderQtyMax` = ?,`orderQtyPrecision` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cart value) {
        statement.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getClientId());
        }
        if (value.getSkuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSkuId());
        }
        statement.bindDouble(4, value.getQty());
        if (value.getProductImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getProductImage());
        }
        if (value.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getProductName());
        }
        statement.bindDouble(7, value.getProductPrice());
        statement.bindLong(8, value.getRewardPoints());
        statement.bindDouble(9, value.getPerfValue());
        statement.bindLong(10, value.getPerfValueUnitId());
        if (value.getPerfUnitName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPerfUnitName());
        }
        if (value.getCategoryMetadata() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCategoryMetadata());
        }
        statement.bindDouble(13, value.getOfferPrice());
        statement.bindDouble(14, value.getGstRate());
        statement.bindLong(15, value.getIsCustom());
        if (value.getOrderingUnit() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getOrderingUnit());
        }
        statement.bindLong(17, value.getOrderQtyType());
        statement.bindDouble(18, value.getOrderQtyMin());
        statement.bindDouble(19, value.getOrderQtyMax());
        statement.bindLong(20, value.getOrderQtyPrecision());
        // The 21st placeholder is the WHERE id, bound to the same value as position 1, so the key
        // never changes; a Cart whose id has no row updates nothing and counts 0.
        statement.bindLong(21, value.getId());
      }
    };
    // Has no WHERE clause, so every row for every clientId is removed.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Cart";
        return _query;
      }
    };
  }

  @Override
  public void deleteTable() {
    // Rejects this blocking call when the current thread is inside one of Room's suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the single shared compiled statement when it is free, which is why it
    // must be released in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
      // delete rolls the table back to its earlier contents.
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public LiveData fetchAllCartData(String clientId) {
    final String _sql = "SELECT * FROM Cart WHERE clientId = ?";
    // Reserves one argument slot for the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // The Callable is rerun whenever the tracker sees a write to Cart while the LiveData is
    // active; false means the query is not wrapped in its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Cart"}, false, new Callable<List<Cart>>() {
      @Override
      public List<Cart> call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the order of SELECT * does not
          // matter; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
          final int _cursorIndexOfPerfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValue");
          final int _cursorIndexOfPerfValueUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValueUnitId");
          final int _cursorIndexOfPerfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "perfUnitName");
          final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfGstRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gstRate");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
          final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
          final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
          final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
          final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
          // Sized to the row count; a clientId with no rows yields an empty list, never null.
          final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Cart _item;
            _item = new Cart();
            // Numeric columns are read without a null check and go straight into primitive fields.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            // String columns are checked with isNull first so a stored NULL stays null instead of
            // being read through getString.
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
            final double _tmpProductPrice;
            _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
            _item.setProductPrice(_tmpProductPrice);
            final int _tmpRewardPoints;
            _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
            _item.setRewardPoints(_tmpRewardPoints);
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
            final String _tmpCategoryMetadata;
            if (_cursor.isNull(_cursorIndexOfCategoryMetadata)) {
              _tmpCategoryMetadata = null;
            } else {
              _tmpCategoryMetadata = _cursor.getString(_cursorIndexOfCategoryMetadata);
            }
            _item.setCategoryMetadata(_tmpCategoryMetadata);
            final double _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getDouble(_cursorIndexOfOfferPrice);
            _item.setOfferPrice(_tmpOfferPrice);
            final double _tmpGstRate;
            _tmpGstRate = _cursor.getDouble(_cursorIndexOfGstRate);
            _item.setGstRate(_tmpGstRate);
            final int _tmpIsCustom;
            _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
            _item.setIsCustom(_tmpIsCustom);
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
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement must survive for the next rerun.
          _cursor.close();
        }
      }

      // Releases the query back to Room's pool only when this Callable is garbage-collected,
      // because every rerun reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Cart fetchSingleCartById(String skuId) {
    final String _sql = "SELECT * FROM Cart WHERE skuId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    // Runs synchronously on the calling thread, unlike the LiveData reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfPerfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValue");
      final int _cursorIndexOfPerfValueUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValueUnitId");
      final int _cursorIndexOfPerfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "perfUnitName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
      final int _cursorIndexOfGstRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gstRate");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final Cart _result;
      // An empty cursor makes moveToFirst return false, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Cart();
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
        final double _tmpProductPrice;
        _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
        _result.setProductPrice(_tmpProductPrice);
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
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
        final String _tmpCategoryMetadata;
        if (_cursor.isNull(_cursorIndexOfCategoryMetadata)) {
          _tmpCategoryMetadata = null;
        } else {
          _tmpCategoryMetadata = _cursor.getString(_cursorIndexOfCategoryMetadata);
        }
        _result.setCategoryMetadata(_tmpCategoryMetadata);
        final double _tmpOfferPrice;
        _tmpOfferPrice = _cursor.getDouble(_cursorIndexOfOfferPrice);
        _result.setOfferPrice(_tmpOfferPrice);
        final double _tmpGstRate;
        _tmpGstRate = _cursor.getDouble(_cursorIndexOfGstRate);
        _result.setGstRate(_tmpGstRate);
        final int _tmpIsCustom;
        _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setIsCustom(_tmpIsCustom);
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
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both freed on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData fetchTotalCount(String clientId) {
    final String _sql = "SELECT COUNT(id) FROM Cart WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Watches the same Cart table as fetchAllCartData, so inserts, updates and deletes through
    // this class all trigger a new count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Cart"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int delete(Cart cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfCart.handle(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Cart cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Cart cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfCart.handle(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getTotalCount(String clientId) {
    final String _sql = "SELECT COUNT(id) FROM Cart WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(List<Cart> orderDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfCart.handleMultiple(orderDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<Cart> cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCart.insertAndReturnIdsArray(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cart fetchSingleCartById(long skuId) {
    final String _sql = "SELECT * FROM Cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
      final int _cursorIndexOfPerfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValue");
      final int _cursorIndexOfPerfValueUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "perfValueUnitId");
      final int _cursorIndexOfPerfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "perfUnitName");
      final int _cursorIndexOfCategoryMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetadata");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
      final int _cursorIndexOfGstRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gstRate");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfOrderingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingUnit");
      final int _cursorIndexOfOrderQtyType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyType");
      final int _cursorIndexOfOrderQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMin");
      final int _cursorIndexOfOrderQtyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyMax");
      final int _cursorIndexOfOrderQtyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQtyPrecision");
      final Cart _result;
      if(_cursor.moveToFirst()) {
        _result = new Cart();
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
        final double _tmpProductPrice;
        _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
        _result.setProductPrice(_tmpProductPrice);
        final int _tmpRewardPoints;
        _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
        _result.setRewardPoints(_tmpRewardPoints);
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
        final String _tmpCategoryMetadata;
        if (_cursor.isNull(_cursorIndexOfCategoryMetadata)) {
          _tmpCategoryMetadata = null;
        } else {
          _tmpCategoryMetadata = _cursor.getString(_cursorIndexOfCategoryMetadata);
        }
        _result.setCategoryMetadata(_tmpCategoryMetadata);
        final double _tmpOfferPrice;
        _tmpOfferPrice = _cursor.getDouble(_cursorIndexOfOfferPrice);
        _result.setOfferPrice(_tmpOfferPrice);
        final double _tmpGstRate;
        _tmpGstRate = _cursor.getDouble(_cursorIndexOfGstRate);
        _result.setGstRate(_tmpGstRate);
        final int _tmpIsCustom;
        _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom);
        _result.setIsCustom(_tmpIsCustom);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every Cart field binds to a plain SQLite type, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
