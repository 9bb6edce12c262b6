// Stand-in for drake Net's NetErrorHandler: receives the errors the net scopes do not hand to a catch block.
package com.drake.net.interfaces

import android.view.View

interface NetErrorHandler {
    fun onError(e: Throwable) {
        e.printStackTrace()
    }

    /** Errors of a scope bound to a state view; the view already shows its error state. */
    fun onStateError(e: Throwable, view: View) {
        onError(e)
    }

    companion object DEFAULT : NetErrorHandler
}
