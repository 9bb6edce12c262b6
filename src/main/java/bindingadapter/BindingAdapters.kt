/*
 * Pushes text, images, voice-message state and visibility from generated bindings into views. Most
 * adapters are aliases that call one of three helpers. setText skips text that has not changed.
 * load sends a non-empty source to Glide. setVoiceIcon swaps between the animated and the static
 * voice drawable. A resource id of 0 clears the image or background.
 */
package bindingadapter

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.dalvoro.baselib.widget.DotsLoadingView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.widget.SwitchImageView
import com.hjq.bar.TitleBar

/**
 * The text, image and chat binding adapters that every *BindingImpl calls.
 */
object BindingAdapters {

    /**
     * The comparison uses plain strings, so a span-styled text with the same characters as the
     * current one is not applied. A null text against a view showing "" still counts as a change
     * and is written.
     */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // Setting the same text again would move the cursor of an edit field and relayout for nothing.
        if (view.text?.toString() != text?.toString()) view.text = text
    }

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setMessageText(view: TextView, text: String?) = setText(view, text)

    @JvmStatic
    fun bindLeftMessageText(view: TextView, text: String?) = setText(view, text)

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)

    @JvmStatic
    fun bindTextColor(view: TextView, color: Int) = setTextColor(view, color)

    @JvmStatic
    fun setTitle(bar: TitleBar, title: String?) {
        // A null title shows an empty title instead of leaving the previous one in place.
        bar.setTitle(title ?: "")
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) = load(view, url, placeholder)

    @JvmStatic
    fun loadImage(view: ImageView, uri: Uri?, placeholder: Drawable?) = load(view, uri, placeholder)

    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?, placeholder: Drawable?) = load(view, url, placeholder)

    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?) = load(view, url, placeholder)

    @JvmStatic
    fun loadImageUri(view: ImageView, uri: Uri?, placeholder: Drawable?) = load(view, uri, placeholder)

    @JvmStatic
    fun bindImageUri(view: ImageView, uri: Uri?, placeholder: Drawable?) = load(view, uri, placeholder)

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = load(view, url, null)

    /** An empty source shows the placeholder (or nothing) instead of the image of a recycled row. */
    private fun load(view: ImageView, source: Any?, placeholder: Drawable?) {
        // Only null or a source whose string form is "" counts as empty. Clearing the Glide
        // request first stops a pending load for the view's previous source from landing after the
        // placeholder is set.
        if (source == null || source.toString().isEmpty()) {
            Glide.with(view).clear(view)
            view.setImageDrawable(placeholder)
            return
        }
        // The placeholder also serves as the error image, so a failed load looks like an empty
        // one, and a null placeholder leaves the view blank in both cases.
        Glide.with(view).load(source).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, @DrawableRes res: Int) {
        // An id of 0 is taken as "no image" and removes the drawable.
        if (res != 0) view.setImageResource(res) else view.setImageDrawable(null)
    }

    /** The top image is shown first; the bottom one is what the switch reveals. */
    @JvmStatic
    fun loadSwitchImage(view: SwitchImageView, topUrl: String?, bottomUrl: String?) {
        view.setImages(topUrl, bottomUrl)
    }

    /** Named for the colour, but the entity hands a drawable resource. */
    @JvmStatic
    fun setBackgroundColor(view: View, @DrawableRes res: Int) {
        // An id of 0 removes the background entirely.
        if (res != 0) view.setBackgroundResource(res) else view.background = null
    }

    @JvmStatic
    fun setVoiceIcon(view: ImageView, playing: Boolean, isSender: Boolean) {
        if (playing) {
            // The drawable must be set before it can be started, and start runs only when the
            // resource inflates to an AnimationDrawable.
            view.setImageResource(if (isSender) R.drawable.anim_voice_send else R.drawable.anim_voice_receive)
            (view.drawable as? AnimationDrawable)?.start()
        } else {
            (view.drawable as? AnimationDrawable)?.stop()
            // The animation is stopped on the line above before the static icon replaces it.
            view.setImageResource(if (isSender) R.drawable.ic_voice_play_sender else R.drawable.ic_voice_play_receive)
        }
    }

    @JvmStatic
    fun setVoicePlaying(view: ImageView, playing: Boolean, isSender: Boolean) = setVoiceIcon(view, playing, isSender)

    /** Seconds, shown as 5″. */
    @JvmStatic
    fun setVoiceTime(view: TextView, seconds: Long, isSender: Boolean) {
        setText(view, "$seconds\u2033")
    }

    @JvmStatic
    fun setLoading(view: View, loading: Boolean) {
        view.visibility = if (loading) View.VISIBLE else View.GONE
        // Only a DotsLoadingView gets its animation started or stopped; any other view just
        // switches between VISIBLE and GONE.
        if (view is DotsLoadingView) if (loading) view.start() else view.stop()
    }

    @JvmStatic
    fun setSelectedMark(view: View, selected: Boolean) {
        view.isSelected = selected
        // INVISIBLE instead of GONE keeps the mark's space, so the layout does not shift when
        // selection changes.
        view.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
