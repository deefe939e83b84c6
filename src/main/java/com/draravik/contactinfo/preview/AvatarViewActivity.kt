/*
 * Shows one avatar full-screen in a photo browser fragment and, when the shown uid matches the
 * cached own uid, offers a button to replace it. navigateFrom puts the uid and both image URLs
 * into the Intent that starts the screen. onCreate creates the presenter, attaches the fragment,
 * then passes the URLs to the presenter; the updateAvatar callback turns them into a one-page list
 * for the fragment. A taken or chosen photo is sent to cropping through the base activity, and
 * onCropPhoto hands the cropped file to the presenter for upload.
 */
package com.draravik.contactinfo.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import app.config.uidcache.ConfigUidCache
import app.avatar3.AvatarUploadPresenter
import app.avatar3.AvatarUploadView
import app.livestats.StatisManager
import app.logging.Logger
import app.media.transfer.StatusBarUtils
import com.yy.huanju.contactinfo.base.BaseUploadPhotoActivity
import com.yy.huanju.widget.BrowserPhotoFragment
import dora.voice.changer.R
import com.yy.huanju.contact.`AlbumParser$AlbumInfo` as AlbumInfo

class AvatarViewActivity :
    BaseUploadPhotoActivity<AvatarUploadPresenter>(), AvatarUploadView {

    companion object {
        private const val TAG = "AvatarViewActivity"

        const val KEY_AVATAR_URL = "avatar_url"
        const val KEY_AVATAR_URL_THUMB = "avatar_url_thumb"
        const val KEY_UID = "uid"

        @JvmStatic
        fun navigateFrom(context: Context, uid: Int, headIconUrl: String, headIconUrlThumb: String) {
            val intent = Intent(context, AvatarViewActivity::class.java).apply {
                putExtra(KEY_UID, uid)
                putExtra(KEY_AVATAR_URL, headIconUrl)
                putExtra(KEY_AVATAR_URL_THUMB, headIconUrlThumb)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mAlbumViewFragment: BrowserPhotoFragment

    override fun onYYCreate() {
        super.onYYCreate()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.s4)
        StatusBarUtils.setTransparentStatusBar(this)

        // Must be set before handleIntent runs; because init is called through ?., a missing
        // presenter would skip init without any error.
        mPresenter = AvatarUploadPresenter(this)
        
        initViews()
        handleIntent()
    }
    
    private fun initViews() {
        // 最后一个参数为来源：头像预览
        mAlbumViewFragment = BrowserPhotoFragment.newInstance(null, true, true, true, false, 0, 3)
        mAlbumViewFragment.setOnPageContentClickLisener { view ->
            if (view.id == R.id.iv_image) {
                finish()
            }
        }
        // commitAllowingStateLoss does not throw if state was already saved, and
        // executePendingTransactions applies the replace at once, so the fragment is attached
        // before handleIntent starts the presenter.
        supportFragmentManager.beginTransaction()
            .replace(R.id.album_frame, mAlbumViewFragment)
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()

        findViewById<TextView>(com.yy.huanju.R.id.changeAvatar).setOnClickListener {
            val map = HashMap<String, String>()
            map["action"] = "34"
            StatisManager.instance.reportEvent("0102042", map)
            showSelectPhotoDialog("source_avatar_preview")
        }
    }
    
    private fun handleIntent() {
        val avatarUrl = intent.getStringExtra(KEY_AVATAR_URL)
        val avatarUrlThumb = intent.getStringExtra(KEY_AVATAR_URL_THUMB)
        // A missing uid extra becomes -1, which hides the change button unless the cached own uid
        // is also -1.
        val uid = intent.getIntExtra(KEY_UID, -1)
        
        // Absent URL extras are passed as empty strings because init takes non-null values.
        mPresenter?.init(avatarUrl ?: "", avatarUrlThumb ?: "")

        initChangeAvatar(uid)
    }
    
    private fun initChangeAvatar(uid: Int) {
        // The change button is shown only on the user's own avatar.
        findViewById<TextView>(com.yy.huanju.R.id.changeAvatar).visibility =
            if (uid == ConfigUidCache.getInstance().getUid()) View.VISIBLE else View.GONE
    }

    override fun updateAvatar(avatarUrl: String, avatarUrlThumb: String) {
        Logger.e(TAG, "updateAvatar: $avatarUrl")
        val urlsInfo = AlbumInfo.AlbumUrl().also {
            it.img_url = avatarUrl
            it.img_thumb = avatarUrlThumb
        }
        // Keys are page indexes, so the single entry at 0 is the page that setCurrentItem(0)
        // selects.
        val list = SparseArray<AlbumInfo.AlbumUrl>()
        list.put(0, urlsInfo)
        mAlbumViewFragment.setUrlList(list)
        mAlbumViewFragment.setCurrentItem(0)
    }

    override fun finishView() {
        finish()
    }

    /**
     * Capped at one because onSelectPhotos crops only the first path.
     */
    override fun getSelectPhotoMaxNums(): Int {
        return 1
    }

    //拍照完成后进入裁剪
    override fun onTakePhotoSuccess(filePath: String) {
        Logger.e(TAG, "onTakePhotoSuccess: $filePath")
        gotoCrop(filePath, true)

    }

    //选择图片完成，裁剪第一张
    override fun onSelectPhotos(selectImages: List<String>) {
        Logger.e(TAG, "onSelectPhotos: $selectImages")
        // An empty selection does nothing; with several paths, only index 0 is cropped.
        if(selectImages.isNotEmpty()){
            gotoCrop(selectImages[0])
        }
    }

    override fun onCropPhoto(filePath: String) {
        Logger.e(TAG, "onCropPhoto: $filePath")
        mPresenter?.uploadAvatar(filePath)
    }
}
