/*
 * Parameter-type table for the merchantDispatcher route: scheme_execute_key is mapped to type code
 * 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$webViewModule$a extends HashMap<String, Integer> {
    public ARouter$$Group$$webViewModule$a() {
        put("scheme_execute_key", 8);
    }
}
