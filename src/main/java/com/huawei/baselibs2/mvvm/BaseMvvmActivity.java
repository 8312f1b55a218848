/*
 * Activity base for MVVM screens. initView finds the ViewModel class from the subclass's generic
 * argument and gets an instance scoped to this activity. It then registers that ViewModel as a
 * lifecycle observer and binds its error and loading LiveData to the screen. Loading true shows a
 * dialog and false dismisses it.
 */
package com.huawei.baselibs2.mvvm;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.common.widget.dialog.DialogManager;

import app.error.VersionErrorObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM Activity基类
 *
 * @param <VM> MVVM中的VM即ViewModel
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends BaseTitleActivity {

    public static final int INITIAL_STATE = 0;

    public VM viewModel;

    @Override
    public final void initView() {
        super.initView();
        this.viewModel = createViewModel();
        observeViewModel();
    }

    /**
     * Walks up from the runtime class to the first superclass written with type arguments and
     * takes its first argument. For example, LoginActivity extends
     * BaseMvvmActivity<LoginViewModel> yields LoginViewModel on the first pass. Classes without
     * type arguments are skipped. If the walk reaches BaseMvvmActivity or null without a match, it
     * returns null and no observers are bound.
     */
    private VM createViewModel() {
        Class wrapViewModelCls = null;
        Class<?> tempCls = getClass();
        // 查询VM的类路径
        while (tempCls != BaseMvvmActivity.class && tempCls != null) {
            Type genType = tempCls.getGenericSuperclass();
            if (!(genType instanceof ParameterizedType)) {
                tempCls = tempCls.getSuperclass();
                continue;
            }
            wrapViewModelCls = (Class) ((ParameterizedType) genType).getActualTypeArguments()[0];
            break;
        }
        if (wrapViewModelCls == null) {
            return null;
        }
        // A bare BaseViewModel argument is rejected, so each screen must declare its own subclass.
        if (wrapViewModelCls == BaseViewModel.class) {
            throw new RuntimeException("The VM should use a BaseViewModel subclass");
        }
        // A provider scoped to this activity returns the same ViewModel instance across
        // configuration changes such as rotation.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        return (VM) viewModelProvider.get(wrapViewModelCls);
    }

    public void observeViewModel() {
        // Guards the null that createViewModel returns when no generic argument was found.
        if (null != this.viewModel) {
            // 绑定VM的生命周期
            getLifecycle().addObserver(this.viewModel);
            this.viewModel.errorLiveData.observe(this, new VersionErrorObserver());
            this.viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoading) {
                    // True shows the loading dialog for this activity and false dismisses it, so
                    // the ViewModel's flag alone drives the dialog.
                    if (isLoading) {
                        DialogManager.showLoading(BaseMvvmActivity.this);
                    }
                    else {
                        DialogManager.dismissLoading(BaseMvvmActivity.this);
                    }
                }
            });
        }
    }
}
