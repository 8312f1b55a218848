/*
 * Builds a certification form at runtime from the certificate configurations held by the hosting
 * OrganizationCreateActivity. Each required configuration gets a row with an id-number field, two
 * date fields and one photo button per picture name, followed by fixed inside and outside photo
 * buttons. Required personal-category configurations share one row, and that row's spinner lists
 * all of their names. A tap on a date field opens a date picker. A tap on a photo button stores
 * that button and opens PhotoViewActivity. A sticky ChangePhotoEvent then puts the image on the
 * stored button and saves its base64 text in photoInfos under the button's tag.
 */
package com.huawei.allmodules.ui.organization.fragment;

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

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.allmodules.event.ChangePhotoEvent;
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity;
import com.huawei.allmodules.ui.organization.OrganizationCreateActivity;
import com.huawei.allmodules.widget.TakePhotoButton;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.baselibs2.bean.PhotoInfoBean;
import com.huawei.payment.http.response.CertificationConfigResp;
import com.huawei.baselibs2.http.response.IdInfoBean;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentOrganizationIdInfoBinding;

import app.transfer.SwitchClickListener;
import app.ui3.DateSetListener;
import app.dialog.SpinnerPositionListener;
import adapter.DictSpinnerAdapter;
import app.image.BitmapCodec;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import annotation.ActivityAnnotation;

/**
 * Acts as the click listener for every dynamic date field and photo button; onClick tells the two
 * kinds apart by view type.
 */
