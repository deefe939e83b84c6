/*
 * Shows a user's playlist pictures in a three-column grid, where pictures can be added from the
 * gallery or camera and existing ones deleted. onCreate reads the uid, inflates the layout, then
 * calls initView to build the adapter and initViewModel to wire LiveData observers to
 * UploadPlaylistVM, which loads and edits the list. initView must run before initViewModel,
 * because the playlistData observer submits to mAdapter, a lateinit that initView assigns. Photos
 * picked through the base class come back through onSelectPhotos and onTakePhotoSuccess and are
 * passed to the view model.
 */
package com.draravik.interaction.playlist

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding
import app.helper.observeToastText
import q.y.a.playlist.item.AddPlaylistItem
import q.y.a.playlist.item.PlaylistItem
import q.y.a.playlist.item.PlaylistListItem
import q.y.a.playlist.item.UploadItemBinder
import q.y.a.playlist.item.UploadPlaylistBinder
import app.media.transfer.StatusBarUtils
import app.dialog2.OptionDialog
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils
import service.plugin.Plugin
import com.yy.huanju.contactinfo.base.BaseUploadPhotoActivity
import com.yy.huanju.interaction.playlist.UploadPlaylistVM
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * 修改个人常听列表入口
 */
class UploadPlaylistActivity : BaseUploadPhotoActivity<Plugin>() {

    /**
     * Read from the "uid" intent extra, or 0 when the extra is missing, and handed to the view
     * model as its page.
     */
    private var uid = 0
    private lateinit var binding: RecyclerBinding
    private val uploadPlaylistVM  by lazy {
        AppUtils2.obtainViewModel(this, UploadPlaylistVM::class.java, null)
    }
    /**
     * Assigned only inside initView, so touching it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeListAdapter<PlaylistListItem>

    fun initView() {
        binding.list.apply {
            adapter = MultiTypeListAdapter<PlaylistListItem>().apply {
                // Both binders get the same view model, so clicks on picture cells and on the add
                // cell act on one shared state.
                register(PlaylistItem::class.java, UploadItemBinder(uploadPlaylistVM))
                register(AddPlaylistItem::class.java, UploadPlaylistBinder(uploadPlaylistVM))
                mAdapter = this
            }

            layoutManager = GridLayoutManager(this@UploadPlaylistActivity, 3)
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    DensityUtils.dp2px(3f),
                    DensityUtils.dp2px(3f),
                    false
                )
            )
        }
    }

    fun initViewModel() {
        // Set before pullPlaylist so that the first pull uses this uid.
        uploadPlaylistVM.page = uid
        uploadPlaylistVM.pullPlaylist()

        uploadPlaylistVM.playlistData.observe(this) {
            //刷新播放列表
            mAdapter.submitList(it)
        }

        // When true, the base class's photo source dialog opens. When false, an alert appears with
        // MAX_PLAYLIST_SIZE formatted into its text.
        uploadPlaylistVM.loading.observe(this) {
            if (it) {
                super.showSelectPhotoDialog(null)
            } else {
                showAlert(
                    R.string.ail,
                    AppState.getContext().getString(R.string.b_j, MAX_PLAYLIST_SIZE)
                )
            }
        }

        uploadPlaylistVM.progressState.observe(this) {
            // The pair's first value toggles the progress view, and its second is passed to
            // showProgress.
            if (it.first) showProgress(it.second) else hideProgress()
        }

        uploadPlaylistVM.toastMessage.observeToastText(this)

        uploadPlaylistVM.pictureDeleted.observeLambda(this) {
            showDeleteMenuDialog(it)
        }
    }

    /**
     * Button id 13 ties the delete button to the click check. Cancelling does nothing and leaves
     * the picture in place.
     */
    private fun showDeleteMenuDialog(pictureId: Long) {
        OptionDialog(this).apply {
            addButton(
                R.string.un, 13
            )
            setCancelText(R.string.i5)
            listener = object : OptionDialog.OptionDialogCallbackAdapter() {
                override fun onButtonClicked(view: View, buttonId: Int) {
                    if(buttonId == 13){
                        uploadPlaylistVM.deletePlaylistPicture(pictureId)
                    }
                }

                override fun onCancel() {

                }
            }
        }.show()
    }

    /**
     * Remaining room, capped per pick. For example, with 45 pictures 50 − 45 = 5 may be chosen.
     * With 30 pictures the 20 left is capped to 9.
     */
    override fun getSelectPhotoMaxNums() =
        (MAX_PLAYLIST_SIZE - uploadPlaylistVM.getPictureItems().size).run {
            if (this > MAX_PLAYLIST_SIZE_ONCE) MAX_PLAYLIST_SIZE_ONCE else this
        }

    override fun buildDialogListener(selectImagePath: String?): OptionDialog.OptionDialogCallbackAdapter {
        return object : OptionDialog.OptionDialogCallbackAdapter() {
            override fun onButtonClicked(view: View, buttonId: Int) {
                // Id 14 opens the gallery picker and 15 opens the camera. Any other id is ignored.
                when (buttonId) {
                    14 -> {
                        navigateSelectPhoto(
                            this@UploadPlaylistActivity,
                            selectImagePath
                        )
                    }
                    15 -> {
                        gotoTakePhoto(this@UploadPlaylistActivity)
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Read before super.onCreate. The intent is already available at that point.
        uid = intent.getIntExtra("uid", 0)
        super.onCreate(bundle)
        binding = RecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icon.setOnClickListener {
            finish()
        }
        initView()
        initViewModel()
        // Night mode: the default mode isn't MODE_NIGHT_NO and the system UI is in night mode
        StatusBarUtils.setStatusBarColor2(
            this, resources.getColor(R.color.ep),
            255, !(AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO &&
                    (AppUtils2.getResources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        )

    }

    override fun onSelectPhotos(selectImages: List<String>) {
        uploadPlaylistVM.onSelectPhotos(selectImages)
    }

    override fun onTakePhotoSuccess(filePath: String) {
        uploadPlaylistVM.takePhotoSuccess(filePath)
    }

    companion object {
        /**
         * Total cap used both in the alert text and in the remaining-room count.
         */
        const val MAX_PLAYLIST_SIZE = 50
        /**
         * Per-selection cap applied in getSelectPhotoMaxNums.
         */
        const val MAX_PLAYLIST_SIZE_ONCE = 9
    }
}
