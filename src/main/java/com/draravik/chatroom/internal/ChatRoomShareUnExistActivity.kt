/*
 * Shows a screen for a shared chat room that no longer exists, with the room owner's avatar and
 * room name and buttons to close, go home, open the owner's profile or follow the owner. The
 * extras that navigate puts on the launch intent are copied into the presenter by initIntentData,
 * and the presenter is then asked to refresh the view. Follow state is worked out again on every
 * resume from the remote-state check and the contact pool, which switches the follow button,
 * layout gravity and tip text. Opening the screen and each action except close report a statistics
 * event.
 */
package com.draravik.chatroom.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.share.contacts.ProfileView
import app.contact.loader.ContactPool
import q.y.a.w1.gift.GiftRouter
import app.callbacks.RennoRexUtils as CheckRemoteState
import com.draravik.MainActivity
import com.yy.huanju.chatroom.presenter.ChatRoomShareUnExistPresenter
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import dora.voice.changer.R
import app.service.ServiceLocator
import app.livestats.StatisManager

class ChatRoomShareUnExistActivity : ProfileView, View.OnClickListener, BaseActivity<ChatRoomShareUnExistPresenter>() {
    fun getViewContext(): Context? {
        return context
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close -> {
                finish()
            }
            // Brings an existing MainActivity to the top and clears everything above it, with an
            // action that chooses the page. A roomtag of 0 or 2 picks the amusement page, and any
            // other value picks the game page, for example 1, or a null presenter, where both
            // comparisons fail.
            R.id.gohome -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                if(mPresenter?.roomtag == 0){
                    intent.action = "dora.voice.changer.AMUSEMENT_PAGE"
                }else if(mPresenter?.roomtag == 2){
                    intent.action = "dora.voice.changer.AMUSEMENT_PAGE"
                }else{
                    intent.action = "dora.voice.changer.GAME_PAGE"
                }
                startActivity(intent)
                // is_game is "1" only for roomtag 0.
                StatisManager.Holder.INSTANCE.reportEvent(
                    "0103136",
                    hashMapOf("is_game" to if (mPresenter?.roomtag == 0) "1" else "0")
                )
            }
            R.id.avatar -> {
                // If ServiceLocator has no GiftRouter, no screen opens but the event below is
                // still reported. With no presenter, uid 0 is used.
                ServiceLocator.get(GiftRouter::class.java)?.openActivityForResult(
                    this,
                    mPresenter?.owneruid ?: 0
                ) {
                    it.putExtra("jump_form_source", 1)
                }
                // The uid is reported as an unsigned value.
                StatisManager.Holder.INSTANCE.reportEvent(
                    "0103134",
                    hashMapOf("from_uid" to mPresenter?.owneruid?.toUInt().toString())
                )
            }
            // For example, owneruid -2 is reported as "4294967294". With a null presenter the
            // value is the string "null".
            R.id.follow -> {
                mPresenter?.addFollow()
                StatisManager.Holder.INSTANCE.reportEvent(
                    "0103135",
                    hashMapOf("from_uid" to mPresenter?.owneruid?.toUInt().toString())
                )
            }
        }
    }
    /**
     * These keys are shared by navigate, which writes the extras, and initIntentData, which reads
     * them back.
     */
    companion object{
        private const val TAG = "ChatRoomShareUnExistActivity"
        const val KEY_AVATAR_URL = "key_avatar_url"
        const val KEY_ROOM_TAG = "key_room_tag"
        const val KEY_OWNER_UID = "key_owner_uid"
        const val KEY_ROOM_NAME = "key_room_name"

        /**
         * Puts the owner uid, avatar URL, room name and room tag on the intent that starts this
         * screen.
         */
        @JvmStatic
        fun navigate(activity : Activity, owneruid: Int, avatarurl: String, roomname: String, roomtag: Int){
            val intent = Intent(activity, ChatRoomShareUnExistActivity::class.java)
            intent.putExtra(KEY_OWNER_UID, owneruid)
            intent.putExtra(KEY_AVATAR_URL, avatarurl)
            intent.putExtra(KEY_ROOM_NAME, roomname)
            intent.putExtra(KEY_ROOM_TAG, roomtag)
            activity.startActivity(intent)
        }
    }
    override fun getViewActivity(): Activity
        = this

    /**
     * roomtag is accepted but not used for drawing.
     */
    override fun updateView(avatarurl: String?, roomname: String?, roomtag: Int) {
        findViewById<HelloAvatar>(R.id.avatar).setImageUrl(avatarurl)
        findViewById<TextView>(R.id.roomname).text = roomname
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aa)
        // Must come before initIntentData, because every setter is reached through a safe call and
        // would be skipped while mPresenter is null.
        mPresenter = ChatRoomShareUnExistPresenter(this)
        initIntentData()
        findViewById<ImageView>(R.id.close).setOnClickListener(this)
        findViewById<TextView>(R.id.gohome).setOnClickListener(this)
        findViewById<HelloAvatar>(R.id.avatar).setOnClickListener(this)
        findViewById<Button>(R.id.follow).setOnClickListener(this)
        mPresenter?.updateView()
        findViewById<DefaultRightTopBar>(R.id.network_topbar).apply {
            setShowConnectionEnabled(true)
            setShowMainContentChild(false)
        }
        // to_follow is "0" only when neither the remote-state check nor the contact pool knows the
        // owner, which is the same case in which updateFollow shows the follow button.
        StatisManager.Holder.INSTANCE.reportEvent(
            "0103137",
            hashMapOf(
                "to_follow" to if (
                    (!CheckRemoteState.checkRemoteState(
                        mPresenter?.owneruid ?: 0
                    ) && !ContactPool.getInstance()
                        .hasContactInfo(mPresenter?.owneruid ?: 0))
                ) {
                    "0"
                } else {
                    "1"
                }
            )
        )

    }

    /**
     * The new intent is kept, the presenter data is refreshed from it, and the avatar and room name
     * on screen are redrawn from that data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, initIntentData would read the extras of the first intent, not the new one.
        setIntent(intent)
        initIntentData()
        mPresenter?.updateView()
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume means that a follow made on another screen, such as the
        // profile opened from the avatar, shows when the user comes back.
        updateFollow()
    }

    /**
     * When the owner is already known, the follow button is hidden, the info block is centered and
     * tip m1 is shown. Otherwise the button is shown, the block is left-aligned and tip m0 is
     * shown.
     */
    override fun updateFollow() {
        if ((CheckRemoteState.checkRemoteState(
                mPresenter?.owneruid ?: 0
            )) || ContactPool.getInstance().hasContactInfo(mPresenter?.owneruid ?: 0)
        ) {
            findViewById<Button>(R.id.follow).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.info).setGravity(Gravity.CENTER)
            findViewById<TextView>(R.id.tip).setText(R.string.m1)
        } else {
            findViewById<Button>(R.id.follow).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.info).setGravity(Gravity.LEFT)
            findViewById<TextView>(R.id.tip).setText(R.string.m0)
        }
    }

    /**
     * If an extra is missing, the uid and tag become 0 and the avatar URL and room name become
     * null.
     */
    private fun initIntentData() {
        mPresenter?.setAvatarurl(intent.getStringExtra(KEY_AVATAR_URL))
        mPresenter?.setOwneruid(intent.getIntExtra(KEY_OWNER_UID, 0))
        mPresenter?.setRoomname(intent.getStringExtra(KEY_ROOM_NAME))
        mPresenter?.setRoomtag(intent.getIntExtra(KEY_ROOM_TAG, 0))
    }
}
