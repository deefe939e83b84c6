/*
 * Declares two room hooks: one registers an EventListener with a number of seconds, the other sets
 * a string map under a key.
 */
package app.chatroom.gift;

import java.util.Map;

import app.jsbridge.EventListener;

public interface RoomEventRegistry {
    void addRoomMoreThanXsObserver(int seconds, EventListener eventListener);

    void setCrossWebHandler(String key, Map<String, String> data);
}
