package app.threading

import app.config.uidcache.ConfigUidCache
import app.core3.ProtoMessage
import app.ipc.client.ProtoSourceHelper
import k0.a.x.e.message.proto.ChatNotifyRequest

/**
 * Tells the chat peer uid a short JSON signal (ContactInfoActivityNew: the profile is being
 * viewed); one-way, nothing comes back.
 */
fun sendChatNotify(uid: Int, content: String) {
    val helper = ProtoSourceHelper.getInstance()
    val request = ChatNotifyRequest().apply {
        seq = helper.nextSeqId()
        this.uid = ConfigUidCache.getInstance().uid
        toUid = uid
        this.content = content
    }
    helper.send<ProtoMessage>(request, null)
}
