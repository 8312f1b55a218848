/*
 * Runs start-up initialisation from a content provider, which the system creates when the app
 * process starts. onCreate creates the shared AppInitializer instance on first use, reads the
 * meta-data declared on this provider's own manifest entry, and passes that bundle to
 * discoverAndInitialize. The provider exposes no data: query, getType and insert return null, and
 * delete and update report zero rows.
 */
package com.huawei.common.start;

import com.blankj.utilcode.util.Utils;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.plugin.AppInitializer;

/**
 * 启动时读取本 provider 的 meta-data 并初始化
 */
public class StartInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Application application = Utils.getApp();
        if (AppInitializer.instance == null) {
            // Checks again inside the lock, so a caller that raced past the first check does not
            // replace an instance created in the meantime.
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(application);
                }
            }
        }
        AppInitializer initializer = AppInitializer.instance;
        Context context = initializer.context;
        try {
            // Names this exact class in this package, so the meta-data comes from this provider's
            // manifest entry. GET_META_DATA is required, otherwise metaData would be null.
            ComponentName provider = new ComponentName(context.getPackageName(), StartInitProvider.class.getName());
            initializer.discoverAndInitialize(
                    context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA).metaData);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup aborts start-up with an unchecked exception rather than continuing
            // uninitialised.
            throw new RuntimeException(e);
        }
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
