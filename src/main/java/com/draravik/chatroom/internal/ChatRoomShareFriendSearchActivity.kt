package com.draravik.chatroom.internal

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.share.friend.ShareFriendAdapter2
import app.share.contacts.ContactSearchView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.huanju.chatroom.presenter.ChatRoomShareFriendSearchPresenter
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.sdk.module.chatroom.RoomInfo
import q.y.c.s.fans.FansStatusInfo
import dora.voice.changer.R
import q.y.a.sparse.KeyedSparseArray

/**
 * Searches the user's friends to share with, in the mode ChatRoomShareFriendActivity passes. Each
 * change of the key searches from the first page; closing hands back the uids shared to here.
 */
class ChatRoomShareFriendSearchActivity : WhiteStatusBarActivity<ChatRoomShareFriendSearchPresenter>(),
    ContactSearchView {

    private val mAdapter = ShareFriendAdapter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room_share_friend_search)
        mAdapter.mode = intent.getByteExtra(ChatRoomShareFriendActivity.MSG_TYPE_KEY, 19)
        mAdapter.shareArgs = intent.getBundleExtra(ChatRoomShareFriendActivity.MSG_DATA_KEY)
        mAdapter.shareTitle = intent.getStringExtra(ChatRoomShareFriendActivity.TYPE_TITLE)
        intent.getIntArrayExtra(CLICK_UID_ARRAY)?.forEach { mAdapter.sharedUids.add(it) }
        mPresenter = ChatRoomShareFriendSearchPresenter(this)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setEnableRefresh(false)
            setOnLoadMoreListener { mPresenter?.search(false) }
        }
        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(this@ChatRoomShareFriendSearchActivity)
            adapter = mAdapter
        }
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val key = s?.toString()?.trim().orEmpty()
                mPresenter?.setMSearchKey(key)
                if (key.isEmpty()) {
                    showSearchEmpty()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(true).setNoMoreData(false)
                    mPresenter?.search(true)
                }
            }
        })
    }

    override fun finish() {
        setResult(RESULT_OK, Intent().apply {
            putExtra(IS_CLICK_SHARE, mAdapter.hasSelectionChanged)
            putExtra(CLICK_UID_ARRAY, mAdapter.sharedUids.toIntArray())
        })
        super.finish()
    }

    override fun showSearchEmpty() {
        mAdapter.contacts = ArrayList()
        mAdapter.notifyDataSetChanged()
        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun showSearchResult(
        resultList: List<FansStatusInfo>,
        _infoMap: KeyedSparseArray<ContactInfoStruct>,
        _roomInfoMap: HashMap<Int, RoomInfo>,
        nickMap: HashMap<Int, String>
    ) {
        mAdapter.contacts = resultList
        mAdapter.contactCache = _infoMap
        mAdapter.roomInfoMap = _roomInfoMap
        mAdapter.notifyDataSetChanged()
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun showSearchError() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(false)
    }

    override fun showMoreSearchEmpty() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
    }

    override fun showMoreSearchResult() {
        mAdapter.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun updateSearchResult() {
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        const val REQUEST_CODE = 100
        const val IS_CLICK_SHARE = "is_click_share"
        const val CLICK_UID_ARRAY = "click_uid_array"
    }
}
