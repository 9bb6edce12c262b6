/*
 * Loads the condition options for a product over a POST request and records which option of each
 * condition is picked. `loadOptions` is the entry point: it empties both lazily created lists,
 * fills `conditions` from the response, then either picks each condition's first option or
 * restores picks from a JSON map. The two private selection helpers mark the chosen option with
 * `isSelect` and append a matching `ConditionSelectEntity` to `selections`.
 */
package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ConditionEntity
import kotlinx.coroutines.coroutineScope

class PicPayViewmodel: ViewModel() {

    val conditions by lazy { return@lazy createConditionList() }
    val selections by lazy { return@lazy createSelectionList() }

    /**
     * Looks up each condition's key in the map and selects the option whose value matches, falling
     * back to the first option when the key is absent or no value matches. For example, options
     * valued "a" and "b" with the map entry "b" give index 1. Conditions with no options add
     * nothing, so `selections` can be shorter than `conditions`.
     */
    private fun applySelections(map: HashMap<String, String>) {
        conditions.forEach {
            if (it.options.isNotEmpty()) {
                val index = if (map.containsKey(it.key)) {
                    val foundIndex = it.options.indexOfFirst { option ->
                        option.value == map[it.key]
                    }
                    if (foundIndex == -1) 0 else foundIndex
                } else {
                    0 // 如果 key 不存在，选中第一个选项
                }
                val targetOption = it.options[index]
                targetOption.isSelect = true
                selections.add(
                    ConditionSelectEntity(
                        it.key,
                        it.label,
                        targetOption.value,
                        targetOption.label
                    )
                )
            }
        }
    }

    private fun selectDefaults() {
        // 筛选默认选项
        conditions.forEach {
            if (it.options.isNotEmpty()) {
                val firstOps = it.options[0]
                firstOps.isSelect = true
                selections.add(
                    ConditionSelectEntity(
                        it.key,
                        it.label,
                        firstOps.value,
                        firstOps.label
                    )
                )
            }
        }
    }

    /**
     * Gson parses the JSON object into string keys and string values, using a TypeToken to keep
     * the generic type.
     */
    private fun jsonToHashMap(jsonString: String): HashMap<String, String> {
        val gson = Gson()
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    private fun createConditionList(): ArrayList<ConditionEntity> {
        return ArrayList()
    }

    private fun createSelectionList(): ArrayList<ConditionSelectEntity> {
        return ArrayList()
    }

    /**
     * Both lists are cleared before the request, so results from an earlier call never mix with
     * this product's options.
     */
    suspend fun loadOptions(productId: Int, selectionJson : String) = coroutineScope {

        conditions.clear()
        selections.clear()

        // POST 请求，并转换为 List<ConditionEntity>
        val conditionList = Post<List<ConditionEntity>>("product/getOptions") {
            param("productId", productId)
        }.await()

        conditions.addAll(conditionList)

        // An empty JSON string means there are no saved picks, so parsing is skipped and defaults
        // are used.
        if (selectionJson.isEmpty()) {
            selectDefaults()
        } else {
            val selectsOption = jsonToHashMap(selectionJson)
            applySelections(selectsOption)
        }
    }
}
