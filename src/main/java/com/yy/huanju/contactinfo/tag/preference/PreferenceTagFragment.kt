/*
 * Shows two lists of preference tags, game and EA, passed in the fragment arguments. It saves the
 * picked tags to the profile as one "|"-joined strong_point value and then navigates through
 * ProfileNavigator. onViewCreated creates the view model, wires the widgets, registers observers
 * and only then parses arguments. Rendering waits on tagPairData, which parseArgs sets. Navigation
 * after saving waits on tagStrData, which the save callback sets. If there are no arguments or
 * both lists are empty, the fragment navigates straight away without showing the board.
 */
package com.yy.huanju.contactinfo.tag.preference

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.contactinfo.album.ContactAlbumService
import app.contactinfo.album.ContactProfileService
import app.tag.ContactEditView
import app.tag.TitleConfig
import app.main.core.contact.tag.empty.PersonalTagEmptyViewModel as PreferenceTagViewModel
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.login.signup.ProfileNavigator
import app.stat2.ReportStat
import app.mainpage.filter.SecondLabelManager
import dora.voice.changer.R
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.contactinfo.tag.common.PersonalTagBoard
import com.yy.huanju.contactinfo.tag.common.PersonalTagList
import com.yy.huanju.event.Publisher
import com.yy.huanju.widget.AutoFitScrollView
import java.lang.reflect.Proxy
import app.core.DensityUtils
import app.mvvm.util.ViewModelUtils
import app.service.ServiceLocator
import app.apm.util.AppUtils2 as ViewUtils
import sg.bigo.hello.framework.context.AppContext

class PreferenceTagFragment : BaseFragment() {
    companion object {
        const val KEY_GAME_TAG_LIST = "game_tag_list"
        const val KEY_EA_TAG_LIST = "ea_tag_list"
        /**
         * Converted to pixels once, when the companion object is initialised.
         */
        private val MAX_SCROLL_HEIGHT = DensityUtils.dp2px(380f)
        private const val TAG = "PreferenceTagFragment"
    }

    /**
     * Stays null until onViewCreated, and the handlers that need it return early while it is null.
     */
    private var mViewModel: PreferenceTagViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(dora.voice.changer.R.layout.jq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ReportStat.report(82, null)

        // Only debug builds throw here; release builds carry on even off the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        // Scoped to this fragment through ViewModelProvider(this), so the same instance survives
        // configuration changes.
        val viewModel = ViewModelProvider(this).get(PreferenceTagViewModel::class.java)
        ViewModelUtils.initModel(viewModel)
        mViewModel = viewModel
        initView()
        initObserver()
        parseArgs()
    }

    private fun initObserver() {
        val vm = mViewModel ?: return
        // first carries the game list config and second the EA list config.
        vm.tagPairData.observe(viewLifecycleOwner) {
            requireView().findViewById<PersonalTagBoard>(R.id.tagBoardContainer)
                .setData(it.first, it.second, null)
        }
        // Turns the save result into navigation, carrying the label names of the first game and EA
        // tags.
        vm.tagStrData.observe(viewLifecycleOwner) {
            jumpToRoomOrMainPage(it.first, it.second)
        }
    }

