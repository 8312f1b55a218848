/*
 * Base fragment that builds its view from a subclass's binding and then calls initViews and
 * initListeners. Because lazyLoadEnabled is fixed to true, loadData runs once, on the first
 * onResume, and not in onViewCreated. Subclasses marked with ActivityAnnotation stay registered on
 * the default EventBus from onCreate to onDestroy.
 */
package com.huawei.baselibs2.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import annotation.ActivityAnnotation;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    public final boolean lazyLoadEnabled = true;
    /**
     * Set in the constructor and cleared after the first load, so a view recreated on the same
     * instance does not load again.
     */
    public boolean firstLoad;


    public BaseFragment() {
        firstLoad = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getClass().isAnnotationPresent(ActivityAnnotation.class)) {
            // 订阅EventBus传递过来的Event
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createBinding runs for every new view, and the root it returns becomes the fragment's
        // view.
        return createBinding(inflater).getRoot();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater);

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initListeners();
        if (!lazyLoadEnabled) {
            loadData();
        }
    }

    public abstract void initListeners();

    public abstract void initViews(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(ActivityAnnotation.class)) {
            // 取消订阅EventBus
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad && lazyLoadEnabled) {
            loadData();
            firstLoad = false;
        }
    }


    public abstract void loadData();
}
