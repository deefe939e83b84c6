/*
 * Lists the event kinds that components exchange over the component bus, as constants of BusEvent;
 * each constant is only a key and carries no data of its own.
 */
package com.yy.huanju.component.bus;

import service.component.bus.BusEvent;

public enum ComponentBusEvent implements BusEvent {
    EVENT_EXIT_ROOM,
    EVENT_CHATROOMACTIVITY_ONYYCREATE,
    EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT,
    EVENT_LOGIN_ROOM_SUCCESS,
    EVENT_UPDATE_MY_MIC_STATE,
    EVENT_UPDATE_MY_SOUND_STATE,
    EVENT_NUMERIC_COMPONENT_SHOW,
    EVENT_NUMERIC_COMPONENT_HIDE,
    EVENT_ROOM_TAG_CHANGED,
    EVENT_SECONDARY_ROOM_TAG_CHANGED,
    EVENT_AUDIENCE_MIC_STATUS_CHANGED,
    EVENT_ROOM_TAG_CHANGED_GIFT_TOAST_RELAYOUT_COMPLETE,
    EVENT_ROOM_SEND_GIFT_SUCCESS,
    EVENT_ROOM_BARRAGE,
    EVENT_ROOM_TEMPLATE,
}
