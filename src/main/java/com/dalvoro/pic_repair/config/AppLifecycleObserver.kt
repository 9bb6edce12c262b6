/*
 * Observes a lifecycle owner's start and stop events, though both handlers have empty bodies.
 */
package com.dalvoro.pic_repair.config

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 *
 * @ Description app前后台状态监听
 */
class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
