// Stand-in for a vivo push notification (see OpenClientPushMessageReceiver: none ever arrives).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
