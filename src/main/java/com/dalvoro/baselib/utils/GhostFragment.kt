/*
 * A headless fragment that carries one request. init stores the code, intent and callback, and
 * must run before the fragment is added, or onAttach finds no intent and launches nothing.
 * onActivityResult calls back only for a matching code and RESULT_OK. onDetach drops both
 * references.
 */
package com.dalvoro.baselib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** A fragment without UI that starts [intent] for a result and hands the result Intent back. */
class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A successful result that has no data still reaches the callback, as an empty Intent.
            callback?.invoke(data ?: Intent())
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
