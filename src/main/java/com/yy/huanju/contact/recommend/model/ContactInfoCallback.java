/*
 * Receives user profiles pulled for one 20-item slice of a RecommendModel list and writes each
 * profile into its item. It then notifies the model's listener and advances the model's pageIndex,
 * so the next loadContactInfo call requests the following slice.
 */
package com.yy.huanju.contact.recommend.model;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.ArrayList;

import q.y.a.sparse.KeyedSparseArray;
import app.contact.data.ContactItem;
import app.callbacks.UserInfoPuller;

public final class ContactInfoCallback implements UserInfoPuller.PullCallback {
    /**
     * Inclusive index range into list covered by this pull. RecommendModel passes pageIndex * 20
     * through the last index of that slice.
     */
    public final int start;
    public final int end;
    public final ArrayList<ContactItem> list;
    public final RecommendModel model;

    public ContactInfoCallback(int start, int end, ArrayList<ContactItem> list, RecommendModel model) {
        this.start = start;
        this.end = end;
        this.list = list;
        this.model = model;
    }

    @Override
    public void onError(int errorCode) {
        // An error only notifies the listener and leaves pageIndex and the loading flags as they
        // were, so the next load asks for the same slice.
        RecommendModel.Listener2 listener2 = model.listener;
        if (listener2 != null) {
            listener2.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        if (keyedSparseArray != null && !keyedSparseArray.isEmpty()) {
            int i = start;
            if (i <= end) {
                while (true) {
                    ContactItem contactItem = list.get(i);
                    // Each item from start to end gets whatever the result holds under its uid.
                    ContactInfoStruct infoStruct = keyedSparseArray.get(list.get(i).uid);
                    contactItem.contactInfo = infoStruct;
                    ContactInfoStruct contactInfoStruct = list.get(i).contactInfo;
                    if (i == end) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (model.pendingRefresh) {
            model.infoLoading = true;
            model.pendingRefresh = false;
        }
        RecommendModel.Listener2 listener2 = model.listener;
        if (listener2 != null) {
            listener2.notifyDataSetChanged();
        }
        // pageIndex advances even when the result was null or empty, so the next load moves on to
        // the following slice.
        model.pageIndex++;
        model.infoLoading = false;
    }
}
