/*
 * Requests the target user's special-friend list with offset 0 and type 2, resolves the CP
 * partner's contact info, and publishes a SpecialFriendListData that holds only the CP. A null
 * response or a rescode other than 200 leaves cpInfo unchanged.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import app.ralvolor.specialfriend.SpecialFriendListData
import norlevia.proto.GetSpecialFriendsListReqV2
import norlevia.proto.PcsGetSpecialFriendsListResV2
import app.logging.Logger
import contact.ContactInfoProvider
import q.y.a.sparse.KeyedSparseArray
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import com.yy.huanju.ralvolor.RalvolorUtils
import com.yy.huanju.kotlinex.ensureSendCoroutine

suspend fun ContactCardViewModel.pullCP() {
    val req = GetSpecialFriendsListReqV2().apply {
        uid = toUid
        offset = 0
        getType = 2
        Logger.e("MiniContactCardViewModel", "req = $this")
    }
    val res: PcsGetSpecialFriendsListResV2? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)

    Logger.e("MiniContactCardViewModel", "res = $res")

    if (res == null || res.rescode != 200) {
        return
    }

    // A CP uid of 0 is skipped, so the lookup gets an empty list; a null result falls back to an
    // empty KeyedSparseArray.
    val names = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(arrayListOf<Int>().apply {
        if (res.cpInfo.uid != 0) {
            add(res.cpInfo.uid)
        }
    })

    // The other list, the flag and the relation result are all left empty or false.
    cpInfo.value = SpecialFriendListData(
        res.cpInfo,
        arrayListOf<Any>(),
        names ?: KeyedSparseArray<Any>(),
        false,
        RalvolorUtils.RelationResult(arrayListOf(), arrayListOf())
    )
}
