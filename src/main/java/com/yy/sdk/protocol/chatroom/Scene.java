/*
 * Lists the chat-room scenes with the integer code each carries in value.
 */
package com.yy.sdk.protocol.chatroom;

public enum Scene {
    NIL_SCENE(0),
    HELLO_ENTERTAINMENT_ROOM(15),
    HELLO_COMMUNITY(16),
    HELLO_NEW_USER_RECEPTION_V3(22);
    
    public int value;

    private Scene(int value) {
        this.value = value;
    }
}
