package com.dalvoro.baselib.base

import android.content.Context

// Holds the Application context for code that has no Context of its own.
object AppContextHolder {

    @JvmStatic
    fun getContext(): Context = BaseApp.app

    // The context handed to the event bus configuration at start-up.
    @JvmStatic
    fun create(): Context = getContext()
}
