/*
 * Collects an address (region, zone or sub-city, woreda, kebele, house number, city and specific
 * location) plus a coordinate pair, which is either typed in or taken from a map pick.
 * createBinding inflates the layout once and caches it. initViews wires the text watchers, and
 * every edit re-runs isFormValid to enable or disable the next button. initListeners loads the
 * area JSON, the msisdn argument and the field patterns from PatternRegistry. Map picks arrive as
 * EventBus events in onReceiveLatLngEvent, and onDestroyView copies the form into three LiveData
 * fields of an activity-scoped view model.
 */
package com.huawei.ethiopia.login.fragment;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.gms.maps.model.LatLng;
import com.huawei.baselibs2.base.BaseNavigationFragment;
import com.huawei.baselibs2.widget.NormalDataSelectDialog;
import com.huawei.baselibs2.widget.TypeSelectView;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.FragmentFillOutInformationSecondBinding;
import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.ethiopia.login.model.FiledPatternBean;
import com.huawei.ethiopia.login.model.LatLngSelectBean;
import com.huawei.ethiopia.login.model.ProvinceCityZoneBean;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationSecondViewModel;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import app.observers.ActionObserver;
import addressobserve.ProvinceCityZoneObserver;

import annotation.ActivityAnnotation;

import app.transfer.ClickDispatcher;
import app.transfer.SwitchClickListener;

import app.util4.AreaLoader;

import app.util3.CommonUtils;

import app.util2.CryptoUtils;


import org.greenrobot.eventbus.Subscribe;

import app.observer.ScreenObserver;

import logging.Logger2;

import login2.PatternRegistry;

import mapclick.MapLocationClickListener;

import app.dispatch2.DispatchClickListener;

import app.click2.ViewClickListener;

import watcher.SimpleTextWatcher;

import address.AddressHelper;

import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.Locale;

@ActivityAnnotation
public class FillOutInformationSecondFragment extends BaseNavigationFragment {

    public static final int ZERO = 0;
    /**
     * Area JSON text read in initListeners; if reading throws IOException it stays null and is
     * still handed to AddressHelper.getRegionNames.
     */
    public String fileContent;

    /**
     * Scoped to the hosting activity, so its LiveData outlives this fragment's view and is shared
     * with anything that asks the same activity for this view model class.
     */
    public FillOutInformationSecondViewModel viewModel;
    public FragmentFillOutInformationSecondBinding binding;
    public String msisdn;

    /**
     * Copied unchanged into the AddressBean by buildAddressBean; this class only reads them.
     */
    public String province;
    public String city;
    public String district;

    /**
     * Copied into the ProvinceCityZoneBean pushed by pushValuesToViewModel; this class only reads
     * them.
     */
    public String selectedProvince;
    public String selectedCity;
    public String zone;

    /**
     * Filled in initListeners from the area JSON via AddressHelper.
     */
    public String[] regionNames;
    public String[] cityNames;
    public String[] zoneNames;

    /**
     * Looked up by key in initListeners; a null bean or empty pattern means the field only has to
     * be non-empty to pass.
     */
    public FiledPatternBean kebelePattern;
    public FiledPatternBean houseNoPattern;
    public FiledPatternBean fullAddressPattern;
    public FiledPatternBean latitudePattern;
    public FiledPatternBean longitudePattern;
    public FiledPatternBean newCityPattern;

    /**
     * Latest map pick, set by onReceiveLatLngEvent and dropped whenever the mode watcher takes its
     * non-"1" branch; in map mode isFormValid fails while it is null.
     */
    public AddressInfo addressInfo;

