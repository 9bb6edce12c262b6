/*
 * Wraps an arbitrary value in its own distinct inline type.
 */
package app.request

@JvmInline
value class RequestGroup(
    val value: Any
)
