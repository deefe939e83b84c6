/*
 * Waits for a contact's info to load and then has the timeline adapter apply it to one sender
 * avatar of a given avatar type.
 */
package com.yy.huanju.chat.message;

import android.view.View;

import androidx.annotation.NonNull;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;

public class AvatarViewHolder extends TimelineAdapter.ContactInfoCallback {

    public final TimelineAdapter adapter;
    public final HelloAvatar avatar;
    public final int avatarType;

    public AvatarViewHolder(TimelineAdapter adapter, int requestId, View parent, HelloAvatar avatar,
            int avatarType) {
        // The qualified super call binds the inner ContactInfoCallback base class to this adapter
        // instance, which its constructor requires.
        adapter.super(requestId, parent);
        this.adapter = adapter;
        this.avatar = avatar;
        this.avatarType = avatarType;
    }

    @Override
    public void onContactInfoLoaded(@NonNull ContactInfoStruct contactInfoStruct) {

        HelloAvatar avatar1 = avatar;
        int avatarType1 = avatarType;
        adapter.setSenderHeadEvent(avatar1, avatarType1, contactInfoStruct);
    }
}
