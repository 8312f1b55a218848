/*
 * Builds the home screen configuration on a background thread by merging a server response into
 * the copy cached in shared preferences, then publishes it to the home view model. doInBackground
 * calls loadHomeConfig. That method keeps each cached section unless the response carries it,
 * resolves function entries against the define map, filters and orders them, and writes the merged
 * result back to the cache. onSuccess then pushes each section into HomeViewModel's LiveData and
 * requests the banners again.
 */
package home.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeConfig;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;

import logging.Logger2;
import request.BannerRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.home.HomeFunctionUtils;
import app.home.OrderComparator;
import app.auth.FaceAuthChecker;

public class HomeConfigLoadTask extends ThreadUtils.SimpleTask<HomeConfig> {
    /**
     * Server response text whose functionConfig member holds the config as a JSON string. When it
     * is null or empty, only the cache is used and nothing is written back.
     */
    public final String rawConfig;

    public HomeConfigLoadTask(String rawConfig) {
        super();
        this.rawConfig = rawConfig;
    }


    @NonNull
    public final HomeConfig loadHomeConfig() throws JSONException {
        // The cached copy is the base of the merge. A missing cache gives an empty HomeConfig, so
        // every section starts unset.
        String cache = SPUtils.getInstance("homev5_nocache").getString("HomeConfig");

        HomeConfig cacheConfig = new HomeConfig();
        if (!TextUtils.isEmpty(cache)) {
            cacheConfig = GsonUtils.fromJson(cache, HomeConfig.class);
        }

        String rc = rawConfig;
        // With no response, the cached config is returned as it is and the cache is not rewritten.
        if (TextUtils.isEmpty(rc)) {
            return cacheConfig;
        }

        // A malformed response throws JSONException here. doInBackground turns that into an empty
        // config, not the cached one.
        JSONObject json = new JSONObject(rc);
        String config = json.optString("functionConfig");
        HomeConfig remoteConfig = GsonUtils.fromJson(config, HomeConfig.class);
        // If parsing yields null, an empty config is used instead. Every section then counts as
        // absent and the cached sections survive, though the cache is still rewritten below.
        if (remoteConfig == null) {
            remoteConfig = new HomeConfig();
        }

        Map<String, HomeFunction> remoteDefine = remoteConfig.getFunctionDefine();
        Map<String, HomeFunction> define;
        // Remote defines replace the cached map as a whole and are saved with it. Without them,
        // the cached map resolves the new lists.
        if (remoteDefine == null) {
            define = cacheConfig.getFunctionDefine();
        } else {
            define = remoteDefine;
            cacheConfig.setFunctionDefine(define);
        }

        // Each section follows one rule: if it is present in the response, it replaces the cached
        // section after processing; if absent, the cached section is kept. Top and navigation
        // lists are flat, so they are resolved, then filtered and ordered here. Group sections go
        // through applyFunctionDefines instead.
        List<HomeFunction> topFunctions = remoteConfig.getTopFunction();
        if (topFunctions != null) {
            topFunctions = resolveFunctions(topFunctions, define);
            topFunctions = sortFunctions(topFunctions);
            cacheConfig.setTopFunction(topFunctions);
        }

        List<HomeFunction> navigationFunctions = remoteConfig.getNavigation();
        if (navigationFunctions != null) {
            List<HomeFunction> resolveList = resolveFunctions(navigationFunctions, define);
            List<HomeFunction> sortList = sortFunctions(resolveList);
            cacheConfig.setNavigation(sortList);
        }

        List<FunctionGroup> myFunctions = remoteConfig.getMyFunction();
        if (myFunctions != null) {
            // 未开启生物指纹的功能，过滤设置中的指纹认证功能
            boolean fingerprintUnavailable = !FingerprintManagerCompat.from(Utils.getApp()).isHardwareDetected() &&
                !FaceAuthChecker.isFaceSupported(true);

            if (fingerprintUnavailable) {
                // Only the first biometric_authentication entry across all groups is removed. The
                // remove is followed at once by breaks out of both loops, so the for-each iterator
                // is never advanced over the changed list, which a fail-fast iterator would
                // reject.
                for (FunctionGroup group : myFunctions) {
                    if (group == null) {
                        continue;
                    }

                    List<HomeFunction> functions = group.getList();
                    if (functions != null && functions.size() != 0) {
                        boolean removed = false;
                        for (HomeFunction function : functions) {
                            if ("biometric_authentication".equals(function.getFuncId())) {
                                functions.remove(function);
                                removed = true;
                                break;
                            }
                        }
                        if (removed) {
                            break;
                        }
                    }
                }
            }

            // The groups themselves are filtered and ordered first, then each group's own items
            // are resolved and ordered.
            ArrayList<FunctionGroup> sortList = sortFunctions(myFunctions);
            applyFunctionDefines(sortList, define);
            cacheConfig.setMyFunction(sortList);
        }

        List<FunctionGroup> lifeFunctions = remoteConfig.getLifeFunction();
        if (lifeFunctions != null) {
            ArrayList<FunctionGroup> sortList = sortFunctions(lifeFunctions);
            applyFunctionDefines(sortList, define);
            cacheConfig.setLifeFunction(sortList);
        }

        List<FunctionGroup> appsFunctions = remoteConfig.getAppsFunction();
        if (appsFunctions != null) {
            ArrayList<FunctionGroup> sortList = sortFunctions(appsFunctions);
            applyFunctionDefines(sortList, define);
            cacheConfig.setAppsFunction(sortList);
        }

        List<FunctionGroup> dynamicMenu = remoteConfig.getDynamicMenu();
        if (dynamicMenu != null) {
            ArrayList<FunctionGroup> sortList = sortFunctions(dynamicMenu);
            applyFunctionDefines(sortList, define);
            cacheConfig.setDynamicMenu(sortList);
        }

        // The merged result becomes the new cache, so a later load with no response returns it.
        String cacheJson = GsonUtils.toJson(cacheConfig);
        SPUtils.getInstance("homev5_nocache").put("HomeConfig", cacheJson, false);

        return cacheConfig;
    }


