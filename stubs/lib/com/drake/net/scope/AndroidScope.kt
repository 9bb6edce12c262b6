// Stand-in for drake Net's coroutine scopes (com.drake.net.scope): AndroidScope runs a block on the main thread,
// cancels it with its lifecycle and reports to catch/finally; NetCoroutineScope hands uncaught errors to
// NetConfig.errorHandler; the state and page scopes also drive a StateLayout / PageRefreshLayout.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.net.NetConfig
import com.drake.statelayout.StateLayout
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    override val coroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    /** Runs [block] in this scope; it is called by the scope functions, before catch/finally are chained. */
    fun start(block: suspend CoroutineScope.() -> Unit): AndroidScope = apply {
        launch { onStart(); block(); onSuccess() }.invokeOnCompletion { e ->
            if (e is CancellationException) onCancel()
            finally?.invoke(this, e)
        }
    }

    fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope = apply { catch = block }

    fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope = apply { finally = block }

    fun cancel(cause: CancellationException? = null) = coroutineContext.cancel(cause)

    protected val hasCatch get() = catch != null

    protected open fun onStart() {}

    protected open fun onSuccess() {}

    protected open fun onCancel() {}

    /** Errors go to the catch block; without one they are printed. */
    protected open fun handleError(e: Throwable) {
        catch?.invoke(this, e) ?: e.printStackTrace()
    }
}

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    /** Without a catch block the error goes to NetConfig.errorHandler. */
    override fun handleError(e: Throwable) {
        if (hasCatch) super.handleError(e) else NetConfig.errorHandler.onError(e)
    }
}

/** Shows the content once the block ends while the layout still loads; an error shows the error state. */
class StateCoroutineScope(private val state: StateLayout, dispatcher: CoroutineDispatcher = Dispatchers.Main) :
    NetCoroutineScope(state.findViewTreeLifecycleOwner(), Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun onSuccess() {
        if (state.loading) state.showContent()
    }

    override fun handleError(e: Throwable) {
        state.showError(e)
        if (hasCatch) super.handleError(e) else NetConfig.errorHandler.onStateError(e, state)
    }
}
