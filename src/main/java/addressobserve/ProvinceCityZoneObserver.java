package addressobserve;

import androidx.lifecycle.Observer;

import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment;
import com.huawei.ethiopia.login.model.ProvinceCityZoneBean;

/**
 * Observer of the address step's saved province, city and zone (kind 5): puts them back into
 * the region, zone/sub-city and woreda fields (where the region, city and woreda pickers put
 * them) when the step's view is built again.
 */
public final class ProvinceCityZoneObserver implements Observer<ProvinceCityZoneBean> {
    private final Object target;
    private final int kind;

    public ProvinceCityZoneObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(ProvinceCityZoneBean bean) {
        if (kind == 5 && bean != null) {
            FillOutInformationSecondFragment fragment = (FillOutInformationSecondFragment) target;
            fragment.binding.cvRegion.getEditText().setText(bean.getProvince());
            fragment.binding.cvZoneSubCity.getEditText().setText(bean.getCity());
            fragment.binding.cvWoreda.getEditText().setText(bean.getZone());
        }
    }
}
