/*
 * Lists a fixed set of app languages and lets the user pick one. languages() supplies the rows,
 * and each row's check flag marks the current choice. A tap clears the flag on the previously
 * checked row, sets it on the tapped row and refreshes both rows. It then passes the tapped row's
 * code to LocaleManager and closes the screen.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityLanguageBinding
import com.dalvoro.pic_repair.entity.LanguageEntity
import ext.setOnBackClick
import utils.LocaleManager

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    private var selectedPosition = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // 窗口样式更新
        ImmersionBar.with(this, false).run {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.vBar.setOnBackClick { finish() }
        binding.vList.linear().divider {
            setDivider(13, true)
        }.setup {
            addType<LanguageEntity>(R.layout.item_language)

            onClick(R.id.item) {
                // Gathers the rows whose check flag is set; the code treats the first of them as
                // the current choice.
                val selectList = models!!.filter {
                    (it as LanguageEntity).check
                }

                val item = getModel<LanguageEntity>()
                // Tapping the row that is already checked returns early, so the locale is not
                // applied again and the screen stays open.
                if (selectList.isNotEmpty() && selectList[0] == item) return@onClick

                // The old choice is unchecked before the new one is set, which keeps a single
                // checked row; notifyChange redraws that row.
                if (selectList.isNotEmpty()) {
                    val sItem = selectList[0] as LanguageEntity
                    sItem.check = false
                    sItem.notifyChange()
                }

                selectedPosition = layoutPosition
                item.check = true
                item.notifyChange()

                // The tapped row's code is what gets applied; for example, tapping "Deutsch"
                // passes "de".
                LocaleManager.setLanguage(item.code)
                finish()
            }

        }.models = languages()
    }

    /**
     * Builds a new list on every call, and the list order is the display order. Each entry pairs a
     * name written in its own language with the code handed to LocaleManager. Traditional Chinese
     * uses "zh-TW" so it stays distinct from "zh".
     */
    fun languages(): List<LanguageEntity> = arrayListOf<LanguageEntity>().apply {
        add(LanguageEntity("English", "en"))
        add(LanguageEntity("اللغة العربية", "ar"))
        add(LanguageEntity("Deutsch", "de"))
        add(LanguageEntity("Español", "es"))
        add(LanguageEntity("Français", "fr"))
        add(LanguageEntity("हिन्दी", "hi"))
        add(LanguageEntity("Bahasa Indonesia", "id"))
        add(LanguageEntity("Italiano", "it"))
        add(LanguageEntity("にほんご", "ja"))  // 日本語
        add(LanguageEntity("한국어", "ko"))
        add(LanguageEntity("Język polski", "pl"))
        add(LanguageEntity("Português", "pt"))
        add(LanguageEntity("ภาษาไทย", "th"))
        add(LanguageEntity("Türkçe", "tr"))
        add(LanguageEntity("Tiếng Việt", "vi"))
        add(LanguageEntity("中文简体", "zh"))
        add(LanguageEntity("中文繁體", "zh-TW"))
    }
}
