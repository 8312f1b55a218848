/*
 * Builds the organization address step: createBinding inflates the layout, checks that its
 * required child views exist and caches the binding, initViews prefills two text fields from the
 * fragment arguments and wires the submit button, and loadData parses the bundled province list.
 * initViews dereferences binding, so createBinding must have run before it. Reading and parsing
 * failures are logged rather than thrown, so a missing or malformed asset leaves the screen usable
 * with no provinces loaded.
 */
package com.huawei.allmodules.ui.organization.fragment;

import app.click.ClickDispatcher3;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util3.CommonUtils;

import area.ProvinceBean;

import com.google.gson.Gson;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentOrganizationAddressBinding;

import logging.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AddressFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public interface AddressCallback {
    }

    public FragmentOrganizationAddressBinding binding;

    public AddressCallback listener;

    /**
     * Created once in the constructor and never reassigned, so it lives exactly as long as this
     * fragment instance.
     */
    public final AddressBean addressBean;

    public AddressFragment() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        addressBean = new AddressBean();
    }

    /**
     * Reads province.json from the application assets into one string and converts it into a list
     * of ProvinceBean objects.
     */
    @Override
    public final void loadData() {
        AssetManager assetManager = CommonUtils.getApplication().getAssets();
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            // readLine drops the line terminators, which does not change the JSON because a raw
            // newline can only appear as whitespace between tokens.
            inputStream = assetManager.open("province.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            Logger2.e(e.getMessage());
        } finally {
            // Closing sits in finally so the stream and reader are released whether reading
            // succeeded or threw.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Logger2.e(e.getMessage());
            }
        }

        String result = stringBuilder.toString();

        ArrayList<ProvinceBean> lists = new ArrayList<>();
        try {
            // An empty or malformed string makes this constructor throw, which is caught below and
            // leaves lists empty.
            JSONArray jsonArray = new JSONArray(result);

            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element is turned back into JSON text so Gson can map its fields onto
                // ProvinceBean.
                String item = jsonArray.optJSONObject(i).toString();
                ProvinceBean province = gson.fromJson(item, ProvinceBean.class);
                lists.add(province);
            }
        } catch (JSONException e) {
            Logger2.e(e.getMessage());
        }
        if (lists.size() > 0) {
            ArrayList<String> stringList = new ArrayList<>();
            ArrayList<String> stringList2 = new ArrayList<>();
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews(View view) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // getArguments returns null when the fragment was created without a Bundle, so
            // prefilling is skipped in that case; "name" goes into the second field and "msisdn"
            // into the first.
            binding.editTextSecond.setText(bundle.getString("name"));
            binding.editTextFirst.setText(bundle.getString("msisdn"));
        }
        binding.submitButton.setOnClickListener(new ClickDispatcher3(this, 3));
    }

    public final void clearData() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflates without a parent and looks up each required view in a fixed order, updating id
        // before every lookup. If a view is missing, id still holds that view's ID when the chain
        // falls through, so the exception names it. For example, if contact_person is absent, the
        // message ends with the resource name of R.id.contact_person. The area view must exist
        // even though it is not passed into the binding.
        if (this.binding == null) {
            View view = layoutInflater.inflate(R.layout.fragment_organization_address, null, false);
            int id = R.id.area;
            TextView area = ViewBindings.findChildViewById(view, id);
            if (area != null) {
                id = R.id.contact_msisdn;
                EditText contactMsisdn = ViewBindings.findChildViewById(view, id);
                if (contactMsisdn != null) {
                    id = R.id.contact_person;
                    EditText contactPerson = ViewBindings.findChildViewById(view, id);
                    if (contactPerson != null) {
                        id = R.id.detail_address;
                        EditText detailAddress = ViewBindings.findChildViewById(view, id);
                        if (detailAddress != null) {
                            id = R.id.next;
                            LoadingButton next = ViewBindings.findChildViewById(view, id);
                            if (next != null) {
                                // The cast requires the layout's root element to be a
                                // LinearLayout; any other root throws ClassCastException.
                                this.binding = new FragmentOrganizationAddressBinding((LinearLayout) view,
                                        contactMsisdn, contactPerson, detailAddress, next);
                                return this.binding;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Later calls reuse the cached binding instead of inflating the layout again.
            return this.binding;
        }
    }
}
