// Stand-in for drake BRV's BindingAdapter: a RecyclerView adapter whose item layout is chosen per model type
// (the view type is the layout id), binding each model to the layout's data-binding variable BRV.modelId.
package com.drake.brv

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Model class to its layout; the first class the model is an instance of wins. */
    @PublishedApi internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private val clickPool = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var lastClickTime = 0L
    private var animationType: AnimationType? = null
    private var lastAnimatedPosition = -1

    /** Whether an item animates each time it is shown rather than only the first time. */
    var animationRepeat = true

    /** The ArrayList given (callers keep changing and reading it), else a copy; [mutable] changes it in place. */
    var models: List<Any?>? = null
        set(value) {
            @Suppress("UNCHECKED_CAST")
            field = value?.let { it as? ArrayList<Any?> ?: ArrayList(it) }
            lastAnimatedPosition = -1
            notifyDataSetChanged()
        }

    val mutable: ArrayList<Any?>
        get() = models as? ArrayList<Any?> ?: ArrayList<Any?>().also { models = it }

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any.(Int) -> Int
    }

    /** Click on the views with these ids in an item; clicks within BRV.debounceClickInterval are dropped. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickPool[it] = block }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun setAnimation(animationType: AnimationType) {
        this.animationType = animationType
    }

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index in 0..list.size) index else list.size
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(at, models.size) else notifyDataSetChanged()
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val layout = typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
        clickPool.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime >= BRV.debounceClickInterval) {
                    lastClickTime = now
                    holder.block(id)
                }
            }
        }
        // The onCreate blocks read the holder's itemViewType, which RecyclerView sets only after this returns.
        RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }.setInt(holder, viewType)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models!![position]
        holder.binding?.run {
            setVariable(BRV.modelId, holder.model)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val position = holder.layoutPosition
        if (animationType != AnimationType.SCALE || (!animationRepeat && position <= lastAnimatedPosition)) return
        lastAnimatedPosition = maxOf(lastAnimatedPosition, position)
        holder.itemView.run {
            scaleX = 0.5f
            scaleY = 0.5f
            animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        }
    }

    inner class BindingViewHolder(itemView: View, internal val binding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        /** The model's position in [models]. */
        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
