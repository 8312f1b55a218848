package com.huawei.allmodules.ui.organization;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.ui.organization.fragment.AddressFragment;
import com.huawei.allmodules.ui.organization.fragment.CertificationInfoFragment;
import com.huawei.allmodules.ui.organization.fragment.OrgInfoFragment;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.payment.http.response.CertificationConfigResp;
import com.huawei.baselibs2.http.response.MccResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.CreateOrganizationRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityOrganizationCreateBinding;

import adapter.DictSpinnerAdapter;
import app.ui3.OrgSpinnerListener;
import contact.model.ContactConstants;
import network.ApiServiceClient;
import organization.OrganizationCreatePresenter;
import organization.OrganizationCreateView;
import organization.ProvinceDictCallback;
import organization.RangeDictCallback;
import app.subscription.SubscriptionHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import app.mvp.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for managing the organization creation process.
 * 管理机构创建流程的 Activity。
 */
@Route(path = "/partner/merchantRegistry")
public class OrganizationCreateActivity extends BaseMvpActivity
        implements OrganizationCreateView, OrgInfoFragment.OrgInfoListener,
        AddressFragment.AddressCallback, CertificationInfoFragment.CertificationCallback {
    // 各个步骤的 Fragment
    // Fragments for each step
    public final OrgInfoFragment orgInfoFragment = new OrgInfoFragment();
    public final AddressFragment addressFragment = new AddressFragment();
    public final CertificationInfoFragment certificationInfoFragment = new CertificationInfoFragment();
    public final CreateOrganizationRequest createOrganizationRequest = new CreateOrganizationRequest();
    public ArrayList<CertificationConfigResp.CerInfo> dynamicCertInfos;
    public FragmentManager fragmentManager;
    public ArrayList<ContactConstants> nodes = new ArrayList<>();
    public final ArrayList<ArrayList<ContactConstants.Placeholder>> nodeGroups = new ArrayList<>();

    /**
     * Sets up the MCC node spinner in the organization info fragment.
     * 在机构信息 Fragment 中设置 MCC 节点选择器。
     *
     * @param resp The response containing node data.
     */
    @Override
    public final void setupNodeSpinner(MccResp resp) {
        // A null response leaves the nodes from any earlier call in place.
        if (resp == null) return;

        // The field takes the response's list even when it is null, replacing any nodes from an
        // earlier call.
        nodes = resp.getNodes();
        if (nodes == null) return;

        for (int i = 0; i < nodes.size(); i++) {
            ArrayList<ContactConstants.Placeholder> toList = new ArrayList<>();
            ContactConstants contactConstants = nodes.get(i);
            // One option list per node, at the node's position: populateSpinner reads it by the
            // selected node's index.
            nodeGroups.add(toList);
        }

        if (orgInfoFragment != null) {
            // These values are read through the fragment's host activity, so the fragment must be
            // attached to this activity. Before attachment getActivity returns null.
            orgInfoFragment.options = ((OrganizationCreateActivity) orgInfoFragment.getActivity()).nodes;
            orgInfoFragment.nestedOptions = ((OrganizationCreateActivity) orgInfoFragment.getActivity()).nodeGroups;

            // One spinner entry per node
            ArrayList<String> names = new ArrayList<>();
            List<ContactConstants> fragmentNodes = orgInfoFragment.options;
            String[] items;
            if (fragmentNodes == null) {
                // A null node list still yields a one-entry array, so the adapter has a position 0
                // for selectNode below.
                items = new String[1];
            } else {
                for (ContactConstants node : fragmentNodes) {
                    names.add(null);
                }
                items = names.toArray(new String[names.size()]);
            }

            DictSpinnerAdapter<String> adapter =
                    new DictSpinnerAdapter<>(orgInfoFragment.getContext(), R.layout.item_spanner, items);
            orgInfoFragment.binding.spinnerSecond.setAdapter(adapter);
            orgInfoFragment.binding.spinnerSecond.setOnItemSelectedListener(
                    new OrgSpinnerListener(orgInfoFragment, adapter));
            orgInfoFragment.populateSpinner(0);
        }
    }

    /**
     * Not handled on this screen.
     * 此页面不处理。
     *
     * @param message The message.
     */
    @Override
    public final void showMessage(String message) {}

    /**
     * Not handled on this screen.
     * 此页面不处理。
     *
     * @param message The message.
     */
    @Override
    public final void showWarning(String message) {}

    /**
     * Requests the range and province dictionaries and shows the organization info step.
     * 请求范围与省份字典并显示机构信息步骤。
     */
    @Override
    public final void initData() {
        // The presenter must be the OrganizationCreatePresenter built in createPresenter, or this
        // cast fails.
        OrganizationCreatePresenter rangePresenter = (OrganizationCreatePresenter) presenter;
        HashMap<String, String> rangeParams = new HashMap<>();
        rangeParams.put("dicName", "RANGE");
        rangeParams.put("baseUrl", "partner");
        rangePresenter.subscribeTo(ApiServiceClient.create().queryMccDictionary(rangeParams),
                new RangeDictCallback(rangePresenter, (BaseView) rangePresenter.source));

        OrganizationCreatePresenter provincePresenter = (OrganizationCreatePresenter) presenter;
        HashMap<String, String> provinceParams = new HashMap<>();
        provinceParams.put("dictCode", "IDENTITY_PROVINCE");
        provincePresenter.subscribeTo(ApiServiceClient.create().queryCertConfig(provinceParams),
                new ProvinceDictCallback(provincePresenter, (BaseView) provincePresenter.source));

        // This has to be assigned before showFragment on the next lines uses it.
        fragmentManager = getSupportFragmentManager();
        orgInfoFragment.listener = this;
        // The first step is shown right away, without waiting for the two dictionary requests
        // above.
        showFragment(orgInfoFragment, "orgInfo");
    }

    /**
     * Handles the result of the certification configuration request.
     * 处理证件配置请求的结果。
     *
     * @param resp The certification configuration data.
     */
    @Override
    public final void onCertConfigLoaded(CertificationConfigResp resp) {
        // A null response keeps the previous dynamicCertInfos, which stays null if nothing has
        // loaded yet.
        if (resp != null) {
            dynamicCertInfos = resp.getDynamicCertificationInfos();
        }
    }

    /**
     * Handles the successful creation of an organization.
     * 处理组织创建成功的操作。
     */
    @Override
    public final void onCreateSuccess() {
        // The status view is shown before navigating to the shared success page.
        showStatusView();
        final TransferResp resp = new TransferResp();
        resp.setOrderStatus("Success");
        resp.setTitle(getString(R.string.app_successful));

        ARouter.getInstance().build("/partner/commonSuccess")
                .withObject("transferResp", resp)
                .navigation();
    }

    /**
     * Not handled on this screen.
     * 此页面不处理。
     */
    @Override
    public final void onPersistentMerchantAddr(String result) {}

    /**
     * Creates the view binding for the activity.
     * 为 Activity 创建 ViewBinding。
     *
     * @return The ActivityOrganizationCreateBinding instance.
     */
    @Override
    public final ViewBinding createBodyBinding() {
        // The layout is inflated without a parent, and its root must be a ConstraintLayout for the
        // cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_organization_create, null, false);
        int contentViewId = R.id.content_view;
        FrameLayout contentView = ViewBindings.findChildViewById(view, contentViewId);
        // The binding requires the content_view child, because fragments are swapped into it. If
        // it is missing, the error names the resource.
        if (contentView == null) {
            String resourceName = view.getResources().getResourceName(contentViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityOrganizationCreateBinding((ConstraintLayout) view);
    }

    /**
     * Creates the presenter for the activity.
     * 为 Activity 创建 Presenter。
     *
     * @return The created presenter instance.
     */
    @Override
    public final SubscriptionHolder createPresenter() {
        return new OrganizationCreatePresenter(this);
    }

    /**
     * Shows a fragment in the content view.
     * 在内容视图中显示 Fragment。
     *
     * @param fragment The fragment to show.
     * @param tag The tag for the fragment.
     */
    public final void showFragment(BaseFragment fragment, String tag) {
        // fragmentManager is assigned only in loadInitialData, so this must not run before that
        // method.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_view, fragment, tag);
        // Each step gets its own back stack entry under its tag, and both back handlers rely on
        // counting these entries.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    /**
     * Initializes the view.
     * 初始化视图。
     */
    @Override
    public final void initView() {
        super.initView();

        setTitleText(getString(R.string.app_register_merchant));
    }

    /**
     * Handles key down events to navigate fragments.
     * 处理按键按下事件以导航 Fragment。
     *
     * @param keyCode The key code.
     * @param event The key event.
     * @return True if the event is handled.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first step is on the back stack too, because showFragment always adds one.
            // Popping that last entry would leave the content view empty, so the activity finishes
            // instead.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
            } else {
                finish();
            }
            return true;
        }

        // Only the back key is consumed here; every other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles option item selections.
     * 处理选项菜单项的选择。
     *
     * @param item The selected menu item.
     * @return True if the event is handled.
     */
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This uses the same rule as the back key: more than one entry means an earlier step
            // to return to, otherwise the screen closes.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
            } else {
                finish();
            }

            // Only the home item is consumed here; every other item goes to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
