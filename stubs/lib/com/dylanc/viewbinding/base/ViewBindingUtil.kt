// Stand-in for DylanCai's ViewBindingKTX reflective inflater (com.dylanc.viewbinding.base.ViewBindingUtil):
// finds the ViewBinding class among the generic type arguments of the owner's superclasses and
// calls its static inflate method.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    /**
     * Failures thrown inside a binding's inflate method reach the caller still wrapped in
     * InvocationTargetException in this stub, whereas ViewBindingKTX unwraps the wrapper and
     * rethrows the original cause.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        bindingClass(genericOwner).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater).let { @Suppress("UNCHECKED_CAST") (it as VB) }

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB = bindingClass(genericOwner)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, layoutInflater, parent, attachToParent).let { @Suppress("UNCHECKED_CAST") (it as VB) }

    private fun bindingClass(owner: Any): Class<*> {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
