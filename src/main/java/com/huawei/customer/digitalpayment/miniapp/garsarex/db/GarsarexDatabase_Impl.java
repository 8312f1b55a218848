// Written by Room's processor (androidx.room:room-compiler 2.4.2, the version of room-runtime) from GarsarexDatabase,
// GarsarexDao and the two entities: write it again the same way when any of them changes.
package com.huawei.customer.digitalpayment.miniapp.garsarex.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import app.alvera.GarsarexDao;
import app.alvera.GarsarexDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarsarexDatabase_Impl extends GarsarexDatabase {
  private volatile GarsarexDao _garsarexDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GarsarexAppInfo` (`createTime` TEXT, `mappId` TEXT NOT NULL, `mappName` TEXT, `mappSlogan` TEXT, `mappDesc` TEXT, `status` TEXT, `modifyTime` TEXT, `version` TEXT, `mappLogo` TEXT, `tenantId` TEXT, `ownerAccountId` TEXT, `serviceRegionType` TEXT, `execute` TEXT, `suspendService` TEXT, `statusTime` TEXT, `suspendServiceDate` TEXT, `releaseStatus` INTEGER NOT NULL, `packageInfo` TEXT, `type` INTEGER NOT NULL, `clickTime` INTEGER NOT NULL, PRIMARY KEY(`mappId`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyWord` (`keyWord` TEXT NOT NULL, `searchTime` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3af027250ea79dacc1086fb8de573394')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GarsarexAppInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchKeyWord`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGarsarexAppInfo = new HashMap<String, TableInfo.Column>(20);
        _columnsGarsarexAppInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappId", new TableInfo.Column("mappId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappName", new TableInfo.Column("mappName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappSlogan", new TableInfo.Column("mappSlogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappDesc", new TableInfo.Column("mappDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappLogo", new TableInfo.Column("mappLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("ownerAccountId", new TableInfo.Column("ownerAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("serviceRegionType", new TableInfo.Column("serviceRegionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("execute", new TableInfo.Column("execute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("suspendService", new TableInfo.Column("suspendService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("statusTime", new TableInfo.Column("statusTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("suspendServiceDate", new TableInfo.Column("suspendServiceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("releaseStatus", new TableInfo.Column("releaseStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("packageInfo", new TableInfo.Column("packageInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarsarexAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarsarexAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarsarexAppInfo = new TableInfo("GarsarexAppInfo", _columnsGarsarexAppInfo, _foreignKeysGarsarexAppInfo, _indicesGarsarexAppInfo);
        final TableInfo _existingGarsarexAppInfo = TableInfo.read(_db, "GarsarexAppInfo");
        if (! _infoGarsarexAppInfo.equals(_existingGarsarexAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GarsarexAppInfo(com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo).\n"
                  + " Expected:\n" + _infoGarsarexAppInfo + "\n"
                  + " Found:\n" + _existingGarsarexAppInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchKeyWord = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchKeyWord.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchKeyWord.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKeyWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchKeyWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchKeyWord = new TableInfo("SearchKeyWord", _columnsSearchKeyWord, _foreignKeysSearchKeyWord, _indicesSearchKeyWord);
        final TableInfo _existingSearchKeyWord = TableInfo.read(_db, "SearchKeyWord");
        if (! _infoSearchKeyWord.equals(_existingSearchKeyWord)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchKeyWord(com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord).\n"
                  + " Expected:\n" + _infoSearchKeyWord + "\n"
                  + " Found:\n" + _existingSearchKeyWord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3af027250ea79dacc1086fb8de573394", "de3e569f4182a67ca52e9519580264df");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GarsarexAppInfo","SearchKeyWord");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GarsarexAppInfo`");
      _db.execSQL("DELETE FROM `SearchKeyWord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GarsarexDao.class, GarsarexDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public GarsarexDao miniAppDao() {
    if (_garsarexDao != null) {
      return _garsarexDao;
    } else {
      synchronized(this) {
        if(_garsarexDao == null) {
          _garsarexDao = new GarsarexDao_Impl(this);
        }
        return _garsarexDao;
      }
    }
  }
}
