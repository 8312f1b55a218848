/*
 * Carries the update dialog's settings across a Bundle as a Parcelable. writeToParcel writes the
 * six fields in a fixed order: an int, four strings, then an int. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two must change together whenever a
 * field is added, removed or moved, or every later field is read shifted. The no-argument
 * constructor plus setters build an instance in code.
 */
package com.huawei.digitalpayment.partner.basic.update.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the update reminder dialog shows, handed to it as the "appUpdate" argument: its layout (0
 * for the default one), title, the new version, the text about the update, the "later" button's
 * text, and whether the update is forced (nonzero: no "later" button).
 */
public class AppUpdate implements Parcelable {
    private int updateResourceId;
    private String updateTitle;
    private String newVersionCode;
    private String updateInfo;
    private String updateCancelText;
    private int forceUpdate;

    public AppUpdate() {
    }

    protected AppUpdate(Parcel in) {
        updateResourceId = in.readInt();
        updateTitle = in.readString();
        newVersionCode = in.readString();
        updateInfo = in.readString();
        updateCancelText = in.readString();
        forceUpdate = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparceling; without it the object
     * cannot be rebuilt from a Bundle.
     */
    public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel in) {
            return new AppUpdate(in);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(updateResourceId);
        // writeString accepts null, so text fields left unset come back as null rather than empty.
        dest.writeString(updateTitle);
        dest.writeString(newVersionCode);
        dest.writeString(updateInfo);
        dest.writeString(updateCancelText);
        dest.writeInt(forceUpdate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getUpdateResourceId() {
        return updateResourceId;
    }

    public void setUpdateResourceId(int updateResourceId) {
        this.updateResourceId = updateResourceId;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(String newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getUpdateCancelText() {
        return updateCancelText;
    }

    public void setUpdateCancelText(String updateCancelText) {
        this.updateCancelText = updateCancelText;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
