/*
 * Hosts a page for editing a room's three welcome texts (entering the room, taking the mic,
 * following the owner) and saving them. startActivity puts an optional list of
 * HelloRoomWelcomeTextConfig into the intent. onCreate reads that list into mWelcomeTextConfig,
 * and initView fills three WelcomeMessageEditView fields from it by welcomeType 1, 2 and 3. A
 * validity change in any field re-checks the top bar's right-hand save button. Each field's
 * refresh action cycles through default texts using counters kept on RoomWelcomeMessageManager.
 * Saving writes the field texts into the list returned by copyConfigs and sends it through
 * updateRoomWelcomeTextConfig; only result code 0 publishes the list through
 * WelcomeViewModelContract and closes the page.
 */
package com.draravik.chatroom.screenmanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chatroom.welcome.contract.WelcomeViewModelContract
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.media.transfer.StatusBarUtils
import dora.voice.changer.R
import com.yy.huanju.chatroom.screenmanage.RoomWelcomeMessageManager
import com.yy.huanju.chatroom.screenmanage.WelcomeMessageEditView
import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.event.Publisher
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.topbar.MultiTopBar
import androidx.appcompat.app.AppCompatDelegate
import app.apm.util.AppUtils2 as AppUtils
import service.plugin.Plugin
import java.lang.reflect.Proxy

/**
 * 房间欢迎语编辑页面
 */
class RoomWelcomeMessageEditActivity : BaseActivity<Plugin>() {