    private fun initView() {
        requireView().findViewById<AutoFitScrollView>(R.id.tagScrollView).apply {
            setMaxHeight(MAX_SCROLL_HEIGHT)
            //根据滑动状态修改下滑提示图标的显隐
            setOnHeightChangedListener { oldHeight, newHeight ->
                ViewUtils.setVisibility(requireView().findViewById<View>(R.id.slideDownHint),
                    if (oldHeight > newHeight) View.VISIBLE else View.GONE)
            }
        }

        requireView().findViewById<PersonalTagBoard>(R.id.tagBoardContainer).apply {
            setOrientation(LinearLayout.VERTICAL)
            mscOfAllLists = 7
            // Confirm stays enabled only while at least one tag on the board is selected.
            outSelectListener = {
                requireView().findViewById<Button>(R.id.confirmButton).isEnabled =
                    !(requireView().findViewById<PersonalTagBoard>(R.id.tagBoardContainer).isNoneSelected())
            }
            marginBetweenList = DensityUtils.dp2px(20f)
        }

        // Skipping navigates with both tags null.
        requireView().findViewById<TextView>(R.id.skipBtn).setOnClickListener {
            jumpToRoomOrMainPage()
            //Report
            ReportStat.report(83, null)
        }

        requireView().findViewById<Button>(R.id.confirmButton).setOnClickListener {
            val vm = mViewModel ?: return@setOnClickListener
            val selectedTagMap = requireView().findViewById<PersonalTagBoard>(R.id.tagBoardContainer).selectedTagMap
            Logger.e("PreferenceTagViewModel", selectedTagMap.toString())
            var gameFirstTag: String? = null
            var eaFirstTag: String? = null
            var reportInterestStr: String
            val contactTagStr = StringBuilder("")
            // game tags are keyed by 1, EA tags by 2
            selectedTagMap?.get(1)?.let { list ->
                gameFirstTag = list.getOrElse(0) { null }
                contactTagStr.append(list.joinToString(separator = "|"))
            }
            // The separator is added only when both sides have tags: game [x, y] with EA [z] gives
            // "x|y|z", and no game tags with EA [z] gives "z".
            selectedTagMap?.get(2)?.let { list ->
                eaFirstTag = list.getOrElse(0) { null }
                if (contactTagStr.isNotBlank() && list.isNotEmpty()) {
                    contactTagStr.append("|")
                }
                contactTagStr.append(list.joinToString(separator = "|"))
            }
            // The report uses commas instead: "x|y|z" becomes "x,y,z".
            reportInterestStr = contactTagStr.toString().replace("|", ",")
            val reportInfo = mapOf("interest" to reportInterestStr)
            ReportStat.report(84, reportInfo)

            val contactTagString = contactTagStr.toString()
            val tagMap: MutableMap<String, String> = mutableMapOf("strong_point" to contactTagString)
            // If no ContactProfileService is registered, nothing is saved and no navigation
            // follows.
            ServiceLocator.get(ContactProfileService::class.java)?.saveProfileInfo(tagMap) { resCode ->
                Logger.e("PreferenceTagViewModel", "update personal tag: $resCode")
                // This is set for every result code, so navigation happens after failures too;
                // each value is null when that group had no pick or labelNameMap has no entry for
                // it.
                vm.tagStrData.value = gameFirstTag?.let { SecondLabelManager.labelNameMap[it] } to eaFirstTag?.let { SecondLabelManager.labelNameMap[it] }
                // On success it stores and broadcasts like PersonalTagSubmitCallback, but sets no
                // clear time and sends no stat report.
                if (resCode == 0) {
                    val contactAlbumService =
                        ServiceLocator.get(ContactAlbumService::class.java)
                    contactAlbumService?.setAvatarPath(contactTagString)
                    MyUserInfoUtil.setStrongPoint(contactTagString)
                    val tagList = arrayListOf<String>()
                    tagList.addAll(contactTagString.split("\\|".toRegex()).filter { it.isNotBlank() })
                    var publisher = EventRegistry.publishers[ContactEditView::class.java]
                    if (publisher == null) {
                        publisher = Publisher(ContactEditView::class.java, EventRegistry.observers)
                        EventRegistry.publishers[ContactEditView::class.java] = publisher
                    }
                    (Proxy.newProxyInstance(publisher.eventClass.classLoader,
                        arrayOf<Class<*>>(publisher.eventClass), publisher) as ContactEditView)
                        .onPersonalTagUpdate(tagList)
                }
            }
        }
    }

    /**
     * Reuses or lazily creates the cached ProfileNavigator publisher and calls it through a
     * dynamic proxy.
     */
    private fun jumpToRoomOrMainPage(gameTag: String? = null, eaTag: String? = null) {
        var publisher = EventRegistry.publishers[ProfileNavigator::class.java]
        if (publisher == null) {
            publisher = Publisher(ProfileNavigator::class.java, EventRegistry.observers)
            EventRegistry.publishers[ProfileNavigator::class.java] = publisher
        }
        (Proxy.newProxyInstance(publisher.eventClass.classLoader,
            arrayOf<Class<*>>(publisher.eventClass), publisher) as ProfileNavigator)
            .jumpToRoomOrMainPage(gameTag, eaTag)
    }

    private fun parseArgs() {
        arguments?.let { args ->
            val gameTagList = args.getStringArrayList(KEY_GAME_TAG_LIST) ?: emptyList()
            val eaTagList = args.getStringArrayList(KEY_EA_TAG_LIST) ?: emptyList()
            if (gameTagList.isNotEmpty() || eaTagList.isNotEmpty()) {
                mViewModel?.apply {
                    // Keys 1 and 2 match the keys read from selectedTagMap on confirm, and both
                    // lists start with nothing preselected.
                    tagPairData.value = PersonalTagList.TagConfig(1, TitleConfig(gameTagTitle, null, 15f, false, true),
                        gameTagList, emptySet(), 0) to PersonalTagList.TagConfig(
                        2, TitleConfig(eaTagTitle, null, 15f, false, true), eaTagList, emptySet(), 0)
                }
            } else {
                jumpToRoomOrMainPage()
            }
            // mViewModel?.apply returns null when the view model is missing, so this Unit keeps
            // the let result non-null and the elvis fallback runs only when arguments is null.
            Unit
        } ?: jumpToRoomOrMainPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
