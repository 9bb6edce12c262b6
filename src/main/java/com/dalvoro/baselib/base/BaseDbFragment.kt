/*
 * Base fragment that inflates a data binding from its DB type argument and runs initView and
 * initListeners for each new view. It also triggers a delayed one-time load on resume. needLoad is
 * reset with every new view and cleared once the delayed task has run, so later resumes of the
 * same view do not load again.
 */
package com.dalvoro.baselib.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseDbFragment<DB : ViewDataBinding> : Fragment() {

    private val handler = Handler()

    private var _binding: DB? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding: DB
        get() = _binding!!

    lateinit var mActivity: AppCompatActivity

    private var needLoad: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needLoad = true
        initView(savedInstanceState)
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any lazy load still queued, so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        scheduleLazyLoad()
    }

    /**
     * 初始化View
     * findViewId等操作
     *
     * @param savedInstanceState
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化元素点击事件
     */
    open fun initListeners() {

    }

    open fun getLazyDelay(): Long {
        return 50
    }

    open fun loadData() {

    }

    open fun onLazyLoaded() {

    }

    /**
     * 页面处于 STARTED 且尚未加载过时，延迟执行一次懒加载
     */
    private fun scheduleLazyLoad() {
        // During onResume the lifecycle still reports STARTED, because RESUMED is set after
        // onResume returns. The task then runs after getLazyDelay milliseconds, 50 by default.
        if (lifecycle.currentState == Lifecycle.State.STARTED && needLoad) {
            handler.postDelayed({
                loadData()
                onLazyLoaded()
                needLoad = false
            }, getLazyDelay())
        }
    }

}
