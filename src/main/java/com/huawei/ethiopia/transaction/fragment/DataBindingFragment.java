package com.huawei.ethiopia.transaction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The fragment form of the modules' DataBindingActivity: the view is inflated from getLayoutId()
 * into binding, and mViewModel is taken from the fragment's second type argument.
 *
 * @param <B>  binding of the layout named by getLayoutId()
 * @param <VM> view model of the fragment
 */
public abstract class DataBindingFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    public B binding;
    public VM mViewModel;

    @LayoutRes
    public abstract int getLayoutId();

    /** VM from the direct superclass's type arguments; an abstract argument leaves it unset. */
    @SuppressWarnings("unchecked")
    public void initViewModel() {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return;
        }
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        if (arguments.length < 2 || !(arguments[1] instanceof Class)) {
            return;
        }
        Class<VM> viewModelClass = (Class<VM>) arguments[1];
        if (Modifier.isAbstract(viewModelClass.getModifiers())) {
            return;
        }
        mViewModel = new ViewModelProvider(this).get(viewModelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
