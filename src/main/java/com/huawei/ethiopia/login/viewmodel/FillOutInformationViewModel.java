/*
 * Registration flow view model that adds nothing to BaseViewModel.
 */
package com.huawei.ethiopia.login.viewmodel;

import com.huawei.baselibs2.mvvm.BaseViewModel;

public class FillOutInformationViewModel extends BaseViewModel {
}
