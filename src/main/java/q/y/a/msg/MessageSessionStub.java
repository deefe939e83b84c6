/*
 * Implements MessageMarker with no members of its own; both upload callbacks take one as their
 * first constructor argument.
 */
package q.y.a.msg;

import app.chat.MessageMarker;

public class MessageSessionStub implements MessageMarker {

}
