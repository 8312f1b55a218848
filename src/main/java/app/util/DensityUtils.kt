@file:JvmName("DensityUtils")

package app.util

import android.content.Context
import java.math.BigDecimal

/**
 * 根据手机的分辨率从 dp 的单位转成为 px(像素)
 */
fun dpToPx(context: Context, dpValue: Double): Int {
    val scale = context.resources.displayMetrics.density
    // BigDecimal is built from the string to avoid binary noise. Adding 0.5 before truncating
    // rounds positive halves up, for example 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
    return BigDecimal((dpValue * scale).toString()).add(BigDecimal(0.5)).toInt()
}

/** The same conversion, for callers that pass a float. */
fun dp2px(context: Context, dpValue: Float): Int = dpToPx(context, dpValue.toDouble())

/**
 * 根据手机的分辨率从 px(像素) 的单位转成为 dp
 */
fun pxToDp(context: Context, pxValue: Float): Int {
    val displayMetrics = context.resources.displayMetrics
    val scale = displayMetrics.density
    // toInt truncates toward zero, so negative inputs round toward zero rather than to the nearest
    // value.
    return BigDecimal((pxValue / scale).toString()).add(BigDecimal(0.5)).toInt()
}
