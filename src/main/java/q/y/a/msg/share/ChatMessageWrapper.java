/*
 * Draft subclass whose getLevel always returns 0. It adds a Copier that wraps any Draft in a new
 * ChatMessageWrapper, but returns a NestedDraft as the same object, unwrapped.
 */
package q.y.a.msg.share;

import sdk.core.message.impl.chat.Draft;
import sdk.core.message.impl.chat.NestedDraft;

public class ChatMessageWrapper extends Draft {
    // 自定义的Copier对象
    public final static Draft.Copier<Draft> FACTORY = new Draft.Copier<Draft>() {
        @Override
        public Draft copy(Draft draft) {
            // 如果传入的对象是NestedDraft的实例，直接返回
            if (draft instanceof NestedDraft) {
                return draft;
            }
            // 否则，创建一个ChatMessageWrapper对象并返回
            return new ChatMessageWrapper(draft);
        }
    };

    public ChatMessageWrapper(Draft draft) {
        super(draft);
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
