/*
 * Chat-voice helpers: regexes for emoji-like characters and bracketed text, a bubble width that
 * grows with duration, and switching an ImageView between a running voice animation and a static
 * play icon chosen by sender side.
 */
package voice

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.R
import util.DensityUtil

object VoiceUtils {

    // 匹配Emoji及各类符号的正则表达式
     val emojiRegex = ("[\\p{So}\\p{Cf}\\p{Cs}\\p{Co}\\p{Cn}]|" +
            "[\\uD83C-\\uDBFF][\\uDC00-\\uDFFF]|" +
            "[\\u2600-\\u26FF]|" +  // Misc Symbols
            "[\\u2700-\\u27BF]|" +  // Dingbats
            "[\\uE000-\\uF8FF]|" +  // 私有用区域
            "[\\uFE00-\\uFE0F]").toRegex()  // 变体选择器


    /**
     * Full-width or ASCII parentheses, non-greedy: stripBrackets turns "hi(laughs)there" into
     * "hithere" and removes "(a)(b)" as two matches.
     */
    private fun createBracketRegex() = Regex("（(.*?)）|\\((.*?)\\)")
    private val bracketRegex by lazy { createBracketRegex() }

    fun bracketPattern(): Regex = bracketRegex

    fun stripBrackets(msg: String): String {
        return msg.replace(bracketPattern(), "")
    }

    fun getVoiceBubbleWidth(duration: Int):Int {
        // 3 dp plus 2 per unit of duration, unclamped: 10 gives 23 dp, converted to pixels.
        return DensityUtil.dpToPx(AppContextHolder.getContext(),3+2* duration)
    }


    fun playVoiceAnimation(imgView: ImageView, senderSide: Boolean){

        if(senderSide){
            imgView.setImageResource(R.drawable.anim_voice_send)
        }else{
            imgView.setImageResource(R.drawable.anim_voice_receive)
        }
        // The cast throws ClassCastException if the resource is not an animation-list drawable.
        val voiceAnim = imgView.drawable as AnimationDrawable
        voiceAnim.start()

    }

    fun stopVoiceAnimation(imgView: ImageView, senderSide: Boolean){
        val voiceAnim = imgView.drawable
        if(voiceAnim is AnimationDrawable){
            voiceAnim.stop()
        }
        if(senderSide){
            imgView.setImageResource(R.drawable.ic_voice_play_sender)
        }else{
            imgView.setImageResource(R.drawable.ic_voice_play_receive)
        }
    }
}
