/*
 * A composite input that shows a region, a zone or sub-city and a woreda, and can join them into
 * one string. The init block looks up the three rows and their text views once. joinAddress reads
 * only those three text views.
 */
package com.huawei.ethiopia.offince.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.huawei.common.widget.input.CommonInputView
import com.huawei.ethiopia.offince.R

class LetterApprovedByView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : CommonInputView(context, attrs, defStyleAttr) {
    var regionUSSDCode: Int = 0
    var zoomUSSDCode: Int = 0
    var woredaUSSDCode: Int = 0
    var llRegion:View
    var tvRegion:TextView
    var llZoneSubCity:View
    var tvZoneSubCity:TextView
    var llWoreda:View
    var tvWoreda:TextView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * findViewById finds only children that already exist, so these lookups rely on the
     * CommonInputView constructor having added the layout. Any missing id throws a
     * NullPointerException at construction.
     */
    init {
        llRegion = findViewById<View>(R.id.llRegionAddress)!!
        tvRegion = findViewById<TextView>(R.id.tvRegionAddress)!!
        llZoneSubCity = findViewById<View>(R.id.llZoneSubCity)!!
        tvZoneSubCity = findViewById<TextView>(R.id.tvZoneSubCity)!!
        llWoreda = findViewById<View>(R.id.llWoredaAddress)!!
        tvWoreda = findViewById<TextView>(R.id.tvWoredaAddress)!!


    }

    // Region, zone/sub-city and woreda joined by "_", or empty if any of them is missing
    fun joinAddress(): String {
        if (TextUtils.isEmpty(tvRegion.text.toString()) || TextUtils.isEmpty(tvZoneSubCity.text) || TextUtils.isEmpty(tvWoreda.text)) return ""
        // For example, region "Addis Ababa", zone "Bole" and woreda "03" produce "Addis
        // Ababa_Bole_03".
        return "${tvRegion.text}_${tvZoneSubCity.text}_${tvWoreda.text}"

    }


}
