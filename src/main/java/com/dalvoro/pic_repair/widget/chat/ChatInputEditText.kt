/*
 * Turns a keyboard send action, or a hardware Enter press, into an onSubmit call with the current
 * text, and forwards focus changes. Its own key listener tracks whether Enter is down, and the
 * editor action handler checks that flag before treating an Enter event as a send.
 */
package com.dalvoro.pic_repair.widget.chat

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

/**
 * 聊天输入框是一个特定于聊天平台的输入框
 * 包括按发送键或 Enter 键发送聊天消息
 */
class ChatInputEditText : AppCompatEditText, View.OnKeyListener,
    TextView.OnEditorActionListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setOnKeyListener(this)
        setOnEditorActionListener(this)
    }

    private var editListener: EditTextListener? = null

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Passes for IME_ACTION_SEND, or for an Enter ACTION_DOWN while onKey has marked Enter as
        // held; anything else returns false.
        if (actionId != EditorInfo.IME_ACTION_SEND &&
            (event == null ||
                event.keyCode != KeyEvent.KEYCODE_ENTER ||
                event.action != KeyEvent.ACTION_DOWN ||
                !enterKeyDown)
        ) {
            return false
        }
        val content: String = text.toString()
        editListener?.let { listener ->
            if (content.isNotEmpty()) {
                listener.onSubmit(content)
            }
        }
        // Returns true even for empty text or no listener, so the action is always consumed; the
        // text is left in place.
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        editListener?.onFocusChange(focused)
    }

    private var enterKeyDown = false
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                enterKeyDown = true
            } else if (event != null && event.action == KeyEvent.ACTION_UP) {
                enterKeyDown = false
            }
        }
        // Returning false lets every key continue to normal handling; this listener only records
        // state.
        return false
    }

    fun setOnEditTextChangeListener(listener: EditTextListener?) {
        editListener = listener
    }

    interface EditTextListener {
        fun onSubmit(content: String)
        /**
         * Has an empty default body, so implementers need only onSubmit.
         */
        fun onFocusChange(focus: Boolean){}
    }
}
