/*
 * Content provider that initialises ChatManager with its context when created and supports only
 * one operation: an update that sets ChatManager's current uid from another caller. Delete returns
 * 0, while getType, insert and query return null.
 */
package com.draravik.sdk.message;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.message.ipc.MessageIpcUtils;
import app.chat.cache.ChatManager;

public class BigoProvider extends ContentProvider {
    public static String authority;

    @Override
    public boolean onCreate() {
        ChatManager.init(getContext());
        return true;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {

        // The uid is applied only when the uri's "type" id is 1 and the values contain "uid". The
        // method returns 1 in that case and 0 otherwise, without touching any table.
        long type = MessageIpcUtils.getIdFromUri(uri, "type");
        if (type == 1L && values != null && values.containsKey("uid")) {

            int uid = values.getAsInteger("uid");

            ChatManager.getInstance().setCurrentUid(uid);
            return 1;
        }
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }


    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }
}
