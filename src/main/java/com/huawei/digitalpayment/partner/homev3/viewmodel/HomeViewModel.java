/*
 * A process-wide home-screen view model that holds function lists, a function map and group lists
 * as LiveData. Pending and displayed groups start as empty lists rather than null. loadHomeConfig
 * sends the config request. On success, the raw JSON is first parsed here for the account menu,
 * whose execute and currency values go to preferences and AppConfig. The same response then goes
 * to HomeConfigLoadTask on an IO thread.
 */
package com.huawei.digitalpayment.partner.homev3.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.repository.BannerRepository;
import com.huawei.digitalpayment.partner.homev3.repository.HomeBasicConfigRepository;

import app.callback.RequestCallback;
import com.huawei.common.exception.BaseException;
import home.config.HomeConfigLoadTask;

import config.AppConfig;
import config.AppConfig2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeViewModel extends AndroidViewModel {
    public HomeBasicConfigRepository basicConfigRepository;
    public final BannerRepository bannerRepository;

    public static HomeViewModel instance;

    public final MutableLiveData<List<HomeFunction>> functionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<HomeFunction>> visibleFunctionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, HomeFunction>> functionMapLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FunctionGroup>> groupsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FunctionGroup>> sortedGroupsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<FunctionGroup>> pendingGroupsLiveData = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<FunctionGroup>> displayedGroupsLiveData = new MutableLiveData<>(new ArrayList<>());

    public HomeViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        bannerRepository = new BannerRepository();
    }

    /**
     * Synchronized so two threads cannot both see null and build separate instances; an instance
     * made by the factory this way belongs to no ViewModelStore, so the framework does not call
     * its onCleared.
     */
    public static synchronized HomeViewModel getInstance() {
        if (instance == null) {
            instance = new ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(HomeViewModel.class);
        }
        return instance;
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // basicConfigRepository stays null until loadHomeConfig runs.
        if (basicConfigRepository != null) {
            basicConfigRepository.cancel();
        }
    }

    /**
     * Asks the gateway for the function config; its account menu gives the currency, and
     * HomeConfigLoadTask merges it into the cached copy and hands the result back to this model.
     */
    public final void loadHomeConfig() {
        // Each call replaces the repository, so onCleared cancels only the request from the latest
        // call.
        basicConfigRepository = new HomeBasicConfigRepository();
        basicConfigRepository.sendRequest(new RequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Parsing runs synchronously before the IO task is queued, so currency and execute
                // are already stored when the task starts.
                parseFunctionConfig(response);
                ThreadUtils.executeByIo(new HomeConfigLoadTask(response));
            }

            @Override
            public void onError(BaseException error) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static void parseFunctionConfig(String protoConfig) {
        try {
            JSONObject json = new JSONObject(protoConfig);
            // A response without functionConfig.dynamicMenu throws JSONException, which the catch
            // below absorbs, leaving preferences unchanged.
            JSONArray jsonArray = json.getJSONObject("functionConfig").getJSONArray("dynamicMenu");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each entry is rebuilt from its string form, giving a fresh JSONObject.
                JSONObject object = new JSONObject(jsonArray.get(i).toString());
                // getString throws when an entry has no menuType, which ends the whole parse in
                // the catch instead of skipping that entry.
                if (!"account".equals(object.getString("menuType"))) {
                    continue;
                }
                List<BalanceInfo> balanceInfos = GsonUtils.fromJson(object.getJSONArray("list").toString(), new TypeToken<List<BalanceInfo>>() {
                }.getType());
                // When several items carry a non-empty execute or currency, the last one wins,
                // since each write goes to the same key.
                for (BalanceInfo balanceInfo : balanceInfos) {
                    String execute = balanceInfo.getExecute();
                    if (!TextUtils.isEmpty(execute)) {
                        SPUtils.getInstance("homev5_nocache").put("KEY_COMMISSION_AND_ANNUITY_EXECUTE", execute, false);
                    }

                    String currency = balanceInfo.getCurrency();
                    if (!TextUtils.isEmpty(currency)) {
                        AppConfig2 appConfig = AppConfig.instance;
                        // Currency goes both to the default preferences, saved with apply, and to
                        // the in-memory AppConfig instance.
                        SPUtils.getInstance().put("CURRENCY", currency, false);
                        appConfig.currency = currency;
                    }
                }
                // Only the first account menu is read; any later account menu is ignored.
                return;
            }
        } catch (Exception e) {
            // a malformed config is ignored
        }
    }

    /**
     * Wraps the list in a read-only view, not a copy, so later changes to the source list show
     * through; null stays null.
     */
    public static <T> List<T> toUnmodifiableList(List<T> list) {
        return list == null ? null : Collections.unmodifiableList(list);
    }
}
