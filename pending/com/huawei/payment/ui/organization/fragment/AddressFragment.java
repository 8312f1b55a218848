/*
 * Collects the contact and address details of an organization being created. createBinding
 * inflates the layout and caches the binding, so initView, which reads the binding, must run after
 * it. initView fills the contact name and phone from the fragment arguments and wires the next
 * button. initData reads a bundled province.json asset into one string, parses it as a JSON array,
 * and maps each element to a ProvinceEntity with Gson.
 */
package com.huawei.payment.ui.organization.fragment;

import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.google.gson.Gson;
import com.huawei.astp.garsarex.ui.y_2;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.FragmentOrganizationAddressBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import region.ProvinceEntity;
import utils.ImageLoadUtils;

public class AddressFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created once in the constructor and never reassigned, so it lives as long as the fragment
     * instance.
     */
    public final AddressBean address;

    public FragmentOrganizationAddressBinding binding;
    public AddressHost host;

    public AddressFragment() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        address = new AddressBean();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        if (binding == null) {
            // Inflated with no parent and not attached, so the caller decides where the root view
            // goes.
            View view = inflater.inflate(R.layout.fragment_organization_address, null, false);
            // missingId is moved forward before each lookup, so the exception names the first
            // required view that is absent. For example, if area exists but contact_msisdn does
            // not, the message names contact_msisdn.
            int missingId = R.id.area;
            // The area view must exist for the binding to be built, but it is not passed into the
            // binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.area) != null) {
                missingId = R.id.contact_msisdn;
                EditText contactMsisdn = (EditText) ViewBindings.findChildViewById(view, R.id.contact_msisdn);
                if (contactMsisdn != null) {
                    missingId = R.id.contact_person;
                    EditText contactPerson = (EditText) ViewBindings.findChildViewById(view, R.id.contact_person);
                    if (contactPerson != null) {
                        missingId = R.id.detail_address;
                        EditText detailAddress = (EditText) ViewBindings.findChildViewById(view, R.id.detail_address);
                        if (detailAddress != null) {
                            missingId = R.id.next;
                            LoadingButton next = (LoadingButton) ViewBindings.findChildViewById(view, R.id.next);
                            if (next != null) {
                                binding = new FragmentOrganizationAddressBinding((LinearLayout) view, contactMsisdn,
                                        contactPerson, detailAddress, next);
                                return binding;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void initData() {
        // The asset is opened through the context returned by ImageLoadUtils.getAppContext(), not
        // through the fragment's own context.
        AssetManager assetManager = ImageLoadUtils.getAppContext().getAssets();
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {

            inputStream = assetManager.open("province.json");

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            // Lines are appended without their line breaks, so the result is the whole file as one
            // string, which the JSON parser reads as long as breaks only fall between tokens.
            for (String line = null; (line = bufferedReader.readLine()) != null; ) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {

            // On a read failure the builder keeps whatever was read before it, possibly nothing.
            // Parsing that text then fails and is caught below, which leaves the province list
            // empty.
            e.printStackTrace();

        } finally {

            // Both streams are closed in turn inside one try block, so an IOException from the
            // first close skips the second.
            try {

                if (inputStream != null) {

                    inputStream.close();

                }

                if (bufferedReader != null) {

                    bufferedReader.close();

                }

            } catch (IOException e) {

                e.printStackTrace();

            }

        }


        String arealist = stringBuilder.toString();

        ArrayList<ProvinceEntity> mProvinceEntities = new ArrayList<>();
        try {
            // Malformed or empty text throws JSONException, and the catch leaves mProvinceEntities
            // with whatever elements were added before the failure.
            JSONArray jsonArray = new JSONArray(arealist);

            Gson gson = new Gson();

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject provinceObject = jsonArray.optJSONObject(i);

                // Each element is turned back into JSON text and mapped by Gson onto
                // ProvinceEntity fields by name.
                mProvinceEntities.add(gson.fromJson(provinceObject.toString(), ProvinceEntity.class));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The province and city lists are only created when at least one province was parsed.
        if (mProvinceEntities.size() > 0) {

            List<String> mProvinceDatas = new ArrayList<>();
            List<List<String>> mCitiesDatas = new ArrayList<>();
        }
    }

    @Override
    public final void initView(View rootView) {
        // Without arguments, both contact fields keep whatever the layout gives them.
        if (getArguments() != null) {
            binding.contactPerson.setText(getArguments().getString("name"));
            binding.contactMsisdn.setText(getArguments().getString("msisdn"));
        }

        binding.next.setOnClickListener(new y_2(this, 19));
    }

    @Override
    public final void initListener() {

    }

    public interface AddressHost {

    }
}