    /**
     * Works on each group in place. Banner groups, marked by groupId lifeBanner or appsBanner or
     * by menuType banner, keep their items without define lookup. Every group's list is then
     * filtered, ordered and set back. An empty list of groups is left unchanged.
     */
    public static void applyFunctionDefines(ArrayList<FunctionGroup> groups, Map<String, HomeFunction> fd) {
        if (!groups.isEmpty()) {
            for (FunctionGroup group : groups) {
                List<HomeFunction> functions = group.getList();
                String groupId = group.getGroupId();
                if (!"lifeBanner".equals(groupId) && !"appsBanner".equals(groupId) && !"banner".equals(group.getMenuType())) {
                    functions = resolveFunctions(functions, fd);
                }

                functions = sortFunctions(functions);
                group.setList(functions);
            }
        }
    }

    /**
     * Keeps, in input order, only non-null entries whose funcId has a define. Each kept entry has
     * its empty fields filled from that define and takes the define's child menus. A null or empty
     * input is returned as the same reference. Example: entries [A, null, X] with defines holding
     * only A yield [A].
     */
    public static List<HomeFunction> resolveFunctions(List<HomeFunction> functions, Map<String, HomeFunction> defines) {
        List<HomeFunction> result = functions;
        if (functions != null && !functions.isEmpty()) {
            result = new ArrayList<>();

            HomeFunction function = null;
            // The loop's update step clears function after each pass, so an entry without a define
            // cannot re-add the previous match.
            for (Iterator<HomeFunction> iterator = functions.iterator(); iterator.hasNext(); function = null) {
                HomeFunction entry = iterator.next();
                if (entry != null) {
                    HomeFunction homeFunction = defines.get(entry.getFuncId());
                    if (homeFunction != null) {
                        entry.fillEmptyWithOther(homeFunction);
                        entry.setChildMenus(homeFunction.getChildMenus());
                        function = entry;
                    }
                }

                if (function != null) {
                    result.add(function);
                }
            }
        }

        return result;
    }


    /**
     * Raw types let one routine serve lists of HomeFunction and of FunctionGroup. It passes the
     * list through HomeFunctionUtils.filterValidTimeRanges and sorts what that returns in place
     * with OrderComparator.
     */
    public static ArrayList sortFunctions(List list) {
        ArrayList result = HomeFunctionUtils.filterValidTimeRanges(list);
        Collections.sort(result, new OrderComparator());

        return result;
    }

    /**
     * The merged config's navigation becomes the home's function list (its tabs), its "my"
     * function groups the rows of the side menu, its dynamic menus the home tab's groups, its life
     * and apps function groups those of the service and apps tabs, and its defines the search's map.
     * The banners are asked for again for the new groups: an answer that came before them found no
     * banner group to fill.
     */
    @Override
    public void onSuccess(HomeConfig result) {
        // setValue is LiveData's main-thread setter, so these calls depend on onSuccess running on
        // the main thread.
        HomeViewModel.getInstance().functionsLiveData.setValue(result.getNavigation());
        HomeViewModel.getInstance().displayedGroupsLiveData.setValue(result.getMyFunction());
        HomeViewModel.getInstance().pendingGroupsLiveData.setValue(result.getDynamicMenu());
        HomeViewModel.getInstance().functionMapLiveData.setValue(result.getFunctionDefine());
        HomeViewModel.getInstance().groupsLiveData.setValue(result.getLifeFunction());
        HomeViewModel.getInstance().sortedGroupsLiveData.setValue(result.getAppsFunction());
        HomeViewModel.getInstance().bannerRepository.sendRequest(new BannerRequest(HomeViewModel.getInstance()));
    }

    @Override
    public HomeConfig doInBackground() throws Throwable {
        HomeConfig config;

        // Only JSONException is caught. It is logged and yields an empty config, so the home
        // screen gets empty sections rather than the cached ones.
        try {
            config = loadHomeConfig();
        } catch (JSONException e) {
            Logger2.warn("HomeConfigTask", "doInBackground: " + e.getMessage());
            config =  new HomeConfig();
        }

        return config;
    }

}
