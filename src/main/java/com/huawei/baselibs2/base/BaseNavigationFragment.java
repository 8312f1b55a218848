/*
 * Fragment base for Navigation screens, with empty listener and load hooks. navigateTo looks up
 * the NavController from the root of a newly created binding, not from the fragment's current
 * view.
 */
package com.huawei.baselibs2.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.navigation.Navigation;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNavigationFragment extends BaseFragment {

    @Override
    public void initViews(View view) {
        Bundle bundle = getArguments();
        Map<String, Object> map = new HashMap<>();
        if (bundle != null) {
            map.put("ResultArgsBundle", bundle);
            // Bundle.getInt returns 0 for either key when the key is absent.
            map.put("resultArgsRecipientId", bundle.getInt("resultArgsRecipientId"));
            map.put("ResultArgsRequestCode", bundle.getInt("ResultArgsRequestCode"));
        }
    }

    public final void navigateTo(@IdRes int resId, Bundle bundle) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View view = createBinding(inflater).getRoot();
        Navigation.findNavController(view).navigate(resId, bundle);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }
}
