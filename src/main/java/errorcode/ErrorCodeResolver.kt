package errorcode

import com.drake.net.exception.ResponseException

// The business error code the server sent with a failed response, if any.
object ErrorCodeResolver {
    fun resolve(e: Throwable): String? = (e as? ResponseException)?.tag as? String
}
