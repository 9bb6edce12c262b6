/*
 * Fills rotating robot cards for a banner. Each page inflates item_chat_robot, and the holder
 * binds it through data binding. onBindView then sets the page's ChatRobotEntity as the layout's
 * chatRobot variable, so the layout's expressions draw the card.
 */
package com.dalvoro.pic_repair.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ItemChatRobotBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.youth.banner.adapter.BannerAdapter

/**
 * 聊天中轮换的机器人
 */
class RobotAdapter(private val list:List<ChatRobotEntity>) :
    BannerAdapter<ChatRobotEntity, RobotAdapter.BannerViewHolder>(list) {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private var rootView:View = view
        /**
         * DataBindingUtil.bind returns null if the view is not a data-binding layout. The binding
         * is therefore nullable, and binding then does nothing.
         */
        private val binding: ItemChatRobotBinding? = DataBindingUtil.bind(view)

        fun getBinding() : ItemChatRobotBinding? {
            return binding
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_robot,parent,false)

        return BannerViewHolder(root)
    }

    override fun onBindView(holder: BannerViewHolder, data: ChatRobotEntity?, position: Int, size: Int) {
        val binding = holder.getBinding()
        // A null data value is assigned as it is, which clears the card's variable.
        binding?.chatRobot = data
    }

}
