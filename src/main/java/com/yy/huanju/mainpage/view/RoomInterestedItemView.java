/*
 * A list row showing an interest title and up to three user avatars. The constructor inflates the
 * row and collects the avatar views user1, user2 and user3 in that order. setInterestUids passes
 * the uids to a RoomInterestItemPresenter. If the uids match the presenter's indexes, it redraws
 * from the presenter's cached avatarUrls; otherwise it marks the presenter as loading and requests
 * user info through UserInfoPuller with an InterestAvatarCallback. updateAvatars maps a URL list
 * onto the three slots.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import mainpage.InterestAvatarCallback;
import mainpage.RoomInterestItemPresenter;
import app.roomlist.view.RoomListMarker;
import app.callbacks.UserInfoPuller;

public class RoomInterestedItemView extends LinearLayout implements RoomListMarker
{
    public TextView titleView;
    public List<HelloAvatar> avatars;
    public RoomInterestItemPresenter interestHelper;
    
    public RoomInterestedItemView(final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        // Capacity 3 matches the three avatar views added below, which updateAvatars indexes from
        // 0 to 2.
        this.avatars = new ArrayList<HelloAvatar>(3);
        // The presenter is built before inflation and keeps this view as its RoomListMarker.
        this.interestHelper = new RoomInterestItemPresenter(this);
        LayoutInflater.from(this.getContext()).inflate(R.layout.ox, (ViewGroup)this);
        this.avatars.add((HelloAvatar)this.findViewById(R.id.user1));
        this.avatars.add((HelloAvatar)this.findViewById(R.id.user2));
        this.avatars.add((HelloAvatar)this.findViewById(R.id.user3));
        this.titleView = (TextView)this.findViewById(R.id.tv_interest_title);
    }
    
    public RoomInterestedItemView(final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
    }
    
    public void updateAvatars(final List<String> list) {
        final int size = list.size();
        // The loop always covers the three slots, and URLs past the third are ignored. For
        // example, with 2 URLs, slots 0 and 1 become VISIBLE (0) with those images and slot 2
        // becomes GONE (8). An empty list hides all three.
        for (int i = 0; i < 3; ++i) {
            final HelloAvatar helloAvatar = this.avatars.get(i);
            if (i < size) {
                helloAvatar.setVisibility(0);
                helloAvatar.setImageUrl((String)list.get(i));
            }
            else {
                helloAvatar.setVisibility(8);
            }
        }
    }
    
    public void setInterestUids(final int[] array) {
        final RoomInterestItemPresenter interestHelper = this.interestHelper;
        Objects.requireNonNull(interestHelper);
        // Null or empty uid arrays do nothing. While a pull is in flight (isLoading), later calls
        // are dropped, not queued.
        if (array != null && array.length != 0 && !interestHelper.isLoading) {
            // Arrays.equals compares contents in order, so the same uids in a different order
            // count as new and start another pull.
            if (Arrays.equals(array, interestHelper.indexes)) {
                final RoomListMarker view = interestHelper.view;
                final List<String> avatarUrls = interestHelper.avatarUrls;
                ((RoomInterestedItemView)view).updateAvatars(avatarUrls);
            }
            else {
                // isLoading is set before the request so a second call arriving before the reply
                // is ignored.
                interestHelper.isLoading = true;
                UserInfoPuller.getInstance().pullUserInfoByUids(array, new InterestAvatarCallback(interestHelper, array));
            }
        }
    }
    
    public void setName(final String text) {
        // A null name leaves the previous title in place.
        if (text == null) {
            return;
        }
        this.titleView.setText((CharSequence)text);
    }
}
