package app.contactcard

import com.yy.huanju.chatroom.contactcard.pullBigClientInfo
import com.yy.huanju.chatroom.contactcard.pullCP
import com.yy.huanju.chatroom.contactcard.pullGameInfo
import com.yy.huanju.chatroom.contactcard.pullSolriTixBaseInfo
import com.yy.huanju.chatroom.contactcard.pullUserAccountTypeInfo
import com.yy.huanju.chatroom.contactcard.pullUserFansCount
import com.yy.huanju.chatroom.contactcard.pullUserGuildInfo
import com.yy.huanju.chatroom.contactcard.pullUserInfo
import com.yy.huanju.chatroom.contactcard.pullUserLevelInfo
import com.yy.huanju.chatroom.contactcard.pullUserNobleFrameInfo
import com.yy.huanju.chatroom.contactcard.pullUserNobleInfo
import com.yy.huanju.chatroom.contactcard.pullUserPlaylist
import kotlinx.coroutines.launch

/** Starts loading every part of the card; each part is fetched on its own so one slow reply does not hold the others. */
fun ContactCardViewModel.pullAll() {
    val pulls: List<suspend ContactCardViewModel.() -> Unit> = listOf(
        { pullUserInfo() }, { pullUserLevelInfo() }, { pullUserNobleInfo() }, { pullUserNobleFrameInfo() },
        { pullBigClientInfo() }, { pullUserFansCount() }, { pullUserGuildInfo() }, { pullCP() },
        { pullSolriTixBaseInfo() }, { pullUserAccountTypeInfo() }, { pullUserPlaylist() }, { pullGameInfo() }
    )
    pulls.forEach { pull -> scope().launch { pull(this@pullAll) } }
}
