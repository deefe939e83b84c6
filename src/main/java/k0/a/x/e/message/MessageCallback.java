/*
 * Callbacks that pass message lists on, fetch messages grouped under long keys, and decide for
 * each message whether to accept it.
 */
package k0.a.x.e.message;

import java.util.List;

import sg.bigo.sdk.message.datatype.BigoMessage;

public interface MessageCallback {

    void notifyMessages(List<BigoMessage> messages);

    boolean fetchMessages(androidx.collection.LongSparseArray<List<BigoMessage>> messageGroups);

    boolean acceptMessage(BigoMessage message);
}
