/*
 * Builds the chat items for a dice round once the quiz service reports that the quiz has ended. It
 * reads both players' rolls from the result map, keyed by uid, and appends a dice-result item plus
 * either a truth-topic item or an image item to the shared RoomScreenPresenter.items list. It then
 * pushes the whole list to ItemListListener observers. The task is created with the map and run
 * later, so it reads RoomScreenPresenter.roomInfo as that field stands at run time, not as it was
 * when the task was posted.
 */
package app.torvevia.roomscreen;

import app.torvevia.room.listener.ItemListListener;
import app.torvevia.room.mic.AnonymousRoomInfo;
import app.anonymous.quiz.AnonymousQuizService;
import q.y.a.eventcenter.EventRegistry;

import com.yy.huanju.torveVia.matchedroom.model.DiceResultItemData;
import com.yy.huanju.torveVia.matchedroom.model.TopicItemData;
import com.yy.huanju.torveVia.matchedroom.model.WithImageItemData;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.lang.reflect.Proxy;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.service.ServiceLocator;

public final class DiceResultTask implements Runnable {
    public final Map<Integer, Integer> result;

    @Override
    public final void run() {
        Map<Integer, Integer> result = this.result;
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        // Nothing is added while the service is absent or the quiz has not ended; in that case the
        // roll is dropped, and nothing in this task retries it.
        if (anonymousQuizService != null && anonymousQuizService.isQuizEnded()) {
            Integer selfResult = result.get(RoomScreenPresenter.roomInfo.selfUid);
            Integer otherResult = result.get(RoomScreenPresenter.roomInfo.otherUid);
            // Both uids must have a roll; a map missing either one adds no items and publishes
            // nothing.
            if (selfResult != null && otherResult != null) {
                AnonymousRoomInfo anonymousRoomInfo = RoomScreenPresenter.roomInfo.copy();
                anonymousRoomInfo.type = 5;
                anonymousRoomInfo.selfDiceResult = selfResult;
                anonymousRoomInfo.otherDiceResult = otherResult;
                LinkedList<BaseItemData> linkedList = RoomScreenPresenter.items;
                linkedList.add(new DiceResultItemData(anonymousRoomInfo));
                // Only a strictly higher self roll picks the truth branch: rolls of 6 and 3 add a
                // TopicItemData holding {6, 3}, while a tie such as 4 and 4 falls through to the
                // image item.
                if (selfResult.intValue() > otherResult.intValue()) {
                    List<String> truthInfos = AnonymousResourceUtil.takeTruthInfos(3);
                    linkedList.add(new TopicItemData(1, new int[]{selfResult.intValue(), otherResult.intValue()}, truthInfos));
                    TorveViaStatReport.EXPOSED_TRUTH.new Builder(null, null, null, null, null, null,
                            TorveViaStatReport.Companion.join(truthInfos), null, null, null, null, null).send();
                } else {
                    linkedList.add(new WithImageItemData(anonymousRoomInfo));
                }
                // Look up or lazily create the publisher that dispatches item list updates
                Map publishers = EventRegistry.publishers;
                Publisher publisher = (Publisher) publishers.get(ItemListListener.class);
                if (publisher == null) {
                    Class<ItemListListener> listenerClass = ItemListListener.class;
                    // A newly created publisher is stored in EventRegistry.publishers so later
                    // calls reuse it, and the proxy below hands onItemsUpdated to that publisher
                    // as its invocation handler, the same lookup publishItems performs.
                    publisher = new Publisher<>(ItemListListener.class, EventRegistry.observers);
                    publishers.put(listenerClass, publisher);
                }
                ((ItemListListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                        .onItemsUpdated(linkedList);
            }
        }
    }

    public DiceResultTask(Map<Integer, Integer> map) {
        this.result = map;
    }
}
