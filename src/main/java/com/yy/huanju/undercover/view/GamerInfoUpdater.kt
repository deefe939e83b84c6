/*
 * Fills one undercover gamer item view from a contact that may be null. The avatar and nickname
 * come from the contact. The seat-number badge goes either to the normal mic slot or to the
 * beat-back slot. The add-friend button is set up by uid. As a (SimpleContactStruct?) -> Unit, an
 * instance can be passed wherever a contact callback is expected and runs once the contact is
 * available.
 */
package com.yy.huanju.undercover.view

import android.view.View
import app.util.CommonUtils
import app.config.uidcache.ConfigUidCache as UserInfoById
import app.contact.loader.ContactPool
import app.misc.getUndercoverMicNumDrawableRes
import app.undercover.wrapper.GamerAddFriendClickListener
import com.yy.huanju.contacts.SimpleContactStruct

/**
 * The view, seat number, beat-back flag and uid are fixed at construction, so every invoke renders
 * the same seat.
 */
class GamerInfoUpdater(
        private val view: UndercoverGamerItemView,
        private val no: Int,
        private val isBeatBack: Boolean,
        private val uid: Int
) : (SimpleContactStruct?) -> Unit {
    override fun invoke(contact: SimpleContactStruct?) {
        val binding = view.mViewBinding
        // The same badge drawable serves whichever of the two badge slots ends up visible.
        val badgeRes = getUndercoverMicNumDrawableRes(no)
        binding.ivAvatar.setImageUrl(contact?.headiconUrl)
        binding.tvGamerNickname.text = contact?.nickname
        binding.ivMicNo.apply {
            setImageResource(badgeRes)
            // ivMicNo and the beat-back pair exclude each other: with isBeatBack true, ivMicNo is
            // hidden and beatBackTag and beatBackMic are shown; with false it is the reverse.
            visibility = if (!isBeatBack) View.VISIBLE else View.GONE
        }
        binding.beatBackTag.apply {
            visibility = if (isBeatBack) View.VISIBLE else View.GONE
        }
        binding.beatBackMic.apply {
            setImageResource(badgeRes)
            visibility =  if (isBeatBack) View.VISIBLE else View.GONE
        }
        // The add-friend button is only offered for other users who are not yet contacts
        if (uid == UserInfoById.getInstance().uid || ContactPool.getInstance().hasContactInfo(uid)) {
          // nameText is hidden in both branches; only actionButton differs between them.
          view.mViewBinding.nameText.visibility = View.GONE
          view.mViewBinding.actionButton.visibility = View.GONE
        }else{
            view.mViewBinding.nameText.visibility = View.GONE
            view.mViewBinding.actionButton.apply {
                visibility = View.VISIBLE
                if (contact != null) {
                    // With no contact the button stays visible, its click listener is cleared
                    // and an error is logged.
                    setOnClickListener(GamerAddFriendClickListener(view, contact))
                } else {
                    setOnClickListener(null)
                    CommonUtils.logErrorStr("user info is null, uid is ", uid, "UndercoverGamerItemView")
                }
            }
        }
    }
}