@ActivityAnnotation
public class CertificationInfoFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public interface CertificationCallback {
    }

    public FragmentOrganizationIdInfoBinding binding;

    public CertificationCallback listener;

    /**
     * Set at the end of loadData even when no configurations were available, so later loadData
     * calls never inflate the rows again.
     */
    public boolean initialized;

    /**
     * Replaced in loadData by the activity's list; the initial empty list is only seen before
     * that.
     */
    public ArrayList<CertificationConfigResp.CerInfo> cerInfos = new ArrayList<>();

    /**
     * Maps each personal id type to its configuration. HashMap iteration order, not configuration
     * order, decides the order of names in the type spinner, and a repeated id type overwrites the
     * earlier entry.
     */
    public final HashMap cerInfoByType = new HashMap<>();

    /**
     * Always the spinner from the first required personal row; an adapter is attached to it only
     * after every configuration is processed.
     */
    public Spinner typeSpinner;

    /**
     * The photo button tapped most recently; the photo event updates only this button.
     */
    public TakePhotoButton currentPhotoButton;

    /**
     * Keys are the configuration name joined directly to the picture name, or
     * "photoInside"/"photoOutside", and each key matches the tag of its button. For example, name
     * "Passport" with picture "Front" gives key "PassportFront", file name "Passport Front.jpg"
     * and position "1".
     */
    public final HashMap<String, PhotoInfoBean> photoInfos = new HashMap<>();

    /**
     * Becomes true once the first required personal row is built, so later personal configurations
     * only join the spinner; it is reset after the spinner is set up.
     */
    public boolean personalFound;

    public final ArrayList<IdInfoBean> idInfos = new ArrayList<>();
    public final ArrayList extraList = new ArrayList();

    @Override
    public final void loadData() {
        if (!initialized) {
            // The cast requires the host activity to be an OrganizationCreateActivity; any other
            // host throws ClassCastException.
            cerInfos = ((OrganizationCreateActivity) getActivity()).dynamicCertInfos;

            // When the activity has no list, nothing is built, not even the fixed inside and
            // outside photos.
            if (cerInfos != null) {
                for (CertificationConfigResp.CerInfo cerInfo : cerInfos) {
                    // The row is inflated for every configuration with firstLayout supplying
                    // layout parameters, but it is attached only at the end of the required
                    // branch.
                    View itemView = getLayoutInflater().inflate(R.layout.item_dynamic_cerinfo, binding.firstLayout, false);
                    // Configurations whose getRequiredFields() is false produce no UI and no
                    // photoInfos entries.
                    if (cerInfo.getRequiredFields()) {
                        if ("PERSONAL".equals(cerInfo.getCategory()) && personalFound) {
                            cerInfoByType.put(cerInfo.getIdType(), cerInfo);
                            continue;
                        }
                        TextView idTypeLabel = itemView.findViewById(R.id.id_type_label);
                        Spinner idTypeInput = itemView.findViewById(R.id.id_type_input);
                        // Business rows hide the type label and spinner; a category that is
                        // neither business nor personal keeps them visible without an adapter.
                        if ("BUSINESS".equals(cerInfo.getCategory())) {
                            idTypeLabel.setVisibility(TextView.GONE);
                            idTypeInput.setVisibility(Spinner.GONE);
                        } else if ("PERSONAL".equals(cerInfo.getCategory())) {
                            personalFound = true;
                            cerInfoByType.put(cerInfo.getIdType(), cerInfo);
                            typeSpinner = idTypeInput;
                        }
                        
                        TextView idNumberLabel = itemView.findViewById(R.id.id_number_label);
                        idNumberLabel.setText(cerInfo.getName());
                        EditText idNumberInput = itemView.findViewById(R.id.id_number_input);
                        // Tags join the configuration name and a field suffix; trim matters for an
                        // empty name, where " idNumber" becomes "idNumber".
                        idNumberInput.setTag((cerInfo.getName() + " idNumber").trim());

                        TextView effectiveDateSelect = itemView.findViewById(R.id.effective_date_select);
                        effectiveDateSelect.setTag((cerInfo.getName() + " effectiveDate").trim());
                        effectiveDateSelect.setOnClickListener(this);
                        TextView expirationDateSelect = itemView.findViewById(R.id.expiry_date_select);
                        expirationDateSelect.setTag((cerInfo.getName() + " expiryDate").trim());
                        expirationDateSelect.setOnClickListener(this);
                        LinearLayout imageRoot = itemView.findViewById(R.id.image_root);
                        for (int i = 0; i < cerInfo.getPictureNames().size(); i++) {
                            String pictureName = cerInfo.getPictureNames().get(i);
                            if (cerInfo.getRequiredFields()) {
                                // i + 1 gives a 1-based position string, so the first picture is
                                // "1".
                                photoInfos.put(cerInfo.getName() + pictureName, new PhotoInfoBean(cerInfo.getName() + " " + pictureName + ".jpg", pictureName, String.valueOf(i + 1)));
                                View imageView = getLayoutInflater().inflate(R.layout.item_photo_image, binding.firstLayout, false);

                                TextView imageLabel = imageView.findViewById(R.id.image_label);
                                imageLabel.setText(pictureName);
                                TakePhotoButton imageContent = imageView.findViewById(R.id.image_content);
                                imageContent.setTag(cerInfo.getName() + pictureName);
                                imageContent.setOnClickListener(this);

                                // Inserting at index i keeps the pictures in the order of
                                // getPictureNames().
                                imageRoot.addView(imageView, i);
                            }
                        }
                        binding.firstLayout.addView(itemView);
                    }
                }

                // The fixed photos start with no content and no position number.
                photoInfos.put("photoInside", new PhotoInfoBean("photoInside.jpg", "photoInside", null));
                View insideView = getLayoutInflater().inflate(R.layout.item_photo_image, binding.firstLayout, false);
                TextView insideImageLabel = insideView.findViewById(R.id.image_label);
                insideImageLabel.setText("photoInside");
                TakePhotoButton insideImageContent = insideView.findViewById(R.id.image_content);
                insideImageContent.setTag("photoInside");
                insideImageContent.setOnClickListener(this);
                binding.secondLayout.addView(insideView);


                photoInfos.put("photoOutside", new PhotoInfoBean("photoOutside.jpg", "photoOutside", null));
                View outsideView = getLayoutInflater().inflate(R.layout.item_photo_image, binding.firstLayout, false);
                TextView outsideImageLabel = outsideView.findViewById(R.id.image_label);
                outsideImageLabel.setText("photoOutside");
                TakePhotoButton outsideImageContent = outsideView.findViewById(R.id.image_content);
                outsideImageContent.setTag("photoOutside");
                outsideImageContent.setOnClickListener(this);
                binding.secondLayout.addView(outsideView);


                // typeSpinner is non-null whenever the map has entries, because a personal entry
                // is only stored after the branch that assigns typeSpinner has run.
                if (cerInfoByType.size() > 0) {
                    ArrayList<String> stringList = new ArrayList<>();
                    // Names are collected in the map's key order, so spinner position n is the nth
                    // key in iteration order, not the nth configuration.
                    for (String type : (Set<String>) cerInfoByType.keySet()) {
                        stringList.add(((CertificationConfigResp.CerInfo) cerInfoByType.get(type)).getName());
                    }
                    String[] typeNames = cerInfoByType == null ? new String[1] :
                            stringList.toArray(new String[stringList.size()]);

                    DictSpinnerAdapter<String> adapter = new DictSpinnerAdapter<>(getContext(), R.layout.item_spanner, typeNames);
                    typeSpinner.setAdapter(adapter);
                    typeSpinner.setOnItemSelectedListener(new SpinnerPositionListener(adapter));
                    personalFound = false;
                }
            }
            initialized = true;
        }
    }


    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews(View view) {
        binding.nextButton.setOnClickListener(new SwitchClickListener(this, 3));
    }

    public final void clearData() {

    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Checks dynamic_root, next and photos_root in that order; id is updated before each
        // lookup so the exception names the first missing view, and later calls return the cached
        // binding.
        if (this.binding == null) {
            View view = layoutInflater.inflate(R.layout.fragment_organization_id_info, null, false);
            int id = R.id.dynamic_root;
            LinearLayout dynamicRoot = ViewBindings.findChildViewById(view, id);
            if (dynamicRoot != null) {
                id = R.id.next;
                LoadingButton next = ViewBindings.findChildViewById(view, id);
                if (next != null) {
                    id = R.id.photos_root;
                    LinearLayout photosRoot = ViewBindings.findChildViewById(view, id);
                    if (photosRoot != null) {
                        this.binding = new FragmentOrganizationIdInfoBinding((LinearLayout) view, dynamicRoot, next,
                                photosRoot);
                        return this.binding;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return this.binding;
        }
    }


    /**
     * Being sticky, the last posted event is also delivered when this subscriber registers. It
     * runs on the main thread because it changes a view. It is ignored until a photo button has
     * been tapped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveFilterEvent(ChangePhotoEvent event) {
        if (null != event && null != currentPhotoButton) {
            Bitmap bitmap = BitmapCodec.decodeDataUrl(event.getImgBase64());
            currentPhotoButton.setImageBitmap(bitmap);
            // The event's document name must be a photoInfos key for the base64 content to be
            // stored against the right photo.
            photoInfos.get(event.getDocumentName()).setContent(event.getImgBase64());
        }

    }

    /**
     * Date fields and photo buttons are handled here; any other view type does nothing.
     */
    @Override
    public final void onClick(View view) {
        if (view instanceof TextView) {
            String stringData = ((TextView) view).getText().toString();
            Calendar dateTaken = Calendar.getInstance();
            // An empty field opens the picker on today's date; otherwise the shown text is parsed
            // as yyyy-MM-dd to preselect that day.
            if (!TextUtils.isEmpty(stringData)) {
                // date formats are cached per thread by pattern
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                Date date;
                try {
                    date = format.parse(stringData);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }
                dateTaken.setTime(date);
            }
            // This changes the default locale for the whole process, not only for this dialog.
            Locale.setDefault(getResources().getConfiguration().locale);
            // Calendar.MONTH is 0-based, which is the form DatePickerDialog also takes; the tapped
            // view is handed to DateSetListener.
            new DatePickerDialog(getContext(), new DateSetListener(view),
                    dateTaken.get(Calendar.YEAR), dateTaken.get(Calendar.MONTH),
                    dateTaken.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view instanceof TakePhotoButton) {
            // Stored before the activity starts so the returning photo event knows which button to
            // update.
            currentPhotoButton = (TakePhotoButton) view;
            Intent photoIntent = new Intent(getContext(), PhotoViewActivity.class);
            photoIntent.putExtra("documentName", view.getTag().toString());
            PhotoInfoBean photoInfoBean = photoInfos.get(view.getTag().toString());
            // Existing content is passed only when a photo was already received for this tag, so a
            // first tap opens the viewer without an image.
            if (null != photoInfoBean && null != photoInfoBean.getContent()) {
                photoIntent.putExtra("base64Content", photoInfoBean.getContent());
            }
            photoIntent.putExtra("canChange", true);
            startActivity(photoIntent);
        }
    }

}
