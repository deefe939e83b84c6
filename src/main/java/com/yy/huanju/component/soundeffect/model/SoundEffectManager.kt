/*
 * Tracks quick sound-effect playback and turns player callbacks into start and stop events for
 * SoundEffectPlayListener subscribers. The effect list comes from a JSON string in preferences, or
 * from ten built-in beans that the init block adds when the stored string is empty.
 * runSoundEffectTask queues a QuickSoundStarter for an item on the IO executor. The listener's
 * callbacks change shared state on the main thread. onStateInfo reports pendingBean as started and
 * copies it into startedBean. onStateChanged clears playingName and reports a stop for startedBean
 * (reason 1) or for pendingBean.
 */
package com.yy.huanju.component.soundeffect.model

import app.soundeffect.listener.SoundEffectPlayListener
import app.soundeffect.model.QuickSoundStarter
import app.soundeffect.model.SoundEffectBean
import app.soundeffect.model.SoundEffectItem
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.pref.Preferences
import app.room.session.RoomSessionManager
import com.yy.huanju.event.Publisher
import com.yy.huanju.util.GsonUtils
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils
import listener.ConnectionStateListener
import sg.bigo.arch.base.runOnMainThread as a
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import java.lang.reflect.Proxy

object SoundEffectManager {

    /**
     * The item to report once the player signals a start; onStateInfo reads it but leaves it set,
     * and only the non-1 branch of onStateChanged clears it.
     */
    @JvmField
    var pendingBean: SoundEffectItem? = null
    /**
     * Copied from pendingBean after a start event; a reason-1 stop reports it and resets it to
     * null, and does nothing at all while it is null.
     */
    var startedBean: SoundEffectItem? = null
    @JvmField
    var playingName: String? = null

    /**
     * An empty stored string returns the same soundEffectBeans instance, not a copy; a non-empty
     * one is parsed into a new list on every call.
     */
    fun getSoundEffectList(): List<SoundEffectBean> {
        val confInfo = Preferences.StatPrefHolder.instance
        val confList = confInfo.soundEffectList.get()
        return if (confList.isEmpty()) {
            soundEffectBeans
        } else {
            GsonUtils.fromJsonToList(confList, SoundEffectBean::class.java)
        }
    }

    val soundEffectBeans = mutableListOf<SoundEffectBean>()
    @JvmField
    val soundEffectUrls = mutableListOf<String>()