    companion object {
        const val TAG = "RoomWelcomeMessageEditActivity"
        /**
         * This extra name is written by startActivity and read back in onCreate, so both sides
         * must use the same key.
         */
        const val KEY_WELCOME_TEXT_CONFIG = "key_welcome_text_config"

        @JvmStatic
        fun startActivity(activity: Activity?, welcomeTextConfig: ArrayList<HelloRoomWelcomeTextConfig>?) {
            Logger.i(TAG, "startActivity")
            if (activity == null) {
                return
            }
            val intent = Intent(activity, RoomWelcomeMessageEditActivity::class.java)
            welcomeTextConfig?.let {
                intent.putParcelableArrayListExtra(KEY_WELCOME_TEXT_CONFIG, it)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Holds the list received through the intent. initView reads it to fill the fields, and the
     * save handler passes it to copyConfigs. It is null when no extra was sent.
     */
    private var mWelcomeTextConfig: ArrayList<HelloRoomWelcomeTextConfig>? = null

    /**
     * All three fields must report valid text, so a single invalid field keeps saving disabled.
     */
    private fun isWelcomeMessageValid(): Boolean {
        return findViewById<WelcomeMessageEditView>(R.id.welcomeEnterRoomItem).welcomeTextValid
                && findViewById<WelcomeMessageEditView>(R.id.welcomeUpMicItem).welcomeTextValid
                && findViewById<WelcomeMessageEditView>(R.id.welcomeFollowItem).welcomeTextValid
    }

    /**
     * Style 1, 2 and 3 select the enter-room, up-mic and follow fields; any other value does
     * nothing. Each branch reads its own default list and advances its own counter on
     * RoomWelcomeMessageManager, wrapping to 0 at the end, so repeated taps cycle. For example,
     * with three defaults and firstFlag 2, the field shows configs[2], firstFlag becomes 3, and
     * since 3 ≥ 3 it resets to 0.
     */
    private fun refreshDefaultWelcomeText(styleType: Byte) {
        // This stays empty when the default list is empty, and the field is then left unchanged.
        var defText: String? = ""
        if (styleType == 1.toByte()) {
            val configs = RoomWelcomeMessageManager.defaultWelcomeConfigs.defaultLoginRoomWelcomes
            val size = configs.size
            if (size > 0) {
                if (RoomWelcomeMessageManager.firstFlag < size) {
                    val toggleConfig = configs[RoomWelcomeMessageManager.firstFlag]
                    defText = toggleConfig.config
                    RoomWelcomeMessageManager.firstFlag++
                    if (RoomWelcomeMessageManager.firstFlag >= size) {
                        RoomWelcomeMessageManager.firstFlag = 0
                    }
                } else {
                    // A counter at or past the list size, such as 5 with two defaults, falls back
                    // to configs[0] and is set to 0 without advancing, so the next tap also shows
                    // configs[0].
                    RoomWelcomeMessageManager.firstFlag = 0
                    defText = configs[0].config
                }
            }
            // A null or empty default never overwrites the current field text.
            if (!defText.isNullOrEmpty()) {
                findViewById<WelcomeMessageEditView>(R.id.welcomeEnterRoomItem)
                    .setEtWelcomeMessage(defText)
            }
        } else if (styleType == 2.toByte()) {
            val configs = RoomWelcomeMessageManager.defaultWelcomeConfigs.defaultUpmicWelcomes
            val size = configs.size
            if (size > 0) {
                if (RoomWelcomeMessageManager.secondFlag < size) {
                    val toggleConfig = configs[RoomWelcomeMessageManager.secondFlag]
                    defText = toggleConfig.config
                    RoomWelcomeMessageManager.secondFlag++
                    if (RoomWelcomeMessageManager.secondFlag >= size) {
                        RoomWelcomeMessageManager.secondFlag = 0
                    }
                } else {
                    RoomWelcomeMessageManager.secondFlag = 0
                    defText = configs[0].config
                }
            }
            if (!defText.isNullOrEmpty()) {
                findViewById<WelcomeMessageEditView>(R.id.welcomeUpMicItem)
                    .setEtWelcomeMessage(defText)
            }
        } else if (styleType == 3.toByte()) {
            val configs = RoomWelcomeMessageManager.defaultWelcomeConfigs.defaultFollowWelcomes
            val size = configs.size
            if (size > 0) {
                if (RoomWelcomeMessageManager.thirdFlag < size) {
                    val toggleConfig = configs[RoomWelcomeMessageManager.thirdFlag]
                    defText = toggleConfig.config
                    RoomWelcomeMessageManager.thirdFlag++
                    if (RoomWelcomeMessageManager.thirdFlag >= size) {
                        RoomWelcomeMessageManager.thirdFlag = 0
                    }
                } else {
                    RoomWelcomeMessageManager.thirdFlag = 0
                    defText = configs[0].config
                }
            }
            if (!defText.isNullOrEmpty()) {
                findViewById<WelcomeMessageEditView>(R.id.welcomeFollowItem)
                    .setEtWelcomeMessage(defText)
            }
        }
    }

    /**
     * Each field's validity listener calls this, and it recomputes from all three fields rather
     * than using the single flag that listener received.
     */
    private fun refreshSaveButton() {
        findViewById<MultiTopBar>(R.id.welcomeMessageEditTopBar)
            .setRightLayoutEnabled(isWelcomeMessageValid())
    }

    private fun initView() {
        //标题和返回按钮
        findViewById<MultiTopBar>(R.id.welcomeMessageEditTopBar).run {
            setTitle(dora.voice.changer.R.string.a23)
            setTitleColor(resources.getColor(dora.voice.changer.R.color.gl))
            showShadow()
            setTitleSize(16)
            setBackgroundColor(resources.getColor(dora.voice.changer.R.color.ep))
            setRightLayoutVisibility(View.VISIBLE)
            setRightText(dora.voice.changer.R.string.bn5)
            setRightTextColor(resources.getColor(dora.voice.changer.R.color.fc))
            enabledTextColor = dora.voice.changer.R.color.fc
            disabledTextColor = dora.voice.changer.R.color.f5
            setRightTextSize(16)
            // This button's enabled state is driven only by refreshSaveButton, which runs whenever
            // a field's validity changes.
            setRightOnClickListener (View.OnClickListener {
                //保存:把各输入框的内容写入配置副本后提交
                var welcomeTextConfig : ArrayList<HelloRoomWelcomeTextConfig> =
                    RoomWelcomeMessageManager.INSTANCE.copyConfigs(mWelcomeTextConfig)

                // Entries are matched to fields by welcomeType. An entry with any other type is
                // sent with its config text unchanged.
                for (config in welcomeTextConfig) {
                    when(config.welcomeType) {
                        1.toByte() -> {
                            config.config =  this@RoomWelcomeMessageEditActivity.findViewById<WelcomeMessageEditView>(
                                R.id.welcomeEnterRoomItem).etWelcomeMessage
                        }
                        2.toByte() -> {
                            config.config =  this@RoomWelcomeMessageEditActivity.findViewById<WelcomeMessageEditView>(
                                R.id.welcomeUpMicItem).etWelcomeMessage
                        }
                        3.toByte() -> {
                            config.config =  this@RoomWelcomeMessageEditActivity.findViewById<WelcomeMessageEditView>(
                                R.id.welcomeFollowItem).etWelcomeMessage
                        }
                    }

                }

                // The response's rescode decides the outcome. Only 0 publishes the list, shows a
                // toast and finishes the page. Codes 500, 509 and 508, any other code, and a null
                // response (when(null) falls to else) each show a toast and leave the page open so
                // the user can retry.
                RoomWelcomeMessageManager.INSTANCE.updateRoomWelcomeTextConfig(welcomeTextConfig) {
                    when(it?.rescode) {
                        0 -> {
                            //通知欢迎语配置已更新
                            val publishers = EventRegistry.publishers
                            // Reuses the Publisher registered for WelcomeViewModelContract, or
                            // creates one bound to EventRegistry.observers and stores it for later
                            // lookups. A dynamic Proxy then uses that publisher as its
                            // InvocationHandler, so calling updateWelcomeTexts on the proxy hands
                            // the call and the saved list to the publisher.
                            var publisher = publishers[WelcomeViewModelContract::class.java]
                            if (publisher == null) {
                                publisher = Publisher(WelcomeViewModelContract::class.java, EventRegistry.observers)
                                publishers[WelcomeViewModelContract::class.java] = publisher
                            }
                            (Proxy.newProxyInstance(
                                publisher.eventClass.classLoader,
                                arrayOf<Class<*>>(publisher.eventClass),
                                publisher
                            ) as WelcomeViewModelContract).updateWelcomeTexts(welcomeTextConfig)
                            // The page closes only after the update has been published.
                            HelloToast.showToast(dora.voice.changer.R.string.bnd)
                            finish()
                        }
                        500 -> {
                            HelloToast.showToast(dora.voice.changer.R.string.ba7)

                        }
                        509 -> {
                            HelloToast.showToast(dora.voice.changer.R.string.a1z)
                        }
                        508 -> {
                            // The !! cannot fail here, because a null response would have taken
                            // the else branch. errorConfigType 1, 2 or 3 selects a message for
                            // that field; any other value gives a general message.
                            val errConfigType = it!!.errorConfigType
                            if (errConfigType == 1.toByte()) {
                                HelloToast.showToast(dora.voice.changer.R.string.a1v)
                            } else if (errConfigType == 2.toByte()) {
                                HelloToast.showToast(dora.voice.changer.R.string.a25)
                            } else if (errConfigType == 3.toByte()) {
                                HelloToast.showToast(dora.voice.changer.R.string.a1w)
                            } else {
                                HelloToast.showToast(dora.voice.changer.R.string.a24)
                            }
                        }
                        else -> {
                            HelloToast.showToast(dora.voice.changer.R.string.c3c)
                        }
                    }
                }
            })
            setCompoundDrawablesForBack(dora.voice.changer.R.drawable.b7_)
            setShowConnectionEnabled(true)
        }

       //进入房间
        findViewById<WelcomeMessageEditView>(R.id.welcomeEnterRoomItem).run {
            setWelcomeItemTitle(AppUtils.getString(dora.voice.changer.R.string.a34))
            setWelcomeItemDesc(AppUtils.getString(dora.voice.changer.R.string.a33))
            setWelcomeTextValidChange(object : WelcomeMessageEditView.OnWelcomeTextValidChangeListener {
                override fun onValidChanged(valid: Boolean) {
                    refreshSaveButton()
                }
            })
            setWelcomeMessageRefreshOnClick {
                // Each tap advances to the next default enter-room text through the shared
                // counter.
                refreshDefaultWelcomeText(1)
            }
        }

        //自己上麦
        findViewById<WelcomeMessageEditView>(R.id.welcomeUpMicItem).run {
            setWelcomeItemTitle(AppUtils.getString(dora.voice.changer.R.string.c3_))
            setWelcomeItemDesc(AppUtils.getString(dora.voice.changer.R.string.c39))
            setWelcomeTextValidChange(object : WelcomeMessageEditView.OnWelcomeTextValidChangeListener {
                override fun onValidChanged(valid: Boolean) {
                    refreshSaveButton()
                }
            })
            setWelcomeMessageRefreshOnClick {
                refreshDefaultWelcomeText(2)
            }
        }

        //关注房主
        findViewById<WelcomeMessageEditView>(R.id.welcomeFollowItem).run {
            setWelcomeItemTitle(AppUtils.getString(dora.voice.changer.R.string.a6a))
            setWelcomeItemDesc(AppUtils.getString(dora.voice.changer.R.string.a6_))
            setWelcomeTextValidChange(object : WelcomeMessageEditView.OnWelcomeTextValidChangeListener {
                override fun onValidChanged(valid: Boolean) {
                    refreshSaveButton()
                }
            })
            setWelcomeMessageRefreshOnClick {
                refreshDefaultWelcomeText(3)
            }
        }

        //配置初始数据
        mWelcomeTextConfig?.let {
            // A null config text becomes an empty string, and if several entries share a type, the
            // last one wins. Only the enter-room field also moves its cursor to the end of the
            // text.
            for (config in it) {
                var welcomeType = config.welcomeType
                if (welcomeType == 1.toByte()) {
                    findViewById<WelcomeMessageEditView>(R.id.welcomeEnterRoomItem)
                        .setEtWelcomeMessage(config.config ?: "")
                    findViewById<WelcomeMessageEditView>(R.id.welcomeEnterRoomItem)
                        .setSelection((config.config ?: "").length)
                } else if (welcomeType == 2.toByte()) {
                    findViewById<WelcomeMessageEditView>(R.id.welcomeUpMicItem)
                        .setEtWelcomeMessage(config.config?:"")
                } else if (welcomeType == 3.toByte()) {
                    findViewById<WelcomeMessageEditView>(R.id.welcomeFollowItem)
                        .setEtWelcomeMessage(config.config?:"")
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and isWelcomeMessageValid, because both look up
        // views by id.
        setContentView(dora.voice.changer.R.layout.c_)

        // 非强制浅色模式且系统处于深色模式时,状态栏不使用黑色字体
        val isBlackFont: Boolean =
            !(AppCompatDelegate.getDefaultNightMode() != 1 && (AppUtils.getResources().configuration.uiMode and 0x30) == 32)
        // isBlackFont is false only when the default night mode is not 1
        // (AppCompatDelegate.MODE_NIGHT_NO) and uiMode masked with 0x30 (UI_MODE_NIGHT_MASK)
        // equals 32 (UI_MODE_NIGHT_YES). For example, an app that follows the system on a device
        // in dark mode gets false.
        StatusBarUtils.setStatusBarColor2(this, resources.getColor(dora.voice.changer.R.color.ep), 0xFF, isBlackFont)

        Logger.i(TAG, "onCreate")

        // This must be read before initView, which fills the fields from this list; a missing
        // extra leaves it null.
        mWelcomeTextConfig = intent?.getParcelableArrayListExtra(KEY_WELCOME_TEXT_CONFIG)

        initView()
    }

}
