/*
 * Response body extending BaseResp that carries an optional map of string lists.
 */
package com.huawei.webview.resp

import com.huawei.baselibs2.http.BaseResp

data class H5InterfacePermissionResp(
    val map: Map<String, List<String>>?
) : BaseResp()
