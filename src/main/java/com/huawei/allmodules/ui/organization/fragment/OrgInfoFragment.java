/*
 * Organization details step: createBinding inflates the layout, checks seven required child views
 * and caches the binding. loadData then wires the submit button. populateSpinner rebuilds
 * spinnerFirst's adapter from one inner list of nestedOptions chosen by index. loadData
 * dereferences binding, so createBinding must run first.
 */
package com.huawei.allmodules.ui.organization.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.transfer.ClickDispatcher;

import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentOrganizationInfoBinding;

import adapter.DictSpinnerAdapter;

import java.util.ArrayList;

import contact.model.ContactConstants;

public class OrgInfoFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public interface OrgInfoListener {
    }

    public FragmentOrganizationInfoBinding binding;

    public OrgInfoListener listener;

    /**
     * The inner list chosen most recently; it keeps its previous value when the requested index
     * cannot be read.
     */
    public ArrayList<ContactConstants.Placeholder> currentOptions = new ArrayList<>();
    /**
     * Outer list of option groups indexed by populateSpinner's argument; while it is null the
     * spinner gets a single null entry.
     */
    public ArrayList<ArrayList<ContactConstants.Placeholder>> nestedOptions;

    public ArrayList options = new ArrayList();

    @Override
    public final void initViews(View view) {
    }

    @Override
    public final void initListeners() {
    }


    public final void clearData() {

    }


    @Override
    public final void loadData() {
        // ClickDispatcher is built with this fragment and the constant 3.
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    /**
     * When nestedOptions is null, the adapter receives the one-element array from the null branch.
     * Otherwise the inner list at selectedIndex drives the spinner. A failed lookup is swallowed:
     * with two inner lists and selectedIndex 5, the exception is ignored, currentOptions stays as
     * it was and the spinner shows that list again, or nothing if it was still the initial empty
     * list.
     */
    public final void populateSpinner(int selectedIndex) {
        ArrayList<String> optionList = new ArrayList<>();
        // With nestedOptions set, this gives a zero-length array that is replaced after the loop.
        String[] optionsArray = null == nestedOptions ? new String[1] :
                optionList.toArray(new String[optionList.size()]);

        if (null != nestedOptions) {
            try {
                currentOptions = nestedOptions.get(selectedIndex);
            } catch (Exception ignored) {
            }
            for (ContactConstants.Placeholder item : currentOptions) {
                // each entry adds an empty label
                optionList.add(null);
            }
            optionsArray = optionList.toArray(new String[optionList.size()]);
        }
        DictSpinnerAdapter<String> adapter = new DictSpinnerAdapter<>(getContext(), R.layout.item_spanner, optionsArray);
        binding.spinnerFirst.setAdapter(adapter);
        // The listener records each chosen position in this adapter.
        binding.spinnerFirst.setOnItemSelectedListener(new SpinnerSelectionListener(adapter));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Checks seven views in a fixed order with id updated before each lookup, so the exception
        // names the first missing one; the root must be a LinearLayout, and later calls reuse the
        // cached binding.
        if (binding == null) {
            View view = layoutInflater.inflate(R.layout.fragment_organization_info, null, false);
            int id = R.id.legal_person_name;
            EditText legalPersonName = ViewBindings.findChildViewById(view, id);
            if (legalPersonName != null) {
                id = R.id.mcc;
                Spinner mcc = ViewBindings.findChildViewById(view, id);
                if (mcc != null) {
                    id = R.id.mcc_type;
                    Spinner mccType = ViewBindings.findChildViewById(view, id);
                    if (mccType != null) {
                        id = R.id.name;
                        EditText name = ViewBindings.findChildViewById(view, id);
                        if (name != null) {
                            id = R.id.next;
                            LoadingButton next = ViewBindings.findChildViewById(view, id);
                            if (next != null) {
                                id = R.id.register_email;
                                EditText registerEmail = ViewBindings.findChildViewById(view, id);
                                if (registerEmail != null) {
                                    id = R.id.register_msisdn;
                                    EditText registerMsisdn = ViewBindings.findChildViewById(view, id);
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
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return binding;
        }
    }
}
