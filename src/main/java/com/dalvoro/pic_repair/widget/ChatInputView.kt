/*
 * A chat input bar that switches between a multi-line text field and a hold-to-record control.
 * Each constructor inflates the same layout and wires the send button, the field's submit callback
 * and the record control's callbacks to the ChatInputListener given to setChatInputListener; every
 * call goes through a null-safe reference, so the listener can be set after construction.
 * toggleVoiceMode flips isVoiceMode, swaps the icon and the record control's visibility, then
 * calls setEditMode to focus the field and show the keyboard, or to clear focus and hide it.
 * setSendBtnState(false) disables the field, the send button and the record control and swaps the
 * send label for a loading indicator. The soft-keyboard listener is registered in the constructors
 * and detached when the view leaves its window.
 */
package com.dalvoro.pic_repair.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import chatinput.ChatInputListener
import app.view.setThrottledClickListener
import com.lxj.xpopup.util.KeyboardUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ViewChatInputBinding
import com.dalvoro.pic_repair.widget.chat.ChatInputEditText
import app.util2.SoftKeyBoardListener
import ext.toVisibility

/**
 * 聊天输入条
 */
class ChatInputView : ConstraintLayout, ChatInputEditText.EditTextListener,
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    /**
     * Assigned in every constructor before any other view access, so every later use of it finds
     * it already inflated.
     */
    private val binding: ViewChatInputBinding
    private var chatListener: ChatInputListener? = null
    /**
     * Starts false, so a new bar shows the speak icon and the text field; only toggleVoiceMode
     * changes it.
     */
    private var isVoiceMode = false // 如果是语音，显示成可以语音
    /**
     * Tracks the last reported keyboard state so that repeated show or hide callbacks change
     * nothing.
     */
    private var isKeyboardShown = false // 键盘状态

    /**
     * Read at send time and trimmed, so a field holding "  hi " sends "hi" and one holding only
     * spaces sends an empty string.
     */
    private val editTxt: String
        get() = binding.vEditMsg.text.toString().trim()

    /**
     * The full setup below is repeated in each of the three constructors, so a change to one must
     * be copied to the others.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_chat_input, this, true
        )
        // Fixes the bar to full width and content height, replacing whatever params were set
        // before this point.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.vEditMsg.apply {
            setHorizontallyScrolling(false)
            // Lets the field grow to four lines; setSingleLine(false) next keeps it multi-line.
            maxLines = 4
            setSingleLine(false)
            // Routes the field's submit events to onSubmit in this class.
            setOnEditTextChangeListener(this@ChatInputView)
        }
        binding.vSpeak.apply {
            // isVoiceMode is still false here, so this always picks the speak icon.
            setImageResource(if (isVoiceMode) R.drawable.ic_chat_keyboard else R.drawable.ic_chat_speak)
            setThrottledClickListener {
                this@ChatInputView.toggleVoiceMode()
            }
        }

        // Tapping the field re-enables focus and opens the keyboard, because setEditMode(false)
        // may have made it unfocusable.
        binding.vEditMsg.setThrottledClickListener {
            setEditMode(true)
        }

        binding.vSend.setThrottledClickListener {
            // Sends whatever is typed, even an empty string; the field is not cleared here, so the
            // caller has to call clearInput.
            chatListener?.sendMessage(editTxt)
        }

        // 监听键盘
        mKeyboardListener.setListener(this)

        // 按住说话
        setRecordVoiceLayout(false)
        binding.touchRecord.visibility = this.isVoiceMode.toVisibility()
        // The record control reports when recording starts or ends so the bar can widen or shrink
        // it.
        binding.touchRecord.onIsShowStartRecordCallback = { isShowRecord ->
            this@ChatInputView.setRecordVoiceLayout(isShowRecord)
        }
        binding.touchRecord.onStartRecord = {
            chatListener?.startRecord()
        }
        binding.touchRecord.onStopRecord = {
            chatListener?.stopRecord()
        }
        binding.touchRecord.onCancelRecord = {
            chatListener?.cancelRecord()
        }
        // Permission requests are handed to the listener; the bar itself does not ask for
        // permissions.
        binding.touchRecord.onRecordPermission = {
            chatListener?.requestRecordPermission()
        }
    }

    /**
     * 是否录音 更新布局
     */
    private fun setRecordVoiceLayout(isStartRecord: Boolean) {
        // Rewrites the start and end constraints and reassigns the params, because reassigning is
        // what makes the layout pass pick up the change.
        val lay = binding.touchRecord.layoutParams as LayoutParams
        lay.apply {
            // While recording, both edges anchor to this bar, so the control spans the full width;
            // otherwise it spans only the text field.
            val anchorId = if (isStartRecord) this@ChatInputView.id else R.id.v_edit_msg
            endToEnd = anchorId
            startToStart = anchorId
        }
        binding.touchRecord.layoutParams = lay
    }

    private fun toggleVoiceMode() {
        this.isVoiceMode = !isVoiceMode
        binding.touchRecord.visibility = this.isVoiceMode.toVisibility()
        binding.vSpeak.setImageResource(if (isVoiceMode) R.drawable.ic_chat_keyboard else R.drawable.ic_chat_speak)
        // 隐藏编辑控件
        setEditMode(!this.isVoiceMode)
    }

    private val mKeyboardListener by lazy {
        // The view's context must be an Activity, or this cast throws ClassCastException the first
        // time the listener is used.
        SoftKeyBoardListener(context as Activity)
    }

    override fun onSubmit(content: String) {
        // Ignores the passed content and sends the same trimmed field text as the send button.
        chatListener?.sendMessage(editTxt)
    }

    override fun onKeyboardHidden(height: Int) {
        if (!isKeyboardShown) return
        isKeyboardShown = false
    }

    override fun onKeyboardShown(height: Int) {
        if (isKeyboardShown) return
        isKeyboardShown = true
    }

    fun clearInput() {
        binding.vEditMsg.setText("")
    }

    override fun onDetachedFromWindow() {
        mKeyboardListener.detach()
        super.onDetachedFromWindow()
    }

    fun setChatInputListener(listener: ChatInputListener?) {
        chatListener = listener
    }

    fun setProgress(progress: Int) {
        binding.touchRecord.setProgress(progress)
    }

    // 设置发送的状态
    fun setSendBtnState(isEnable: Boolean) {
        // Passing false locks the field, the send button and the record control together; passing
        // true unlocks all of them.
        binding.vEditMsg.isEnabled = isEnable
        binding.sendText.visibility = isEnable.toVisibility()
        binding.vSend.isEnabled = isEnable
        // The send label and the loading indicator take opposite flags, so they swap places.
        binding.loadingProgress.visibility = (!isEnable).toVisibility()
        binding.touchRecord.setEnable(isEnable)
    }

    fun showPressButton() {
        binding.touchRecord.setPressBtnVisible(true)
    }

    fun setEditMode(isShow: Boolean) {
        binding.vEditMsg.apply {
            // Turning focusable off also keeps the field from taking focus again until a tap calls
            // this with true.
            isFocusable = isShow
            if (isShow) {
                requestFocus()
            } else {
                clearFocus()
            }
        }

        // Uses the XPopup KeyboardUtils helpers to show or hide the soft keyboard for the field.
        if (isShow) KeyboardUtils.showSoftInput(binding.vEditMsg)
        else KeyboardUtils.hideSoftInput(binding.vEditMsg)
    }

    /**
     * Used when the bar is inflated from XML; the setup matches the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_chat_input, this, true
        )
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.vEditMsg.apply {
            setHorizontallyScrolling(false)
            maxLines = 4
            setSingleLine(false)
            setOnEditTextChangeListener(this@ChatInputView)
        }
        binding.vSpeak.apply {
            setImageResource(if (isVoiceMode) R.drawable.ic_chat_keyboard else R.drawable.ic_chat_speak)
            setThrottledClickListener {
                this@ChatInputView.toggleVoiceMode()
            }
        }

        binding.vEditMsg.setThrottledClickListener {
            setEditMode(true)
        }

        binding.vSend.setThrottledClickListener {
            chatListener?.sendMessage(editTxt)
        }

        // 监听键盘
        mKeyboardListener.setListener(this)

        // 按住说话
        setRecordVoiceLayout(false)
        binding.touchRecord.visibility = this.isVoiceMode.toVisibility()
        binding.touchRecord.onIsShowStartRecordCallback = { isShowRecord ->
            this@ChatInputView.setRecordVoiceLayout(isShowRecord)
        }
        binding.touchRecord.onStartRecord = {
            chatListener?.startRecord()
        }
        binding.touchRecord.onStopRecord = {
            chatListener?.stopRecord()
        }
        binding.touchRecord.onCancelRecord = {
            chatListener?.cancelRecord()
        }
        binding.touchRecord.onRecordPermission = {
            chatListener?.requestRecordPermission()
        }
    }

    /**
     * Used for inflation with a default style attribute; the setup matches the other constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_chat_input, this, true
        )
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.vEditMsg.apply {
            setHorizontallyScrolling(false)
            maxLines = 4
            setSingleLine(false)
            setOnEditTextChangeListener(this@ChatInputView)
        }
        binding.vSpeak.apply {
            setImageResource(if (isVoiceMode) R.drawable.ic_chat_keyboard else R.drawable.ic_chat_speak)
            setThrottledClickListener {
                this@ChatInputView.toggleVoiceMode()
            }
        }
        binding.vEditMsg.setThrottledClickListener {
            setEditMode(true)
        }

        binding.vSend.setThrottledClickListener {
            chatListener?.sendMessage(editTxt)
        }

        // 监听键盘
        mKeyboardListener.setListener(this)

        // 按住说话
        setRecordVoiceLayout(false)
        binding.touchRecord.visibility = this.isVoiceMode.toVisibility()
        binding.touchRecord.onIsShowStartRecordCallback = { isShowRecord ->
            this@ChatInputView.setRecordVoiceLayout(isShowRecord)
        }
        binding.touchRecord.onStartRecord = {
            chatListener?.startRecord()
        }
        binding.touchRecord.onStopRecord = {
            chatListener?.stopRecord()
        }
        binding.touchRecord.onCancelRecord = {
            chatListener?.cancelRecord()
        }
        binding.touchRecord.onRecordPermission = {
            chatListener?.requestRecordPermission()
        }
    }
}
