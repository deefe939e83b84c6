/*
 * Tracks whether a SolriTix group's owner contact is in a room, exposed through isInRoom and
 * statusCode; every member-info change re-runs the check.
 */
package app.client.main.solritix.viewmodel

import androidx.lifecycle.MutableLiveData
import app.solritix.pcs.SolriTixMemberYY
import com.yy.huanju.solritix.common.BaseSolriTixViewModel
import com.yy.huanju.solritix.groupdetail.getRoomStatus
import kotlinx.coroutines.launch

internal class SolriTixViewModel : BaseSolriTixViewModel() {
    val isInRoom: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val statusCode: MutableLiveData<Int> = MutableLiveData<Int>()

    override fun init() {
    }

    override fun onMemberInfoChanged(memberInfo: SolriTixMemberYY) {
        val ownerUid = groupInfo.value?.uid
        // isInRoom is set false at once when the group's uid or the contact's uid is missing or 0;
        // otherwise getRoomStatus runs in the view model's scope with the contact's uid.
        if (ownerUid == null || ownerUid == 0) {
            isInRoom.value = false
            return
        }

        val uid = ownerContact.value?.uid ?: 0
        if (uid == 0) {
            isInRoom.value = false
            return
        }

        scope().launch {
            getRoomStatus(uid, this@SolriTixViewModel)
        }
    }
}
