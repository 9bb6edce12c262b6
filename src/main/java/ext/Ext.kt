package ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun TitleBar.setOnBackClick(onBack: () -> Unit) {
    setOnTitleBarListener(object : OnTitleBarListener {
        override fun onLeftClick(titleBar: TitleBar) = onBack()
    })
}

fun TitleBar.setOnBarClick(onBack: () -> Unit, onRight: () -> Unit) {
    setOnTitleBarListener(object : OnTitleBarListener {
        override fun onLeftClick(titleBar: TitleBar) = onBack()
        override fun onRightClick(titleBar: TitleBar) = onRight()
    })
}

// Shows the popup with XPopup's builder (popupConfig), then configures it (block): the popups'
// setters need the views their onCreate binds on the first show.
fun <T : BasePopupView> Context.showCusPopup(
    popup: T,
    popupConfig: (XPopup.Builder.() -> Unit)? = null,
    block: (T.() -> Unit)? = null
): BasePopupView {
    val shown = XPopup.Builder(this).apply { popupConfig?.invoke(this) }.asCustom(popup).show()
    block?.invoke(popup)
    return shown
}

private val popupQueue = ArrayDeque<() -> Unit>()
private var queueShowing = false

private fun showNextPopup() {
    val next = popupQueue.removeFirstOrNull()
    queueShowing = next != null
    next?.invoke()
}

// Shows popups one at a time: the next one appears when the previous one is dismissed.
fun <T : BasePopupView> Activity.showByQueue(popup: T, onBeforeShow: (T) -> Unit) {
    popupQueue.addLast {
        popup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                showNextPopup()
            }
        })
        showCusPopup(popup) { onBeforeShow(this) }
    }
    if (!queueShowing) showNextPopup()
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

fun ImageView.loadImage(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

fun ImageView.loadImage(@DrawableRes resId: Int) {
    Glide.with(this).load(resId).into(this)
}

// The app-wide event bus: a value posted under a key reaches every observer of that key.
object Events {
    fun post(key: String, value: Any?) {
        LiveEventBus.get<Any?>(key).post(value)
    }
}

fun <T> observeEvent(owner: LifecycleOwner, key: String, block: (T) -> Unit) {
    LiveEventBus.get<T>(key).observe(owner) { block(it) }
}
