// Stand-in for drake BRV's AnimationType: the item animation BindingAdapter.setAnimation plays.
package com.drake.brv.annotaion

enum class AnimationType { SCALE }
