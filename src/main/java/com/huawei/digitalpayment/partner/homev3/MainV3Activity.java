/*
 * Hosts the home screen as a ViewPager2 of tabs, with one fragment per home function chosen by its
 * funcId and the user's role. onCreate puts a DeepLinkHandler at the head of Router's static
 * interceptor chain, finishes the other listed activities, builds the view models and wires their
 * LiveData to observers. onDestroy takes that handler out of the chain again, so the two calls
 * stay paired for each instance. Selecting a page writes its position into MainFunctionModel's
 * current-index LiveData. An incoming route whose URI ends one function's execute string switches
 * to that function's tab. onResume replays and clears a pending execute string kept in
 * SharedPreferences.
 */
package com.huawei.digitalpayment.partner.homev3;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.ActivityTag;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.digitalpayment.partner.homev3.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.ActivityMainV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.fragment.AppsFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeBlankV3Fragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.ServiceV3Fragment;
import com.huawei.digitalpayment.partner.homev3.report.ReportFragment;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionViewModelFactory;

import config.AppConfig2;
import app.chain.ChainInterceptor;
import app.ui.observer.ActivityObserver;
import app.ui.observer.LiveDataObserver;
import app.ui.observer.SwitchObserver;
import app.route.RouteRequest;
import app.route.Router;

import java.util.List;

@Route(path = "/homev3/main")
@ActivityTag("/homev3/main")
public class MainV3Activity extends BaseActivity {
    /**
     * Passed as the second argument to each of the three observers registered at the end of
     * onCreate.
     */
    public static final int DEFAULT_INDEX = 0;

    public ActivityMainV3Binding binding;

    /**
     * Supplies the tab fragments; this class reads its functions list but never assigns it.
     */
    public FunctionPagerAdapter pagerAdapter;

    public MainFunctionModel functionModel;

    public HomeViewModel homeViewModel;

    /**
     * Created in onCreate and found again by identity in onDestroy, where it is unlinked from the
     * chain.
     */
    public DeepLinkHandler deepLinkHandler;

    /**
     * Left empty; all view setup happens in onCreate.
     */
    @Override
    public final void initView() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler holds a reference to this activity, so it must leave the static chain in
        // onDestroy, or the activity stays reachable from Router.head.
        deepLinkHandler = new DeepLinkHandler(this);
        // put this activity's handler at the head of the route interceptor chain
        ChainInterceptor previousFirst = (ChainInterceptor) Router.head;
        Router.head = deepLinkHandler;
        // Linking the old head behind the new one keeps earlier interceptors reachable; when the
        // chain was empty, the handler is its only entry.
        if (previousFirst != null) {
            deepLinkHandler.next = previousFirst;
        }

        //销毁其他页面
        List<Activity> activities = ActivityUtils.getActivityList();
        // Starting at 1 leaves the first entry of the list running; every other listed activity is
        // finished with its transition animation turned off by overridePendingTransition(0, 0).
        for (int i = 1; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            activity.finish();
            activity.overridePendingTransition(0,0);
        }

