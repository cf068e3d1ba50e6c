/*
 * Creates the app's five-table SQLite schema and hands out five DAO objects. createOpenHelper
 * wires a RoomOpenHelper delegate whose hooks create, drop and open the tables and run any
 * registered callbacks. Room opens the database through the helper it returns.
 * createInvalidationTracker names the tables whose writes refresh LiveData queries. clearAllTables
 * empties all of them in one transaction. Each DAO getter builds its _Impl lazily against this
 * database.
 */
package in.soltazo.dealer_connect.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao_Impl;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDAO;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Kept by hand in the form Room generates, since no annotation processor runs. Room.databaseBuilder
 * finds this class by name. The tables follow the column lists of the DAO `_Impl` classes.
 */
@SuppressWarnings("unchecked")
public final class DCDatabase_Impl extends DCDatabase {
  /**
   * Volatile, so a DAO built under the lock in its getter is seen fully built by threads that read
   * it without the lock.
   */
  private volatile CartDao _cartDao;

  private volatile RewardProductDao _rewardProductDao;

  private volatile PartnersCartDao _partnersCartDao;

  private volatile EditCartDAO _editCartDAO;

  private volatile SkuConfigDao _skuConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The SQLite open helper compares the file's stored version with VERSION, then calls the
    // create or upgrade path on this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table as it is, whatever its columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientId` TEXT, `skuId` TEXT, `qty` REAL NOT NULL, `productImage` TEXT, `productName` TEXT, `productPrice` REAL NOT NULL, `rewardPoints` INTEGER NOT NULL, `perfValue` REAL NOT NULL, `perfValueUnitId` INTEGER NOT NULL, `perfUnitName` TEXT, `categoryMetadata` TEXT, `offerPrice` REAL NOT NULL, `gstRate` REAL NOT NULL, `isCustom` INTEGER NOT NULL, `orderingUnit` TEXT, `orderQtyType` INTEGER NOT NULL, `orderQtyMin` REAL NOT NULL, `orderQtyMax` REAL NOT NULL, `orderQtyPrecision` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RewardProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, `tnc` TEXT, `points` INTEGER NOT NULL, `availableUnit` INTEGER NOT NULL, `availableStatus` TEXT, `fromDate` TEXT, `tillDate` TEXT, `maxQty` INTEGER NOT NULL, `minQty` INTEGER NOT NULL, `qty` INTEGER NOT NULL)");
        // PartnersCart keeps skuId as INTEGER NOT NULL, while Cart, EditCart and SkuConfig keep it
        // as nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PartnersCart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientId` TEXT, `skuId` INTEGER NOT NULL, `qty` REAL NOT NULL, `productImage` TEXT, `productName` TEXT, `categoryMetadata` TEXT, `rewardPoints` INTEGER NOT NULL, `iscustom` INTEGER, `packagingUnit` TEXT, `packagingUnitType` TEXT, `packagingUnitPrice` TEXT, `packingUnitPhyBase` TEXT, `packingUnitPhyValue` TEXT, `customSKU` INTEGER NOT NULL, `orderingUnit` TEXT, `orderQtyType` INTEGER NOT NULL, `orderQtyMin` REAL NOT NULL, `orderQtyMax` REAL NOT NULL, `orderQtyPrecision` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EditCart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientId` TEXT, `skuId` TEXT, `productId` INTEGER NOT NULL, `qty` REAL NOT NULL, `editedQty` REAL NOT NULL, `productImage` TEXT, `productName` TEXT, `categoryMetadata` TEXT, `isCustom` INTEGER NOT NULL, `perfValue` REAL NOT NULL, `perfValueUnitId` INTEGER NOT NULL, `perfUnitName` TEXT, `orderingUnit` TEXT, `orderQtyType` INTEGER NOT NULL, `orderQtyMin` REAL NOT NULL, `orderQtyMax` REAL NOT NULL, `orderQtyPrecision` INTEGER NOT NULL, `rewardPoints` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `productPrice` REAL NOT NULL, `gstRate` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SkuConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartId` INTEGER NOT NULL, `isEditCart` INTEGER NOT NULL, `isPartner` INTEGER NOT NULL, `skuId` TEXT, `qty` REAL NOT NULL, `isQtyEditable` INTEGER NOT NULL, `orderingUnit` TEXT, `orderQtyType` INTEGER NOT NULL, `orderQtyMin` REAL NOT NULL, `orderQtyMax` REAL NOT NULL, `orderQtyPrecision` INTEGER NOT NULL, `selectHash` TEXT, `skuConfigAttribs` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the identity hash passed to RoomOpenHelper below.
        // RoomOpenHelper checks it on open and throws when they differ, so a schema change needs
        // the same new value in all three places.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '404f736f8768a01e44924420cb5e2830')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the open helper falls back to a destructive rebuild; callbacks hear of it only
        // after all five tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `Cart`");
        db.execSQL("DROP TABLE IF EXISTS `RewardProduct`");
        db.execSQL("DROP TABLE IF EXISTS `PartnersCart`");
        db.execSQL("DROP TABLE IF EXISTS `EditCart`");
        db.execSQL("DROP TABLE IF EXISTS `SkuConfig`");
        // The callback list is read once into a local, so the loop works on one list even if the
        // field changes meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs once, when the database file is first created, after createAllTables has built
            // the tables.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Starts the invalidation tracker; without it the DAOs' LiveData never refreshes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the triggers Room keeps for FTS tables before a migration; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Room runs this only after a Migration or on a prepackaged database; there is neither, so
       * the schema is taken as written by createAllTables.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "404f736f8768a01e44924420cb5e2830", "404f736f8768a01e44924420cb5e2830");
    // config.name is the file name given to the builder, and the factory turns this configuration
    // into the actual open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table a DAO watches through createLiveData must be listed here.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five names are the five tables created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Cart", "RewardProduct", "PartnersCart", "EditCart", "SkuConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every table is emptied or, on an exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Cart`");
      _db.execSQL("DELETE FROM `RewardProduct`");
      _db.execSQL("DELETE FROM `PartnersCart`");
      _db.execSQL("DELETE FROM `EditCart`");
      _db.execSQL("DELETE FROM `SkuConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CartDao cartDao() {
    // Double-checked locking: the unlocked read serves each call after the first, and the second
    // check under the lock stops two threads from each building a CartDao_Impl.
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public RewardProductDao rewardProductDao() {
    if (_rewardProductDao != null) {
      return _rewardProductDao;
    } else {
      synchronized(this) {
        if(_rewardProductDao == null) {
          // Same lazy, once-only construction as cartDao, under the same lock on this database.
          _rewardProductDao = new RewardProductDao_Impl(this);
        }
        return _rewardProductDao;
      }
    }
  }

  @Override
  public PartnersCartDao partnersCartDao() {
    if (_partnersCartDao != null) {
      return _partnersCartDao;
    } else {
      synchronized(this) {
        if(_partnersCartDao == null) {
          _partnersCartDao = new PartnersCartDao_Impl(this);
        }
        return _partnersCartDao;
      }
    }
  }

  @Override
  public EditCartDAO editCartDAO() {
    if (_editCartDAO != null) {
      return _editCartDAO;
    } else {
      synchronized(this) {
        if(_editCartDAO == null) {
          _editCartDAO = new EditCartDAO_Impl(this);
        }
        return _editCartDAO;
      }
    }
  }

  @Override
  public SkuConfigDao skuConfigDao() {
    if (_skuConfigDao != null) {
      return _skuConfigDao;
    } else {
      synchronized(this) {
        if(_skuConfigDao == null) {
          _skuConfigDao = new SkuConfigDao_Impl(this);
        }
        return _skuConfigDao;
      }
    }
  }
}
