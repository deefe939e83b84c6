package client.app.main.im.action;

/**
 * What the host of a chat timeline hands TimelineAdapter (its constructor's last argument, kept in
 * its actionHandler field) to take actions on the shown messages. The only host, TimelineFragment,
 * passes none, and the adapter calls no member of it, so the type declares none.
 */
public interface ChatActionHandler {
}
