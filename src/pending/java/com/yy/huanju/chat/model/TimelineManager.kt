/*
 * Fills in and stores a profile card message for a contact. The user's post pictures and game
 * profile are loaded at the same time in the caller's scope. Their lists and some contact fields
 * are packed into a JSON content string. The message then takes three consecutive numbers from a
 * shared counter and is saved only if a matching chat exists.
 */
package com.yy.huanju.chat.model

import app.AppUtils
import app.core.AppState
import app.login.YYGlobals
import app.util.CommonUtils
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.util.GsonUtils
import contact.GameProfileInfoProvider
import q.y.a.l2.a.refresh.model.GameProfileInfo
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import moment.data.MomentDataSource
import moment.data.bean.PostPictureListInfo
import org.json.JSONException
import org.json.JSONObject
import sg.bigo.sdk.message.datatype.BigoMessage

/**
 * Suspends until both loads finish. When neither list has items it returns early, leaving
 * cardMessage and uniqueSeq untouched; otherwise it advances uniqueSeq by three.
 */
public suspend fun CoroutineScope.insertCardMessage(cif: ContactInfoStruct, cardMessage: BigoMessage, uniqueSeq: Ref.LongRef, uid: Int) {
        // Both async blocks start before either is awaited, so the loads overlap; a missing
        // service gives null instead of an error.
        val postPictureListDeferred = async {
            val systemCreationTimeGet = ServiceLocator.get(MomentDataSource::class.java)
            if (systemCreationTimeGet != null) {
                return@async systemCreationTimeGet.loadItem(uid)
            }
            return@async null as PostPictureListInfo?
        }
        val gameProfileInfoDeferred = async {
            val provider = ServiceLocator.get(GameProfileInfoProvider::class.java)
            if (provider != null) {
                return@async provider.getGameProfileInfo(uid, true)
            } else {
                return@async null as GameProfileInfo?
            }
        }
        // An exception thrown inside either load is rethrown here when it is awaited.
        val postList = postPictureListDeferred.await()
        val gameProfile = gameProfileInfoDeferred.await()
        CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("insertCardMessage postPictureList.size:").append(postList?.postPictures?.size).append(", gameProfileInfo.size:"), gameProfile?.roleInfos?.size, "TimelineManager")
        // A null result, a null list and an empty list all count as empty, so a card is built only
        // when at least one list has entries.
        if (gameProfile?.roleInfos.isNullOrEmpty() && postList?.postPictures.isNullOrEmpty()) {
            return Unit
        } else {
            val json = JSONObject()
            // A JSONException stops filling at the failing field, but the message is still given
            // the partial JSON and saved.
            try {
                if (!gameProfile?.roleInfos.isNullOrEmpty()) {
                    json.put("gameProfile", GsonUtils.listToJson(gameProfile?.roleInfos))
                }
                if (!postList?.postPictures.isNullOrEmpty()) {
                    json.put("postPicture", GsonUtils.listToJson(postList?.postPictures))
                }
                json.put("headIconUrl", cif.headIconUrl)
                json.put("strongPoint", cif.strongPoint)
                json.put("name", cif.name)
                json.put("signature", cif.myIntro)
                json.put("gender", cif.gender)
            } catch (e: JSONException) {
                CommonUtils.logJsonError(e, CommonUtils.newBuilderStr("insertCardMessage json exception:"), "TimelineManager")
            }
            cardMessage.content = json.toString()
            cardMessage.chatType = 1
            // With the counter at 100, sendSeq becomes 101, serverSeq 102 and sendReadSeq 103,
            // leaving 103 for the next caller.
            uniqueSeq.element++
            cardMessage.sendSeq = uniqueSeq.element
            uniqueSeq.element++
            cardMessage.serverSeq = uniqueSeq.element
            cardMessage.status = 12
            cardMessage.readStatus = 0
            uniqueSeq.element++
            cardMessage.sendReadSeq = uniqueSeq.element
            cardMessage.sendReadTime = cardMessage.time
            // If no chat is found, the message is still filled in but not saved.
            if (AppUtils.queryChat(AppState.getContext(), cardMessage.chatId, cardMessage.chatId.toInt()) != null) {
                try {
                    YYGlobals.getServiceMessageManager().saveBigoMessage(cardMessage)
                } catch (e2: Exception) {
                    CommonUtils.logExceptionInfo(e2, CommonUtils.newBuilderStr("saveBigoMessage exception:"), "MessageUtils")
                }
            }
            return Unit
        }
    }
