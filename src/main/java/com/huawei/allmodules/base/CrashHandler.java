/*
 * Serves as a default uncaught-exception handler that forwards each exception to AppStartModules.
 */
package com.huawei.allmodules.base;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        AppStartModules.onUncaughtException(t, e);
    }
}
