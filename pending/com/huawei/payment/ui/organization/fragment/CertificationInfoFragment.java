/*
 * Builds the certification step of organization creation at run time from the CerInfo list held by
 * OrganizationCreateActivity. Each entry with required fields gets a row with an ID number input,
 * effective and expiry date pickers, and one photo button per picture name. The first personal
 * entry gets a row whose spinner lists the names of all personal entries, and two fixed photos,
 * photoInside and photoOutside, follow. Every photo has a PhotoInfoBean in photoInfos, keyed by
 * the same string as its button tag. Tapping a button opens PhotoViewActivity, and a
 * ChangePhotoEvent then puts the returned image on the last tapped button and stores its base64
 * under the event's document name.
 */
package com.huawei.payment.ui.organization.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.y_2;
import com.huawei.astp.garsarex.ui.a0_2;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.baselibs2.bean.PhotoInfoBean;
import com.huawei.payment.http.response.CertificationConfigResp;
import com.huawei.baselibs2.http.response.IdInfoBean;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.FragmentOrganizationIdInfoBinding;
import com.huawei.payment.event.ChangePhotoEvent;
import com.huawei.payment.ui.main.shop.photo.PhotoViewActivity;
import com.huawei.payment.ui.organization.OrganizationCreateActivity;
import com.huawei.payment.widget.TakePhotoButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import adapter.TextSpinnerAdapter;
import image.ImageUtils;
import listener.DateSetListener;
import listener.SpinnerItemSelectedListener;
import route.FragmentRoute;
import vg.j_2;

/**
 * 证件信息页
 */
@FragmentRoute
public class CertificationInfoFragment extends BaseFragment implements View.OnClickListener{

    public static final int DEFAULT_INDEX = 0;
    /**
     * The spinner of the first personal row. It is assigned in initData and gets its adapter only
     * when at least one personal entry was collected.
     */
    public Spinner idTypeSpinner;
    /**
     * 图片信息
     */
    public final HashMap<String, PhotoInfoBean> photoInfos = new HashMap<>();
    public final ArrayList<IdInfoBean> idInfos = new ArrayList<>();

    /**
     * 证件信息
     */
    public ArrayList<CertificationConfigResp.CerInfo> cerInfos = new ArrayList<>();
    /**
     * 表示是否已经初始化完成了
     */
    public boolean initialized;

    public final ArrayList extraList = new ArrayList<>();

    /**
     * The photo button tapped last. A later ChangePhotoEvent draws its image onto this button.
     */
    public TakePhotoButton currentPhotoButton;
    /**
     * Set when the first personal row is built, so later personal entries only add their id type
     * to cerInfoByIdType. It is reset after the spinner is filled.
     */
    public boolean personalFieldAdded;
    /**
     * 证件号类型与需要填写的信息的对应Map
     */
    public final HashMap cerInfoByIdType = new HashMap();


