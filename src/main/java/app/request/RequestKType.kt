package app.request

import kotlin.reflect.KType

/**
 * Wraps a Kotlin KType in its own distinct inline type.
 */
@JvmInline
value class RequestKType(
    val value: KType
)
