/*
 * Shows the user's album photos in a three-column grid where they can drag to reorder, add new
 * photos and delete them, with the presenter doing the uploads, deletes and saves. The presenter
 * pushes album data into updateAlbums, which turns it into adapter items. Dragging sets mIsDrag,
 * which shows the save button and makes back or leaving ask whether to save the new order. Every
 * save path sends the adapter's current item order to the presenter. initPhotoPager must run first
 * in onCreate, because it creates the presenter and the adapter that the later handlers and
 * updateAlbums use.
 */
package com.draravik.contactinfo.photomanager

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.draravik.MyApplication
import dora.voice.changer.R
import com.yy.huanju.contactinfo.base.BaseUploadPhotoActivity
import com.yy.huanju.contactinfo.photomanager.ContactInfoPhotoData
import com.yy.huanju.contactinfo.photomanager.ContactInfoPhotoHolder
import com.yy.huanju.contactinfo.photomanager.ContactInfoPhotoManagerPresenter
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration

import app.AppUtils
import app.album.ContactInfoPhotoManagerView
import app.album.DragCallbackHelper
import app.download2.DeviceUtils
import app.media.transfer.StatusBarUtils
import app.dialog2.OptionDialog
import app.web.WebPageLauncher
import app.apm.util.AppUtils2 as ResourceUtils
import app.livestats.StatisManager
import com.yy.huanju.contact.`AlbumParser$AlbumInfo` as AlbumInfo

/**
 * 相册管理页面
 */
