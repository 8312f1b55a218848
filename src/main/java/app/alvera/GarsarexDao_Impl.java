// Written by Room's processor (androidx.room:room-compiler 2.4.2, the version of room-runtime) from GarsarexDatabase,
// GarsarexDao and the two entities: write it again the same way when any of them changes.
package app.alvera;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import converter.MaclePackageInfoConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarsarexDao_Impl implements GarsarexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GarsarexAppInfo> __insertionAdapterOfGarsarexAppInfo;

  private final EntityInsertionAdapter<SearchKeyWord> __insertionAdapterOfSearchKeyWord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMiniApps;

  public GarsarexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGarsarexAppInfo = new EntityInsertionAdapter<GarsarexAppInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GarsarexAppInfo` (`createTime`,`mappId`,`mappName`,`mappSlogan`,`mappDesc`,`status`,`modifyTime`,`version`,`mappLogo`,`tenantId`,`ownerAccountId`,`serviceRegionType`,`execute`,`suspendService`,`statusTime`,`suspendServiceDate`,`releaseStatus`,`packageInfo`,`type`,`clickTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GarsarexAppInfo value) {
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateTime());
        }
        if (value.getMappId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMappId());
        }
        if (value.getMappName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMappName());
        }
        if (value.getMappSlogan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMappSlogan());
        }
        if (value.getMappDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMappDesc());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifyTime());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersion());
        }
        if (value.getMappLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMappLogo());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getOwnerAccountId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnerAccountId());
        }
        if (value.getServiceRegionType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceRegionType());
        }
        if (value.getExecute() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExecute());
        }
        if (value.getSuspendService() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSuspendService());
        }
        if (value.getStatusTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatusTime());
        }
        if (value.getSuspendServiceDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuspendServiceDate());
        }
        stmt.bindLong(17, value.getReleaseStatus());
        final String _tmp = MaclePackageInfoConverter.toJson(value.getPackageInfo());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        stmt.bindLong(19, value.getType());
        stmt.bindLong(20, value.getClickTime());
      }
    };
    this.__insertionAdapterOfSearchKeyWord = new EntityInsertionAdapter<SearchKeyWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchKeyWord` (`keyWord`,`searchTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyWord value) {
        if (value.getKeyWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyWord());
        }
        stmt.bindLong(2, value.getSearchTime());
      }
    };
    this.__preparedStmtOfDeleteMiniApps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GarsarexAppInfo WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMiniApps(final List<GarsarexAppInfo> miniApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGarsarexAppInfo.insert(miniApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertKeyword(final SearchKeyWord keyWord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchKeyWord.insert(keyWord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMiniApps(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMiniApps.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMiniApps.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchKeyWord>> queryKeywords() {
    final String _sql = "SELECT * FROM SearchKeyWord ORDER BY searchTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchKeyWord"}, false, new Callable<List<SearchKeyWord>>() {
      @Override
      public List<SearchKeyWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
          final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
          final List<SearchKeyWord> _result = new ArrayList<SearchKeyWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchKeyWord _item;
            final String _tmpKeyWord;
            if (_cursor.isNull(_cursorIndexOfKeyWord)) {
              _tmpKeyWord = null;
            } else {
              _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
            }
            _item = new SearchKeyWord(_tmpKeyWord);
            final long _tmpSearchTime;
            _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
            _item.setSearchTime(_tmpSearchTime);
            _result.add(_item);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
