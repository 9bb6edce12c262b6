/*
 * Fetches the option groups for a product and preselects the first option in each group. It
 * records those picks in selectedConditions before publishing the full list to optionsLiveData.
 */
package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ConditionEntity
import kotlinx.coroutines.coroutineScope

/**
 * 描述：生图页面视图模型.
 */
class GenerateViewModel: ViewModel() {

    val optionsLiveData: EventLiveData<List<ConditionEntity>> by lazy {
        EventLiveData<List<ConditionEntity>>()
    }
    val selectedConditions: ArrayList<ConditionSelectEntity> by lazy {
        arrayListOf()
    }

    /**
     * await throws if the request fails. Clearing happens after await, so in that case the
     * previous selections stay and nothing is posted.
     */
    suspend fun loadOptions(productId: Int) {
        coroutineScope {
            // 发起 POST 请求, 并将响应转换为条件列表
            val result = Post<List<ConditionEntity>>("product/getOptions") {
                param("productId", productId)
            }.await()
            selectedConditions.clear()
            result.forEach {
                // Groups with no options are still published but get no entry. For example, three
                // groups with one empty yields two selections.
                if (it.options.isNotEmpty()) {
                    val firstOption = it.options[0]
                    // Sets the flag on the entity itself, so the published list shows the first
                    // option as selected.
                    firstOption.isSelect = true
                    selectedConditions.add(
                        ConditionSelectEntity(
                            it.key,
                            it.label,
                            firstOption.value,
                            firstOption.label,
                        )
                    )
                }
            }
            // postValue works from any thread, unlike setValue.
            optionsLiveData.postValue(result)
        }
    }

}
