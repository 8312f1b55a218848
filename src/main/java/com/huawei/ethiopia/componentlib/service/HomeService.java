/*
 * Provider contract whose single operation navigates to a tab chosen by its name.
 */
package com.huawei.ethiopia.componentlib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeService extends IProvider {
    void navigateToTab(String tabName);
}
