// Stand-in for drake BRV's RecyclerView extensions (com.drake.brv.utils): layout managers, divider, and the
// BindingAdapter with its models.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.grid(spanCount: Int = 1): RecyclerView = apply {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = apply {
    addItemDecoration(DefaultDecoration(context).apply(block))
}

/** Makes a BindingAdapter, lets [block] configure it and sets it on this RecyclerView. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter =
    BindingAdapter().also { it.block(this); adapter = it }

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) =
    bindingAdapter.addModels(models, animation, index)
