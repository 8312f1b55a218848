/*
 * Handles the basic-information step of organization creation: name, legal person, registered
 * phone and email, and two MCC spinners. createBinding inflates the layout and caches the binding
 * after checking each required view, and initData wires the next button. populateMccTypes picks
 * one category's sub-items by position and fills the mcc spinner with one entry per sub-item. A
 * listener stores the chosen position on the adapter.
 */
package com.huawei.payment.ui.organization.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.astp.garsarex.ui.b0_2;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.FragmentOrganizationInfoBinding;

import java.util.ArrayList;

import adapter.TextSpinnerAdapter;
import mcc.MccData;

/**
 * 基础信息页
 */
public class OrgInfoFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public FragmentOrganizationInfoBinding binding;
    /**
     * Assigned from outside the code shown here.
     */
    public SpinnerHolder holder;
    /**
     * The outer index is the category position that populateMccTypes receives, and each inner list
     * holds that category's sub-items.
     */
    public ArrayList<ArrayList<MccData.MccItem>> categories;
    /**
     * The sub-item list chosen by the last populateMccTypes call. It is kept when the requested
     * position is out of range.
     */
    public ArrayList<MccData.MccItem> currentSubCategories;
    public ArrayList items = new ArrayList();

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_organization_info, null, false);
            int missingId = R.id.legal_person_name;
            EditText legalPersonName = (EditText) ViewBindings.findChildViewById(view, R.id.legal_person_name);
            if (legalPersonName != null) {
                missingId = R.id.mcc;
                Spinner mcc = (Spinner) ViewBindings.findChildViewById(view, R.id.mcc);
                if (mcc != null) {
                    missingId = R.id.mcc_type;
                    Spinner mccType = (Spinner) ViewBindings.findChildViewById(view, R.id.mcc_type);
                    if (mccType != null) {
                        missingId = R.id.name;
                        EditText name = (EditText) ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            missingId = R.id.next;
                            LoadingButton next = (LoadingButton) ViewBindings.findChildViewById(view, R.id.next);
                            if (next != null) {
                                missingId = R.id.register_email;
                                EditText registerEmail = (EditText) ViewBindings.findChildViewById(view, R.id.register_email);
                                if (registerEmail != null) {
                                    missingId = R.id.register_msisdn;
                                    EditText registerMsisdn = (EditText) ViewBindings.findChildViewById(view,
                                            R.id.register_msisdn);
                                    if (registerMsisdn != null) {
                                        binding = new FragmentOrganizationInfoBinding((LinearLayout) view,
                                                legalPersonName, mcc, mccType, name, next, registerEmail,
                                                registerMsisdn);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void initData() {
        // The next click handler is attached during initData, not initView.
        binding.next.setOnClickListener(new b0_2(this, 14));
    }

    @Override
    public final void initView(View rootView) {
    }

    @Override
    public final void initListener() {

    }

    public interface SpinnerHolder {

    }

    /**
     * Builds the mcc spinner for category position pos. For example, a category with three
     * sub-items gives a three-entry array.
     */
    public final void populateMccTypes(int pos) {
        ArrayList types = new ArrayList<>();

        String[] spinnerList;

        if (categories != null) {
            try {
                // An out-of-range pos throws, and the exception is swallowed, so the previous
                // sub-category list is used instead.
                currentSubCategories = this.categories.get(pos);
            } catch (Exception ignored) {
            }
            // 每个条目占一个空位
            for (MccData.MccItem mFormattedHint : currentSubCategories) {
                // Entries are left as null placeholders. Only their count sets the spinner size,
                // not any sub-item text.
                types.add(null);
            }

            spinnerList = (String[]) types.toArray(new String[types.size()]);
        } else {
            // Without categories, the spinner still gets one entry.
            spinnerList = new String[1];
        }

        TextSpinnerAdapter spinnerAdapter = new TextSpinnerAdapter(getContext(), spinnerList);
        // Each call replaces the adapter and listener, so the selection is tracked on the newest
        // adapter only.
        binding.mcc.setAdapter(spinnerAdapter);
        binding.mcc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's selectedPosition always holds the latest user choice, for whoever
                // reads it later.
                spinnerAdapter.selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
