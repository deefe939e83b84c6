/*
 * Offers to undo the remaining social ties with a contact whose account has been deregistered,
 * through a confirmation dialog. Once the view exists it builds a ContactLogoutPresenter and asks
 * it for this user's fan status. The reply arrives in onFansStatusReplay, which combines it with
 * the local follow check and the friend list to pick one of four dialogs. Each dialog's confirm
 * action acts on ownerUid through the presenter or FollowHelper. Both the uid from newInstance's
 * arguments and the presenter built in onViewCreated must therefore be set before any dialog can
 * be shown.
 */
package com.yy.huanju.contactinfo.display.logout

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AppUtils
import app.callbacks.RennoRexUtils
import app.contact.friends.FriendRequestSender as FollowHelper
import app.contactinfo.logout.LogoutCallback as CancelFollowCallback
import app.contactinfo.logout.fans.FansStatusListener
import com.yy.huanju.contactinfo.base.BaseContactFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R

class ContactLogoutFragment :
    BaseContactFragment(),
    FansStatusListener {

    /**
     * Created only in onViewCreated; fan-status replies and every dialog action go through it, so
     * touching it any earlier throws for an uninitialized lateinit property.
     */
    private lateinit var presenter: ContactLogoutPresenter
    /**
     * Replaced in onCreate. It holds the passed uid, or 0 if the key is absent, whenever an
     * arguments bundle exists. It becomes null only when there is no bundle, and then no status is
     * requested and no dialog action runs.
     */
    private var ownerUid: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ownerUid = arguments?.getInt(KEY_UID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.hq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ContactLogoutPresenter(this)
        // Registered before initData issues the first request through this presenter.
        registPresenter(presenter)
        initData()
    }

    private fun initData() {
        ownerUid?.let {
            presenter.getFansStatus(it)
        }
    }

    override fun onFansStatusReplay(status: Int) {
        // A status of 1 means this user follows the current user
        val followMe = status == 1
        checkRelation(followMe)
    }

    /**
     * Picks the dialog from followMe (from the fan status), myFollow (local check) and isFriend.
     * Friends get the combined dialog if either follow exists, else the plain delete-friend
     * dialog. Non-friends get the combined dialog only when both follows exist, else the one
     * matching follow dialog, and no dialog at all when neither exists. Example: isFriend=false,
     * followMe=true, myFollow=false leads to showCancelBeFollowDialog.
     */
    private fun checkRelation(followMe: Boolean) {
        ownerUid?.let {
            val myFollow = RennoRexUtils.checkRemoteState(it)
            val isFriend = app.contact.loader.ContactPool.getInstance().isFriend(it)

            if (isFriend) {
                if (followMe || myFollow) {
                    showReleaseFriendOrFollowRelationshipDialog(isFriend, followMe, myFollow)
                } else {
                    deleteFriendDialog()
                }
            } else {
                if (followMe && myFollow) {
                    showReleaseFriendOrFollowRelationshipDialog(isFriend, followMe, myFollow)
                } else if (followMe) {
                    showCancelBeFollowDialog()
                } else if (myFollow) {
                    showCancelFollowDialog()
                }
            }
        }
    }

    /**
     * The confirm action undoes, in order, each tie that was true when the dialog was built:
     * delete friend, remove their follow, then cancel my follow. For example, isFriend=true,
     * followMe=false, myFollow=true runs deleteFriend and followUsers but skips removeFollow.
     * Nothing runs if the fragment has no context when the button is pressed.
     */
    private fun showReleaseFriendOrFollowRelationshipDialog(isFriend: Boolean, followMe: Boolean, myFollow: Boolean) {
        CommonDialogV3.newInstance(
            "该用户已注销，是否解除跟Ta的社交关系？",
            null,
            Gravity.CENTER,
            "确认解除",
            {
                context?.let { context ->
                    ownerUid?.let {
                        if (isFriend) {
                            presenter.deleteFriend(context, it)
                        }
                        if (followMe) {
                            presenter.removeFollow(it)
                        }
                        if (myFollow) {
                            // Same followUsers call as in showCancelFollowDialog;
                            // CancelFollowCallback receives the presenter and uid for handling the
                            // reply.
                            FollowHelper.followUsers(it, 2, 12, null, CancelFollowCallback(presenter, it))
                        }
                    }
                }
            },
            true,
            "暂不解除",
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        ).show(fragmentManager)
    }

    /**
     * Reached only for friends with no follow in either direction; confirm deletes the friend,
     * which needs a context.
     */
    private fun deleteFriendDialog() {
        CommonDialogV3.newInstance(
            "该用户已注销，是否删除该好友？",
            null,
            Gravity.CENTER,
            "删除好友",
            {
                context?.let { context ->
                    ownerUid?.let {
                        presenter.deleteFriend(context, it)
                    }
                }
            },
            true,
            "暂不删除",
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        ).show(fragmentManager)
    }

    /**
     * Reached for a non-friend whom only the current user follows; unlike the friend paths, this
     * confirm action needs no context.
     */
    private fun showCancelFollowDialog() {
        CommonDialogV3.newInstance(
            "该用户已注销，是否取消对Ta的关注？",
            null,
            Gravity.CENTER,
            "取消关注",
            {
                ownerUid?.let {
                    FollowHelper.followUsers(it, 2, 12, null, CancelFollowCallback(presenter, it))
                }
            },
            true,
            "暂不取消",
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        ).show(fragmentManager)
    }

    /**
     * Reached for a non-friend who follows the current user but is not followed back; confirm asks
     * the presenter to remove that fan.
     */
    private fun showCancelBeFollowDialog() {
        CommonDialogV3.newInstance(
            "该用户已注销，是否移除Ta的关注？",
            null,
            Gravity.CENTER,
            "移除关注",
            {
                ownerUid?.let {
                    presenter.removeFollow(it)
                }
            },
            true,
            "暂不移除",
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        ).show(fragmentManager)
    }

    companion object {
        private const val KEY_UID = "uid"

        /**
         * Stores the uid under KEY_UID so that onCreate can read it back; fragment arguments also
         * survive recreation of the fragment.
         */
        @JvmStatic
        fun newInstance(uid: Int): ContactLogoutFragment {
            return ContactLogoutFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_UID, uid)
                }
            }
        }
    }
}
