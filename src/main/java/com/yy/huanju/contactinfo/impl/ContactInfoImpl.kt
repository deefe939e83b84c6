/*
 * Implements GiftRouter by sending every screen launch to ContactInfoActivityNew and by fetching
 * data two ways: a coroutine request for fan status and an Rx chain for gift lists. The gift chain
 * keeps its shared state in a local Ref holder that is passed to GiftListRequester and read by the
 * map step, so the class itself holds no fields.
 */
package com.yy.huanju.contactinfo.impl

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.contactinfo.album.GiftListRequester
import q.y.a.w1.gift.GiftRouter
import app.logging.Logger
import app.gift.ranking.GiftRankEntry as UserGiftItem
import q.y.c.s.fans.FansStatusReq
import q.y.c.s.fans.FansStatusRes
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.sdk.module.gift.GiftInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * contactinfo模块实现类
 */
class ContactInfoImpl : GiftRouter {
    override suspend fun getFansStatus(uids: List<Int>): Map<Int, Int> {
        val req = FansStatusReq().apply {
            this.uids = uids
        }
        // A null response or a null resStatus gives an empty map instead of null, so callers need
        // no null check.
        return ensureSendCoroutine<FansStatusRes>(req)?.resStatus ?: LinkedHashMap()
    }

    override fun openForResult(
        fragment: Fragment,
        requestCode: Int,
        intentBuilder: Intent.() -> Unit,
        flag: Int
    ) {
        ContactInfoActivityNew.launchFromActivity(fragment, requestCode, intentBuilder, flag)
    }

    override fun getSourceTag(): String {
        return ContactInfoActivityNew::class.java.simpleName
    }

    override fun getPresenterClass(): Class<*> {
        return ContactInfoActivityNew::class.java
    }

    override fun subscribeGiftData(
        pageSize: Int,
        calllback: (Pair<List<UserGiftItem>, List<GiftInfo>>) -> Unit
    ): Disposable {
        // This holder is passed to GiftListRequester. The map step below reads the per-user counts
        // from it, and the success callback hands its list out.
        val userGifts = Ref.ObjectRef<List<UserGiftItem>>()
        // Subscribes on the IO pool, matches counts on the computation pool and delivers to the
        // callback on the main thread.
        return Observable.create(GiftListRequester(pageSize, userGifts))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map {
                // Sets each gift's mCount to the giftCount of the first user entry with the same
                // id, or 0 if there is none. For example, the entry (giftId 5, giftCount 3) gives
                // mId 5 a count of 3 and mId 7 a count of 0. The emitted items are changed in
                // place.
                it.forEach { giftInfo ->
                    giftInfo.mCount = userGifts.element?.firstOrNull() { it.giftId == giftInfo.mId }?.giftCount ?: 0
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { calllback(Pair(userGifts.element ?: emptyList(), it)) },
                {
                    // Errors still reach the caller as a pair of empty lists, so the callback runs
                    // on failure too.
                    Logger.error("ContactInfoImpl", "get gift data error", it)
                    calllback(Pair(emptyList(), emptyList()))
                },
                { calllback(Pair(listOf(), listOf())) },
                Functions.emptyConsumer()
            )
    }

    override fun openActivityForResult(
        activity: Activity,
        requestCode: Int,
        intentBuilder: Intent.() -> Unit
    ) {
        // Passes a null flag, unlike openActivityForResultFlagged.
        ContactInfoActivityNew.launchFromActivity(activity, requestCode, intentBuilder, null)
    }

    override fun openActivityForResultFlagged(
        activity: Activity,
        requestCode: Int,
        intentBuilder: Intent.() -> Unit,
        flag: Int
    ) {
        ContactInfoActivityNew.launchFromActivity(activity, requestCode, intentBuilder, flag)
    }

    override fun openActivity(activity: Activity, requestCode: Int) {
        ContactInfoActivityNew.launchFromActivity(activity, requestCode)
    }
}
