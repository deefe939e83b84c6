/*
 * Implements ChatMessageUpgrader.UpgradeCallback without declaring any members of its own.
 */
package q.y.a.msg;

import chat.message.upgrade.ChatMessageUpgrader;

public class MessageStub implements ChatMessageUpgrader.UpgradeCallback {

}
