package util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

// The coroutine scope of a lifecycle-aware context (an Activity), otherwise a main-thread scope.
fun Context.scope(): CoroutineScope = (this as? LifecycleOwner)?.lifecycleScope ?: MainScope()
