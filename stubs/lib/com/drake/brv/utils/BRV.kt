// Stand-in for drake BRV's BRV settings object: the data-binding variable id of the item model and the click debounce.
package com.drake.brv.utils

object BRV {
    /** The BR id the item layouts bind their model to. */
    var modelId: Int = 0

    /** Clicks closer together than this (ms) are dropped by BindingAdapter.onClick. */
    var debounceClickInterval: Long = 500
}
