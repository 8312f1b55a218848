package app.listeners;

import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment;

import address.AddressHelper;

/**
 * Merged select lambdas with a captured target b and a kind a. Kind 2: the woreda picked in
 * FillOutInformationSecondFragment's woreda dialog (the woredas of the picked city) fills the
 * woreda field, and its code is kept as the address's district. Any other kind does nothing.
 */
public final class WoredaPickListener implements FillOutInformationSecondFragment.OnItemSelectedListener {
    public final Object b;
    public final int a;

    public WoredaPickListener(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onSelected(int index) {
        switch (this.a) {
            case 2:
                FillOutInformationSecondFragment fragment = (FillOutInformationSecondFragment) this.b;
                fragment.zone = fragment.zoneNames[index];
                fragment.binding.cvWoreda.getEditText().setText(fragment.zone);
                fragment.district = AddressHelper.getWoredaCode(fragment.fileContent, fragment.selectedProvince,
                        fragment.selectedCity, fragment.zone);
                return;
            default:
                return;
        }
    }
}
