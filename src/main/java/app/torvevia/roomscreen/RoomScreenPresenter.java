/*
 * Turns room and quiz callbacks into a single chat-style item list for the anonymous room screen.
 * The class is reached through INSTANCE and keeps its state in static fields: items holds every
 * item added so far, and roomInfo holds the room's names, uids and publish flags. Most handlers
 * build an item from roomInfo.copy() with a type code, append it, and call publishItems, which
 * sends the full list to ItemListListener observers through an EventRegistry publisher. Several
 * handlers scan items first so that a repeated event does not add a second item, and dice results
 * are handed to DiceResultTask to be applied after a short delay.
 */
package app.torvevia.roomscreen;

import anonymous.dating.tracking.QuizSession;
import app.torvevia.room.listener.AnonymousRoomListener;
import app.torvevia.room.listener.ItemListListener;
import app.torvevia.room.listener.QuizListener;
import app.torvevia.room.mic.AnonymousRoomInfo;
import app.anonymous.quiz.AnonymousQuizService;
import q.y.a.eventcenter.EventRegistry;

import com.yy.huanju.torveVia.constants.EIdentityPublishStatus;
import com.yy.huanju.torveVia.matchedroom.model.QuizEntranceItemData;
import com.yy.huanju.torveVia.matchedroom.model.QuizResultItemData;
import com.yy.huanju.torveVia.matchedroom.model.TipsItemData;
import com.yy.huanju.torveVia.matchedroom.model.WithImageItemData;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;
import com.yy.huanju.torveVia.utils.QuizFrom;
import com.yy.huanju.torveVia.utils.QuizLevel;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import talrero.HroomMaskedQuizServer$QuizInfo;
import talrero.HroomMaskedQuizServer$QuizQuestion;

import kotlin.collections.CollectionsKt;

import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.core.MainThreadHandler;

