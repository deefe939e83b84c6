/*
 * Builds analytics events for deep link opens and failures and sends both under one event id.
 * Action "1" marks an open and action "2" a failure, and only failures carry a reason. Both record
 * the numeric source type, the link source when ChatUtil returns one, and the full URI text. A
 * null URI gives an empty link and no link source.
 */
package deeplink;

import android.net.Uri;

import app.emotion.util.ChatUtil;

import java.util.HashMap;

import app.livestats.StatReporter;

public final class DeepLinkReport {
    public static final void reportFailure(byte sourceType, Uri uri, int reason) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "2");
        // The byte is widened to int first, so a negative byte prints with its sign, for example
        // (byte) -1 becomes "-1".
        hashMap.put("source_type", String.valueOf((int) sourceType));
        if (uri != null) {
            String linkSource = ChatUtil.getLinkSource(uri);
            if (linkSource != null) {
                hashMap.put("link_source", linkSource);
            }
        }
        String link = "";
        if (uri != null) {
            String uri2 = uri.toString();
            if (uri2 != null) {
                link = uri2;
            }
        }
        hashMap.put("link", link);
        // The reason is written in decimal, for example 2 becomes "2".
        hashMap.put("reason", String.valueOf(reason));
        StatReporter.reportEvent("05305007", hashMap);
    }

    public static final void reportOpen(byte sourceType, Uri uri) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "1");
        hashMap.put("source_type", String.valueOf((int) sourceType));
        if (uri != null) {
            String linkSource = ChatUtil.getLinkSource(uri);
            if (linkSource != null) {
                hashMap.put("link_source", linkSource);
            }
        }
        String link = "";
        if (uri != null) {
            String uri2 = uri.toString();
            if (uri2 != null) {
                link = uri2;
            }
        }
        hashMap.put("link", link);
        StatReporter.reportEvent("05305007", hashMap);
    }
}
