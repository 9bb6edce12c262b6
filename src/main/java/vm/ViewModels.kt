package vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, cls: Class<T>): T = ViewModelProvider(owner)[cls]

@JvmName("getViewModelOf")
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(cls: Class<T>): T = getViewModel(this, cls)
