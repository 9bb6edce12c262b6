package speech

import com.youth.banner.listener.OnPageChangeListener

// A banner page listener that only needs onPageSelected.
interface BannerPageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
