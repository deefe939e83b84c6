/*
 * Handles the server's result code after the personal tag string is submitted, and always writes
 * that code into the view model's selectedCount. On code 0 it stores the tags in the album service
 * and user cache. It then splits the string on "|" and broadcasts the list to ContactEditView
 * observers through a proxy over a lazily cached Publisher. Last, it reports a stat saying whether
 * the tags differ from the view model's tagList.
 */
package com.yy.huanju.contactinfo.tag.personal

import android.os.SystemClock
import app.contactinfo.album.ContactAlbumService
import app.tag.ContactEditView
import app.tag.personal.PersonalTagViewModel
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.event.Publisher
import app.service.ServiceLocator
import app.livestats.StatReporter
import java.lang.reflect.Proxy

/**
 * 提交到服务器响应回调
 */
class PersonalTagSubmitCallback(private val viewModel: PersonalTagViewModel,
                                private val tagString: String): (Int) -> Unit {
    /**
     * The code is logged and stored for every result, but the saving, broadcasting and reporting
     * below run only when resCode is 0.
     */
    override fun invoke(resCode: Int) {
        Logger.e("PersonalTagViewModel", "update personal tag: $resCode")
        viewModel.selectedCount.value = resCode
        if (resCode == 0) {
            val contactAlbumService =
                ServiceLocator.get(ContactAlbumService::class.java)
            contactAlbumService?.setAvatarPath(tagString)
            MyUserInfoUtil.setStrongPoint(tagString)
            if (tagString.isEmpty()) {
                // An empty string means all tags were cleared, so the shared clear time is set
                // from elapsedRealtime, which wall-clock changes do not affect.
                PersonalTagFragment.clearPersonalTagTime = SystemClock.elapsedRealtime()
            }
            val tagList = arrayListOf<String>()
            // The pipe is escaped because a bare "|" is regex alternation, and blanks are dropped:
            // "a||b|" becomes [a, b], and "" becomes an empty list.
            tagList.addAll(tagString.split("\\|".toRegex()).filter { it.isNotBlank() })
            // One Publisher per interface is created on first use and cached, and the proxy hands
            // onPersonalTagUpdate to it as the invocation handler.
            var publisher = EventRegistry.publishers[ContactEditView::class.java]
            if (publisher == null) {
                publisher = Publisher(ContactEditView::class.java, EventRegistry.observers)
                EventRegistry.publishers[ContactEditView::class.java] = publisher
            }
            (Proxy.newProxyInstance(publisher.eventClass.classLoader,
                arrayOf<Class<*>>(publisher.eventClass), publisher) as ContactEditView)
                .onPersonalTagUpdate(tagList)

            //上报
            val oldTagString = viewModel.tagList.joinToString(separator = "|")
            val position = PersonalTagStatReport.MY_TAG_EDIT_DIALOG_CLICK_SAVE
            val from = viewModel.selectedIndex
            // With a previous tagList of [a, b], "a|b" gives is_updated 0 and "a|c" gives 1.
            val isEdited = oldTagString != tagString
            val params = LinkedHashMap<String, String>()
            params["action"] = position.action.toString()
            // tag_edit_source is left out of the report when selectedIndex is null.
            if (from != null) {
                params["tag_edit_source"] = from.toString()
            }
            params["is_updated"] = (if (isEdited) 1 else 0).toString()
            params["tag_content"] = tagString
            Logger.e("PersonalTagViewModel", "report personal tag: $params")
            StatReporter.report("0102042", params)
        }
    }
}