        binding = ActivityMainV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BarUtils.transparentStatusBar(getWindow());
        MainFunctionViewModelFactory viewModelFactory = new MainFunctionViewModelFactory();
        // The ViewModelProvider scopes MainFunctionModel to this activity, so the same instance
        // survives configuration changes; the factory decides how it is built.
        functionModel = new ViewModelProvider(this, viewModelFactory).get(MainFunctionModel.class);
        // HomeViewModel comes from a static getInstance rather than a provider, and its config
        // load starts before the pager and observers exist.
        homeViewModel = HomeViewModel.getInstance();
        homeViewModel.loadHomeConfig();
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FunctionPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                MainFunctionModel model = functionModel;
                // currentIndexLiveData may still be null here, so it is created on demand and
                // seeded with 0 before the real position is written; for example, a first
                // selection of page 2 sets 0 and then 2.
                if (model.currentIndexLiveData == null) {
                    model.currentIndexLiveData = new MutableLiveData<>();
                    model.currentIndexLiveData.setValue(0);
                }
                model.currentIndexLiveData.setValue(position);
            }
        });
        // Each observer uses this activity as its lifecycle owner, so it only receives values
        // while the activity is started and is removed when the activity is destroyed.
        functionModel.getCurrentIndexLiveData().observe(this, new SwitchObserver(this,DEFAULT_INDEX));
        functionModel.loadingLiveData.observe(this, new LiveDataObserver(this,DEFAULT_INDEX));
        homeViewModel.functionsLiveData.observe(this, new ActivityObserver(this,DEFAULT_INDEX));
    }

    @Override
    public final void initData() {
    }

    /**
     * Returns null; the layout is instead inflated and set with setContentView in onCreate.
     */
    @Override
    public final ViewBinding createContentBinding() {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unlink this activity's handler from the route interceptor chain
        DeepLinkHandler handler = deepLinkHandler;
        ChainInterceptor current = (ChainInterceptor) Router.head;
        if (current == null || handler == null) {
            return;
        }
        ChainInterceptor previous = null;
        while (current != handler) {
            ChainInterceptor nextInterceptor = (ChainInterceptor) current.next;
            if (nextInterceptor == null) {
                return;
            }
            previous = current;
            current = nextInterceptor;
        }
        // With no predecessor the handler is the head, so the head moves to its successor;
        // otherwise the predecessor skips over it. Example: for the chain A, handler, B, the loop
        // ends with previous = A and sets A.next to B.
        if (previous == null) {
            Router.head = (ChainInterceptor) current.next;
        } else {
            previous.next = current.next;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // run and clear a pending execute entry, if one was stored
        String pendingExecute = SPUtils.getInstance("home_config_module").getString("key_pending_execute");
        if (!TextUtils.isEmpty(pendingExecute)) {
            SPUtils.getInstance("home_config_module").remove("key_pending_execute");
            Router.route(null, pendingExecute, null, null);
        }
    }

    @Override
    public final void onBackPressed() {
        // Clears the expanded group held in PayRecyclerAdapter's static field on every back press,
        // whether or not the drawer was open.
        PayRecyclerAdapter.expandedGroupId = null;
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            // super.onBackPressed is not called, so back never finishes this activity; the task
            // moves to the background instead, which with nonRoot false only takes effect when
            // this activity is the root of its task.
            super.moveTaskToBack(false);
        }
    }

    /**
     * Builds one fragment per entry of functions; the list is set from outside and must be
     * non-null whenever the count is above zero.
     */
    public final class FunctionPagerAdapter extends FragmentStateAdapter {
        public List<HomeFunction> functions;

        public FunctionPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public final int getItemCount() {
            // A null list gives zero pages, so createFragment is not asked for any position until
            // the list is set.
            return functions == null ? 0 : functions.size();
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            // The funcId picks the fragment type, and for some ids the role from AppConfig2 picks
            // the variant; ids not matched below fall through to HomeBlankV3Fragment.
            HomeFunction function = functions.get(position);
            Fragment fragment = null;
            String title = function.getFuncName();
            if (TextUtils.equals("home", function.getFuncId())) {
                // For "home", role "fuel_merchant" gets HomeV3FuelMerchantFragment, and any other
                // role, including null, gets HomeV3Fragment.
                if (TextUtils.equals(AppConfig2.INSTANCE.getUserInfo().getRole(), "fuel_merchant")) {
                    fragment = new HomeV3FuelMerchantFragment();
                } else {
                    fragment = new HomeV3Fragment();
                }
            } else if (TextUtils.equals("service", function.getFuncId()) || TextUtils.equals("life", function.getFuncId())) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                fragment = new ServiceV3Fragment();
                fragment.setArguments(bundle);
            } else if (TextUtils.equals("my_staff", function.getFuncId()) || TextUtils.equals("my", function.getFuncId())) {
                String role = AppConfig2.INSTANCE.getUserInfo().getRole();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                // "my_staff" and "my" share this branch: role "merchant" gets
                // MyStaffV3FuelAdminFragment and every other role gets MyStaffV3Fragment, both
                // carrying the title argument.
                fragment = TextUtils.equals(role, "merchant")
                        ? new MyStaffV3FuelAdminFragment()
                        : new MyStaffV3Fragment();
                fragment.setArguments(bundle);
            } else if (TextUtils.equals("apps", function.getFuncId())) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                fragment = new AppsFragment();
                fragment.setArguments(bundle);
            } else if (TextUtils.equals("home_tab_report", function.getFuncId())) {
                // Child menus go through the constructor, which also keeps them in the arguments.
                fragment = new ReportFragment(function.getChildMenus());
            } else {
                // Any other id gets a blank fragment whose param1 carries the function name and
                // whose param2 is set to null.
                fragment = new HomeBlankV3Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", title);
                bundle.putString("param2", null);
                fragment.setArguments(bundle);
            }
            return fragment;
        }
    }

    /**
     * Route interceptor tied to one MainV3Activity; it either consumes a request by switching tabs
     * or passes it to the next interceptor.
     */
    public static final class DeepLinkHandler extends ChainInterceptor {
        public final MainV3Activity activity;

        public DeepLinkHandler(MainV3Activity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final void intercept(RouteRequest request) {
            boolean deepLink = false;
            // Reads the function list straight from the LiveData; until that holds a value no tab
            // can match, and every request is passed on.
            List<HomeFunction> functions = activity.homeViewModel.functionsLiveData.getValue();
            if (functions != null) {
                Uri uri = request.uri;
                for (int i = 0, size = functions.size(); i < size; i++) {
                    HomeFunction function = functions.get(i);
                    // Matches when a function's execute string ends with the full URI string, and
                    // the first match wins. Its index in functionsLiveData is used as the pager
                    // position: for example, execute "x/apps" at index 3, matched by URI "apps",
                    // jumps to page 3 without animation.
                    if (function.getExecute().endsWith(uri.toString())) {
                        activity.binding.viewPager.setCurrentItem(i, false);
                        deepLink = true;
                        break;
                    }
                }
            }

            // hand the request on when no tab matches it
            if (!deepLink && next != null) {
                ((ChainInterceptor) next).intercept(request);
            }
        }
    }
}
