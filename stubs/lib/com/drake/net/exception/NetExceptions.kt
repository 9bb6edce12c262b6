// Stand-in for drake Net's exceptions (com.drake.net.exception): NetException is the base of every request error.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

open class NetException(
    open val request: Request?,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

class ConvertException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** A response the converter judged a failure; tag carries the server's code. */
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, var tag: Any? = null) :
    HttpResponseException(response, message, cause)

/** HTTP 4xx. */
class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** HTTP 5xx. */
class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

class URLParseException(message: String? = null, cause: Throwable? = null) : NetException(null, message, cause)

class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class HttpFailureException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class DownloadFileException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NoCacheException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)
