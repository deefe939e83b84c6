/*
 * Each room event launches pullVoiceFilterSocialSwitch in appScope, so onEvent returns without
 * waiting for the fetch.
 */
package app.media.transfer

import event.listener.RoomEventListener
import com.yy.huanju.utils.VoiceFilterSocialFetcher.pullVoiceFilterSocialSwitch
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

class VoiceFilterSyncTask(): RoomEventListener {

    override fun onEvent() {
        appScope.launch {
            pullVoiceFilterSocialSwitch()
        }
    }
}
