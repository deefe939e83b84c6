/*
 * Binds each visitor record to one row of layout po: avatar, name, an age text and a gender badge,
 * a relative visit time, and an in-room icon whose visibility depends on the record's room info.
 * The list holds RalmeRixHolder.RalmeRixItem values, and convert casts each element to that type,
 * so any other element type fails the cast. Clicks on the in-room icon are registered as child
 * clicks and reported through the base adapter's child-click listener.
 */
package com.yy.huanju.ralmeRix;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.image.HelloAvatar;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.List;

import app.core.AppState;
import app.download2.DateUtils2;
import app.quavorix.RalmeRixHolder;

public class MyVisitorAdapter extends BaseQuickAdapter {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        RalmeRixHolder.RalmeRixItem ralmeRixItem2 = (RalmeRixHolder.RalmeRixItem) obj;
        if (ralmeRixItem2 != null) {
            // Registering the icon as a child click lets the list owner tell a tap on the icon
            // apart from a tap on the whole row.
            baseViewHolder.addOnClickListener(R.id.iv_in_room);
            HelloAvatar helloAvatar = (HelloAvatar) baseViewHolder.getView(R.id.ya_item_avatar);
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_visitor_name);
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_visitor_sex_age);
            TextView textView3 = (TextView) baseViewHolder.getView(R.id.tv_visitor_time);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_in_room);
            View view = baseViewHolder.getView(R.id.item_gender_layout);
            ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.item_gender_iv);
            // The item's roomId field is what is passed as the avatar URL, and strTime is the text
            // shown as the name.
            helloAvatar.setImageUrl(ralmeRixItem2.roomId);
            textView.setText(ralmeRixItem2.strTime);
            int i = ralmeRixItem2.isLocked;
            // isLocked picks a matching pair of gender icon and badge background: 1 gives ar0 with
            // g5, 2 gives aqw with g6, and any other value gives b4m with g4.
            imageView2.setImageResource(i != 1 ? i != 2 ? R.drawable.b4m : R.drawable.aqw : R.drawable.ar0);
            view.setBackgroundResource(i != 1 ? i != 2 ? R.drawable.g4 : R.drawable.g6 : R.drawable.g5);
            // userCount is treated as a birthday, converted to an age, and then formatted.
            textView2.setText(DateUtils2.formatAge(DateUtils2.getAgeFromBirthday(ralmeRixItem2.userCount)));
            long visitTime = ralmeRixItem2.timeStamp;
            long currentTimeMillis = System.currentTimeMillis() - visitTime;
            Context context = AppState.getContext();
            // Elapsed time below 1,200,000 ms (20 minutes) shows a fixed string; a timestamp in
            // the future gives a negative value and also lands here. Example: 5,400,000 ms is 90
            // minutes, so it fails the 3,600,000 check and shows 90/60 = 1 followed by the ahe
            // string.
            if (currentTimeMillis < 1200000) {
                textView3.setText(context.getString(R.string.ak9));
            } else if (currentTimeMillis < 3600000) {
                textView3.setText((currentTimeMillis / 1000) / 60 + context.getString(R.string.aum));
            } else if (currentTimeMillis < 86400000) {
                textView3.setText(((currentTimeMillis / 1000) / 60) / 60 + context.getString(R.string.ahe));
            } else {
                textView3.setText(((((((currentTimeMillis / 1000) / 60) / 60) / 24) + "") + context.getString(R.string.z6)));
            }
            RoomInfo roomInfo = ralmeRixItem2.roomInfo;
            // The icon is shown (0, VISIBLE) only when roomInfo exists and roomId and ownerUid are
            // not both zero; otherwise it is hidden with 4 (INVISIBLE), so the row keeps its
            // width.
            if ((roomInfo == null || (roomInfo.roomId == 0 && roomInfo.ownerUid == 0)) ? false : true) {
                imageView.setVisibility(0);
            } else {
                imageView.setVisibility(4);
            }
        }
    }

    /**
     * The row layout is fixed to po; the list may be null and is passed to the base adapter
     * unchanged.
     */
    public MyVisitorAdapter(@Nullable List list) {
        super(R.layout.po, list);
    }
}
