/*
 * Static helpers over a SupportSQLiteDatabase: b returns false for any database without touching
 * it, and a throws UnsupportedOperationException on every call.
 */
package androidx.sqlite.db;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class b_2 {
    public static boolean b(SupportSQLiteDatabase db) {
        return false;
    }

    public static void a(SupportSQLiteDatabase db, @NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }
}
