/*
 * The home screen: after a lazy load it fetches the product list with a POST request and fills one
 * vertical list. That list holds a banner header row at index 0, then one row per product, and
 * each product row holds a horizontal child list of its variants. Tapping a banner or a child
 * opens PicSelectActivity with a GoodsParamsEntity. When either list stops scrolling, the first
 * fully shown child of the first fully shown product row starts its SwitchImageView animation.
 * mCurItemPos and mCurItemChildPos record that row and child so that stopCurrentAnim and the child
 * scroll listeners can find it, and pause and resume stop and restart it.
 */
package com.dalvoro.pic_repair.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseFragment
import com.dalvoro.pic_repair.databinding.FragmentIndexBinding
import com.dalvoro.pic_repair.entity.net.GoodsEntity
import com.dalvoro.pic_repair.entity.net.GoodsParamsEntity
import com.dalvoro.pic_repair.entity.net.GoodsTypeEntity
import com.dalvoro.pic_repair.entity.net.IndexHeaderEntity
import com.dalvoro.pic_repair.entity.net.IndexHeaderListEntity
import com.dalvoro.pic_repair.ui.activity.PicSelectActivity
import com.dalvoro.pic_repair.ui.activity.VipPayActivity
import com.dalvoro.pic_repair.widget.HorizontalRecyclerView
import com.dalvoro.pic_repair.widget.SwitchImageView
import com.youth.banner.Banner
import pay.AppSettings
import com.dalvoro.pic_repair.ui.adapter.BannerHeaderAdapter
import app.util.ToastUtils
import com.drake.brv.annotaion.AnimationType
import app.view.setThrottledClickListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.util2.buildIntent

/**
 * @description 首页
 */
class IndexFragment : BaseFragment<FragmentIndexBinding>() {
    /**
     * Backing list for the main RecyclerView: the header entity at index 0, then GoodsEntity rows.
     * The same instance is reused on every refresh.
     */
    private val dataList by lazy { ArrayList<Any>() }

    // 当前选择的 item 索引
    private var mCurItemPos = -2
    /**
     * mCurItemPos (above) and this field hold the adapter positions of the row and the child whose
     * animation was last started. -2 is neither a real position nor the -1 that
     * findFirstVisiblePosition returns for "nothing found", so the first comparisons never match.
     */
    private var mCurItemChildPos = -2

    /**
     * 构建 banner 数据
     */
    private fun getBannerList(funList: List<GoodsEntity>): MutableList<IndexHeaderEntity> {
        // The config string is a ';'-separated list of "id-path" entries. For "12-a.png;7-b.png",
        // the entry "12-a.png" becomes the banner for the product whose id prints as "12", with
        // image CDN + "/a.png". Entries without '-', or with no matching product, or with an empty
        // itemList, are dropped.
        val bannerList: ArrayList<IndexHeaderEntity> = ArrayList<IndexHeaderEntity>()

        // With no config, or an empty banner string, the caller still adds the header row, just
        // with an empty list.
        if (AppViewModelHolder.getAppViewModel().config == null) {
            return bannerList
        }

        if (AppViewModelHolder.getAppViewModel().config!!.bannerList.isEmpty()) {
            return bannerList
        }

        // 遍历配置
        val configList = AppViewModelHolder.getAppViewModel().config!!
            .bannerList.split(";")

        for (config in configList) {
            var product: GoodsEntity? = null

            // 如果包含 - 符号
            if (config.contains("-")) {
                // limit = 2 splits only at the first '-', so "12-a-b.png" keeps "a-b.png" as the
                // path.
                val idAndUrl = config.split("-", limit = 2)

                val productList = ArrayList<GoodsEntity>()
                for (goods in funList) {
                    if (idAndUrl[0] == goods.id.toString()) {
                        productList.add(goods)
                    }
                }

                // All products with that id are collected, but only the first one found is used.
                if (productList.isNotEmpty()) {
                    product = productList[0]
                }

                if (product != null && product.itemList.isNotEmpty()) {
                    val first = product.itemList[0] as GoodsTypeEntity

                    // 封装SKU
                    val sku = GoodsParamsEntity(
                        first.productId,
                        product.title,
                        product.imgUrl,
                        first.gold,
                        product.argsUrl,
                        first.args
                    )

                    bannerList.add(
                        IndexHeaderEntity(
                            idAndUrl[0],
                            AppSettings.getImgCdn2() + "/" + idAndUrl[1],
                            sku
                        )
                    )
                }
            }
        }

        return bannerList
    }

