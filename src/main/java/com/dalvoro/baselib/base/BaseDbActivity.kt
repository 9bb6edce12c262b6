/*
 * Base activity that inflates a data binding from its DB type argument, locks the screen to
 * portrait and then runs its setup hooks in a fixed order. First comes initViews, which calls
 * initView. Then afterInitViews calls initStateLayout, setupStateLayout and initData. A subclass
 * that overrides initViews without calling super skips initView.
 */
package com.dalvoro.baselib.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseDbActivity<DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mbind: DB

    val binding: DB
        get() = mbind

    open fun getLayoutId() = 0

    /**
     * 初始化基础控件
     */
    open fun initViews(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an override of inflateBinding returns null, the layout from getLayoutId is used
        // instead, and mbind stays unset unless that override assigned it.
        val view = inflateBinding()
        if (view != null) {
            setContentView(view)
        } else {
            setContentView(getLayoutId())
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initActivity(savedInstanceState)
    }

    open fun inflateBinding(): View? {
        mbind = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        return mbind.root
    }

    /**
     * 初始化View操作完成后操作
     */
    open fun afterInitViews() {
        initStateLayout()
        setupStateLayout()
        initData()
    }

    open fun initStateLayout() {
    }

    open fun setupStateLayout() {
    }

    open fun initData() {
    }

    private fun initActivity(savedInstanceState: Bundle?){
        initViews(savedInstanceState)
        afterInitViews()
    }

}
