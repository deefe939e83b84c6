package com.draravik.contactinfo.display.activity

import app.AppUtils
import app.contact.db.BlackListDao
import app.core.client.contactinfo.display.action.ContactMenuListener
import app.dialog2.ItemPickerDialog
import app.fans.FollowCache
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter
import dora.voice.changer.R

/**
 * The profile's "more" menu: a bottom picker (labels only) whose picks ContactMenuListener carries
 * out. Delete friend shows for a friend; the follow, black list and secret follow items follow the
 * current state.
 */
fun ContactInfoActivityPresenter.onMoreClick() {
    val activity = mView?.viewActivity ?: return
    val followed = FollowCache.getInstance().isFollowed(uid)
    ItemPickerDialog(activity).apply {
        if (AppUtils.isContact(activity, uid)) {
            addItem(0, R.string.contact_more_delete_friend, 1)
        }
        addItem(0, if (followed) R.string.contact_more_unfollow else R.string.contact_more_follow, 2)
        if (BlackListDao.isInBlackList(activity, uid)) {
            addItem(0, R.string.contact_more_remove_black, 4)
        } else {
            addItem(0, R.string.contact_more_add_black, 3)
        }
        addItem(0, R.string.contact_more_send_gift, 5)
        addItem(0, R.string.contact_more_noble_gift, 6)
        addItem(0, R.string.contact_more_report, 7)
        addItem(0, R.string.contact_more_remark, 8)
        if (followed) {
            addItem(0, R.string.contact_more_secret_follow, 22)
        }
        listener = ContactMenuListener(this@onMoreClick, followed)
        show()
    }
}