    /**
     * 初始化主列表
     */
    private fun initListView() {
        binding.vList.setHasFixedSize(true)
        // Rows are 25 apart. The child list of each product row is built once per view holder in
        // onCreate, so its listeners are attached once; its data is set later in onBind.
        val adapter = binding.vList.linear().divider {
            setDivider(25, true)
        }.setup {
            // 添加“按类型”轮播图的布局样式
            addType<IndexHeaderListEntity>(R.layout.item_index_header)

            // 添加列表主要指数的布局样式
            addType<GoodsEntity>(R.layout.item_index)

            // 主列表中子列表的创建
            onCreate {
                // 第一层级指数的加载
                if (itemViewType == R.layout.item_index) {
                    val secondRv = findView<RecyclerView>(R.id.v_list_child)
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so each product row scrolls
                    // its variants sideways.
                    secondRv.linear(0).divider {
                        setDivider(8, true)
                    }.setup {
                        // The layout is chosen per variant: an empty topUrl gives the static
                        // layout, anything else the animated one.
                        addType<GoodsTypeEntity> {
                            if (topUrl.isEmpty()) R.layout.item_index_no_anim
                            else R.layout.item_index_anim
                        }

                        onClick(R.id.v_item) {
                            val model = getModel<GoodsTypeEntity>()

                            // parentPos indexes the whole main model list, including the header at
                            // 0, so it must hold the row's index in dataList as onLazyLoaded
                            // assigns it.
                            val goodsEntity: GoodsEntity =
                                (this@IndexFragment.binding.vList.models as List<GoodsEntity>)[model.parentPos]

                            // Unlike the banner SKU, this one takes id, gold and image from the
                            // parent row and only args from the tapped variant.
                            val mParams = GoodsParamsEntity(
                                goodsEntity.id,
                                goodsEntity.title,
                                goodsEntity.imgUrl,
                                goodsEntity.gold,
                                goodsEntity.argsUrl,
                                model.args
                            )

                            this@IndexFragment.activity?.let {
                                it.startActivity(
                                    Intent(it, PicSelectActivity::class.java).buildIntent("mProInfo" to mParams)
                                )
                                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                            }
                        }
                    }

                    // When a child list settles, the animation moves to the newly leading variant,
                    // but only in the row that currently owns playback.
                    secondRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)

                            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                                return
                            }

                            // 只处理当前播放行的子列表
                            if (this@onCreate.modelPosition != mCurItemPos) {
                                return
                            }

                            // false selects the horizontal full-visibility test for the child
                            // list.
                            val firstVisiblePos = findFirstVisiblePosition(secondRv, false)

                            if (firstVisiblePos == -1) {
                                return
                            }

                            val firstView = (secondRv.layoutManager as LinearLayoutManager)
                                .findViewByPosition(firstVisiblePos)

                            if (firstView is SwitchImageView) {
                                // If the same variant is already playing, it is left running
                                // rather than restarted.
                                if (firstVisiblePos == mCurItemChildPos && firstView.isPlaying) {
                                    return
                                }

                                // Every playing view in the current row is stopped before the new
                                // variant starts, so at most the new one keeps playing in that
                                // row.
                                stopCurrentAnim()

                                mCurItemChildPos = firstVisiblePos

                                firstView.play()
                            }
                        }
                    })
                }
            }

            // 列表加载
            onBind {
                if (itemViewType == R.layout.item_index_header) {
                    // The banner adapter is rebuilt on every bind from that header's own list.
                    val secondBanner = findView<Banner<IndexHeaderEntity, BannerHeaderAdapter>>(R.id.v_banner)

                    // 添加banner数据
                    secondBanner.setAdapter(BannerHeaderAdapter(getModel<IndexHeaderListEntity>().list))

                    // Banner data is non-null here because it comes from the list passed to the
                    // adapter.
                    secondBanner.setOnBannerListener { data, _ ->
                        openPicSelect(data!!)
                    }
                }
                // 第一层级指数的加载
                else {
                    // 设置子列表数据
                    val secondRv = findView<RecyclerView>(R.id.v_list_child)
                    // Child models are reassigned on every bind because holders are recycled
                    // between product rows.
                    secondRv.models = getModel<GoodsEntity>().itemList
                }
            }
        }
        // The scale-in animation runs only the first time each item appears.
        adapter.animationRepeat = false
        adapter.setAnimation(AnimationType.SCALE)

        // Playback is re-evaluated only when the main list comes to rest, not during the scroll.
        binding.vList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playCurrentAnim()
                }
            }
        })
    }

    /**
     * 寻找第一个可见的索引
     */
    private fun findFirstVisiblePosition(listView: RecyclerView, v: Boolean): Int {
        // Returns the first visible position, or the next one if that item is clipped and the next
        // is laid out. Example: first visible 3 with its top cut off and last visible 5 gives 4;
        // -1 means nothing is laid out.
        val linearLayoutManager = listView.layoutManager as LinearLayoutManager
        val firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition()

        // ListView 最顶部无 item
        if (firstVisibleItemPos == -1) {
            return -1
        }

        // In vertical mode position 0, the banner header, is mapped to 1, so the header is never
        // chosen as the playing row.
        val firstVisiblePos =
            if (firstVisibleItemPos == 0 && v) 1 else firstVisibleItemPos

        // 获取 ListView 当前第一个可见 item 的位置
        val firstVisibleView = linearLayoutManager.findViewByPosition(firstVisiblePos)
        // This is null when position 1 is not laid out yet, for example when only the header is
        // visible.
        if (null == firstVisibleView) {
            return -1
        }

        val isRowItemOver = if (v)
            !isVerticallyVisible(listView, firstVisibleView)
        else !isHorizontallyVisible(listView, firstVisibleView)

        if (isRowItemOver) {
            val lastVisibleItemPos = linearLayoutManager.findLastVisibleItemPosition()
            // The clipped first item is kept when no further item is laid out.
            if (firstVisiblePos + 1 <= lastVisibleItemPos) {
                return firstVisiblePos + 1
            }
        }
        return firstVisiblePos
    }

    // 判断视图水平方向是否完全进入可视区
    private fun isHorizontallyVisible(listView: RecyclerView, view: View): Boolean {
        // Child left and right are relative to the list, so fully visible means inside the padded
        // area. Example: width 1000 with 20 padding on each side rejects an item at 10..300.
        val listLeft = listView.paddingLeft
        val listRight = listView.width - listView.paddingRight
        val itemLeft = view.left
        val itemRight = view.right

        return itemLeft >= listLeft && itemRight <= listRight
    }

    // 判断视图垂直方向是否完全进入可视区
    private fun isVerticallyVisible(listView: RecyclerView, view: View): Boolean {
        val listTop = listView.paddingTop
        val listBottom = listView.height - listView.paddingBottom
        val itemTop = view.top
        val itemBottom = view.bottom

        return itemTop >= listTop && itemBottom <= listBottom
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar spacing is applied to stateView through ImmersionBar.
        val mISB = ImmersionBar.with(this, false)
        mISB.statusBarView(binding.stateView)
        mISB.init()

        // Throttled clicks open the VIP payment screen with the same slide transition as the other
        // launches.
        binding.vVip.setThrottledClickListener {
            this@IndexFragment.activity?.let {
                it.startActivity(Intent(it, VipPayActivity::class.java).buildIntent())
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // Focus is requested on the name view here, and again on every resume.
        focusRoot()

        initListView()
    }

    private fun openPicSelect(bannerEntity: IndexHeaderEntity) {
        // A banner without SKU info shows a toast instead of navigating.
        if (bannerEntity.info == null) {
            ToastUtils.showToast("未找到对应功能信息")
            return
        }

        if (bannerEntity.info != null) {
            val model: GoodsParamsEntity = bannerEntity.info!!
            this.activity?.let {
                it.startActivity(
                    Intent(it, PicSelectActivity::class.java).buildIntent("mProInfo" to model)
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    private fun playCurrentAnim() {
        val linearLayoutManager = binding.vList.layoutManager as LinearLayoutManager

        // true selects the vertical search, which skips the header row.
        val firstVisiblePos = findFirstVisiblePosition(binding.vList, true)
        if (firstVisiblePos == -1) {
            return
        }

        val rowTop = linearLayoutManager.findViewByPosition(firstVisiblePos)

        // 判断当前播放点的顶层视图是否是线性容器，主列表中的 item
        if (rowTop !is LinearLayout) {
            return
        }

        val secondRv: RecyclerView = rowTop.getChildAt(1) as HorizontalRecyclerView

        val secondLayoutManager = secondRv.layoutManager as LinearLayoutManager

        val leftFirstVisiblePos = findFirstVisiblePosition(secondRv, false)

        if (leftFirstVisiblePos == -1) {
            return
        }

        val leftFirstView = secondLayoutManager.findViewByPosition(leftFirstVisiblePos)

        // If the leading child is not a SwitchImageView, nothing is stopped and the recorded
        // positions stay as they were.
        if (leftFirstView is SwitchImageView) {
            // 当前有动画正在播放，无需进一步
            if (firstVisiblePos == mCurItemPos
                && leftFirstVisiblePos == mCurItemChildPos
                && leftFirstView.isPlaying
            ) {
                return
            }

            stopCurrentAnim()

            // The positions are recorded before play() so that the child scroll listener and
            // stopCurrentAnim see the new owner.
            mCurItemPos = firstVisiblePos
            mCurItemChildPos = leftFirstVisiblePos

            leftFirstView.play()
        }
    }

    private fun stopCurrentAnim() {
        // The row is looked up by the recorded position. If that row is off screen, or the value
        // is still -2, no view is found and nothing is stopped; the recorded positions are never
        // reset here.
        val firstVisiblePos = mCurItemPos
        val rowTop = (binding.vList.layoutManager as LinearLayoutManager)
            .findViewByPosition(firstVisiblePos)

        if (rowTop == null) {
            return
        }

        // 判断当前播放点的顶层视图是否是线性容器，主列表中的 item
        if (rowTop is LinearLayout) {
            val secondRv = rowTop.getChildAt(1) as HorizontalRecyclerView

            // Every laid-out child of the horizontal list is checked, whatever its adapter
            // position.
            for (i in 0 until secondRv.childCount) {
                val leftFirstVisible = secondRv.getChildAt(i)

                if (leftFirstVisible is SwitchImageView) {
                    // 当前有动画正在播放
                    if (leftFirstVisible.isPlaying) {
                        leftFirstVisible.stop()
                    }
                }
            }
        }
    }

    private fun focusRoot() {
        // The view is made focusable in touch mode so that requestFocus can take effect.
        binding.name.isFocusable = true
        binding.name.isFocusableInTouchMode = true
        binding.name.requestFocus()
    }

    override fun onLazyLoaded() {
        binding.stateLayout.onRefresh {
            scope {
                // The request suspends inside the scope tied to this fragment; the rows are
                // rebuilt only after it returns.
                val productList = Post<List<GoodsEntity>>("product/getProductList").await()

                // The list is cleared once the request returns so that each refresh replaces the
                // rows instead of appending duplicates.
                dataList.clear()

                // The header row is always added first, even when the banner list is empty.
                dataList.add(IndexHeaderListEntity(getBannerList(productList)))

                dataList.addAll(productList)

                // The counter is incremented before the type check, so each row's variants get the
                // row's index in dataList. Example: [header, A, B] gives A's variants 1 and B's
                // variants 2.
                var parent = 0

                // 记录子项所属的主列表位置
                for (model in dataList) {
                    parent++
                    if (model is GoodsEntity) {
                        for (subItem in model.itemList) {
                            subItem.parentPos = parent - 1
                        }
                    }
                }

                binding.vList.models = dataList

                // post defers the search until after the new models are laid out, because
                // findViewByPosition only sees laid-out views.
                binding.vList.post { playCurrentAnim() }
            }
        }.showLoading()
    }

    override fun onPause() {
        // Stopping on pause keeps animations from running while the screen is hidden.
        super.onPause()
        stopCurrentAnim()
    }

    override fun onResume() {
        // On resume, focus is restored and playback is re-picked. Before any data arrives, the
        // search finds no views and returns without playing.
        super.onResume()
        focusRoot()
        playCurrentAnim()
    }

    companion object {
        /**
         * Every call to newInstance returns a new fragment instance.
         */
        fun newInstance() = IndexFragment()
    }
}
