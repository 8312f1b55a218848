/*
 * Declares the Room database at schema version 1, with schema export off, holding a table for
 * GarsarexAppInfo and one for SearchKeyWord; miniAppDao supplies the data access object for them.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import app.alvera.GarsarexDao;

@Database(entities = {GarsarexAppInfo.class, SearchKeyWord.class}, version = 1, exportSchema = false)
public abstract class GarsarexDatabase extends RoomDatabase {
    public abstract GarsarexDao miniAppDao();
}
