/*
 * Draws a barcode-scanner viewfinder on top of the ViewfinderView base class. It adds corner
 * brackets around the framing rectangle and dims everything outside it. Inside the frame it shows
 * either the result bitmap or a moving horizontal scan line with candidate result points. Each
 * onDraw moves scanLinePosition down by scanLineDy and rebuilds the gradient for that row. It then
 * asks for a redraw of just the framing rectangle after CUSTOM_ANIMATION_DELAY ms, so the line
 * keeps animating for as long as drawing continues.
 */
package com.huawei.astp.garsarex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue

import com.journeyapps.barcodescanner.ViewfinderView

class CustomViewfinderView(context: Context?, attr: AttributeSet?) : ViewfinderView(context, attr) {

    /**
     * Pixel offset of the scan line below framingRect.top; it grows by scanLineDy each frame and
     * returns to 0 once it passes the frame height.
     */
    var scanLinePosition: Int = 0
    var linearGradient: LinearGradient? = null
    /**
     * Fraction of the frame's width (horizontal arm) or height (vertical arm) that each corner arm
     * covers; 0.1 on a 600px-wide frame gives 60px arms.
     */
    var lineRate = 0.1f
    /**
     * Thickness of the corner arms in pixels, converted from 4dp using the display density.
     */
    var lineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
    var lineColor = Color.WHITE
    private var scanLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
    /**
     * Per-frame step in pixels; onDraw truncates it to Int before adding it, so any fractional
     * part is dropped every frame.
     */
    var scanLineDy = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics)
    /**
     * Gradient stops, matched one to one with scanLineColor; LinearGradient needs both arrays to
     * have the same length.
     */
    var positions = floatArrayOf(0F, 0.5F, 1F)
    private var scanLineColor = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE)
    companion object {
        // Milliseconds between animation redraws, roughly 60 redraws per second.
        const val CUSTOM_ANIMATION_DELAY = 16L
    }

    /**
     * Builds a horizontal gradient spanning the frame width at the current scan row. It must be
     * rebuilt each frame because the row moves.
     */
    private fun initLinearGradient(rect: Rect) {
        linearGradient = LinearGradient(
            rect.left.toFloat(),
            (rect.top + scanLinePosition).toFloat(),
            rect.right.toFloat(),
            (rect.top + scanLinePosition).toFloat(),
            scanLineColor,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        refreshSizes()
        // Returns without drawing, and without scheduling the next frame, until both the framing
        // rect and the preview size are known.
        val framingRect = framingRect ?: return
        val previewSize = previewSize ?: return

        val width = width
        val height = height

        // 绘制框四个角
        paint.color = lineColor
        // 左上角
        canvas.drawRect(framingRect.left.toFloat(), framingRect.top.toFloat(), framingRect.left + framingRect.width() * lineRate, framingRect.top + lineDepth, paint)
        // Each corner is two rectangles: a horizontal arm lineRate of the width long and lineDepth
        // thick, then a vertical arm lineDepth wide and lineRate of the height tall.
        canvas.drawRect(framingRect.left.toFloat(), framingRect.top.toFloat(), framingRect.left + lineDepth, framingRect.top + framingRect.height() * lineRate, paint)
        // 右上角
        canvas.drawRect(framingRect.right - framingRect.width() * lineRate, framingRect.top.toFloat(), framingRect.right.toFloat(), framingRect.top + lineDepth, paint)
        canvas.drawRect(framingRect.right - lineDepth, framingRect.top.toFloat(), framingRect.right.toFloat(), framingRect.top + framingRect.height() * lineRate, paint)
        // 左下角
        canvas.drawRect(framingRect.left.toFloat(), framingRect.bottom - lineDepth, framingRect.left + framingRect.width() * lineRate, framingRect.bottom.toFloat(), paint)
        canvas.drawRect(framingRect.left.toFloat(), framingRect.bottom - framingRect.height() * lineRate, framingRect.left + lineDepth, framingRect.bottom.toFloat(), paint)
        // 右下角
        canvas.drawRect(framingRect.right - framingRect.width() * lineRate, framingRect.bottom - lineDepth, framingRect.right.toFloat(), framingRect.bottom.toFloat(), paint)
        canvas.drawRect(framingRect.right - lineDepth, framingRect.bottom - framingRect.height() * lineRate, framingRect.right.toFloat(), framingRect.bottom.toFloat(), paint)

        // The exterior uses resultColor while a result bitmap is shown and maskColor otherwise.
        paint.color = if (resultBitmap != null) resultColor else maskColor

        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0f, 0f, width.toFloat(), framingRect.top.toFloat(), paint)
        // The left and right bands run to bottom + 1, and the right and bottom bands start at
        // right + 1 and bottom + 1, so the frame's own edge pixels stay unmasked.
        canvas.drawRect(0f, framingRect.top.toFloat(), framingRect.left.toFloat(), (framingRect.bottom + 1).toFloat(), paint)
        canvas.drawRect((framingRect.right + 1).toFloat(), framingRect.top.toFloat(), width.toFloat(), (framingRect.bottom + 1).toFloat(), paint)
        canvas.drawRect(0f, (framingRect.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.alpha = 160
            // The bitmap is scaled into framingRect at alpha 160 of 255.
            canvas.drawBitmap(resultBitmap, null, framingRect, paint)
        } else {
            // 绘制中间激光
            scanLinePosition += scanLineDy.toInt()
            // Wrap example: with a frame height of 300 and a step of 9, position 297 becomes 306,
            // which is over 300, so it resets to 0; a position exactly equal to the height is
            // still drawn.
            if (scanLinePosition > framingRect.height()) {
                scanLinePosition = 0
            }

            initLinearGradient(framingRect)
            paint.shader = linearGradient
            // The band is scanLineDepth tall, starting at the scan row. The shader is cleared
            // right after so that later dots and the next frame's corners use plain colors.
            canvas.drawRect(framingRect.left.toFloat(), (framingRect.top + scanLinePosition).toFloat(), framingRect.right.toFloat(), (framingRect.top + scanLinePosition) + scanLineDepth, paint)
            paint.shader = null

            // Maps preview coordinates into the frame: a 600px-wide frame over a 1200px-wide
            // preview gives scaleX 0.5, so a point at x 400 lands at frameLeft + 200.
            val scaleX = framingRect.width() / previewSize.width.toFloat()
            val scaleY = framingRect.height() / previewSize.height.toFloat()

            val currentPossible = possibleResultPoints
            val currentLast = lastPossibleResultPoints
            val frameLeft = framingRect.left
            val frameTop = framingRect.top

            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null
            } else {
                possibleResultPoints.clear()
                lastPossibleResultPoints = currentPossible

                paint.alpha = 160
                paint.color = resultPointColor
                for (point in currentPossible) {
                    canvas.drawCircle(
                        (frameLeft + (point.x * scaleX).toInt()).toFloat(),
                        (frameTop + (point.y * scaleY).toInt()).toFloat(),
                        6.0f, paint
                    )
                }
            }
            // Points kept from the previous frame are drawn smaller (radius 3) and fainter (alpha
            // 80) than the current ones (radius 6, alpha 160).
            if (currentLast != null) {
                paint.alpha = 80
                paint.color = resultPointColor
                for (point in currentLast) {
                    canvas.drawCircle(
                        (frameLeft + (point.x * scaleX).toInt()).toFloat(),
                        (frameTop + (point.y * scaleY).toInt()).toFloat(),
                        3.0f, paint
                    )
                }
            }
        }

        // Invalidates only the framing rectangle, so the exterior mask is repainted only when
        // something else triggers a full redraw.
        postInvalidateDelayed(
            CUSTOM_ANIMATION_DELAY,
            framingRect.left,
            framingRect.top,
            framingRect.right,
            framingRect.bottom
        )
    }
}