    /**
     * Receives the index chosen in the dialog opened by showSelectDialog.
     */
    public interface OnItemSelectedListener {
        void onSelected(int index);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_fill_out_information_second, null, false);
            // id of the view being looked up, reported if it is missing
            int id;
            // Each lookup leaves the block early on a missing view, with id still holding that
            // view's id, so the exception below names the first absent one. Every id checked here
            // is required, including those not handed to the binding constructor; removing any of
            // them from the layout makes this method throw.
            bind:
            {
                id = R.id.barrier;
                Barrier barrier = ViewBindings.findChildViewById(view, id);
                if (barrier == null) {
                    break bind;
                }
                id = R.id.cv_city;
                CommonInputView cvCity = ViewBindings.findChildViewById(view, id);
                if (cvCity == null) {
                    break bind;
                }
                id = R.id.cv_house_no;
                CommonInputView cvHouseNo = ViewBindings.findChildViewById(view, id);
                if (cvHouseNo == null) {
                    break bind;
                }
                id = R.id.cv_input_latitude;
                CommonInputView cvInputLatitude = ViewBindings.findChildViewById(view, id);
                if (cvInputLatitude == null) {
                    break bind;
                }
                id = R.id.cv_input_longtitude;
                CommonInputView cvInputLongtitude = ViewBindings.findChildViewById(view, id);
                if (cvInputLongtitude == null) {
                    break bind;
                }
                id = R.id.cv_kebele;
                CommonInputView cvKebele = ViewBindings.findChildViewById(view, id);
                if (cvKebele == null) {
                    break bind;
                }
                id = R.id.cv_map_location;
                CommonInputView cvMapLocation = ViewBindings.findChildViewById(view, id);
                if (cvMapLocation == null) {
                    break bind;
                }
                id = R.id.cv_phoneNumber;
                CommonInputView cvPhoneNumber = ViewBindings.findChildViewById(view, id);
                if (cvPhoneNumber == null) {
                    break bind;
                }
                id = R.id.cv_region;
                CommonInputView cvRegion = ViewBindings.findChildViewById(view, id);
                if (cvRegion == null) {
                    break bind;
                }
                id = R.id.cv_specific_location;
                CommonInputView cvSpecificLocation = ViewBindings.findChildViewById(view, id);
                if (cvSpecificLocation == null) {
                    break bind;
                }
                id = R.id.cv_woreda;
                CommonInputView cvWoreda = ViewBindings.findChildViewById(view, id);
                if (cvWoreda == null) {
                    break bind;
                }
                id = R.id.cv_zone_sub_city;
                CommonInputView cvZoneSubCity = ViewBindings.findChildViewById(view, id);
                if (cvZoneSubCity == null) {
                    break bind;
                }
                id = R.id.input_select_map;
                TypeSelectView inputSelectMap = ViewBindings.findChildViewById(view, id);
                if (inputSelectMap == null) {
                    break bind;
                }
                id = R.id.lb_next;
                LoadingButton lbNext = ViewBindings.findChildViewById(view, id);
                if (lbNext == null) {
                    break bind;
                }
                id = R.id.ll_latlag_container;
                LinearLayout llLatlagContainer = ViewBindings.findChildViewById(view, id);
                if (llLatlagContainer == null) {
                    break bind;
                }
                id = R.id.rl_next_container;
                RoundLinearLayout rlNextContainer = ViewBindings.findChildViewById(view, id);
                if (rlNextContainer == null) {
                    break bind;
                }
                id = R.id.sl_content;
                ScrollView slContent = ViewBindings.findChildViewById(view, id);
                if (slContent == null) {
                    break bind;
                }
                id = R.id.tv_information_first_tip;
                TextView tvInformationFirstTip = ViewBindings.findChildViewById(view, id);
                if (tvInformationFirstTip == null) {
                    break bind;
                }
                id = R.id.tv_location_tips;
                TextView tvLocationTips = ViewBindings.findChildViewById(view, id);
                if (tvLocationTips == null) {
                    break bind;
                }
                // The layout's root must be a ConstraintLayout or this cast throws
                // ClassCastException.
                binding = new FragmentFillOutInformationSecondBinding((ConstraintLayout) view,
                        cvCity, cvHouseNo, cvInputLatitude, cvInputLongtitude, cvKebele,
                        cvMapLocation, cvPhoneNumber, cvRegion, cvSpecificLocation, cvWoreda,
                        cvZoneSubCity, inputSelectMap, lbNext, llLatlagContainer);
                return binding;
            }
            // getResourceName turns the numeric id into its package:type/name form so the message
            // names the view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                binding.rootView.getLayoutParams();
        // The root's layout params must be MarginLayoutParams. The top margin is the negative of
        // BarUtils.getStatusBarHeight().
        layoutParams.topMargin = -BarUtils.getStatusBarHeight();
        // Re-applying the params is what makes the changed margin take effect on the next layout
        // pass; the negative top margin lets the content extend up under the status bar.
        binding.rootView.setLayoutParams(layoutParams);

        viewModel = new ViewModelProvider(requireActivity()).get(
                FillOutInformationSecondViewModel.class);

