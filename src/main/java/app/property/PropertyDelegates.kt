package app.property

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Computes the value on first read and keeps it until it is set again.
@Suppress("UNCHECKED_CAST")
fun <O, T> cachedProperty(owner: O, block: (O?, KProperty<*>) -> T): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {

        @Volatile
        private var cached: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // The lock makes concurrent first reads run block only once.
            return synchronized(this) {
                // Null means "not computed", so a block returning null reruns on every read.
                if (cached == null) {
                    cached = block(thisRef as O?, property)
                }
                cached as T
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            synchronized(this) {
                cached = value
            }
        }
    }
}

// The same, read from the Activity that owns the property (for example an Intent extra).
fun <T> cachedProperty(block: (Activity?, KProperty<*>) -> T): ReadWriteProperty<Any?, T> =
    cachedProperty(null as Activity?, block)
