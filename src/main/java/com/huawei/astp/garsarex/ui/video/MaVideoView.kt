/*
 * Extends VideoView so that start, pause and an added stop each report to a single
 * PlayPauseListener.
 */
package com.huawei.astp.garsarex.ui.video

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class MaVideoView: VideoView {

    interface PlayPauseListener {
        fun onPlay()
        fun onPause()
        fun onStop()
    }

    /**
     * Must be set before start, pause or stop is called, or those calls throw.
     */
    lateinit var listener: PlayPauseListener
    constructor(context: Context?): this(context, null)

    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)
    fun setPlayPauseListener(listener: PlayPauseListener) {
        this.listener = listener
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun start() {
        super.start()
        listener.onPlay()
    }

    override fun pause() {
        super.pause()
        listener.onPause()
    }

    /**
     * Rewinds and pauses through super.pause, so only onStop is reported, not onPause.
     */
    fun stop() {
        seekTo(0)
        super.pause()
        listener.onStop()
    }
}
