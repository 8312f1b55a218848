/*
 * Hosts a multi-step merchant registration whose steps are fragments swapped into one container.
 * This activity is their shared host and the registry view for a MerchantRegistryPresenter.
 * loadData starts the range and province dictionary requests through the presenter, then shows the
 * organisation-info step. Results come back through onMccLoaded and onCertificationConfigLoaded,
 * which hand the data to the fragments or keep it for them. Each step switch goes on the fragment
 * back stack, and both the back key and the toolbar home button pop one step, or close the
 * activity when only the first step remains. A successful submit routes to the shared success
 * page.
 */
package com.huawei.payment.ui.organization;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.payment.http.response.CertificationConfigResp;
import com.huawei.baselibs2.http.response.MccResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.CreateOrganizationRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityOrganizationCreateBinding;
import com.huawei.payment.ui.organization.fragment.AddressFragment;
import com.huawei.payment.ui.organization.fragment.CertificationInfoFragment;
import com.huawei.payment.ui.organization.fragment.OrgInfoFragment;

import mvp.MvpPresenter;
import mvp.MvpView;

import router.EventBusRegistry;

import orginfo.SpinnerSelectListener;

import registry.MerchantRegistryPresenter;
import registry.MerchantRegistryView;
import registry.ProvinceCallback;
import registry.RangeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mcc.MccNode;

import spinner.SpinnerAdapter;

import api.ApiClient;

/**
 * Merchant Creation
 */
@Route(path = "/partner/merchantRegistry")
public class OrganizationCreateActivity extends BaseMvpActivity implements MerchantRegistryView,
        OrgInfoFragment.SpinnerHolder, AddressFragment.AddressHost, CertificationInfoFragment.CertificationHost {
    /**
     * Null until loadData assigns it, so switchFragment and the back handlers must not run before
     * loadData.
     */
    public FragmentManager fragmentManager;
    /**
     * The step fragments are created once with the activity and reused on each switch, so their
     * fields persist between steps.
     */
    public final OrgInfoFragment orgInfoFragment = new OrgInfoFragment();
    public final AddressFragment addressFragment = new AddressFragment();
    public final CertificationInfoFragment certificationInfoFragment = new CertificationInfoFragment();
    /**
     * One request object for the activity's whole life; it is final and never replaced.
     */
    public final CreateOrganizationRequest request = new CreateOrganizationRequest();
    /**
     * Replaced by the node list from onMccLoaded, and the fragment is then pointed at that same
     * list.
     */
    public ArrayList<MccNode> mccNodes = new ArrayList<>();
    public final ArrayList<ArrayList<MccNode.SubNode>> optionGroups = new ArrayList<>();
    /**
     * Null until a non-null certification config arrives.
     */
    public ArrayList<CertificationConfigResp.CerInfo> certificationInfos;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_organization_create, null, false);
        // Only content_view is required, because it is the container that switchFragment fills; if
        // it is absent, inflation fails with its resource name.
        if (ViewBindings.findChildViewById(view, R.id.content_view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.content_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityOrganizationCreateBinding((ConstraintLayout) view);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new MerchantRegistryPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.app_register_merchant));
    }

    @Override
    public final void loadData() {
        MerchantRegistryPresenter registryPresenter = (MerchantRegistryPresenter) this.presenter;
        HashMap<String, String> rangeParams = new HashMap<>();
        rangeParams.put("dicName", "RANGE");
        rangeParams.put("baseUrl", "partner");
        // Both dictionary requests go through the presenter, with callbacks bound to the presenter
        // and its view, which is this activity. RANGE is queried by dictionary name against the
        // partner base, IDENTITY_PROVINCE by dict code.
        registryPresenter.request(ApiClient.getApi().queryDictionary(rangeParams),
                new RangeCallback(registryPresenter, (MvpView) registryPresenter.view));
        HashMap<String, String> provinceParams = new HashMap<>();
        provinceParams.put("dictCode", "IDENTITY_PROVINCE");
        registryPresenter.request(ApiClient.getApi().queryDictCode(provinceParams),
                new ProvinceCallback(registryPresenter, (MvpView) registryPresenter.view));
        // The manager and the fragment's holder are set before the first switch, since
        // switchFragment uses the manager and the fragment reaches this activity as its spinner
        // holder.
        fragmentManager = getSupportFragmentManager();
        orgInfoFragment.holder = this;

        switchFragment(orgInfoFragment, "orgInfo");
    }

    @Override
    public final void onSubmitSuccess() {
        dismissLoading();
        // The success page receives a TransferResp marked Success with the localised success
        // title.
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_successful));
        EventBusRegistry.getInstance().getClass();
        EventBusRegistry.build("/partner/commonSuccess")
                .withObject("transferResp", transferResp)
                .navigation();
    }

    public final void switchFragment(BaseFragment fragment, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Replacing and then adding to the back stack makes the first step an entry of its own.
        // That is why the back handlers finish at a count of 1 instead of popping to an empty
        // container.
        ft.replace(R.id.content_view, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public final void onMccLoaded(MccResp mccResp) {
        // A null response or a null node list returns early and leaves the spinner untouched.
        if (mccResp == null) {
            return;
        }
        mccNodes = mccResp.getNodes();
        if (mccNodes == null) {
            return;
        }
        for (int i = 0; i < mccNodes.size(); i++) {
            ArrayList<MccNode.SubNode> temp = new ArrayList<>();
            MccNode node = mccNodes.get(i);
        }
        OrgInfoFragment fragment = this.orgInfoFragment;
        if (fragment != null) {
            // The fragment must be attached to this activity at this point, since its getActivity
            // result is cast. It then shares this activity's lists by reference.
            fragment.mccNodes = ((OrganizationCreateActivity) fragment.getActivity()).mccNodes;
            fragment.optionGroups = ((OrganizationCreateActivity) fragment.getActivity()).optionGroups;
            ArrayList<String> names = new ArrayList<>();
            List<MccNode> nodes = fragment.mccNodes;
            String[] items;
            // A null list still yields a one-slot array; otherwise there is one slot per node.
            if (nodes == null) {
                items = new String[1];
            } else {
                for (MccNode node : nodes) {
                    names.add(null);
                }
                items = names.toArray(new String[names.size()]);
            }
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter<>(fragment.getContext(), items);
            fragment.binding.spinnerMcc.setAdapter(spinnerAdapter);
            // Selections go through SpinnerSelectListener, and onMccSelected(0) applies the first
            // entry at once so the fragment starts with a selection.
            fragment.binding.spinnerMcc.setOnItemSelectedListener(new SpinnerSelectListener(fragment, spinnerAdapter));
            fragment.onMccSelected(0);
        }
    }

    @Override
    public final void onCertificationConfigLoaded(CertificationConfigResp certificationConfigResp) {
        if (certificationConfigResp != null) {
            certificationInfos = certificationConfigResp.getDynamicCertificationInfos();
        }
    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void showRefreshing(String message) {

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key returns true here; other keys go to default handling. For back: a stack
        // count of 2 pops to the first step, and a count of 1 finishes the activity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (1 < fragmentManager.getBackStackEntryCount()) {
                fragmentManager.popBackStack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button follows the same rule as the back key: pop one step while more
        // than one is stacked, else finish.
        if (item.getItemId() == android.R.id.home) {
            if (1 < fragmentManager.getBackStackEntryCount()) {
                fragmentManager.popBackStack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
