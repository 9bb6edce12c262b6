/*
 * Serves a fixed list of fragments to a ViewPager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
 * the page on screen reach RESUMED.
 */
package com.dalvoro.pic_repair.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 主页的fragment 适配器
 */
class MainPagerAdapter (fm: FragmentManager, private val list: List<Fragment>)
    : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instance held in the list; position must be below list.size.
        return list[position]
    }
}
