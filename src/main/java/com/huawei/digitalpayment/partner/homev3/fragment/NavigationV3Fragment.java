/*
 * Hosts the bottom navigation bar: a LinearLayout of NavigationButton children whose selection
 * follows the pager index kept in the activity-scoped MainFunctionModel. setSelectedTab clears
 * every other child and selects the one at the given position, and is meant to be called from the
 * index observer. onViewCreated makes sure the page count LiveData exists, then observes the index
 * and the HomeViewModel function list. Permission results are passed on to every child fragment.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.view.NavigationButton;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;

import app.observer.ScreenResultObserver;
import app.observer2.HomeResultObserver;

import java.util.List;

public class NavigationV3Fragment extends Fragment {
    public MainFunctionModel mainFunctionModel;
    public LinearLayout navigationContainer;

    /**
     * Each child is assumed to be a NavigationButton; with 3 children and position 1, children 0
     * and 2 are deselected and 1 is selected.
     */
    public void setSelectedTab(int position) {
        for (int i = 0; i < navigationContainer.getChildCount(); i++) {
            if (position == i) {
                continue;
            }
            NavigationButton child = (NavigationButton) navigationContainer.getChildAt(i);
            if (child != null) {
                child.setSelected(false);
            }
        }

        // getChildAt returns null for an index outside the children, so a position such as -1
        // leaves every button deselected.
        NavigationButton child = (NavigationButton) navigationContainer.getChildAt(position);
        if (child != null) {
            child.setSelected(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be a LinearLayout, since it is cast and used as the container of
        // the buttons.
        View inflate = inflater.inflate(R.layout.fragment_navigation_v3, container, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        this.navigationContainer = (LinearLayout) inflate;
        return navigationContainer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Child fragments do not receive this callback on their own here, so it is passed to each
        // non-null one with the same arguments.
        List<Fragment> allFragments = getChildFragmentManager().getFragments();

        if (allFragments != null) {
            for (final Fragment fragment : allFragments) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainFunctionModel = new ViewModelProvider(requireActivity()).get(MainFunctionModel.class);

        // The page count is created with 0 only when no fragment has set it yet, so an existing
        // count kept by the activity-scoped model is not reset.
        if (mainFunctionModel.pageCountLiveData == null) {
            mainFunctionModel.pageCountLiveData = new MutableLiveData<>();
            mainFunctionModel.pageCountLiveData.setValue(0);
        }

        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        // The selected button follows the pager's index, which the dashboard writes on each page change.
        mainFunctionModel.getCurrentIndexLiveData().observe(getViewLifecycleOwner(),
                new ScreenResultObserver(this,1));

        // The same HomeViewModel instance used by the home screens supplies the function list that
        // this bar observes.
        HomeViewModel homeViewModel = HomeViewModel.getInstance();
        homeViewModel.functionsLiveData.observe(getViewLifecycleOwner(),
                new HomeResultObserver(this, 4));
    }
}
