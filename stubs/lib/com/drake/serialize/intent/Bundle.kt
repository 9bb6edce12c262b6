// Stand-in for drake Serialize's intent delegate (com.drake.serialize.intent.bundle): an Activity property kept in
// its intent's extras under [name], [defValue] while the extra is missing.
package com.drake.serialize.intent

import android.app.Activity
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> Activity.bundle(name: String, defValue: T): ReadWriteProperty<Activity, T> =
    object : ReadWriteProperty<Activity, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            thisRef.intent?.extras?.get(name) as T? ?: defValue

        override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
            thisRef.intent.putExtras(bundleOf(name to value))
        }
    }
