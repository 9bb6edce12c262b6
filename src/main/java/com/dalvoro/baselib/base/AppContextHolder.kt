package com.dalvoro.baselib.base

import android.app.ActivityThread
import android.content.Context

// Holds the Application context for code that has no Context of its own.
object AppContextHolder {

    @JvmStatic
    fun getContext(): Context = ActivityThread.currentApplication()

    // The context handed to the event bus configuration at start-up.
    @JvmStatic
    fun create(): Context = getContext()
}