    public FragmentOrganizationIdInfoBinding binding;
    public CertificationHost host;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_organization_id_info, null, false);
            int missingId = R.id.dynamic_root;
            LinearLayout dynamicRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dynamic_root);
            if (dynamicRoot != null) {
                missingId = R.id.next;
                LoadingButton next = (LoadingButton) ViewBindings.findChildViewById(view, R.id.next);
                if (next != null) {
                    missingId = R.id.photos_root;
                    LinearLayout photosRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.photos_root);
                    if (photosRoot != null) {
                        binding = new FragmentOrganizationIdInfoBinding((LinearLayout) view, dynamicRoot, next,
                                photosRoot);
                        return binding;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void initView(View rootView) {
        binding.next.setOnClickListener(new a0_2(this,11));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
        // Rows are added to dynamicRoot and photosRoot, so this guard keeps repeated initData
        // calls from adding them again.
        if (!initialized) {
            // The host activity must be an OrganizationCreateActivity, or this cast throws
            // ClassCastException.
            cerInfos = ((OrganizationCreateActivity) getActivity()).certificationInfos;
            if (cerInfos != null) {
                for (CertificationConfigResp.CerInfo cerInfo : cerInfos) {
                    //这里对每条证件信息做动态界面生成填充
                    View item = getLayoutInflater().inflate(R.layout.item_dynamic_cerinfo, binding.dynamicRoot, false);

                    View item2 = null;
                    // Entries without required fields get no row, no photos and no spinner option.
                    if (cerInfo.getRequiredFields()) {
                        if ("PERSONAL".equals(cerInfo.getCategory()) && personalFieldAdded) {
                            //如果是个人信息填写并且已经填过了一个 那么就不再填写
                            cerInfoByIdType.put(cerInfo.getIdType(), cerInfo);
                        } else {
                            TextView txIdType = item.findViewById(R.id.id_type_label);
                            Spinner spIdType = item.findViewById(R.id.id_type_input);
                            // Business rows hide the id type label and spinner, leaving the
                            // number, dates and photos.
                            if ("BUSINESS".equals(cerInfo.getCategory())) {
                                txIdType.setVisibility(View.GONE);
                                spIdType.setVisibility(View.GONE);
                            } else if ("PERSONAL".equals(cerInfo.getCategory())) {
                                personalFieldAdded = true;
                                cerInfoByIdType.put(cerInfo.getIdType(), cerInfo);
                                idTypeSpinner = spIdType;
                            }
                            item2 = item;
                            //填写证件类型和证件号
                            TextView txIdNumber = item.findViewById(R.id.id_number_label);
                            txIdNumber.setText(cerInfo.getName());
                            EditText etIdNumber = item.findViewById(R.id.id_number_input);
                            // Tags are built from the entry name plus a role suffix, for example
                            // "TIN idNumber", "TIN effectiveDate" and "TIN expiryDate", so each
                            // field can be told apart by its tag.
                            etIdNumber.setTag((cerInfo.getName() + " idNumber").trim());
                            //填写证件有效期
                            TextView tvEffectiveDate = item.findViewById(R.id.effective_date_select);
                            tvEffectiveDate.setTag((cerInfo.getName() + " effectiveDate").trim());
                            // Date fields share this fragment as their click listener and are
                            // handled by the TextView branch of onClick.
                            tvEffectiveDate.setOnClickListener(this);
                            TextView tvExpiryDate = item.findViewById(R.id.expiry_date_select);
                            tvExpiryDate.setTag((cerInfo.getName() + " expiryDate").trim());
                            tvExpiryDate.setOnClickListener(this);
                            //添加图片容器
                            LinearLayout llImageRoot = item.findViewById(R.id.image_root);
                            for (int i = 0; i < cerInfo.getPictureNames().size(); i++) {
                                String s = (String) cerInfo.getPictureNames().get(i);
                                if (cerInfo.getRequiredFields()) {
                                    // For name "TIN", picture "front" at index 0, this gives file
                                    // name "TIN front.jpg", label "front" and order "1", stored
                                    // under key "TINfront".
                                    PhotoInfoBean photoInfoBean = new PhotoInfoBean(cerInfo.getName() + " " + s + ".jpg", s, String.valueOf(i + 1));
                                    photoInfos.put(cerInfo.getName() + s, photoInfoBean);
                                    View itemImage = getLayoutInflater().inflate(R.layout.item_photo_image, binding.dynamicRoot, false);
                                    TextView txLabel = itemImage.findViewById(R.id.image_label);
                                    txLabel.setText(s);
                                    TakePhotoButton imageContent = itemImage.findViewById(R.id.image_content);
                                    // The tag matches the photoInfos key, and onClick uses it to
                                    // find the stored photo and as the document name it passes on.
                                    imageContent.setTag(cerInfo.getName() + s);
                                    imageContent.setOnClickListener(this);
                                    // Inserting at index i keeps the pictures in the same order as
                                    // getPictureNames.
                                    llImageRoot.addView(itemImage, i);
                                }
                            }
                        }
                    }
                    if (item2 != null) {
                        binding.dynamicRoot.addView(item2);
                    }
                }

                //添加 photoInside、photoOutside 图片布局
                photoInfos.put("photoInside", new PhotoInfoBean("photoInside" + ".jpg", "photoInside", null));
                View itemImage = getLayoutInflater().inflate(R.layout.item_photo_image, binding.dynamicRoot, false);
                TextView txLabel = itemImage.findViewById(R.id.image_label);
                txLabel.setText("photoInside");
                TakePhotoButton imageContent = itemImage.findViewById(R.id.image_content);
                imageContent.setTag("photoInside");
                imageContent.setOnClickListener(this);
                binding.photosRoot.addView(itemImage);


                photoInfos.put("photoOutside", new PhotoInfoBean("photoOutside" + ".jpg", "photoOutside", null));
                itemImage = getLayoutInflater().inflate(R.layout.item_photo_image, binding.dynamicRoot, false);
                txLabel = itemImage.findViewById(R.id.image_label);
                txLabel.setText("photoOutside");
                imageContent = itemImage.findViewById(R.id.image_content);
                imageContent.setTag("photoOutside");
                imageContent.setOnClickListener(this);
                binding.photosRoot.addView(itemImage);

                // A spinner is built only when at least one personal entry was collected. Its
                // option order follows HashMap key iteration, not the order of cerInfos.
                if (cerInfoByIdType.size() > 0) {
                    ArrayList<String> tempSpinners = new ArrayList<>();

                    String[] spinners;
                    if (cerInfoByIdType != null) {
                        Iterator iterator = cerInfoByIdType.keySet().iterator();
                        while (iterator.hasNext()) {
                            tempSpinners.add(((CertificationConfigResp.CerInfo) cerInfoByIdType.get(iterator.next())).getName());
                        }
                        spinners = tempSpinners.toArray(new String[tempSpinners.size()]);
                    } else {
                        spinners = new String[1];
                    }
                    TextSpinnerAdapter spinnerAdapter = new TextSpinnerAdapter(getContext(), spinners);
                    // idTypeSpinner is non-null here, because the map only gets entries after the
                    // first personal row has assigned it.
                    idTypeSpinner.setAdapter(spinnerAdapter);
                    idTypeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(spinnerAdapter));
                    // Cleared so that a later run does not treat personal fields as already added.
                    personalFieldAdded = false;
                }
            }
            // Set even when cerInfos is null, so later calls never build the rows.
            initialized = true;
        }
    }


    public interface CertificationHost {

    }

    @Override
    public final void onClick(View v) {

        // Date fields hold their current value as text. When that text is not empty it is parsed
        // as yyyy-MM-dd to open the picker on that day; otherwise the picker opens on the current
        // date.
        if(v instanceof TextView) {
            String s = ((TextView)v).getText().toString();

            final Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(s)) {
                //按格式复用当前线程缓存的 SimpleDateFormat
                Map sdfMap = (Map) y_2.a.get();
                DateFormat dateFormat = (SimpleDateFormat) sdfMap.get("yyyy-MM-dd");
                // A format for this pattern is created once and stored back into the map, so later
                // taps reuse it.
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    sdfMap.put("yyyy-MM-dd", dateFormat);
                }
                Date date;
                try {
                    date = dateFormat.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }
                calendar.setTime(date);
            }

            java.util.Locale.setDefault(getResources().getConfiguration().locale);
            // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
            // DateSetListener gets the tapped view so the chosen date can be written back to it.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getContext(), new DateSetListener(v),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            datePickerDialog.show();
        }else if(v instanceof TakePhotoButton) {
            currentPhotoButton = (TakePhotoButton)v;

            Intent intent = new Intent(getContext(), PhotoViewActivity.class);
            intent.putExtra("documentName", v.getTag().toString());
            // An existing base64 image is passed only after a photo has been captured for this
            // key. canChange lets the viewer replace it.
            if (photoInfos.get(v.getTag().toString()) != null) {
                if (photoInfos.get(v.getTag().toString()).getContent() != null)
                    intent.putExtra("base64Content", photoInfos.get(v.getTag().toString()).getContent());
            }
            intent.putExtra("canChange", true);
            startActivity(intent);
        }
    }

    @j_2(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void onReceiveFilterEvent(ChangePhotoEvent event) {
        // Events that arrive before any photo button was tapped are ignored. The event's document
        // name must be a photoInfos key, since its bean is looked up and updated.
        if(event != null && currentPhotoButton != null) {
            String imgBase64 = event.getImgBase64();

            Bitmap bitmap = ImageUtils.base64ToBitmap(imgBase64);
            currentPhotoButton.setImageBitmap(bitmap);
            photoInfos.get(event.getDocumentName()).setContent(event.getImgBase64());
        }
    }
}
