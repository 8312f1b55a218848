/*
 * One tab of the bottom bar, a centred vertical view with an icon and a name. setSelected switches
 * the name colour between the configured selected colour and fixed black, then refreshContent
 * redraws text and icon. Icons come from cached bitmaps when set, else from the config's Base64
 * image data loaded with Glide.
 */
package com.huawei.astp.macle.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.TabBarConfig
import com.huawei.astp.macle.model.TabItemConfig
import app.util.SignatureVerifier
import app.util.CryptoColorUtils

@SuppressLint("ViewConstructor")
class TabItemView(activity: Activity,config: TabBarConfig,private val tabItem: TabItemConfig):
    LinearLayout(activity) {
        private val iconView: ImageView
        val nameView: TextView
        private val tag = SignatureVerifier::class.java.simpleName
        /**
         * Read by setSelected; changes take effect on the next setSelected call.
         */
        var selectedColor = config.selectedColor
        var normalColor = "#000000"
        /**
         * When set, these bitmaps win over the config's Base64 icon data for the matching state.
         */
        var selectedBitmap:Bitmap? = null
        var normalBitmap:Bitmap? = null
        val pagePath = tabItem.pagePath
        /**
         * Shown by refreshContent; a new value appears only on the next refresh.
         */
        var text = tabItem.text

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(activity, R.layout.garsarex_tab_item, this)
        iconView = findViewById<ImageView>(R.id.item_icon)!!
        nameView = findViewById<TextView>(R.id.item_name)!!
    }


    fun refreshContent(){
        val isSelected = isSelected
        nameView.text = text
        // A hidden icon is left untouched, though the text is still refreshed.
        if(iconView.visibility != View.VISIBLE){
            return
        }
        try {
            if(isSelected){
                if (selectedBitmap !=null){
                    iconView.setImageBitmap(selectedBitmap)
                    return
                }

                // With no icon data the image is cleared; otherwise the bytes are decoded here and
                // Glide loads them into the icon asynchronously.
                if(tabItem.selectedIconData == null){
                    iconView.setImageDrawable(null)
                }else{
                    val imageBytes = Base64.decode(tabItem.selectedIconData, Base64.DEFAULT)
                    Glide.with(context)
                        .load(imageBytes)
                        .into(iconView)
                }
            }else{
                if (normalBitmap !=null){
                    iconView.setImageBitmap(normalBitmap)
                    return
                }
                if(tabItem.iconData == null){
                    iconView.setImageDrawable(null)
                }else{
                    val imageBytes = Base64.decode(tabItem.iconData, Base64.DEFAULT)
                    Glide.with(context)
                        .load(imageBytes)
                        .into(iconView)
                }
            }
        }catch (e:IllegalArgumentException){
            // Base64.decode throws this for malformed data; the icon then keeps its previous
            // image.
            Log.e(tag,"IllegalArgumentException")
        }

    }

    /**
     * The superclass runs first so isSelected already holds the new state when colour and icon are
     * chosen.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        nameView.setTextColor(
            CryptoColorUtils.parseColor(
                if(isSelected){
                    selectedColor
                }else{
                    normalColor
                }
            )
        )
        refreshContent()
    }
}
