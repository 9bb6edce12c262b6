/*
 * Shows a list of header entities as banner pages. The banner library calls onCreateHolder to
 * inflate one item_banner_view per page, then onBindView loads each entity's bannerUrl into that
 * page's image with Glide.
 */
package com.dalvoro.pic_repair.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.IndexHeaderEntity
import com.youth.banner.adapter.BannerAdapter

class BannerHeaderAdapter(list: List<IndexHeaderEntity>) : BannerAdapter<IndexHeaderEntity, BannerHeaderAdapter.BannerHolder>(list) {

    override fun onBindView(holder: BannerHolder, data: IndexHeaderEntity, position: Int, size: Int) {
        // Only the image is filled. The holder's title and content views are not written here, so
        // they keep whatever the layout gives them.
        Glide.with(holder.image.context)
            .load(data.bannerUrl)
            .into(holder.image)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        return BannerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner_view, parent, false)
        )
    }

    /**
     * The views are looked up once when the holder is built. The `!!` means item_banner_view must
     * contain v_img, v_title and v_content, or building the holder throws.
     */
    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView = itemView.findViewById(R.id.v_img)!!
        private val title: TextView = itemView.findViewById(R.id.v_title)!!
        private val content: TextView = itemView.findViewById(R.id.v_content)!!

    }
}
