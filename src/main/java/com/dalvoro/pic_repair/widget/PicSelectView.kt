/*
 * Shows a four-column grid in which the first tile starts the camera. On API 34 and up, an add
 * tile can appear second when photo access is partial, and the remaining tiles are pictures from
 * PicRepository. The host must call attachActivity first, because it stores the activity whose
 * lifecycle scope runs every query and save, and it registers the camera result launcher. A camera
 * tap asks for storage permission, writes the shot to a temp file in the cache, then copies it to
 * the gallery and inserts it just after the leading tiles. Tapping a picture hands its PicEntity
 * to onSelectPicEvent, and tapping the add tile re-checks media access and reloads the list.
 */
package com.dalvoro.pic_repair.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeLife
import com.hjq.permissions.XXPermissions
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ViewPicSelectBinding
import com.dalvoro.pic_repair.entity.PicAddEntity
import com.dalvoro.pic_repair.entity.PicEntity
import com.dalvoro.pic_repair.entity.TakePicEntity
import app.view.getContextString
import permission.PermissionInterceptor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.saveToGallery
import query.PicQuery
import repository.PicRepository
import app.util.ToastUtils
import utils.PermissionStatus
import utils.ResourceCallbackRegistry

/**
 * 图片选择视图
 */
class PicSelectView : LinearLayout {
    /**
     * 数据绑定实例
     */
    private val binding: ViewPicSelectBinding

    /**
     * 添加实体
     */
    private val addEntity by lazy { createAddEntity() }

    /**
     * 图片列表
     */
    private val picList = arrayListOf<Any>(TakePicEntity())

    /**
     * 照片文件
     */
    private var photoFile: File? = null

    /** 选中图片回调 */
    var onSelectPicEvent: ((PicEntity) -> Unit)? = null

    /** 宿主 Activity，需通过 attachActivity 绑定 */
    private lateinit var mActivity: AppCompatActivity

