/*
 * Shows the result of a truth-or-dare round: the winner's avatar and name, a hint line and the
 * question drawn. The constructor inflates the layout, wires the close and avatar clicks, and
 * fills in the winner at once when ContactCache already holds that user. Otherwise the registered
 * listener fills it in later through showWinner. The truth question is shown when it is non-empty,
 * or else the dare question, each with its own pair of images. Every view is fetched through
 * findCachedView, which memoizes lookups by id.
 */
package com.yy.huanju.component.numeric.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.avatarbox.loader.ContactCache
import app.chatroom.seatselect.TruthOrDareCallbackClickListener
import app.chatroom.seatselect.TruthOrDareContactInfoClickListener
import app.config.uidcache.ConfigUidCache
import q.y.a.sparse.KeyedSparseArray
import dora.voice.changer.R
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.image.HelloAvatar

class TruthOrDareResultView(context: Context, lifecycle: Lifecycle, private val result: ResultData, @JvmField val secondTag: String?, onClick: () -> Unit) : AbstractResultView(context, lifecycle) {

    companion object {
        const val DEFAULT_UID = 0
    }

    /**
     * Maps view ids to found views so that repeated findCachedView calls skip findViewById; ids
     * whose lookup returns null are never stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Reacts to every batch the cache delivers, but acts only when that batch contains
     * result.winnerUid, so replies about other users are ignored.
     */
    private val userInfoListener = object : ContactCache.ContactListener {
        override fun onGetUserInfoCompleted(users: KeyedSparseArray<ContactInfoStruct>?) {
            val user = users?.get(result.winnerUid)

            if (user != null) {
                showWinner(user.uid, user.name, user.headIconUrl)
            }
        }

        override fun onGetUserInfoFailed(errorCode: Int, uids: IntArray?) {}
    }

    init {
        FrameLayout.inflate(context, dora.voice.changer.R.layout.wm, this)

        // Stays registered until onDetachedFromWindow; until then, any matching batch can
        // overwrite the winner shown below.
        ContactCache.getInstance().addListener(userInfoListener)

        val ivClose = findCachedView(R.id.iv_close) as ImageView
        ivClose.setOnClickListener(TruthOrDareCallbackClickListener(onClick))

        val winnerUid = result.winnerUid
        val ivWinner = findCachedView(R.id.iv_winner) as HelloAvatar

        ivWinner.setOnClickListener(TruthOrDareContactInfoClickListener(this@TruthOrDareResultView, winnerUid))

        // A winnerUid equal to DEFAULT_UID (0) means nobody won, so a fixed image and name are
        // shown. The avatar click listener above is still given uid 0.
        if (winnerUid != DEFAULT_UID) {
            // When the contact is not cached yet, the winner area stays unset here and is filled
            // later by userInfoListener.
            val structInfo = ContactCache.getInstance().getUserInfo(winnerUid)
            if (structInfo != null) {
                showWinner(structInfo.uid, structInfo.nickname, structInfo.headiconUrl)
            }

            // For the current user the hint gets a fixed string. showWinner skips the hint for
            // that uid, so this text is not replaced.
            if (ConfigUidCache.getInstance().getUid() == winnerUid) {
                (findCachedView(R.id.tv_user_hint) as TextView).setText(dora.voice.changer.R.string.b5k)
            }
        } else {    // 无人
            ivWinner.setImageResId(dora.voice.changer.R.drawable.bce, true)
            (findCachedView(R.id.tv_winner_name) as TextView).setText(dora.voice.changer.R.string.b5p)
        }

        // For example, a truthQuestion of "" with a dareQuestion of "Sing" shows "Sing" with the
        // first image pair.
        if (TextUtils.isEmpty(result.truthQuestion)) {
            (findCachedView(R.id.iv_numeric_decorate) as ImageView).setImageResource(dora.voice.changer.R.drawable.adc)
            (findCachedView(R.id.iv_numeric_tag) as ImageView).setImageResource(dora.voice.changer.R.drawable.ax0)
            (findCachedView(R.id.tv_question) as TextView).text = result.dareQuestion
        } else {
            (findCachedView(R.id.iv_numeric_decorate) as ImageView).setImageResource(dora.voice.changer.R.drawable.adg)
            (findCachedView(R.id.iv_numeric_tag) as ImageView).setImageResource(dora.voice.changer.R.drawable.ax7)
            (findCachedView(R.id.tv_question) as TextView).text = result.truthQuestion
        }

        val ivLight = findCachedView(R.id.iv_numeric_light) as ImageView
        playLightAnimation(ivLight)

        // Child 0 is the root inflated from the layout above.
        setResultView(getChildAt(0) as ConstraintLayout)
    }

    /**
     * timestamp is a plain constructor parameter, not a property, so its value is not kept.
     */
    class ResultData(
        timestamp: Long,
        val typeId: Int,
        val winnerUid: Int,
        val truthQuestion: String,
        val dareQuestion: String
    )

    /**
     * Always sets the avatar and name. The hint, formatted with the name, is written only when uid
     * is not the current user's.
     */
    fun showWinner(uid: Int, name: String, headIconUrl: String) {
        (findCachedView(R.id.iv_winner) as HelloAvatar).setImageUrl(headIconUrl)
        (findCachedView(R.id.tv_winner_name) as TextView).text = name

        if (ConfigUidCache.getInstance().getUid() != uid) {
            val tvUserHint = (findCachedView(R.id.tv_user_hint) as TextView)
            tvUserHint.text =
                tvUserHint.resources.getString(dora.voice.changer.R.string.b5m, name)
        }
    }

    fun getMSecondTag(): String? {
        return secondTag
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops cache callbacks from reaching this view once it leaves the window.
        ContactCache.getInstance().removeListener(userInfoListener)
    }

    override fun findCachedView(id: Int): View? =
        // The base class's lifecycle observer asks for a view while the base constructor runs,
        // before this class's cache stands; then the view is looked up uncached.
        @Suppress("SENSELESS_COMPARISON")
        if (viewCache == null) findViewById(id) else viewCache.getOrPut(id) { findViewById(id) ?: return null }
}
