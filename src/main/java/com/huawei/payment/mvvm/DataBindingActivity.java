package com.huawei.payment.mvvm;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen of the data-binding modules: the content view is inflated from getLayoutId() into
 * binding, and viewModel is taken from the screen's second type argument.
 *
 * @param <B>  binding of the layout named by getLayoutId()
 * @param <VM> view model of the screen
 */
public abstract class DataBindingActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    public final String tag = getClass().getSimpleName();

    public B binding;

    public VM viewModel;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Reads VM from the direct superclass's type arguments (for example
     * {@code LoginActivity extends DataBindingActivity<LoginBinding, LoginViewModel>} gives
     * LoginViewModel). An abstract argument such as the bare ViewModel leaves viewModel unset.
     */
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
        viewModel = new ViewModelProvider(this).get(viewModelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 (a screen with no content, such as a dispatcher) inflates nothing.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            binding.setLifecycleOwner(this);
        }
        initViewModel();
    }
}
