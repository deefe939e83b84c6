package com.yy.huanju.solritix.room.dialog.join

import q.y.a.eventcenter.EventRegistry
import app.solritix.join.JoinResult
import app.solritix.join.JoinViewModel
import solritix.listener.SolriTixListener
import com.yy.huanju.event.Publisher
import com.yy.huanju.solritix.SolriTixProtoHelper
import java.lang.reflect.Proxy

/**
 * Runs one join request at a time: a call made while joining is true returns at once, and every
 * path that sets joining back to false ends the call.
 */
suspend fun JoinViewModel.doJoinSolriTix(source: Int) {
    if (this.joining) return
    val groupId = groupInfo.value?.groupId ?: 0L
    // A missing group info or a non-positive id sends no request and emits no result.
    if (groupId <= 0) {
        this.joining = false
        return
    }
    this.joining = true
    val joinNameplateOrigin = JoinViewModel.codeOf(this, source)
    val res = SolriTixProtoHelper.joinSolriTix(groupId, joinNameplateOrigin)
    // A null response emits no result, so observers of joinResult see nothing for this attempt.
    if (res == null) {
        this.joining = false
        val message = "doJoinSolriTix -> res:$res"
        return
    }
    // Only rescode 200 notifies listeners; any other code still emits a JoinResult carrying that
    // code.
    if (res.rescode == 200) {
        // Dispatch to all registered listeners through the shared publisher proxy
        val listenerClass = SolriTixListener::class.java
        val publishers = EventRegistry.publishers
        var publisher = publishers[listenerClass]
        // The publisher for SolriTixListener is created once and cached in EventRegistry, so
        // later calls reuse it.
        if (publisher == null) {
            publisher = Publisher(listenerClass, EventRegistry.observers)
            publishers[listenerClass] = publisher
        }
        val solriTixListener = Proxy.newProxyInstance(
            publisher.eventClass.classLoader,
            arrayOf(publisher.eventClass),
            publisher
        ) as SolriTixListener
        solriTixListener.onJoinedSolriTix(groupId, res.memberInfo, source)
    }
    // The last argument tells the two flows apart for observers: 1 here, 5 in relightSolriTix.
    emit(joinResult, JoinResult(res.rescode, res.memberInfo.autoRenewal, 1))
    this.joining = false
}

/**
 * Same guard, dispatch and emit steps as doJoinSolriTix, but sends a relight request; success
 * still reports onJoinedSolriTix.
 */
suspend fun JoinViewModel.relightSolriTix(source: Int) {
    if (this.joining) return
    val groupId = groupInfo.value?.groupId ?: 0L
    if (groupId <= 0) {
        this.joining = false
        return
    }
    this.joining = true
    val joinNameplateOrigin = JoinViewModel.codeOf(this, source)
    val res = SolriTixProtoHelper.relightNameplate(groupId, joinNameplateOrigin)
    if (res == null) {
        this.joining = false
        return
    }
    if (res.rescode == 200) {
        // Dispatch to all registered listeners through the shared publisher proxy
        val listenerClass = SolriTixListener::class.java
        val publishers = EventRegistry.publishers
        var publisher = publishers[listenerClass]
        if (publisher == null) {
            publisher = Publisher(listenerClass, EventRegistry.observers)
            publishers[listenerClass] = publisher
        }
        val solriTixListener = Proxy.newProxyInstance(
            publisher.eventClass.classLoader,
            arrayOf(publisher.eventClass),
            publisher
        ) as SolriTixListener
        solriTixListener.onJoinedSolriTix(groupId, res.memberInfo, source)
    }
    emit(joinResult, JoinResult(res.rescode, res.memberInfo.autoRenewal, 5))
    this.joining = false
}
