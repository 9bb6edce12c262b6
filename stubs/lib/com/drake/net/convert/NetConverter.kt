// Stand-in for drake Net's NetConverter: turns a response into the type a request asked for.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response
import okhttp3.ResponseBody

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Gives String, ResponseBody and Response as they are; any other type raises ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string()
            ResponseBody::class.java -> response.body
            Response::class.java -> response
            else -> throw ConvertException(response, "The default converter does not convert $succeed")
        } as R?
    }
}
