package recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models

// The models shown by the list's BRV adapter, empty when none are set.
fun RecyclerView.items(): List<Any?> = models ?: emptyList()
