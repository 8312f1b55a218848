/*
 * Describes a mini app as Gson reads it from the JSON keys named in each SerializedName. It also
 * lets the mini app pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. That includes the nested
 * package info, which sits behind an int presence flag.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RsMiniAppInfo(
    @SerializedName("mappId")
    val appId: String,

    @SerializedName("mappName")
    val appName: String,

    @SerializedName("mappSlogan")
    val appSlogan: String?,

    @SerializedName("mappLogo")
    val appLogo: String,

    @SerializedName("mappDesc")
    val appDesc: String?,

    @SerializedName("status")
    val status: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("mappAverageRatings")
    val rating: Float,

    @Expose
    @SerializedName("packageInfo")
    val mainPackage: RsMiniAppPackageInfo?,

    @SerializedName("createTime")
    val createTime: String,

    @SerializedName("modifyTime")
    val modifyTime: String?,

    @SerializedName("ownerName")
    val ownerName: String,

    @SerializedName("tag")
    val tag: List<String>?,

    @SerializedName("badge")
    val badge: String?
) : Parcelable {
    /**
     * Reports no special content flags for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
     * sequence, so reordering either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(appId)
            writeString(appName)
            writeString(appSlogan)
            writeString(appLogo)
            writeString(appDesc)
            writeString(status)
            writeString(version)
            writeFloat(rating)
            // A 0 or 1 marker records whether package info follows, because the nested object
            // writes its fields inline rather than as one nullable value; the reader checks this
            // int before calling the nested creator.
            if (mainPackage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mainPackage.writeToParcel(out, flags)
            }
            writeString(createTime)
            writeString(modifyTime)
            writeString(ownerName)
            // A null tag list is written as a null list, which createStringArrayList on the read
            // side returns as null again.
            writeStringList(tag)
            writeString(badge)
        }
    }

    companion object CREATOR : Parcelable.Creator<RsMiniAppInfo> {
        override fun createFromParcel(parcel: Parcel): RsMiniAppInfo {
            return parcel.run {
                // Fields declared non-null are read with !!, so a parcel holding null in one of
                // those positions throws NullPointerException here.
                RsMiniAppInfo(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    readFloat(),
                    if (readInt() == 0) null else RsMiniAppPackageInfo.CREATOR.createFromParcel(this),
                    readString()!!,
                    readString(),
                    readString()!!,
                    createStringArrayList(),
                    readString()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<RsMiniAppInfo?> {
            return Array(size, { null })
        }
    }
}
