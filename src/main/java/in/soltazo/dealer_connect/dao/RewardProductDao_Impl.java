/*
 * Stores RewardProduct rows in a Room-managed SQLite table and reads them back. The constructor
 * prepares four SQL helpers once against the shared RoomDatabase: an insert-or-replace, a delete
 * by id, a full-row update keyed on id, and a whole-table delete. Each write method runs its
 * helper inside its own transaction, so each call commits or rolls back as a unit. Reads map
 * cursor columns to RewardProduct setters by column name. fetchAllData returns LiveData that
 * re-queries whenever the RewardProduct table changes, while fetchSingleItem queries once,
 * synchronously, by productId.
 */
package in.soltazo.dealer_connect.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.soltazo.dealer_connect.models.RewardProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardProductDao_Impl implements RewardProductDao {
  // Every adapter and query in this class runs against this database, and its transaction calls
  // wrap each write below.
  private final RoomDatabase __db;

  // Binds all fifteen columns for INSERT OR REPLACE; both insert overloads use it.
  private final EntityInsertionAdapter __insertionAdapterOfRewardProduct;

  // Deletes by the id column only, so the other fields of the passed object are ignored; both
  // delete overloads use it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRewardProduct;

  // Rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRewardProduct;

  // Compiled DELETE of every row; deleteTable acquires it and releases it around each call so the
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds all four statement helpers up front, so each DAO call only binds values and executes.
  public RewardProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardProduct = new EntityInsertionAdapter<RewardProduct>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match bind() below. nullif turns an id of 0 into NULL, which lets
        // SQLite assign a new key when id is the integer primary key: a fresh object with id 0
        // gets the next rowid. A nonzero id that already exists replaces that whole row.
        return "INSERT OR REPLACE INTO `RewardProduct` (`id`,`productId`,`type`,`name`,`description`,`image`,`tnc`,`points`,`availableUnit`,`availableStatus`,`fromDate`,`tillDate`,`maxQty`,`minQty`,`qty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProduct value) {
        // Numeric fields are bound as longs with no null check, so they always store a number;
        // positions 1 to 15 follow the column list in the query.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getType());
        // Text fields bind NULL explicitly when unset, because bindString rejects a null value;
        // the same pattern repeats for each text column.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getTnc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTnc());
        }
        stmt.bindLong(8, value.getPoints());
        stmt.bindLong(9, value.getAvailableUnit());
        if (value.getAvailableStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvailableStatus());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFromDate());
        }
        if (value.getTillDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTillDate());
        }
        stmt.bindLong(13, value.getMaxQty());
        stmt.bindLong(14, value.getMinQty());
        stmt.bindLong(15, value.getQty());
      }
    };
    this.__deletionAdapterOfRewardProduct = new EntityDeletionOrUpdateAdapter<RewardProduct>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; an id with no row counts as zero rows deleted.
        return "DELETE FROM `RewardProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProduct value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRewardProduct = new EntityDeletionOrUpdateAdapter<RewardProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint conflict fail the statement instead of replacing rows. The
        // SET list must stay in step with bind() below, which also fills the sixteenth placeholder
        // for the WHERE clause.
        return "UPDATE OR ABORT `RewardProduct` SET `id` = ?,`productId` = ?,`type` = ?,`name` = ?,`description` = ?,`image` = ?,`tnc` = ?,`points` = ?,`availableUnit` = ?,`availableStatus` = ?,`fromDate` = ?,`tillDate` = ?,`maxQty` = ?,`minQty` = ?,`qty` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProduct value) {
        // Positions 1 to 15 mirror the insert binding, including the null handling for text
        // columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getTnc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTnc());
        }
        stmt.bindLong(8, value.getPoints());
        stmt.bindLong(9, value.getAvailableUnit());
        if (value.getAvailableStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvailableStatus());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFromDate());
        }
        if (value.getTillDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTillDate());
        }
        stmt.bindLong(13, value.getMaxQty());
        stmt.bindLong(14, value.getMinQty());
        stmt.bindLong(15, value.getQty());
        // The same id is bound again for WHERE, so the update finds the row by its current id; an
        // object whose id has no row updates nothing and handle() returns 0.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every RewardProduct row is removed, while the table itself stays.
        final String _query = "DELETE FROM RewardProduct";
        return _query;
      }
    };
  }

  @Override
  public void deleteTable() {
    // Fails fast when called from a coroutine context inherited from a suspending Room
    // transaction, which this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it is released in finally so later calls can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the delete to commit; if executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls back, leaving the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement, on both the success and the failure
      // path.
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public LiveData fetchAllData() {
    final String _sql = "SELECT * FROM RewardProduct";
    // The statement has no arguments and is acquired once for the lifetime of the LiveData, not
    // once per run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the RewardProduct table. Each change while the LiveData is observed
    // reruns the Callable off the main thread and posts the new list. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RewardProduct"}, false, new Callable<List<RewardProduct>>() {
      @Override
      public List<RewardProduct> call() throws Exception {
        // A plain query with no cancellation signal; the cursor is closed in finally on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so a missing column throws instead of reading the
          // wrong field, and column order in the table does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfAvailableUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "availableUnit");
          final int _cursorIndexOfAvailableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStatus");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tillDate");
          final int _cursorIndexOfMaxQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQty");
          final int _cursorIndexOfMinQty = CursorUtil.getColumnIndexOrThrow(_cursor, "minQty");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<RewardProduct> _result = new ArrayList<RewardProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardProduct _item;
            _item = new RewardProduct();
            // Numeric columns are read back with getInt, so they come back as Java ints.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            // Text columns are checked with isNull first so that SQL NULL becomes a Java null;
            // this repeats for each string field.
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpTnc;
            if (_cursor.isNull(_cursorIndexOfTnc)) {
              _tmpTnc = null;
            } else {
              _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
            }
            _item.setTnc(_tmpTnc);
            _item.setPoints(_cursor.getInt(_cursorIndexOfPoints));
            _item.setAvailableUnit(_cursor.getInt(_cursorIndexOfAvailableUnit));
            final String _tmpAvailableStatus;
            if (_cursor.isNull(_cursorIndexOfAvailableStatus)) {
              _tmpAvailableStatus = null;
            } else {
              _tmpAvailableStatus = _cursor.getString(_cursorIndexOfAvailableStatus);
            }
            _item.setAvailableStatus(_tmpAvailableStatus);
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            _item.setFromDate(_tmpFromDate);
            final String _tmpTillDate;
            if (_cursor.isNull(_cursorIndexOfTillDate)) {
              _tmpTillDate = null;
            } else {
              _tmpTillDate = _cursor.getString(_cursorIndexOfTillDate);
            }
            _item.setTillDate(_tmpTillDate);
            _item.setMaxQty(_cursor.getInt(_cursorIndexOfMaxQty));
            _item.setMinQty(_cursor.getInt(_cursorIndexOfMinQty));
            _item.setQty(_cursor.getInt(_cursorIndexOfQty));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run but keeps the statement, which later reruns still
          // need.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this Callable is garbage-collected, since
      // the LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RewardProduct fetchSingleItem(int id) {
    // The id argument is matched against the productId column, not the id key, and at most one row
    // is taken; with duplicate productIds, the row returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM RewardProduct WHERE productId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int argument to the only placeholder, so fetchSingleItem(42) runs WHERE productId
    // = 42.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, unlike fetchAllData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfAvailableUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "availableUnit");
      final int _cursorIndexOfAvailableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStatus");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tillDate");
      final int _cursorIndexOfMaxQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQty");
      final int _cursorIndexOfMinQty = CursorUtil.getColumnIndexOrThrow(_cursor, "minQty");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final RewardProduct _result;
      // An empty result leaves _result null rather than an empty object, so callers must handle
      // null.
      if(_cursor.moveToFirst()) {
        _result = new RewardProduct();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpTnc;
        if (_cursor.isNull(_cursorIndexOfTnc)) {
          _tmpTnc = null;
        } else {
          _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
        }
        _result.setTnc(_tmpTnc);
        _result.setPoints(_cursor.getInt(_cursorIndexOfPoints));
        _result.setAvailableUnit(_cursor.getInt(_cursorIndexOfAvailableUnit));
        final String _tmpAvailableStatus;
        if (_cursor.isNull(_cursorIndexOfAvailableStatus)) {
          _tmpAvailableStatus = null;
        } else {
          _tmpAvailableStatus = _cursor.getString(_cursorIndexOfAvailableStatus);
        }
        _result.setAvailableStatus(_tmpAvailableStatus);
        final String _tmpFromDate;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmpFromDate = null;
        } else {
          _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        }
        _result.setFromDate(_tmpFromDate);
        final String _tmpTillDate;
        if (_cursor.isNull(_cursorIndexOfTillDate)) {
          _tmpTillDate = null;
        } else {
          _tmpTillDate = _cursor.getString(_cursorIndexOfTillDate);
        }
        _result.setTillDate(_tmpTillDate);
        _result.setMaxQty(_cursor.getInt(_cursorIndexOfMaxQty));
        _result.setMinQty(_cursor.getInt(_cursorIndexOfMinQty));
        _result.setQty(_cursor.getInt(_cursorIndexOfQty));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Frees both the cursor and the statement here, because this query runs only once, unlike
      // the LiveData query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(RewardProduct rewardProduct) {
    // The same sequence of assert, begin, mark success and end wraps every write below, so each
    // call is atomic and rolls back on any exception.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of rows deleted, 0 if no row had this id.
      int _total = __deletionAdapterOfRewardProduct.handle(rewardProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(RewardProduct rewardProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row; with id 0 this is the newly
      // assigned key.
      long _result = __insertionAdapterOfRewardProduct.insertAndReturnId(rewardProduct);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(RewardProduct rewardProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched, 0 if none did.
      int _total = __updateAdapterOfRewardProduct.handle(rewardProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<RewardProduct> rewardProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn inside this one transaction and returns the summed count. For
      // example, with three items where one id has no row and each of the others matches one row,
      // it returns 2.
      int _total = __deletionAdapterOfRewardProduct.handleMultiple(rewardProductList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<RewardProduct> rewardProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in list order, one per item, and are committed together or not at all;
      // an empty list returns an empty array.
      long[] _result = __insertionAdapterOfRewardProduct.insertAndReturnIdsArray(rewardProductList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps directly to an int or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