class ContactInfoPhotoManagerAcitivty :
    BaseUploadPhotoActivity<ContactInfoPhotoManagerPresenter>(),
    ContactInfoPhotoManagerView {

    companion object {
        /**
         * Sets the grid's span count and also the spacing decoration's column count, so both stay
         * in step.
         */
        private const val PAGE_COLUMN = 3
    }

    /**
     * Holds the photo items in their on-screen order, so a drag reorders this list and it is what
     * gets saved.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter
    /**
     * Set only by the drag listener. It decides whether the save button shows, whether a save is
     * sent, and whether leaving the page asks for confirmation first.
     */
    private var mIsDrag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dora.voice.changer.R.layout.ag)
        // Does the same check as onBackPressed, so the toolbar back button and the system back
        // behave alike.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            if (mIsDrag) {
                showNoSaveTipDialog()
            } else {
                finish()
            }
        }

        initPhotoPager()
        initTips()
        initAddPhoto()
        initSaveBtn()
        // Dark status bar text unless the app is in night mode
        StatusBarUtils.setStatusBarColor2(
                this,
                resources.getColor(dora.voice.changer.R.color.ep),
                255,
                !(AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO &&
                        (ResourceUtils.getResources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES)
        )
    }

    private fun initPhotoPager() {
        mPresenter = ContactInfoPhotoManagerPresenter(this)
        mAdapter = BaseRecyclerAdapter(context)
        // Photo items are rendered by ContactInfoPhotoHolder with the t2 layout.
        mAdapter.registerHolder(ContactInfoPhotoHolder::class.java, dora.voice.changer.R.layout.t2)
        val layoutManager = GridLayoutManager(context, PAGE_COLUMN)
        findViewById<RecyclerView>(R.id.photoList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.photoList).addItemDecoration(GridSpaceItemDecoration(
                PAGE_COLUMN, 0, DeviceUtils.dpToPx(3f), false))
        val callback = DragCallbackHelper(mAdapter)
        callback.listener = object : DragCallbackHelper.DragListener {
            // The listener reports isDrag, and the save button is shown or hidden to match.
            override fun onDragEnded(isDrag: Boolean) {
                mIsDrag = isDrag
                findViewById<TextView>(R.id.saveBtn).visibility = if (mIsDrag) View.VISIBLE else View.GONE
            }

            override fun onDragStarted() {
                StatisManager.instance.reportEvent("0102042", hashMapOf("action" to "44"))
            }
        }

        // Attaching the helper to the list is what turns on drag reordering of the adapter's
        // items.
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.photoList))
        findViewById<RecyclerView>(R.id.photoList).adapter = mAdapter
        findViewById<RecyclerView>(R.id.photoList).setHasFixedSize(true)
    }

    private fun initTips() {
        findViewById<TextView>(R.id.photoUploadTip).setOnClickListener {
            // The tip link URL comes from the setting_pref preferences, with a built-in default
            // when no value is stored.
            val specifyUrl = AppUtils.getSharedPreferences(MyApplication.appContext, "setting_pref", 0)
                    .getString("module_album_notice_url",
                            "https://web.example/article/hello_view/801/Xxmsg_idxX")
            // If the stored value is empty, the tap does nothing.
            if (TextUtils.isEmpty(specifyUrl)) {
                return@setOnClickListener
            }
            WebPageLauncher.openWebPage(this, specifyUrl, "", true, dora.voice.changer.R.drawable.b7_)
        }
    }

    private fun initAddPhoto() {
        findViewById<Button>(R.id.addPhotoBtn).setOnClickListener {
            mPresenter?.onAddBtnClick()
        }
    }

    private fun initSaveBtn() {
        // Starts hidden, because mIsDrag is false until a drag ends.
        findViewById<TextView>(R.id.saveBtn).visibility = if (mIsDrag) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            // Saves only after a reorder, so a stale click on a hidden button sends nothing.
            if (mIsDrag) {
                mPresenter?.savePhotos(getPhotoData())
            }
        }
    }

    /**
     * Swaps in the whole list. An empty album shows the empty icon and text and hides the move and
     * upload tips; otherwise the reverse.
     */
    override fun updateAlbums(albums: SparseArray<AlbumInfo.AlbumUrl>) {
        mAdapter.setData(convertData(albums))
        findViewById<ImageView>(R.id.emptyIcon).visibility = if (albums.size() == 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.emptyText).visibility = if (albums.size() == 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.movePhotoTip).visibility = if (albums.size() == 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.photoUploadTip).visibility = if (albums.size() == 0) View.GONE else View.VISIBLE
    }

    private fun getPhotoData(): List<ContactInfoPhotoData> {
        // Relies on the adapter holding only ContactInfoPhotoData items, since only updateAlbums
        // fills it.
        return mAdapter.getData() as List<ContactInfoPhotoData>
    }

    private fun convertData(albums: SparseArray<AlbumInfo.AlbumUrl>):
            List<ContactInfoPhotoData> {
        val photoList = mutableListOf<ContactInfoPhotoData>()
        // Walks the array by index, so the list follows the ascending key order. An empty array
        // gives an empty list.
        for (i in 0 until albums.size()) {
            val value = albums[albums.keyAt(i)]
            photoList.add(ContactInfoPhotoData(value))
        }
        return photoList
    }

    /**
     * Limits a single pick to 9 photos and the album to 27 in total. For example, 20 existing
     * photos give min(7, 9) = 7, and 10 give min(17, 9) = 9.
     */
    override fun getSelectPhotoMaxNums(): Int = Math.min(27 - getPhotoData().size, 9)

    override fun onSelectPhotos(selectImages: List<String>) {
        mPresenter?.uploadPhoto(selectImages)
    }

    override fun onTakePhotoSuccess(filePath: String) {
        mPresenter?.takePhotoSuccess(filePath)
    }

    override fun showSelectPhotoDialog() {
        super.showSelectPhotoDialog("source_album_manager")
    }

    override fun finishView() {
        finish()
    }

    fun showDeleteMenuDialog(position: Int) {
        val menuDialog = OptionDialog(this)
        // The button id 13 must match the check in onButtonClicked.
        menuDialog.addButton(dora.voice.changer.R.string.un, 13)
        menuDialog.setCancelText(dora.voice.changer.R.string.i5)
        menuDialog.listener = object : OptionDialog.OptionDialogCallbackAdapter() {
            override fun onButtonClicked(view: View?, buttonId: Int) {
                // The position is passed through unchanged, so it indexes whatever the presenter
                // holds for the album.
                if (buttonId == 13) {
                    mPresenter?.deletePhoto(position)
                }
            }

            // Cancelling closes the menu without any action.
            override fun onCancel() {}
        }
        menuDialog.show()
    }

    override fun onBackPressed() {
        // Leaving with an unsaved reorder asks the user first; otherwise the page closes normally.
        if (mIsDrag) {
            showNoSaveTipDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showNoSaveTipDialog() {
        // The first callback saves the current order if a reorder is pending. The second callback
        // simply finishes the page.
        showAlert(0, dora.voice.changer.R.string.sx, dora.voice.changer.R.string.uy, dora.voice.changer.R.string.su, {
            if (mIsDrag) {
                mPresenter?.savePhotos(getPhotoData())
            }
        }, {
            finish()
        })
    }
}
