/*
 * Supplies the ChatRobotEntity stored in an activity's intent extra, as a reader function that a
 * property delegate can call.
 */
package com.dalvoro.pic_repair.ui.activity

import android.app.Activity
import android.os.Parcelable
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import kotlin.reflect.KProperty

class IntentRobotEntityProperty(
    private val extraName: String?,
    private val defaultValue: ChatRobotEntity? = null
) : (Activity?, KProperty<*>) -> ChatRobotEntity {
    override operator fun invoke(activity: Activity?, it: KProperty<*>): ChatRobotEntity = getExtraValue(activity, it)

    /**
     * A null extraName falls back to the property name. If the extra is missing and the default is
     * null, the final cast throws.
     */
    fun getExtraValue(activity: Activity?, it: KProperty<*>): ChatRobotEntity {
        val extraName = extraName ?: it.name
        return (if (Parcelable::class.java.isAssignableFrom(ChatRobotEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(extraName) as? ChatRobotEntity
        } else {
            activity?.intent?.getSerializableExtra(extraName) as? ChatRobotEntity
        } ?: defaultValue) as ChatRobotEntity
    }
}
