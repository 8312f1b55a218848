package app.select;

import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;

import address.AddressHelper;

/**
 * The region picked in the address detail step's region dialog: it fills the region field and
 * loads that region's zones/sub-cities; the zone and woreda picked before belong to another region,
 * so they are cleared and must be picked again.
 */
public final class RegionSelectCallback implements FillOutInformationAddressDetailFragment.ItemSelectCallback {
    public final FillOutInformationAddressDetailFragment fragment;

    public RegionSelectCallback(FillOutInformationAddressDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.selectedRegion = fragment.regionOptions[position];
        fragment.binding.cvRegion.getEditText().setText(fragment.selectedRegion);
        fragment.zoneOptions = AddressHelper.getSubCityNames(fragment.addressDataJson, fragment.selectedRegion);
        fragment.selectedZone = null;
        fragment.binding.cvZoneSubCity.getEditText().setText("");
        fragment.woredaOptions = null;
        fragment.binding.cvWoreda.getEditText().setText("");
    }
}