        // One watcher is shared by ten fields. Any edit re-runs isFormValid, which clears the
        // field errors and then sets an error only on the first pattern field that fails.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                binding.lbNext.setEnabled(isFormValid());
            }
        };
        binding.cvRegion.getEditText().addTextChangedListener(textWatcher);
        binding.cvWoreda.getEditText().addTextChangedListener(textWatcher);
        binding.cvZoneSubCity.getEditText().addTextChangedListener(textWatcher);
        binding.cvKebele.getEditText().addTextChangedListener(textWatcher);
        binding.cvHouseNo.getEditText().addTextChangedListener(textWatcher);
        binding.cvCity.getEditText().addTextChangedListener(textWatcher);
        binding.cvSpecificLocation.getEditText().addTextChangedListener(textWatcher);
        binding.cvMapLocation.getEditText().addTextChangedListener(textWatcher);
        binding.cvInputLatitude.getEditText().addTextChangedListener(textWatcher);
        binding.cvInputLongtitude.getEditText().addTextChangedListener(textWatcher);
        // Mode switch driven by the selector's text. "1" shows the latitude and longitude inputs
        // and empties them; any other value shows the map field and discards the previous pick,
        // its text, error and title. The setText calls also fire the shared watcher, so the next
        // button is re-evaluated right after a switch.
        binding.inputSelectMap.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                if (TextUtils.equals(editable.toString(), "1")) {
                    binding.llLatlagContainer.setVisibility(View.VISIBLE);
                    binding.cvMapLocation.setVisibility(View.GONE);
                    binding.cvInputLatitude.getEditText().setText("");
                    binding.cvInputLongtitude.getEditText().setText("");
                } else {
                    binding.llLatlagContainer.setVisibility(View.GONE);
                    binding.cvMapLocation.setVisibility(View.VISIBLE);
                    addressInfo = null;
                    binding.cvMapLocation.getEditText().setText("");
                    binding.cvMapLocation.setError(null);
                    binding.cvMapLocation.getTvTitle().setVisibility(View.GONE);
                    binding.cvMapLocation.getTvTitle().setText("");
                }
            }
        });
        binding.cvRegion.getEditText().setOnClickListener(new ViewClickListener(this, 14));
        binding.cvZoneSubCity.getEditText().setOnClickListener(new SwitchClickListener(this, 14));
        binding.cvWoreda.getEditText().setOnClickListener(new ClickDispatcher(this, 11));
        binding.cvMapLocation.getEditText().setOnClickListener(new MapLocationClickListener(this, 9));
        binding.lbNext.setOnClickListener(new DispatchClickListener(this, 12));

        // Observing with the view lifecycle owner stops delivery when the view is destroyed.
        // Because LiveData hands its current value to an observer that becomes active, values
        // pushed by pushValuesToViewModel reach these observers again when a new view is created.
        viewModel.addressBean.observe(getViewLifecycleOwner(), new ActionObserver(this, 4));
        viewModel.provinceCityZone.observe(getViewLifecycleOwner(), new ProvinceCityZoneObserver(this, 5));
        viewModel.latLngSelect.observe(getViewLifecycleOwner(), new ScreenObserver(this, 8));
    }

    @Override
    public final void initListeners() {
        binding.cvKebele.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.cvHouseNo.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.cvSpecificLocation.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.cvCity.setInputType(InputType.TYPE_CLASS_TEXT);
        // Coordinates use a numeric keyboard that allows a decimal point.
        binding.cvInputLongtitude.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
        );
        binding.cvInputLatitude.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
        );

        // Starts with no errors shown on the selection and coordinate fields.
        binding.cvRegion.setError(null);
        binding.cvZoneSubCity.setError(null);
        binding.cvWoreda.setError(null);
        binding.inputSelectMap.setError(null);
        binding.cvInputLatitude.setError(null);
        binding.cvInputLongtitude.setError(null);
        binding.cvMapLocation.setError(null);
        binding.cvCity.setError(null);

        // Keys "1" and "2" are the values compared against in the mode watcher, buildAddressBean,
        // isFormValid and pushValuesToViewModel.
        DisplayItem select1 = new DisplayItem("1", getString(R.string.input));
        DisplayItem select2 = new DisplayItem("2", getString(R.string.orientation));
        binding.inputSelectMap.setItems(select1, select2);
        binding.inputSelectMap.selectLeft();

        // A read failure is only logged; setup continues with fileContent unchanged.
        try {
            fileContent = AreaLoader.readAreaJson(requireActivity().getApplicationContext());
        } catch (IOException e) {
            Logger2.error(e.getMessage());
        }
        regionNames = AddressHelper.getRegionNames(
                fileContent
        );

        // Requires the fragment to be created with an arguments Bundle; without one getArguments()
        // returns null and this line throws.
        msisdn = getArguments().getString("msisdn");
        binding.cvPhoneNumber.getEditText().setText(msisdn);
        // Patterns are fetched before the final isFormValid call so it checks against them.
        // Watchers that fired earlier saw null patterns and only checked for empty fields.
        kebelePattern = PatternRegistry.instance.getPattern("kebele");
        houseNoPattern = PatternRegistry.instance.getPattern("houseNo");
        fullAddressPattern = PatternRegistry.instance.getPattern("fullAddress");
        latitudePattern = PatternRegistry.instance.getPattern("latitude");
        longitudePattern = PatternRegistry.instance.getPattern("longitude");
        newCityPattern = PatternRegistry.instance.getPattern("newCity");

        // Sets the initial button state, since the watchers only run when text changes.
        binding.lbNext.setEnabled(isFormValid());
    }

    /**
     * Assembles the AddressBean from the stored selections and the current field texts. In map
     * mode with no pick, latitude and longitude are left unset on the bean.
     */
    public final AddressBean buildAddressBean() {
        AddressBean addressBean = new AddressBean();
        addressBean.setProvince(province);
        addressBean.setCity(city);
        addressBean.setDistrict(district);
        addressBean.setNewCity(binding.cvCity.getText());
        addressBean.setKebele(binding.cvKebele.getText());
        addressBean.setHouseNo(binding.cvHouseNo.getText());
        addressBean.setFullAddress(binding.cvSpecificLocation.getText());

        // "2": location picked on the map, otherwise typed in as latitude/longitude
        if (TextUtils.equals(binding.inputSelectMap.getText(), "2")) {
            if (addressInfo != null) {
                addressBean.setLatitude(String.valueOf(addressInfo.getLatLng().latitude));
                addressBean.setLongitude(String.valueOf(addressInfo.getLatLng().longitude));
            }
        } else {
            addressBean.setLatitude(binding.cvInputLatitude.getText());
            addressBean.setLongitude(binding.cvInputLongtitude.getText());
        }

        addressBean.setContactMsisdn(binding.cvPhoneNumber.getText());
        return addressBean;
    }

    /**
     * Empty text fails without setting an error, so untouched fields stay quiet. A missing or
     * empty pattern accepts any non-empty text. Only a regex mismatch shows the pattern's
     * description as the field error.
     */
    public final boolean validateInputView(CommonInputView editText, FiledPatternBean pattern) {
        if (TextUtils.isEmpty(editText.getText())) {
            return false;
        }

        if (pattern == null || TextUtils.isEmpty(pattern.getPattern())) {
            return true;
        }

        if (!CryptoUtils.matchesRegex(pattern.getPattern(), editText.getText())) {
            editText.setError(pattern.getDesc());
            return false;
        }

        return true;
    }

    /**
     * Checks a coordinate from a map pick. The value is reformatted to exactly six decimals before
     * matching, so the pattern always sees the same shape: 9.03 becomes "9.030000" and 38.7468
     * becomes "38.746800". Locale.ENGLISH keeps the separator a dot in every device locale.
     * Failures are shown on cvMapLocation because that is the visible field in map mode.
     */
    public final boolean validateCoordinate(String text, FiledPatternBean pattern) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        if (pattern == null || TextUtils.isEmpty(pattern.getPattern())) {
            return true;
        }

        // Callers in this class pass String.valueOf of a double, so this parse always receives
        // numeric text.
        double value = Double.parseDouble(text);
        String formatted = String.format(Locale.ENGLISH, "%.6f", value);

        if (!CryptoUtils.matchesRegex(pattern.getPattern(), formatted)) {
            binding.cvMapLocation.setError(pattern.getDesc());
            return false;
        }

        return true;
    }

    /**
     * All pattern-bearing fields are cleared first so stale messages disappear. The && chain then
     * stops at the first failure, so at most one field shows an error. For example, if kebele
     * fails, city, house number, location and coordinates are not checked and get no error.
     * Region, zone or sub-city and woreda only need to be non-empty. In map mode the check needs a
     * non-null addressInfo whose coordinates match; otherwise the typed latitude and longitude are
     * checked.
     */
    public final boolean isFormValid() {
        binding.cvKebele.setError(null);
        binding.cvHouseNo.setError(null);
        binding.cvCity.setError(null);
        binding.cvSpecificLocation.setError(null);
        binding.cvMapLocation.setError(null);
        binding.cvInputLatitude.setError(null);
        binding.cvInputLongtitude.setError(null);

        return !TextUtils.isEmpty(binding.cvRegion.getText())
                && !TextUtils.isEmpty(binding.cvZoneSubCity.getText())
                && !TextUtils.isEmpty(binding.cvWoreda.getText())
                && validateInputView(binding.cvKebele, kebelePattern)
                && validateInputView(binding.cvCity, newCityPattern)
                && validateInputView(binding.cvHouseNo, houseNoPattern)
                && validateInputView(binding.cvSpecificLocation, fullAddressPattern)
                && (TextUtils.equals(binding.inputSelectMap.getText(), "2") ?
                addressInfo != null &&
                        (validateCoordinate(
                                String.valueOf(addressInfo.getLatLng().latitude),
                                latitudePattern)
                                && validateCoordinate(
                                String.valueOf(addressInfo.getLatLng().longitude),
                                longitudePattern)
                        ) : (validateInputView(binding.cvInputLatitude, latitudePattern)
                        && validateInputView(binding.cvInputLongtitude, longitudePattern)));
    }

    /**
     * Packs the address, the province, city and zone selection, and the coordinate mode with its
     * values into three beans. LiveData.setValue must run on the main thread, which holds when
     * this is called from onDestroyView.
     */
    public final void pushValuesToViewModel() {
        AddressBean addressBean = buildAddressBean();

        ProvinceCityZoneBean provinceCityZoneBean = new ProvinceCityZoneBean();
        provinceCityZoneBean.setProvince(selectedProvince);
        provinceCityZoneBean.setCity(selectedCity);
        provinceCityZoneBean.setZone(zone);

        LatLngSelectBean latLngSelectBean = new LatLngSelectBean();
        latLngSelectBean.setSelectType(binding.inputSelectMap.getText());
        // In map mode the whole AddressInfo is also stored, so the pick can be restored together
        // with its display text.
        if (TextUtils.equals(binding.inputSelectMap.getText(), "2")) {
            if (addressInfo != null) {
                latLngSelectBean.setLatitude(String.valueOf(addressInfo.getLatLng().latitude));
                latLngSelectBean.setLongitude(String.valueOf(addressInfo.getLatLng().longitude));
                latLngSelectBean.setAddressInfo(addressInfo);
            }
        } else {
            latLngSelectBean.setLatitude(binding.cvInputLatitude.getText());
            latLngSelectBean.setLongitude(binding.cvInputLongtitude.getText());
        }

        viewModel.addressBean.setValue(addressBean);
        viewModel.provinceCityZone.setValue(provinceCityZoneBean);
        viewModel.latLngSelect.setValue(latLngSelectBean);
    }

    /**
     * Opens a list dialog over the given names and forwards the chosen index to the listener.
     */
    public final void showSelectDialog(
            String[] citys,
            String hintCity,
            OnItemSelectedListener selectCityDialog4Invite
    ) {
        // Rapid repeat taps are dropped so the same dialog is not opened twice.
        if (CommonUtils.isFastRepeat()) {
            return;
        }
        NormalDataSelectDialog dialog = new NormalDataSelectDialog(
                requireActivity(),
                hintCity,
                citys
        );
        dialog.show(getFragmentManager(), "");
        // The listener is attached right after show; a selection can only come from a later tap,
        // so it is in place before the callback fires.
        dialog.onSelectListener = selectCityDialog4Invite::onSelected;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Logger2.log("FillOutInformation", "onDestroyView");
        // Runs after super.onDestroyView(), which still works because the cached binding and its
        // views are not released here; the form is saved to the view model each time the view goes
        // away.
        pushValuesToViewModel();
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLatLngEvent(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        LatLng latLng = addressInfo.getLatLng();
        // Shows the pick as "lat,lng" with six decimals, so 9.0301234 and 38.74 become
        // "9.030123,38.740000". Setting this text fires the shared watcher, which re-validates the
        // form with the new addressInfo.
        binding.cvMapLocation.getEditText().setText(String.format(
                Locale.ENGLISH, "%.6f,%.6f",
                latLng.latitude, latLng.longitude));
        binding.cvMapLocation.getTvTitle().setVisibility(View.VISIBLE);
        // The map field's title is shown and set to the pick's full text description.
        binding.cvMapLocation.getTvTitle().setText(this.addressInfo.getFullText());
    }
}
