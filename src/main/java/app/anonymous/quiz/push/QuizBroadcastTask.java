/*
 * Handles one server quiz broadcast push for the current anonymous room, updating shared state
 * held on the room object. The push is ignored unless its match id equals the room's current
 * match, it carries quiz info, and both participants' answer records are present. It then
 * refreshes the freeze countdown fields when the quiz id is not older than the last seen one,
 * creates a QuizSession for a quiz id seen for the first time, and syncs the peer's answers into
 * that session when the push shows more of them. Each step notifies QuizListener observers through
 * the event registry's dynamic-proxy publisher.
 */
package app.anonymous.quiz.push;

import android.os.SystemClock;

import app.AppUtils;
import app.torvevia.room.listener.QuizListener;
import anonymous.dating.tracking.QuizSession;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;
import app.util.CommonUtils;

import com.yy.huanju.torveVia.service.impl.AnonymousRoomImpl;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import com.yy.huanju.event.Publisher;

import talrero.HroomMaskedQuizServer$QuizBroadcastInfo;
import talrero.HroomMaskedQuizServer$QuizInfo;
import talrero.HroomMaskedQuizServer$QuizUserAnswer;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class QuizBroadcastTask implements Runnable {
    /**
     * Broadcast payload to process; may be null, and every read of it is null-guarded.
     */
    public final HroomMaskedQuizServer$QuizBroadcastInfo pack;
    /**
     * Room whose curRoomStatus, countdown fields, pendingIdentityOp and quizSessions map this task
     * reads and mutates.
     */
    public final AnonymousRoomImpl room;

    public QuizBroadcastTask(HroomMaskedQuizServer$QuizBroadcastInfo pack, AnonymousRoomImpl room) {
        this.pack = pack;
        this.room = room;
    }

    /**
     * Runs the whole push handling synchronously; it re-reads room.curRoomStatus several times, so
     * its result depends on that field not changing mid-run.
     */
    @Override
    public final void run() {
        HroomMaskedQuizServer$QuizBroadcastInfo pack = this.pack;
        AnonymousRoomImpl room = this.room;
        Intrinsics.checkNotNullParameter(room, "this$0");
        HroomMaskedQuizServer$QuizInfo packInfo;
        // Logs the push's seqId, matchId, quizId, freezeTime, createTime and serverTime, writing
        // "null" for each value the pack or its info cannot supply.
        CommonUtils.logBuilderInteger(new StringBuilder().append("QuizBroadcastInfo onPush: seqId = ").append(pack != null ? Integer.valueOf(pack.getSeqId()) : null).append(", matchId = ").append((pack == null || (packInfo = pack.getInfo()) == null) ? null : packInfo.getMatchId()).append(", quizId = ").append((pack == null || (packInfo = pack.getInfo()) == null) ? null : packInfo.getQuizId()).append(", freezeTime = ").append((pack == null || (packInfo = pack.getInfo()) == null) ? null : packInfo.getFreezeTime()).append(", createTime = ").append((pack == null || (packInfo = pack.getInfo()) == null) ? null : packInfo.getCreateTime()).append(", serverTime = "), (pack == null || (packInfo = pack.getInfo()) == null) ? null : packInfo.getServerTime(), "AnonymousRoomImpl");
        Long pushMatchId = (pack == null || (packInfo = pack.getInfo()) == null) ? null : packInfo.getMatchId();
        AnonymousRoomStatus roomStatus = room.curRoomStatus;
        // areEqual compares boxed values, so a push for another match is dropped here; a null pack
        // against a null room status also compares equal, which is why pack is checked again
        // below.
        if (Intrinsics.areEqual(pushMatchId, roomStatus != null ? Long.valueOf(roomStatus.matchId) : null)) {
            if (pack != null) {
                HroomMaskedQuizServer$QuizInfo info = pack.getInfo();
                if (info == null) {
                    return;
                }
                AnonymousRoomStatus currentStatus = room.curRoomStatus;
                if (currentStatus == null) {
                    return;
                }
                long matchId = currentStatus.matchId;
                Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> answerMap = info.getAnswerMap();
                AnonymousRoomStatus myStatus = room.curRoomStatus;
                // Answers are keyed by uid in the push map; a missing status looks up a null key
                // and yields no answer.
                HroomMaskedQuizServer$QuizUserAnswer myAnswer = answerMap.get(myStatus != null ? Integer.valueOf(myStatus.getMyUid()) : null);
                Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> otherAnswerMap = info.getAnswerMap();
                AnonymousRoomStatus otherStatus = room.curRoomStatus;
                HroomMaskedQuizServer$QuizUserAnswer otherAnswer = otherAnswerMap.get(otherStatus != null ? Integer.valueOf(otherStatus.getOtherUid()) : null);
                // Both answer records are required, because the step comparison further down reads
                // answer counts from each.
                if (myAnswer == null || otherAnswer == null) {
                    return;
                }
                Logger.e("AnonymousRoomImpl", CommonUtils.newBuilderStr("QuizBroadcastInfo onPush: myAnswer = ").append(myAnswer.getAnswerListCount()).append(", otherAnswer = ").append(otherAnswer.getAnswerListCount()).toString());
                Object[] answerLogs = {"myAnswer = " + myAnswer, "otherAnswer = " + otherAnswer};
                Logger.e("AnonymousRoomImpl", "maxQuizId = " + room.pendingIdentityOp + ", it.quizId = " + info.getQuizId());
                // pendingIdentityOp holds the highest quiz id accepted so far; equal ids still
                // pass, so a repeated push for the same quiz refreshes the countdown while an
                // older quiz id leaves it untouched.
                if (info.getQuizId() >= room.pendingIdentityOp) {
                    room.pendingIdentityOp = info.getQuizId();
                    int freezeTime = pack.getInfo().getFreezeTime();
                    // Remaining freeze seconds equal freezeTime minus the time already spent on
                    // the server, clamped at zero; for example freezeTime 30, createTime 100 and
                    // serverTime 112 give 30 - 12 = 18, while serverTime 140 gives 0.
                    int max = Math.max(pack.getInfo().getFreezeTime() - (pack.getInfo().getServerTime() - pack.getInfo().getCreateTime()), 0);
                    // The countdown anchor uses elapsedRealtime, which keeps counting during sleep
                    // and ignores wall-clock changes.
                    room.publishCountdownStart = SystemClock.elapsedRealtime();
                    room.publishDuration = freezeTime;
                    room.publishCountdownSeconds = max;
                    Intrinsics.checkNotNullParameter(QuizListener.class, "clz");
                    // Gets or creates the Publisher for QuizListener in the shared registry map,
                    // then calls the listener method on a proxy whose invocation handler is that
                    // publisher, so the call reaches the observers registered for that class.
                    Map publishers = EventRegistry.publishers;
                    Publisher publisher = (Publisher) publishers.get(QuizListener.class);
                    if (publisher == null) {
                        publisher = new Publisher(QuizListener.class, EventRegistry.observers);
                        publishers.put(QuizListener.class, publisher);
                    }
                    ((QuizListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher)).onQuizInfoUpdated(pack.getInfo());
                }
                // Only the first push for a quiz id creates its session and fires
                // onQuizInfoReceived; later pushes for the same id reuse the stored session.
                if (room.quizSessions.get(info.getQuizId()) == null) {
                    Map<Integer, QuizSession> map = room.quizSessions;
                    Integer quizId = Integer.valueOf(info.getQuizId());
                    HroomMaskedQuizServer$QuizInfo newInfo = pack.getInfo();
                    Intrinsics.checkNotNullExpressionValue(newInfo, "pack.info");
                    AnonymousRoomStatus myUidStatus = room.curRoomStatus;
                    Integer myUid = myUidStatus != null ? Integer.valueOf(myUidStatus.getMyUid()) : null;
                    // checkNotNull throws if the room status was cleared after the earlier null
                    // check, so the session is never built with missing uids.
                    Intrinsics.checkNotNull(myUid);
                    int intValue = myUid.intValue();
                    AnonymousRoomStatus otherUidStatus = room.curRoomStatus;
                    Integer otherUid = otherUidStatus != null ? Integer.valueOf(otherUidStatus.getOtherUid()) : null;
                    Intrinsics.checkNotNull(otherUid);
                    map.put(quizId, new QuizSession(newInfo, intValue, otherUid.intValue()));
                    Intrinsics.checkNotNullParameter(QuizListener.class, "clz");
                    Map publishers = EventRegistry.publishers;
                    Publisher publisher = (Publisher) publishers.get(QuizListener.class);
                    if (publisher == null) {
                        publisher = new Publisher(QuizListener.class, EventRegistry.observers);
                        publishers.put(QuizListener.class, publisher);
                    }
                    ((QuizListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher)).onQuizInfoReceived(matchId, info);
                }
                // Answer counts in the push are compared with the counts the stored session
                // already holds.
                int answerCount = myAnswer.getAnswerListCount();
                int answerCount2 = otherAnswer.getAnswerListCount();
                QuizSession quizSession = room.quizSessions.get(info.getQuizId());
                Integer myStep = quizSession != null ? Integer.valueOf(quizSession.getMyAnswerCount()) : null;
                QuizSession quizSession2 = room.quizSessions.get(info.getQuizId());
                Integer otherStep = quizSession2 != null ? Integer.valueOf(quizSession2.getPeerAnswerCount()) : null;
                Logger.e("AnonymousRoomImpl", CommonUtils.buildStrIntStrIntStr("newMyStep = ", answerCount, ", newOtherStep = ", answerCount2, ", myStep = ").append(myStep).append(", otherStep = ").append(otherStep).toString());
                // Nothing more is done when both counts match; a missing session also counts as a
                // difference.
                if (myStep == null || answerCount != myStep.intValue() || otherStep == null || answerCount2 != otherStep.intValue()) {
                    QuizSession quizSession3 = room.quizSessions.get(info.getQuizId());
                    // Only growth in the peer's answer count leads to further work; a change in my
                    // own count alone ends processing here.
                    if (answerCount2 > (otherStep != null ? otherStep.intValue() : 0)) {
                        if (quizSession3 != null) {
                            HroomMaskedQuizServer$QuizInfo latestInfo = pack.getInfo();
                            Intrinsics.checkNotNullExpressionValue(latestInfo, "pack.info");
                            Intrinsics.checkNotNullParameter(latestInfo, "origin");
                            HroomMaskedQuizServer$QuizUserAnswer peerAnswer = latestInfo.getAnswerMap().get(Integer.valueOf(quizSession3.peerUid));
                            // The session's own peer uid is checked again before overwriting, so
                            // its quiz info and peer answers are replaced only when the push
                            // really holds more peer answers.
                            if ((peerAnswer != null ? peerAnswer.getAnswerListCount() : 0) > quizSession3.getPeerAnswerCount()) {
                                quizSession3.quizInfo = latestInfo;
                                // peerAnswers is cleared and rebuilt from the push in list order
                                // rather than appended to, so answers already stored are not added
                                // twice.
                                quizSession3.peerAnswers.clear();
                                HroomMaskedQuizServer$QuizUserAnswer updatedPeerAnswer = latestInfo.getAnswerMap().get(Integer.valueOf(quizSession3.peerUid));
                                List<Integer> answerListList;
                                if (updatedPeerAnswer != null && (answerListList = updatedPeerAnswer.getAnswerListList()) != null) {
                                    for (Integer it : answerListList) {
                                        List<Integer> list = quizSession3.peerAnswers;
                                        Intrinsics.checkNotNullExpressionValue(it, "it");
                                        list.add(it);
                                    }
                                }
                            }
                        }
                        Intrinsics.checkNotNullParameter(QuizListener.class, "clz");
                        Map publishers = EventRegistry.publishers;
                        Publisher publisher = (Publisher) publishers.get(QuizListener.class);
                        if (publisher == null) {
                            publisher = new Publisher(QuizListener.class, EventRegistry.observers);
                            publishers.put(QuizListener.class, publisher);
                        }
                        ((QuizListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher)).onQuizCountDown(quizSession3 != null ? quizSession3.getPeerAnswerCount() : 0);
                        // onQuizAnswered fires only when a session exists and reports isPerfect,
                        // and it uses the match id taken from the room status before the updates.
                        boolean isPerfect = quizSession3 != null ? quizSession3.isPerfect() : false;

                        if (quizSession3 != null && isPerfect) {
                            Intrinsics.checkNotNullParameter(QuizListener.class, "clz");
                            Publisher answeredPublisher = (Publisher) publishers.get(QuizListener.class);
                            if (answeredPublisher == null) {
                                answeredPublisher = new Publisher(QuizListener.class, EventRegistry.observers);
                                publishers.put(QuizListener.class, answeredPublisher);
                            }
                            ((QuizListener) Proxy.newProxyInstance(answeredPublisher.eventClass.getClassLoader(), new Class[]{answeredPublisher.eventClass}, answeredPublisher)).onQuizAnswered(matchId, quizSession3);
                        }
                    }
                }
            }
        }
    }
}
