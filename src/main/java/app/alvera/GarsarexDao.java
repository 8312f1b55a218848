package app.alvera;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

/**
 * Room DAO of the Garsarex database
 */
@Dao
public interface GarsarexDao {
    /**
     * A row with the same mappId and type is replaced, so a list saved again keeps one row per app.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMiniApps(List<GarsarexAppInfo> miniApps);

    @Query("DELETE FROM GarsarexAppInfo WHERE type = :type")
    void deleteMiniApps(int type);

    /**
     * A keyword searched again replaces its row, which takes the new search time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertKeyword(SearchKeyWord keyWord);

    /**
     * The search history, latest first; Room runs the query off the main thread and posts it again
     * whenever the table changes.
     */
    @Query("SELECT * FROM SearchKeyWord ORDER BY searchTime DESC")
    LiveData<List<SearchKeyWord>> queryKeywords();
}
