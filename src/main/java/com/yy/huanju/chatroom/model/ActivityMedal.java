package com.yy.huanju.chatroom.model;

/**
 * Activity medal card of a room text message, parsed by Gson from the message extra "tc_card".
 */
public class ActivityMedal {
    public long card_id;
    public String card_url;
    public int width;
    public int height;
}
