/*
 * Writes each selected position directly into the shared DictSpinnerAdapter's selectedPosition
 * field, so code holding the adapter can read the current choice; when nothing is selected the
 * last stored position stays unchanged.
 */
package com.huawei.allmodules.ui.organization.fragment;

import android.view.View;
import android.widget.AdapterView;

import adapter.DictSpinnerAdapter;

/**
 * Stores the selected spinner position in the adapter.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DictSpinnerAdapter adapter;

    public SpinnerSelectionListener(DictSpinnerAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.adapter.selectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
