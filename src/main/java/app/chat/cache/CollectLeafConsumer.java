package app.chat.cache;

import java.util.List;
import java.util.function.Consumer;

import sdk.core.message.impl.chat.Draft;

/**
 * Collects the chat items of a store walk whose level is below maxLevel into a list; level 0 are
 * plain chats, higher levels nested (folder) items.
 */
public class CollectLeafConsumer implements Consumer<Draft> {
    public final int maxLevel;
    public final List<Draft> result;

    public CollectLeafConsumer(ChatItemStore store, int maxLevel, List<Draft> result) {
        this.maxLevel = maxLevel;
        this.result = result;
    }

    @Override
    public void accept(Draft item) {
        if (item.getLevel() < maxLevel) {
            result.add(item);
        }
    }
}
