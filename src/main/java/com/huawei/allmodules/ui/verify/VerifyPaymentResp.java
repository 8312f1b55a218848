/*
 * Carries a verified payment between screens in two forms. As a Parcelable, its parcel constructor
 * reads the fields back in the exact order writeToParcel writes them; it is also Serializable.
 * Fields have no setters, and in the code here they are filled only by the parcel constructor. The
 * DisplayItemBean rows travel inside the list in both forms.
 */
package com.huawei.allmodules.ui.verify;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer of v1/ethiopia/verifyTransaction: the payment a receipt number names, with the rows
 * the result screen lists. It travels to the result screen as a Parcelable extra ("result") or a
 * Serializable one ("verifyPaymentResp").
 */
public class VerifyPaymentResp implements Serializable, Parcelable {
    private String title;
    private String subTitle;
    private String orderStatus;
    private String actualAmount;
    private String currency;
    private List<DisplayItemBean> displayItems;

    public VerifyPaymentResp() {
    }

    /**
     * This reads in the same order writeToParcel writes: five strings, then the list. Reordering
     * either side shifts every field that comes after the change.
     */
    protected VerifyPaymentResp(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        orderStatus = in.readString();
        actualAmount = in.readString();
        currency = in.readString();
        // The list is always non-null after unparceling: if null was written, readList adds
        // nothing and it stays empty.
        displayItems = new ArrayList<>();
        // DisplayItemBean is not Parcelable, so writeList stores each row through Java
        // serialization, and this class loader lets readList resolve the row class again.
        in.readList(displayItems, DisplayItemBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding the object from a parcel.
     */
    public static final Creator<VerifyPaymentResp> CREATOR = new Creator<VerifyPaymentResp>() {
        @Override
        public VerifyPaymentResp createFromParcel(Parcel in) {
            return new VerifyPaymentResp(in);
        }

        @Override
        public VerifyPaymentResp[] newArray(int size) {
            return new VerifyPaymentResp[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public List<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(orderStatus);
        dest.writeString(actualAmount);
        dest.writeString(currency);
        dest.writeList(displayItems);
    }

    /** One row of the result: a label and its value. */
    public static class DisplayItemBean implements Serializable {
        private String key;
        private String label;
        private String value;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