    var mOnQuickSoundPlayerStatusListener = object : ConnectionStateListener {

        override fun onStateChanged(reason: Int) {
            Logger.e(TAG, "onQuicksoundPlayerStatusListener onStop reason:$reason")
            // State changes and event dispatch run through runOnMainThread.
            a {
                playingName = null
                // Example: reason 1 with startedBean X reports stop(X) and nulls startedBean while
                // pendingBean stays; any other reason, such as 0, reports stop for pendingBean,
                // nulls it and stops the quick sound.
                if (reason == 1) {
                    val startBean = startedBean ?: return@a
                    // Notify subscribers through the shared event publisher proxy
                    var publisher = EventRegistry.publishers[SoundEffectPlayListener::class.java]
                    // The publisher is created on first use and cached in
                    // EventRegistry.publishers, so later events reuse it.
                    if (publisher == null) {
                        publisher = Publisher(SoundEffectPlayListener::class.java, EventRegistry.observers)
                        EventRegistry.publishers[SoundEffectPlayListener::class.java] = publisher
                    }
                    (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf<Class<*>>(publisher.eventClass),
                        publisher) as SoundEffectPlayListener).soundEffectStop(startBean)
                    startedBean = null
                } else {
                    val pending = pendingBean
                    if (pending != null) {
                        var publisher = EventRegistry.publishers[SoundEffectPlayListener::class.java]
                        if (publisher == null) {
                            publisher = Publisher(SoundEffectPlayListener::class.java, EventRegistry.observers)
                            EventRegistry.publishers[SoundEffectPlayListener::class.java] = publisher
                        }
                        (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf<Class<*>>(publisher.eventClass),
                            publisher) as SoundEffectPlayListener).soundEffectStop(pending)
                        pendingBean = null
                    }
                    // Runs for every reason other than 1, even when nothing was pending.
                    RoomSessionManager.getInstance().stopQuickSound()
                }
            }

        }

        override fun onStateInfo(fileLengthInMs: Int) {
            Logger.e(TAG, "onQuicksoundPlayerStatusListener onStart fileLengthInMs:$fileLengthInMs")
            a {
                // Set before the null check, so playingName becomes null when no item is pending.
                playingName = pendingBean?.soundEffectFile
                val pending = pendingBean ?: return@a
                var publisher = EventRegistry.publishers[SoundEffectPlayListener::class.java]
                if (publisher == null) {
                    publisher = Publisher(SoundEffectPlayListener::class.java, EventRegistry.observers)
                    EventRegistry.publishers[SoundEffectPlayListener::class.java] = publisher
                }
                (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf<Class<*>>(publisher.eventClass),
                    publisher) as SoundEffectPlayListener).soundEffectStart(pending)
                // Assigned after the start event, so a later reason-1 stop reports this same item.
                startedBean = pending
            }
        }
    }

    private const val TAG = "SoundEffectManager"

    /**
     * Initializers and init blocks run in declaration order, so both lists above already exist
     * when this block fills them.
     */
    init {
        val effect1 = SoundEffectBean(AppUtils.getString(R.string.bui), "https://sfx-cdn.example/media/1c2/2vXiVg.mp3")
        val effect2 = SoundEffectBean(AppUtils.getString(R.string.buw), "https://sfx-cdn.example/media/1c2/2X9K8T.mp3")
        val effect3 = SoundEffectBean(AppUtils.getString(R.string.buq), "https://sfx-cdn.example/media/1c2/22epdm.mp3")
        val effect4 = SoundEffectBean(AppUtils.getString(R.string.buj), "https://sfx-cdn.example/media/1c1/0JTKcp.mp3")
        val effect5 = SoundEffectBean(AppUtils.getString(R.string.bug), "https://sfx-cdn.example/media/1c2/2My9yq.mp3")
        val effect6 = SoundEffectBean(AppUtils.getString(R.string.buh), "https://sfx-cdn.example/media/1c2/26itji.mp3")
        val effect7 = SoundEffectBean(AppUtils.getString(R.string.but), "https://sfx-cdn.example/media/1c2/2AmxoM.mp3")
        val effect8 = SoundEffectBean(AppUtils.getString(R.string.bus), "https://sfx-cdn.example/media/1c2/2Bnypd.mp3")
        val effect9 = SoundEffectBean(AppUtils.getString(R.string.bul), "https://sfx-cdn.example/media/1c2/2Ht4vl.mp3")
        val effect10 = SoundEffectBean(AppUtils.getString(R.string.bur), "https://sfx-cdn.example/media/1c2/2Amxow.mp3")

        soundEffectBeans.add(effect1)
        soundEffectBeans.add(effect2)
        soundEffectBeans.add(effect3)
        soundEffectBeans.add(effect4)
        soundEffectBeans.add(effect5)
        soundEffectBeans.add(effect6)
        soundEffectBeans.add(effect7)
        soundEffectBeans.add(effect8)
        soundEffectBeans.add(effect9)
        soundEffectBeans.add(effect10)

        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2vXiVg.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2X9K8T.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/22epdm.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c1/0JTKcp.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2My9yq.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/26itji.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2AmxoM.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2Bnypd.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2Ht4vl.mp3")
        soundEffectUrls.add("https://sfx-cdn.example/media/1c2/2Amxow.mp3")
    }

    /**
     * Wraps a QuickSoundStarter for the item in a RunnableTask and submits it with TaskType.IO;
     * the call returns without waiting for the task.
     */
    fun runSoundEffectTask(soundEffectBean: SoundEffectItem) {
        val executors = AppExecutors.k()
        executors.h(TaskType.IO, AppExecutors.RunnableTask(executors, QuickSoundStarter(soundEffectBean)), null, null)
    }
}
