package com.dalvoro.baselib.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One-shot event LiveData: an observer gets only the values set after it registered, never the
 * last value again when it subscribes (for example after a configuration change).
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    // Observe from an Activity (or any LifecycleOwner).
    fun d(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        observe(owner) { if (version > start) observer.onChanged(it) }
    }

    // Observe from a Fragment.
    fun e(owner: LifecycleOwner, observer: Observer<in T>) = d(owner, observer)
}
