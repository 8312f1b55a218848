/*
 * Shows a full-screen, swipeable preview of the images passed in the intent's "images" extra,
 * starting at "currentPosition". onCreate reads the extras and builds one Glide-loaded ImageView
 * per image up front. It hands that list to MyAdapter, which only adds and removes those prebuilt
 * views. A page listener keeps a 1-based "n/total" label in sync, and tapping an image or pressing
 * back closes the activity.
 */
package com.huawei.astp.macle.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.request.target.Target as GlideTarget
import com.huawei.astp.macle.R

/**
 * 图片预览Activity。
 */
class PreviewImageActivity : BaseActivity() {
    /**
     * Alias for this, used inside the anonymous listeners and the inner adapter, where this would
     * mean those objects.
     */
    val activity = this
    private val TAG = "PreviewImageActivity"
    private lateinit var images: ArrayList<String>
    /**
     * Zero-based page index, set first from the intent and then from scrolling.
     */
    private var currentPosition = 0
    /**
     * Holds one ImageView per entry in images, in the same order, so the adapter can index it by
     * page position.
     */
    private val views: ArrayList<View> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_preview_image)
        val viewPager = findViewById<ViewPager>(R.id.image_viewpager)!!
        // Must run before the loop below, because images is a lateinit field that is only assigned
        // there.
        loadData()
        //一个图片对应一个imageview，设置成viewpager的数据源
        for (item in images) {
            //glide加载图片
            val view = ImageView(activity)
            Glide.with(activity).load(item).listener(object : GlideRequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: GlideTarget<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "Glide failed: $e")
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: GlideTarget<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves Glide to put the drawable into the ImageView itself.
                    return false
                }
            }).into(view)
            views.add(view)
        }

        //设置适配器
        viewPager.adapter = MyAdapter()
        //设置当前位置
        viewPager.currentItem = currentPosition
        //设置页面监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // During a drag, position is the page at the left edge, so the label can show the
                // previous page until the swipe settles.
                currentPosition = position
                updateBottomIndex(position + 1)
            }

            override fun onPageSelected(position: Int) {
                updateBottomIndex(position + 1)
            }
        })

        //初始化数字的角标
        if (images.size > 0) {
            // With no images the label is left unset. Otherwise, for example, currentPosition 2
            // with 5 images shows "3/5".
            updateBottomIndex(currentPosition + 1)
        }
    }

    /**
     * viewpager的适配器
     */
    inner class MyAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            //View是否来自于key
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            //进行View的添加
            val view: View = views[position]
            container.addView(view)
            view.setOnClickListener(View.OnClickListener { activity.finish() })
            // The view itself serves as the page key, which is what isViewFromObject compares
            // against.
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            //销毁不被需要的view
            container.removeView(`object` as View)
        }

        /**
         * POSITION_NONE marks every page as changed, so a data-set change rebuilds all items.
         */
        override fun getItemPosition(`object`: Any): Int {
            //结构变化
            return POSITION_NONE
        }
    }

    private fun loadData() {
        val intent: Intent = intent ?: return
        // Falls back to the first image when the extra is missing.
        currentPosition = intent.getIntExtra("currentPosition", 0)
        // The caller must supply this extra, because the result is cast to a non-null list.
        images = intent.getStringArrayListExtra("images") as ArrayList<String>
    }

    @SuppressLint("SetTextI18n")
    private fun updateBottomIndex(curr: Int) {
        val imageIndex = findViewById<View>(R.id.image_position) as TextView
        // curr is 1-based; callers pass position + 1.
        imageIndex.text = curr.toString() + "/" + images.size
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d("onKeyDown", "onKeyDown: ")
        // Back closes the preview directly and reports the key as handled; any other key goes to
        // the default handling.
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