    /**
     * 构造函数
     */
    constructor(context: Context) : super(context) {
        // Inflated with attach set to true, so the layout root becomes a child of this
        // LinearLayout; all three constructors repeat this setup, so a change here must be made in
        // each.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_pic_select, this, true
        )
        setOrientation(VERTICAL)
        binding.vList.setHasFixedSize(true)
        // setupList reads binding, so it must stay after the inflate.
        setupList()
    }

    /**
     * 构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_pic_select, this, true
        )
        setOrientation(VERTICAL)
        binding.vList.setHasFixedSize(true)
        setupList()
    }

    /**
     * 构造函数
     */
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_pic_select, this, true
        )
        setOrientation(VERTICAL)
        binding.vList.setHasFixedSize(true)
        setupList()
    }

    /**
     * 创建添加项
     */
    private fun createAddEntity(): PicAddEntity {
        // Called once through the lazy addEntity, so every contains, add and remove on picList
        // refers to this same instance.
        return PicAddEntity()
    }

    /**
     * 拍照结果 launcher，在 attachActivity 中初始化
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 拍照（启动系统相机应用并写入到预生成的 photoFile）
     */
    private fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // photoFile is replaced on each call and read later by the result handler, so only the
        // most recent capture target gets saved.
        photoFile = createImageFile()
        // The camera app writes to a FileProvider content URI whose authority is the package name
        // plus .fileprovider; getUriForFile throws if no matching provider is declared.
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                getContext(), getContext().getPackageName() + ".fileprovider", photoFile!!
            )
        )
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Does nothing if attachActivity has not run, because cameraLauncher is still null.
            cameraLauncher?.launch(takePictureIntent)
        } else {
            ToastUtils.show("No camera device found")
        }
    }

    /**
     * 加载图片列表
     */
    private fun loadPicList() {
        // Throws if attachActivity was never called, since mActivity is lateinit; the work runs in
        // a scope bound to the activity's lifecycle.
        mActivity.scopeLife {
            val myList = withContext(Dispatchers.IO) {
                PicRepository.queryPics(PicQuery())
            }
            // Presence of the add tile is read before clearing so the rebuild keeps it: for
            // example, [take, add, p1, p2] becomes [take, add] followed by the fresh query
            // results.
            val showAdd = picList.contains(addEntity)
            picList.clear()
            picList.add(TakePicEntity())
            if (showAdd) picList.add(addEntity)
            picList.addAll(myList)
            binding.vList.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 隐藏进度条（错误回调）
     */
    private fun hideLoadingOnError(
        binding: ViewPicSelectBinding, scope: AndroidScope, throwable: Throwable
    ) {
        // scope and throwable are not used; an error only hides the spinner.
        binding.progressBar.setVisibility(View.GONE)
    }

    /**
     * 请求写存储权限后拍照
     */
    private fun requestPermissionThenTakePhoto() {
        XXPermissions.with(getContext()).interceptor(
            PermissionInterceptor(
                getContextString(
                    getContext(), R.string.show_photo_save_title
                )
            )
        ).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { permissions, allGranted ->
            onStoragePermissionGranted(permissions, allGranted)
        }
    }

    /**
     * 存储权限授予后的操作
     */
    private fun onStoragePermissionGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Both parameters are ignored, so takePhoto runs whenever the request callback fires,
        // whatever allGranted is.
        takePhoto()
    }

    // 拍照结果 launcher（延迟注册）
    private val takePictureLauncher: ActivityResultLauncher<Intent> by lazy {
        // Registration happens on first access of this property and uses mActivity, so it needs
        // attachActivity first.
        mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTakePictureResult(result)
        }
    }

    /**
     * Handles a capture result the same way as onCameraResult: anything but RESULT_OK is ignored,
     * photoFile is saved to the gallery on the IO dispatcher, and the returned URI is inserted
     * after the leading tiles.
     */
    private fun onTakePictureResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        mActivity.scopeLife {
            val picName = photoFile?.name ?: (System.currentTimeMillis().toString() + ".jpg")
            val uri = withContext(Dispatchers.IO) {
                saveToGallery(getContext(), photoFile)
            }
            if (uri != null) {
                binding.vList.addModels(
                    arrayListOf(PicEntity(uri, picName)),
                    index = if (picList.contains(addEntity)) 2 else 1
                )
            }
        }
    }

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        mActivity.scopeLife {
            // Falls back to the current milliseconds plus .jpg, such as 1700000000000.jpg, only
            // when photoFile is null.
            val picName = photoFile?.name ?: (System.currentTimeMillis().toString() + ".jpg")
            val uri = withContext(Dispatchers.IO) {
                saveToGallery(getContext(), photoFile)
            }
            // A null URI from saveToGallery inserts nothing and shows no message.
            if (uri != null) {
                // Index 1 places the new picture right after the take-photo tile, or index 2 if
                // the add tile is there too, so the newest capture leads the pictures.
                binding.vList.addModels(
                    arrayListOf(PicEntity(uri, picName)),
                    index = if (picList.contains(addEntity)) 2 else 1
                )
            }
        }
    }

    /**
     * 创建图片文件
     */
    private fun createImageFile(): File {
        // The prefix is JPEG_ plus a yyyyMMdd_HHmmss stamp plus an underscore; createTempFile
        // appends generated digits and .jpg, so two shots in the same second still get distinct
        // names.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The mkdirs result is not checked; if the folder cannot be made, createTempFile throws an
        // IOException.
        val storageDir: File? = File(getContext().getCacheDir(), "photo")
        if (!storageDir!!.exists()) {
            storageDir.mkdirs()
        }
        return File.createTempFile(
                "JPEG_" + timeStamp + "_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
    }

    /**
     * 设置列表
     */
    private fun setupList() {
        binding.vList.grid(4)
            .divider {
                configureDecoration(this)
            }.setup {
                setupAdapter(this, binding.vList)
            }.models = picList
    }

    /**
     * 设置样式
     */
    private fun configureDecoration(decoration: DefaultDecoration) {
        // 配置样式或颜色
        decoration.orientation = DividerOrientation.GRID
        // Width 5, where the true flag tells BRV the value is in dp.
        decoration.setDivider(5, true)
    }

    /**
     * 设置项
     */
    private fun setupAdapter(adapter: BindingAdapter, rv: RecyclerView) {
        // Each model class maps to its own layout, which lets picList mix TakePicEntity,
        // PicAddEntity and PicEntity items.
        adapter.addType<TakePicEntity>(R.layout.item_take_photo) // 拍照
        adapter.addType<PicEntity>(R.layout.item_pic_select) // 图片
        adapter.addType<PicAddEntity>(R.layout.item_pic_add) // 添加

        adapter.onClick(R.id.v_take_photo) {
            requestPermissionThenTakePhoto() // 拍照
        }
        // The registry callback passes a PermissionStatus that onAddPermissionGranted ignores; it
        // only re-checks the add tile and reloads.
        adapter.onClick(R.id.v_add) {
            // 选择图
            ResourceCallbackRegistry.register(
                context, true
            ) { type ->
                onAddPermissionGranted(type)
            }
        }
        adapter.onClick(R.id.v_item_pic) {
            // The bound model is read as a PicEntity, so v_item_pic must only appear in layouts
            // bound to PicEntity.
            val item = getModel<PicEntity>() // 获取项数据
            onSelectPicEvent?.invoke(item)
        }
    }

    /**
     * 添加项权限授予后的操作
     */
    private fun onAddPermissionGranted(
        type: PermissionStatus
    ) {
        // Must run before loadPicList, which decides from picList's current contents whether to
        // keep the add tile.
        updateAddEntityVisibility()
        loadPicList()
    }

    /**
     * 更新新增项可见性
     */
    fun updateAddEntityVisibility() {
        // Below API 34 the list is left untouched, so the add tile is never inserted there.
        if (Build.VERSION.SDK_INT >= 34) {
            val isUserSelect = XXPermissions.isGranted(
                context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
            val isAllAccess = XXPermissions.isGranted(
                context, Manifest.permission.READ_MEDIA_IMAGES
            )
            // Only partial access (user-selected granted, full image access not) shows the tile,
            // at index 1 after the take-photo tile; full access or no access removes it.
            if (!isAllAccess && isUserSelect) {
                if (!picList.contains(addEntity)) {
                    picList.add(1, addEntity)
                }
            } else {
                // Only picList changes here, with no adapter notification; the caller refreshes,
                // as onAddPermissionGranted does through loadPicList.
                picList.remove(addEntity)
            }
        }
    }

    /**
     * 加载图片（含进度）
     */
    fun loadPicsWithProgress() {
        binding.progressBar.setVisibility(View.VISIBLE)
        mActivity.scopeLife {
            val myList = withContext(Dispatchers.IO) {
                PicRepository.queryPics(PicQuery())
            }
            // Appends the results after the items already listed, unlike loadPicList, which
            // rebuilds the whole list.
            binding.vList.addModels(myList)
            binding.progressBar.setVisibility(View.GONE)
        }.catch {
            // Any exception from the scope block ends here and only hides the spinner.
            hideLoadingOnError(binding, this, it)
        }
    }

    /** 绑定外部 Activity，并初始化需要的 launcher */
    fun attachActivity(activity: AppCompatActivity) {
        mActivity = activity
        // The null check stops repeated calls from registering a second launcher;
        // registerForActivityResult must run before the activity reaches STARTED, so attach early,
        // such as in onCreate.
        if (cameraLauncher == null) {
            cameraLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onCameraResult(result)
            }
        }
    }
}
