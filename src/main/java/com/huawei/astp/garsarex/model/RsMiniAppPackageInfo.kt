/*
 * Describes one mini-app package file as Gson parses it, and flattens it into an Android Parcel
 * field by field. url is the only var, so it can be replaced after parsing while the other fields
 * stay fixed. RsMiniAppInfo embeds this type inline after a presence flag and calls writeToParcel
 * and CREATOR directly.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RsMiniAppPackageInfo(
    @SerializedName("mappFileId")
    val fileId: String?,

    @SerializedName("filePath")
    var url: String?,

    @SerializedName("fileSize")
    val size: Long,

    @SerializedName("digest")
    val digest: String?,

    @SerializedName("fileName")
    val name: String?,

    @SerializedName("root")
    val root: String?,

    @SerializedName("mappVersionId")
    val mappVersionId: String?,

    @SerializedName("mappId")
    val mappId: String,

    @SerializedName("tenantId")
    val tenantId: String?,

    @SerializedName("fileType")
    val fileType: Int,

    @SerializedName("publicKey")
    val publicKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all eleven fields in constructor order, and the reads in createFromParcel must keep
     * the same order and types, with Long for size and Int for fileType.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(fileId)
            writeString(url)
            writeLong(size)
            writeString(digest)
            writeString(name)
            writeString(root)
            writeString(mappVersionId)
            writeString(mappId)
            writeString(tenantId)
            writeInt(fileType)
            writeString(publicKey)
        }
    }

    companion object CREATOR : Parcelable.Creator<RsMiniAppPackageInfo> {
        override fun createFromParcel(parcel: Parcel): RsMiniAppPackageInfo {
            return parcel.run {
                // Only mappId is forced non-null with !!, so a null written there fails on read,
                // while every other string may come back null.
                RsMiniAppPackageInfo(
                    readString(),
                    readString(),
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    readString(),
                    readInt(),
                    readString()
                )
            }
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<RsMiniAppPackageInfo?> {
            return Array(size, { null })
        }
    }

}
