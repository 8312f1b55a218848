package request;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;
import com.huawei.ethiopia.componentlib.service.AppService;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.locale.LanguageManager;
import app.observer2.NetworkBoundResource;
import app.route.Router;
import result.Result2;

/**
 * The home screen's balances: the list last stored for this operator and language shows first,
 * then the answer of "v1/queryBalance" (the balance and, when the answer carries it, the total
 * commission) replaces it, is stored under the same key and goes to the model's balance list.
 */
public final class BalanceListLoader extends NetworkBoundResource<List<BalanceInfo>, QueryBalanceResp> {
    public final BalanceAndCommissionModel model;

    public BalanceListLoader(BalanceAndCommissionModel model) {
        this.model = model;
    }

    /**
     * The key of the stored list (AppService.logout removes the same one): operator code and
     * language code, e.g. "OP1_en_KEY_HOME_BALANCE".
     */
    public static String cacheKey() {
        return Router.getProvider(AppService.class).getOperatorCode() + "_"
                + LanguageManager.instance.getLanguageCode() + "_KEY_HOME_BALANCE";
    }

    /**
     * The list last stored under cacheKey(), read without a request: empty when nothing is stored
     * yet (the screens that show the balance beside a transfer read it this way).
     */
    public static List<BalanceInfo> getCachedList() {
        List<BalanceInfo> stored = readStored();
        return stored == null ? new ArrayList<>() : stored;
    }

    /** The list stored under cacheKey(), or null when nothing is stored yet. */
    private static List<BalanceInfo> readStored() {
        String json = SPUtils.getInstance("homev5_cache").getString(cacheKey());
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, new TypeToken<List<BalanceInfo>>() {
        }.getType());
    }

    @Override
    public final void saveCallResult(QueryBalanceResp resp) {
        ArrayList<BalanceInfo> balanceInfos = new ArrayList<>();
        if (resp != null) {
            BalanceInfo balance = new BalanceInfo();
            balance.setBalanceType(BalanceInfo.TYPE_BALANCE);
            balance.setBalance(resp.getBalance());
            balance.setCurrency(resp.getCurrency());
            balanceInfos.add(balance);
            if (!TextUtils.isEmpty(resp.getTotalCommission())) {
                BalanceInfo commission = new BalanceInfo();
                commission.setBalanceType(BalanceInfo.TYPE_COMMISSION);
                commission.setBalance(resp.getTotalCommission());
                commission.setCurrency(resp.getCurrency());
                balanceInfos.add(commission);
            }
        }
        SPUtils.getInstance("homev5_cache").put(cacheKey(), GsonUtils.toJson(balanceInfos));
        // saveCallResult runs on a worker thread.
        loadFromDb().postValue(balanceInfos);
    }

    @Override
    public final MutableLiveData loadFromDb() {
        if (model.balanceListLiveData == null) {
            model.balanceListLiveData = new MutableLiveData<>();
            model.balanceListLiveData.setValue(readStored());
        }
        return model.balanceListLiveData;
    }

    @Override
    public final LiveData<Result2<QueryBalanceResp>> createCall() {
        return ApiClient.getInstance().loadBalance();
    }
}
