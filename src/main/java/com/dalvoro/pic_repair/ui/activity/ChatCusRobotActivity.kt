/*
 * Runs a form for creating or editing a chat robot with an image, a name, a story, a prompt, a
 * gender and a horizontal list of condition values loaded from "/role/init". Text watchers copy
 * each input into a field and re-check whether the submit button is enabled. Submitting validates
 * the lengths, fills a shared params map and passes it to the view model's saveRobot. The outcome
 * comes back through the robotResult and errorMessage observers registered in initView. In edit
 * mode, initData fills the form from the robot entity passed in the bundle instead of using
 * default conditions.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityChatCusRobotBinding
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.BaseNetEntity
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.dialog.ChatCreateConditionPopup
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.dalvoro.pic_repair.viewmodel.ChatEditViewmodel
import app.net.json.JsonResponseConverter
import app.cache.DiskCacheManager
import app.view.getActivityString
import app.view.setThrottledClickListener
import androidx.core.widget.doAfterTextChanged
import android.widget.TextView
import ext.Events
import ext.loadImage
import ext.setOnBackClick
import ext.showCusPopup
import kotlinx.serialization.decodeFromString
import app.util2.ActivityStack
import app.util2.buildIntent
import app.util.ToastUtils
import vm.getViewModel

class ChatCusRobotActivity : BaseActivity<ActivityChatCusRobotBinding>() {

    /**
     * Submit writes into this map each time but never clears it, so a key set on one attempt stays
     * for the next attempts.
     */
    private val params = hashMapOf<String, Any?>()

    private val viewModel by lazy { getViewModel(this, ChatEditViewmodel::class.java) }
    /**
     * Holds the full option sets from "/role/init"; showConditionPopup looks up a condition's
     * options here by key.
     */
    private val conditionList = arrayListOf<ChatCusRobotConditionEntity>()
    /**
     * Holds one current selection per condition type; submitRobot adds each one to params under
     * its typeKey.
     */
    private val selectedList = arrayListOf<ConditionSelectEntity>()

    /**
     * The order matters: index 0, 1 and 2 match the three gender buttons and the mapping in
     * setupConditionList.
     */
    private val genders = arrayListOf(
        "male", "female", "other"
    )
    private var genderIndex = 0

    private var name = ""
    private var story = ""
    private var prompt = ""
    private val mIsEdit: Boolean by bundle("isEdit", false)
    /**
     * This is a var because a successful save replaces it with the returned entity before it is
     * passed to the chat room.
     */
    private var mRobotEntity: ChatRobotEntity by bundle("item", ChatRobotEntity())
    private var imageUri: Uri? = null

    private val pickLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        if (uri != null) {
            imageUri = uri
            binding.vPicLayout.setImageURI(uri)
            binding.setImageVisible(true)
            updateStartButton()
        }
    }

    private fun updateStartButton() {
        // An image is required only when creating. In edit mode the robot already has one, so a
        // filled name, story and prompt are enough to enable the button.
        val hasImage = mIsEdit || imageUri != null
        binding.vStartChat.isEnabled = hasImage && name.isNotEmpty()
                && story.isNotEmpty() && prompt.isNotEmpty()
    }

    private fun submitRobot() {
        scopeNetLife {
            // The minimum lengths are checked only here, not in updateStartButton. For example, a
            // 9-character story leaves the button enabled, but pressing it shows a toast and sends
            // nothing.
            if(story.length < 10){
                ToastUtils.show(getActivityString(R.string.error_chat_story_input))
                return@scopeNetLife
            }
            if(prompt.length < 20){
                ToastUtils.show(getActivityString(R.string.error_chat_prompt_input))
                return@scopeNetLife
            }
            showLoading(
                if (mIsEdit)
                    getActivityString(R.string.chat_robot_updating)
                else
                    getActivityString(R.string.chat_robot_creating)
            )
            if (mIsEdit) {
                params["id"] = mRobotEntity.id.toString()
            }
            params["name"] = name
            params["story"] = story
            params["promptShort"] = prompt
            params["gender"] = genders[genderIndex]
            selectedList.forEach {
                params[it.typeKey] = it.selectValue
            }
            // The result is not returned here. It arrives later through robotResult or
            // errorMessage, and those handlers hide the loading dialog.
            viewModel.saveRobot(mIsEdit, imageUri, params)
        }.catch { throwable ->
            hideLoading()
            when (throwable) {
                is ResponseException -> {
                    // Response tag "4" opens the low-gold popup and tag "2" starts login. Any
                    // other tag or exception type falls through to the generic failure toast.
                    when (throwable.tag as? String) {
                        "4" -> {
                            showCusPopup(GoldLessPopup(this@ChatCusRobotActivity))
                            return@catch
                        }

                        "2" -> {
                            DiskCacheManager.launchLogin(this@ChatCusRobotActivity)
                            return@catch
                        }
                    }
                }
            }
            ToastUtils.showError(getActivityString(R.string.chat_robot_create_fail))
        }
    }

    /**
     * Fills the edit form from mRobotEntity. The setText calls also fire the text watchers, so
     * name, story and prompt are set as well.
     */
    private fun setupConditionList(list: List<ChatCusRobotConditionEntity>) {
        binding.vEditName.setText(mRobotEntity.name)
        binding.vEditStory.setText(mRobotEntity.story)
        binding.vEditPrompt.setText(mRobotEntity.promptShort)
        binding.vStartChat.setText("修改")
        binding.vPicLayout.loadImage(mRobotEntity.imgUrl, R.drawable.ic_camera)

        // Converts the stored gender string to a button index and sets genderIndex at the same
        // time. Any value other than "male" or "female", including an empty one, maps to 2.
        binding.setGender(
            when (mRobotEntity.gender) {
                "male" -> 0
                "female" -> 1
                else -> 2
            }.also { genderIndex = it })

        // initData has already cleared selectedList, so these entries replace the earlier
        // selections instead of adding to them.
        selectedList.addAll(viewModel.buildSelectedConditions(list, mRobotEntity))

        updateStartButton()
    }

    private fun setupRecycler() {
        binding.vList.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(10, true)
        }.setup {
            addType<ConditionSelectEntity>(R.layout.item_chat_condition_value)
            onClick(R.id.v_item) {
                val item = getModel<ConditionSelectEntity>()
                showConditionPopup(item)
            }
        }
    }

    private fun showConditionPopup(item: ConditionSelectEntity) {
        // 弹窗选择条件
        val conditions =
            conditionList.firstOrNull { it.key == item.typeKey }
                ?: return
        if (conditions.options.isEmpty()) return
        showCusPopup(ChatCreateConditionPopup(this), {
            animationDuration(500)
            hasShadowBg(false)
            dismissOnBackPressed(true)
            dismissOnTouchOutside(true)
            enableDrag(false)
        }) {
            setTitle(item.typeLabel)
            setData(conditions, item.selectValue)
            onSelectItem = { selectItem ->
                // 刷新选中的状态
                (this@ChatCusRobotActivity.binding.vList.models as List<ConditionSelectEntity>).firstOrNull {
                    it.typeKey == selectItem.typeKey
                }?.let { entity ->
                    entity.selectValue = selectItem.selectValue
                    entity.selectLabel = selectItem.selectLabel
                    entity.notifyChange()
                }
            }
        }
    }

    private fun generatePrompt() {
        // Generation is based on the story, so an empty story only shows a toast.
        if (story.isEmpty()) {
            ToastUtils.show(getActivityString(R.string.chat_prompt_generate_error))
            return
        }
        scopeNetLife {
            contentResolver
            showLoading(getActivityString(R.string.chat_prompt_generating))
            val result = Post<String>("/role/getPromptWord") {
                param("intro", story)
            }.await()
            // The body is decoded here by hand. Null data leaves the prompt as it was. Otherwise
            // setText fires the prompt watcher, which updates the prompt field and its counter.
            val entity = JsonResponseConverter.json.decodeFromString<BaseNetEntity<String?>>(result)
            entity.data?.let {
                // 生成完毕
                binding.vEditPrompt.setText(it)
            }
        }.finally {
            // Runs on success and on failure, so the loading dialog is always hidden after the
            // request ends.
            hideLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
        // This block runs on every refresh: the first showLoading call and each app refresh event.
        // Clearing both lists first keeps repeated loads from creating duplicate entries.
        binding.vStateLayout.onRefresh {
            scope {
                val list = Post<List<ChatCusRobotConditionEntity>>("/role/init").await()
                selectedList.clear()
                conditionList.clear()
                if (mIsEdit) {
                    setupConditionList(list)
                } else {
                    selectedList.addAll(viewModel.buildDefaultConditions(list))
                }
                // The options are stored only after the selections are built. The list is then
                // bound to selectedList.
                conditionList.addAll(list)
                binding.vList.models = selectedList
            }
        }.showLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
        }.init()
        binding.vBar.setOnBackClick {
            finish()
        }

        // The button starts disabled until updateStartButton sees that every required input is
        // filled.
        binding.vStartChat.isEnabled = false
        binding.vStartChat.setThrottledClickListener {
            submitRobot()
        }
        binding.vPicLayout.setThrottledClickListener {
            // 选择图片
            pickLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        // 输入姓名/故事/Prompt
        binding.vEditName.addTextWatcher {
            this@ChatCusRobotActivity.name = it
            updateStartButton()
        }
        binding.vEditStory.addTextWatcher {
            this@ChatCusRobotActivity.story = it
            updateStartButton()

            binding.setStoryCount(it.length)
        }

        binding.vEditPrompt.addTextWatcher {
            this@ChatCusRobotActivity.prompt = it
            updateStartButton()

            binding.setPromptCount(it.length)
        }

        binding.vGenderBoyLayout.setThrottledClickListener {
            genderIndex = 0
            binding.setGender(genderIndex)
        }
        binding.vGenderGirlLayout.setThrottledClickListener {
            genderIndex = 1
            binding.setGender(genderIndex)
        }
        binding.vGenderOtherLayout.setThrottledClickListener {
            genderIndex = 2
            binding.setGender(genderIndex)
        }

        binding.vSmartGenerate.setThrottledClickListener {
            generatePrompt()
        }

        // In edit mode the existing image is visible at once. When creating, it stays hidden until
        // the picker returns an image.
        binding.setImageVisible(mIsEdit)

        setupRecycler()

        viewModel.robotResult.d(this, { booleanObjectPair ->
            hideLoading()
            // When the first element is true, the second element becomes the robot and the chat
            // room opens. CreateAiListActivity and this screen are then closed.
            if (booleanObjectPair.first as Boolean) {
                scopeLife {
                    mRobotEntity = booleanObjectPair.second as ChatRobotEntity
                    startActivity(
                        Intent(this@ChatCusRobotActivity, ChatRoomActivity::class.java)
                            .buildIntent("item" to mRobotEntity)
                    )
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    ActivityStack.getInstance().finishActivityOfClass(CreateAiListActivity::class.java)
                    finish()
                }
            } else {
                hideLoading()
                // When the first element is false, a "notifyCreateAi" event is posted for other
                // screens and this screen closes.
                Events.post("notifyCreateAi", true)
                ToastUtils.show("更新成功")
                finish()
            }
        })
        viewModel.errorMessage.d(this, {
            hideLoading()
            ToastUtils.show(it)
        })


        // An app-wide refresh event shows the state layout's loading again, which reruns the
        // onRefresh block from initData.
        AppViewModelHolder.getAppViewModel().refreshEvent().d(this) {
            binding.vStateLayout.showLoading()
        }
    }

}

/**
 * Passes the new text as a String after every change, including changes made by setText in code.
 */
private fun TextView.addTextWatcher(block: (String) -> Unit) = doAfterTextChanged { block(it.toString()) }
