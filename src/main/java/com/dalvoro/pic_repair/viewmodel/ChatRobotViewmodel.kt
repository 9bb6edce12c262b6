/*
 * Keeps a private EventLiveData that createEventLiveData builds only on first access of
 * eventLiveData; that same instance is returned on every later access.
 */
package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.dalvoro.baselib.event.EventLiveData

class ChatRobotViewmodel : ViewModel() {

    private val eventLiveData by lazy {
        createEventLiveData()
    }

    private fun createEventLiveData(): EventLiveData<Any?> {
        return EventLiveData()
    }



}
