/*
 * Hold-to-record control: pressing vPressLayout starts a recording, sliding off it arms
 * cancellation, and lifting the finger stops or cancels, reported through onStartRecord,
 * onStopRecord and onCancelRecord, while callers drive the time display with setProgress. With the
 * record permission granted the view intercepts every touch and runs this in onTouchEvent.
 * isRecording, isCancelArea and isPressEnabled are shared by the touch handler and the setters,
 * and each gesture end goes through resetRecordState.
 */
package com.dalvoro.pic_repair.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import com.hjq.permissions.XXPermissions
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ViewTouchRecordBinding
import app.util2.SystemUtils
import ext.toVisibility

@SuppressLint("ClickableViewAccessibility")
class TouchRecordView : LinearLayout {
    /**
     * Property initializers run before any secondary constructor body, so binding is ready when
     * the constructors below use it.
     */
    private val binding = DataBindingUtil.inflate<ViewTouchRecordBinding>(
        LayoutInflater.from(context),
        R.layout.view_touch_record,
        this,
        true
    )

    /**
     * Set at every ACTION_DOWN and compared at ACTION_UP to tell a tap from a hold.
     */
    private var pressStartTime: Long = 0L
    /**
     * True while a recording finger is outside vPressLayout; decides stop versus cancel on
     * release.
     */
    private var isCancelArea = false
    /**
     * Mirrors the press button's visibility: a new recording can start only while it is true, and
     * setProgress shows the time only while it is false.
     */
    private var isPressEnabled = true
    private var isRecording = false

    var onStartRecord: (() -> Unit)? = null
    var onCancelRecord: (() -> Unit)? = null
    var onStopRecord: (() -> Unit)? = null

    var onRecordPermission: (() -> Unit)? = null

    var onIsShowStartRecordCallback: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        setBackgroundColor("#12121f".toColorInt())

        updateCancelHint(false)
        setProgress(0)
        binding.setPressed(isPressEnabled)
        binding.setSelected(false)

        binding.progressView.setMax(30)

        // The touch listener is installed only when XXPermissions.isGranted returns false at construction and is
        // never removed here. Returning true consumes every touch on titleView.
        if (!XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")) {
            binding.titleView.setOnTouchListener { _, event ->
                if (isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                    onRecordPermission?.invoke()
                }
                return@setOnTouchListener true
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = VERTICAL
        setBackgroundColor("#12121f".toColorInt())

        updateCancelHint(false)
        setProgress(0)
        binding.setPressed(isPressEnabled)
        binding.setSelected(false)

        binding.progressView.setMax(30)

        if (!XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")) {
            binding.titleView.setOnTouchListener { _, event ->
                if (isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                    onRecordPermission?.invoke()
                }
                return@setOnTouchListener true
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.orientation = VERTICAL
        setBackgroundColor("#12121f".toColorInt())

        updateCancelHint(false)
        setProgress(0)
        binding.setPressed(isPressEnabled)
        binding.setSelected(false)

        binding.progressView.setMax(30)

        if (!XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")) {
            binding.titleView.setOnTouchListener { _, event ->
                if (isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                    onRecordPermission?.invoke()
                }
                return@setOnTouchListener true
            }
        }
    }

    private fun updateCancelHint(cancelVisible: Boolean) {
        // Runs on every hint change, including the one each constructor makes.
        SystemUtils.instance.vibrate()
        binding.statusView.text = if (cancelVisible) "松手取消" else "松手发送，上移取消"
        binding.statusView.setTextColor(if (cancelVisible) "#fe3824".toColorInt() else "#757582".toColorInt())
        binding.progressView.isSelected = cancelVisible
    }

    /**
     * x and y are in this view's coordinates while left, top, right and bottom are in the child's
     * parent's, so they line up when vPressLayout's parent is this view.
     */
    private fun isInsideView(x: Float, y: Float, view: View): Boolean {
        return x >= view.left && x <= view.right && y >= view.top && y <= view.bottom
    }

    /**
     * Clears the progress, shows the press button again and, only if cancellation was armed,
     * restores the normal hint.
     */
    private fun resetRecordState() {
        setProgress(0)
        setPressBtnVisible(true)
        isRecording = false
        if (isCancelArea) {
            updateCancelHint(false)
            isCancelArea = false
        }
    }

    private fun finishRecording() {
        if (!isCancelArea) {
            onStopRecord?.invoke()
        } else {
            onCancelRecord?.invoke()
        }
        resetRecordState()
    }

    // With the record permission granted, touches are handled here instead of by the children
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when disabled leaves the gesture unconsumed.
        if (!isEnabled) return false
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressStartTime = System.currentTimeMillis()
                // A down outside vPressLayout, or while the button is hidden, still consumes the
                // gesture but leaves isRecording false, so the later MOVE and UP events return
                // early.
                if (isInsideView(x, y, binding.vPressLayout) && isPressEnabled) {
                    SystemUtils.instance.vibrate()
                    // Hiding the button clears isPressEnabled, so a second down cannot start
                    // another recording.
                    setPressBtnVisible(false)
                    isRecording = true
                    onStartRecord?.invoke()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isRecording) return true
                // The hint changes only when the finger crosses the boundary, so the vibration
                // fires once per crossing.
                if (isInsideView(x, y, binding.vPressLayout)) {
                    if (isCancelArea) {
                        updateCancelHint(false)
                        isCancelArea = false
                    }
                } else if (!isCancelArea) {
                    updateCancelHint(true)
                    isCancelArea = true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isRecording) {
                    onCancelRecord?.invoke()
                    resetRecordState()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isRecording) return true
                val pressDuration = System.currentTimeMillis() - pressStartTime
                // Example: a 150 ms press cancels, and a 250 ms press stops or cancels according
                // to isCancelArea.
                if (pressDuration > 200) {
                    finishRecording()
                } else {
                    onCancelRecord?.invoke()
                    resetRecordState()
                }
            }
        }
        return true
    }

    fun setEnable(isEnable: Boolean) {
        if (!isEnable) setPressBtnVisible(true)
        binding.titleView.isEnabled = isEnable
        isEnabled = isEnable
    }

    fun setPressBtnVisible(isVisible: Boolean) {
        onIsShowStartRecordCallback?.invoke(!isVisible)
        binding.setPressed(isVisible)
        // Selected only when the button is shown and the time text isn't "0s"; resetRecordState
        // calls setProgress(0) first, so after a reset it is never selected.
        binding.setSelected(isVisible && binding.timeView.text != "0s")
        isPressEnabled = isVisible
    }

    fun setProgress(progress: Int) {
        binding.progressView.setProgress(progress)
        // The time shows only while the press button is hidden and progress is nonzero; the text
        // caps at 30s, e.g. 45 shows 30s and 12 shows 12s.
        binding.timeView.visibility = (!isPressEnabled && progress != 0).toVisibility()
        binding.timeView.text = if (progress > 30) "30s" else "${progress}s"
    }
}
