package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Computes the value on first read and keeps it until it is set again.
fun cachedProperty(owner: Any?, block: (Any?, KProperty<*>) -> Any?): ReadWriteProperty<Any?, Any?> {
    return object : ReadWriteProperty<Any?, Any?> {

        @Volatile
        private var cached: Any? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
            // The lock makes concurrent first reads run block only once.
            return synchronized(this) {
                // Null means "not computed", so a block returning null reruns on every read.
                if (cached == null) {
                    cached = block(thisRef, property)
                }
                cached
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            synchronized(this) {
                cached = value
            }
        }
    }
}