import java.lang.reflect.Proxy;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class RoomScreenPresenter implements AnonymousRoomListener, QuizListener {
    /**
     * Single shared instance; because items and roomInfo are static, every handler and
     * DiceResultTask read and write the same list and info.
     */
    public static final RoomScreenPresenter INSTANCE = new RoomScreenPresenter();
    /**
     * Nothing in these files removes items; handlers only append, and the duplicate scans iterate
     * over the list in insertion order.
     */
    public static final LinkedList<BaseItemData> items = new LinkedList<>();
    /**
     * Only the identity-publish handlers change this object directly; the other handlers start
     * each new item from roomInfo.copy() and set type and content on that copy.
     */
    public static AnonymousRoomInfo roomInfo = new AnonymousRoomInfo();

    @Override
    public void onQuizAnswered(long matchId, QuizSession quizInfo) {
        // Skip if a result item for this match and quiz is already shown
        boolean exists = false;
        // An existing item counts as a duplicate only when both match id and quiz id match, so the
        // same quiz id under another match still adds a result item.
        for (BaseItemData data : items) {
            if (data instanceof QuizResultItemData
                    && ((QuizResultItemData) data).getMatchId() == matchId
                    && ((QuizResultItemData) data).getQuizId() == quizInfo.quizInfo.getQuizId()) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            // An initiator uid equal to selfUid marks the result as SELF; any other uid gives
            // OTHER.
            QuizFrom quizFrom = quizInfo.quizInfo.getInitiator() == roomInfo.selfUid ? QuizFrom.SELF : QuizFrom.OTHER;
            LinkedList<BaseItemData> items2 = items;
            int quizId = quizInfo.quizInfo.getQuizId();
            int score = quizInfo.getScore();
            QuizLevel level = quizInfo.getLevel();
            AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
            anonymousRoomInfo.type = 10;
            items2.add(new QuizResultItemData(matchId, quizId, quizFrom, score, level, anonymousRoomInfo));
            publishItems();
        }
    }

    /**
     * Sends the entire items list, not just the newest entry, so listeners receive all items on
     * every call.
     */
    public final void publishItems() {
        // Look up or lazily create the publisher that dispatches item list updates
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(ItemListListener.class);
        // The publisher is created on first use and cached in EventRegistry.publishers; a new
        // dynamic proxy is built on every call and dispatches onItemsUpdated to the publisher as
        // its invocation handler.
        if (publisher == null) {
            Class<ItemListListener> listenerClass = ItemListListener.class;
            publisher = new Publisher<>(ItemListListener.class, EventRegistry.observers);
            publishers.put(listenerClass, publisher);
        }
        ((ItemListListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onItemsUpdated(items);
    }

    @Override
    public void notifyTimeConnectedChanged() {
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        boolean notPublished = false;
        if (anonymousQuizService != null) {
            AnonymousRoomStatus roomStatus = anonymousQuizService.getRoomStatus();
            // A type 8 image item is added only when the service and room status both exist and my
            // identify status equals NOT_PUBLISH; otherwise the call does nothing and publishes
            // nothing.
            if (roomStatus != null && roomStatus.getMyIdentifyStatus() == EIdentityPublishStatus.NOT_PUBLISH.getStatus()) {
                notPublished = true;
            }
        }
        if (notPublished) {
            AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
            anonymousRoomInfo.type = 8;
            items.add(new WithImageItemData(anonymousRoomInfo));
            publishItems();
        }
    }

    @Override
    public void onAllIdentifyPublished(int historyFriendCount, boolean isAlreadyFriend, boolean isAddedFriendFree, boolean isFriendFree) {
        String string;
        // A positive history count takes this branch alone, so the friend-free flags and
        // isAlreadyFriend are ignored; the item gets type 6 with the count formatted into its
        // text.
        if (historyFriendCount > 0) {
            AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
            anonymousRoomInfo.type = 6;
            String string2 = AppUtils2.getString2(R.string.eb, historyFriendCount);
            anonymousRoomInfo.content = string2;
            items.add(new WithImageItemData(anonymousRoomInfo));
        } else {
            // The text is chosen from the two free flags: isAddedFriendFree true with isFriendFree
            // false uses R.string.ed with selfName then otherName, the reverse uses the same
            // string with the names swapped, and neither flag gives R.string.cl.
            if (isAddedFriendFree && isFriendFree) {
                string = AppUtils2.getString2(R.string.ec);
            } else if (isFriendFree) {
                string = AppUtils2.getString2(R.string.ed, roomInfo.otherName, roomInfo.selfName);
            } else if (isAddedFriendFree) {
                string = AppUtils2.getString2(R.string.ed, roomInfo.selfName, roomInfo.otherName);
            } else {
                string = AppUtils2.getString2(R.string.cl);
            }
            AnonymousRoomInfo anonymousRoomInfo2 = roomInfo.copy();
            // When the two are not yet friends the item gets type 2, which also sends the
            // EXPOSED_ADD_FRIEND report; when they already are friends it reuses type 6 and sends
            // no report.
            anonymousRoomInfo2.type = !isAlreadyFriend ? 2 : 6;
            anonymousRoomInfo2.content = string;
            items.add(new WithImageItemData(anonymousRoomInfo2));
            if (anonymousRoomInfo2.type == 2) {
                TorveViaStatReport.EXPOSED_ADD_FRIEND.new Builder(null, null, null, null, null, null, null, null, null,
                        null, 1, null).send();
            }
        }
        // Publishes on both branches, so every call ends with one update to listeners.
        publishItems();
    }

    @Override
    public void onApplyAddFriend() {
        LinkedList<BaseItemData> items2 = items;
        String string = AppUtils2.getString2(R.string.e_);
        items2.add(new TipsItemData(string));
        publishItems();
    }

    @Override
    public void onInvitedOtherToPublishIdentify() {
        LinkedList<BaseItemData> items2 = items;
        String string = AppUtils2.getString2(R.string.cw);
        items2.add(new TipsItemData(string));
        publishItems();
    }

    @Override
    public void onInvitedToPublishIdentify() {
        AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
        anonymousRoomInfo.type = 1;
        items.add(new WithImageItemData(anonymousRoomInfo));
        publishItems();
    }

    @Override
    public void onMyIdentifyPublished() {
        // Sets the flag on roomInfo itself, then back-fills it on existing image items of types 1,
        // 5, 8, 9 and 10, before appending the tip.
        AnonymousRoomInfo info = roomInfo;
        info.selfIdentityPublished = true;
        for (BaseItemData next : items) {
            if (next instanceof WithImageItemData) {
                WithImageItemData withImageItemData = (WithImageItemData) next;
                if (withImageItemData.getInfoAnonymousRoomScreen().type == 1 || withImageItemData.getInfoAnonymousRoomScreen().type == 5 || withImageItemData.getInfoAnonymousRoomScreen().type == 8 || withImageItemData.getInfoAnonymousRoomScreen().type == 9 || withImageItemData.getInfoAnonymousRoomScreen().type == 10) {
                    withImageItemData.getInfoAnonymousRoomScreen().selfIdentityPublished = true;
                }
            }
        }
        LinkedList<BaseItemData> items2 = items;
        String string = AppUtils2.getString2(R.string.bb);
        items2.add(new TipsItemData(string));
        publishItems();
    }

    @Override
    public void onOtherApplyAddFriend(int count) {
        // Only one apply-add-friend item is shown
        boolean exists = false;
        for (BaseItemData data : items) {
            if (data instanceof WithImageItemData
                    && ((WithImageItemData) data).getInfoAnonymousRoomScreen().type == 3) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
            anonymousRoomInfo.type = 3;
            anonymousRoomInfo.addFriendDone = false;
            anonymousRoomInfo.applyCount = count;
            items.add(new WithImageItemData(anonymousRoomInfo));
            publishItems();
        }
    }

    @Override
    public void onOtherBecomeFriend() {
        // The success report is sent on every call, before and regardless of the checks below.
        TorveViaStatReport.ACTION_ADD_FRIEND_SUCCESS.new Builder(null, null, null, null, null, null, null, null, null,
                null, null, null).send();
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        boolean allPublished = false;
        if (anonymousQuizService != null) {
            AnonymousRoomStatus roomStatus = anonymousQuizService.getRoomStatus();
            if (roomStatus != null && roomStatus.isAllPublished()) {
                allPublished = true;
            }
        }
        if (allPublished) {
            // A type 4 item is added at most once; when it is added, every type 3 apply item is
            // first marked addFriendDone in place.
            boolean hasFriendItem = false;
            for (BaseItemData data : items) {
                if (data instanceof WithImageItemData
                        && ((WithImageItemData) data).getInfoAnonymousRoomScreen().type == 4) {
                    hasFriendItem = true;
                    break;
                }
            }
            if (!hasFriendItem) {
                for (BaseItemData next : items) {
                    if (next instanceof WithImageItemData) {
                        WithImageItemData withImageItemData = (WithImageItemData) next;
                        if (withImageItemData.getInfoAnonymousRoomScreen().type == 3) {
                            withImageItemData.getInfoAnonymousRoomScreen().addFriendDone = true;
                        }
                    }
                }
                AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
                anonymousRoomInfo.type = 4;
                items.add(new WithImageItemData(anonymousRoomInfo));
                publishItems();
            }
        }
    }

    @Override
    public void onOtherIdentifyPublished() {
        // Unlike onMyIdentifyPublished, this back-fill only reaches image items of types 5, 9 and
        // 10.
        AnonymousRoomInfo info = roomInfo;
        info.otherIdentityPublished = true;
        for (BaseItemData next : items) {
            if (next instanceof WithImageItemData) {
                WithImageItemData withImageItemData = (WithImageItemData) next;
                if (withImageItemData.getInfoAnonymousRoomScreen().type == 5 || withImageItemData.getInfoAnonymousRoomScreen().type == 9 || withImageItemData.getInfoAnonymousRoomScreen().type == 10) {
                    withImageItemData.getInfoAnonymousRoomScreen().otherIdentityPublished = true;
                }
            }
        }
        LinkedList<BaseItemData> items2 = items;
        Object[] objArr = new Object[1];
        String otherName = roomInfo.otherName;
        // A null otherName is replaced with an empty string before it is formatted into the tip
        // text.
        if (otherName == null) {
            otherName = "";
        }
        objArr[0] = otherName;
        String string = AppUtils2.getString2(R.string.ba, objArr);
        items2.add(new TipsItemData(string));
        publishItems();
    }

    @Override
    public void onReceivedPlayDice(Map<Integer, Integer> result) {
        DiceResultTask diceResultTask = new DiceResultTask(result);
        // The dice result is applied 100 ms later by DiceResultTask, which then checks whether the
        // quiz has ended and publishes on its own.
        MainThreadHandler.MainHandler.postDelayed(diceResultTask, 100L);
    }

    @Override
    public void onQuizInfoReceived(long matchId, HroomMaskedQuizServer$QuizInfo quizInfo) {
        // Skip if an entrance item for this quiz is already shown
        boolean exists = false;
        // Duplicates are matched by quiz id alone, whatever the matchId.
        for (BaseItemData data : items) {
            if (data instanceof QuizEntranceItemData
                    && ((QuizEntranceItemData) data).getQuizId() == quizInfo.getQuizId()) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            QuizFrom quizFrom = quizInfo.getInitiator() == roomInfo.selfUid ? QuizFrom.SELF : QuizFrom.OTHER;
            LinkedList<BaseItemData> items2 = items;
            int quizId = quizInfo.getQuizId();
            List<HroomMaskedQuizServer$QuizQuestion> questionList = quizInfo.getQuestionList();
            // Reads only the first question and its first two options; an empty question list
            // makes first() throw NoSuchElementException, and fewer than two options makes get
            // throw IndexOutOfBoundsException, so no item is added in either case.
            String question = CollectionsKt.first(questionList).getQuestion();
            List<HroomMaskedQuizServer$QuizQuestion> questionList2 = quizInfo.getQuestionList();
            Object firstOptionValue = CollectionsKt.first(questionList2).getOptionListList().get(0);
            String firstOption = (String) firstOptionValue;
            List<HroomMaskedQuizServer$QuizQuestion> questionList3 = quizInfo.getQuestionList();
            Object secondOptionValue = CollectionsKt.first(questionList3).getOptionListList().get(1);
            String secondOption = (String) secondOptionValue;
            AnonymousRoomInfo anonymousRoomInfo = roomInfo.copy();
            anonymousRoomInfo.type = 9;
            items2.add(new QuizEntranceItemData(matchId, quizId, quizFrom, question, firstOption, secondOption, anonymousRoomInfo));
            publishItems();
        }
    }

    /**
     * These callbacks are left empty, so count-downs, room enter and quit, time-limit changes and
     * quiz info updates add no items.
     */
    @Override
    public void onQuizCountDown(int count) {
    }

    @Override
    public void onCountDownTips(int count) {
    }

    @Override
    public void onEnterAnonymousRoom() {
    }

    @Override
    public void onQuitAnonymousRoom() {
    }

    @Override
    public void onTimeLimitUpdate(int timeLimit) {
    }

    @Override
    public void onQuizInfoUpdated(HroomMaskedQuizServer$QuizInfo info) {
    }
}
