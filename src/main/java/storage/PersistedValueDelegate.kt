/*
 * Each read and write resolves the key and the store again, so no value is cached in memory. The
 * branch is chosen by the runtime class of the default on read and of the value on write, not by
 * T.
 */
package storage

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in MMKV under [name] (or the property name when it gives null), read back as
 * [default] until first written. Supports String, Boolean, Int, Long, Float and Double values.
 */
class PersistedValueDelegate<T>(
    private val default: T,
    private val type: Class<T>,
    private val name: () -> String?,
    private val kv: MMKV?,
) : ReadWriteProperty<Any?, T> {

    /**
     * When kv is null, MMKV's default instance is used, so MMKV must be initialised before the
     * first access.
     */
    private fun store(): MMKV = kv ?: MMKV.defaultMMKV()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = name() ?: property.name
        val kv = store()
        // For example, AppSettings passes false as the default, so decodeBool is called and a key
        // that was never written reads as false; the elvis operator turns a null string result
        // into the default.
        return when (default) {
            is String -> kv.decodeString(key, default) ?: default
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            is Double -> kv.decodeDouble(key, default)
            else -> throw IllegalArgumentException("unsupported type $type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = name() ?: property.name
        val kv = store()
        // A value of any other class, including null, falls through to the exception.
        when (value) {
            is String -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type $type")
        }
    }
}
