package app.click2;

import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;

import address.AddressHelper;

/**
 * The zone/sub-city picked in the address detail step's city dialog: it fills the zone field and
 * loads the woredas of that zone in the picked region; the woreda picked before belongs to another
 * zone, so it is cleared.
 */
public final class CitySelectCallback implements FillOutInformationAddressDetailFragment.ItemSelectCallback {
    public final Object target;

    public CitySelectCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(int position) {
        FillOutInformationAddressDetailFragment fragment = (FillOutInformationAddressDetailFragment) target;
        fragment.selectedZone = fragment.zoneOptions[position];
        fragment.binding.cvZoneSubCity.getEditText().setText(fragment.selectedZone);
        fragment.woredaOptions = AddressHelper.getWoredaNames(fragment.addressDataJson, fragment.selectedRegion,
                fragment.selectedZone);
        fragment.binding.cvWoreda.getEditText().setText("");
    }
}
