/*
 * Declares no members; ChatRoomNotifyPBDelegate$1 takes an instance in its constructor.
 */
package com.yy.huanju.commonModel.bbst;

public class ChatRoomNotifyPBDelegate {
}
