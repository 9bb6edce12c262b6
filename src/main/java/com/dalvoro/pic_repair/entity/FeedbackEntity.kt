/*
 * Holds one serializable feedback record and computes display values from it at construction: the
 * reply or a default string, up to two image URLs from urls, their visibility flags, and a reply
 * color.
 */
package com.dalvoro.pic_repair.entity

import android.graphics.Color
import app.view.getContextString
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.R
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackEntity (
    val content: String = "", //反馈的内容
    val createdAt: String = "", //创建时间
    val delState: Int = 0, //删除状态
    val id: Int = 0, //反馈id
    val reply: String = "",//回复内容
    val replyAt: String = "", // 回复时间
    val urls: String = "",//图片地址：如果有两张会用分号分开
    val userId: Int = 0,//用户id
    val userName: String = ""// 用户名

) {
    val  answer = if (reply.isEmpty()) getContextString(AppContextHolder.getContext(), R.string.feedback_reply) else reply

    val url1 = if (urls.isEmpty()) "" else if(urls.contains(";"))
        {
            urls.split(";")[0]
        } else {
            urls
        }
    /**
     * For "a;b" url1 is "a" and url2 is "b"; without a semicolon url2 stays empty and url1 is all
     * of urls.
     */
    val url2 = if (urls.isEmpty()) "" else if(urls.contains(";")) urls.split(";")[1]  else ""
    val img1Visible = url1.isNotEmpty()
    val img2Visible = url2.isNotEmpty()
    val answerTxtColor = Color.parseColor(if (reply.isEmpty()) "#d24bd6" else "#ACACAC")
}
