/*
 * A room row that caches what it last displayed in themeState and changes a child view only when
 * the incoming RoomUserItem differs from that cache. Rebinding with equal data therefore does no
 * setText or image load. setData handles the theme icon via setTheme, then time visibility, then
 * each text field, gender and image in turn. The mapping follows the code: name goes to the time
 * view, avatar to the count view, subtitle to the name view, and title is loaded as the URL of the
 * date avatar.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravik.MyApplication;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.mainpage.data.RoomUserItem;

public class RoomItemView extends RelativeLayout
{
    public HelloAvatar date;
    public TextView name;
    public TextView count;
    public TextView time;
    public LinearLayout exitLayout;
    public HelloImageView state;
    /**
     * A cache of the last shown values, not the row's data. It starts as a new RoomUserItem, so on
     * the first setData a field equal to its default (for example a null string, since
     * TextUtils.equals(null, null) is true) causes no update.
     */
    public RoomUserItem themeState;
    
    public RoomItemView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.themeState = new RoomUserItem();
        LayoutInflater.from(this.getContext()).inflate(R.layout.qu, (ViewGroup)this);
        this.date = (HelloAvatar)this.findViewById(R.id.item_room_img_avatar);
        this.name = (TextView)this.findViewById(R.id.item_room_name);
        this.count = (TextView)this.findViewById(R.id.item_room_count);
        this.time = (TextView)this.findViewById(R.id.item_room_time);
        this.exitLayout = (LinearLayout)this.findViewById(R.id.layout_exit_room);
        this.state = (HelloImageView)this.findViewById(R.id.item_theme_icon);
        this.setBackgroundResource(R.drawable.a16);
        // The exit layout starts GONE (8) and the time view VISIBLE (0). setData later sets the
        // time view's visibility from isSelected.
        this.exitLayout.setVisibility(8);
        this.time.setVisibility(0);
    }
    
    public RoomItemView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    private void setTheme(final Uri uri) {
        final Uri uri2 = this.themeState.uri;
        boolean b = false;
        // b is true when the two uris differ. That covers different references where either is
        // null, or two non-null uris that are unequal. For example, a cached null with a new uri
        // gives b = true, which shows the icon and loads its URL. A new null with a cached uri
        // hides the icon without loading.
        Label_0037: {
            if (uri2 != uri) {
                if (uri2 != null && uri != null) {
                    b = !uri2.equals(uri);
                    break Label_0037;
                }
                b = true;
            }
        }
        if (b) {
            final HelloImageView state = this.state;
            int visibility;
            if (uri == null) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
            state.setVisibility(visibility);
            if (uri != null) {
                this.state.setImageUrl(uri.toString());
            }
            // The cache is updated only inside the changed branch, so a repeat of the same uri
            // skips the reload.
            this.themeState.uri = uri;
        }
    }
    
    public HelloAvatar getYyAvatar() {
        return this.date;
    }
    
    public void setData(final RoomUserItem roomUserItem) {
        this.setTheme(roomUserItem.uri);
        final TextView time = this.time;
        int visibility;
        // The time view is visible only for selected items.
        if (roomUserItem.isSelected) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        time.setVisibility(visibility);
        if (!TextUtils.equals((CharSequence)this.themeState.name, (CharSequence)roomUserItem.name)) {
            this.time.setText((CharSequence)roomUserItem.name);
            this.themeState.name = roomUserItem.name;
        }
        if (!TextUtils.equals((CharSequence)this.themeState.avatar, (CharSequence)roomUserItem.avatar)) {
            this.count.setText((CharSequence)roomUserItem.avatar);
            this.themeState.avatar = roomUserItem.avatar;
        }
        if (!TextUtils.equals((CharSequence)this.themeState.subtitle, (CharSequence)roomUserItem.subtitle)) {
            this.name.setText((CharSequence)roomUserItem.subtitle);
            this.themeState.subtitle = roomUserItem.subtitle;
        }
        final byte gender = this.themeState.gender;
        final byte gender2 = roomUserItem.gender;
        // Only a change of gender touches the drawable. Gender 1 puts an icon at the end (right)
        // side of the name view, and any other value clears it.
        if (gender != gender2) {
            if (gender2 == 1) {
                final Drawable drawable = MyApplication.instance.getResources().getDrawable(R.drawable.a71);
                if (drawable != null) {
                    // setCompoundDrawables uses the drawable's bounds as given, so the bounds are
                    // set to its minimum size first; without this the icon would have empty
                    // bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                this.name.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
            }
            else {
                this.name.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
            }
            this.themeState.gender = gender2;
        }
        if (!TextUtils.equals((CharSequence)this.themeState.title, (CharSequence)roomUserItem.title)) {
            // The title string is used as the image URL of the date avatar.
            this.date.setImageUrl(roomUserItem.title);
            this.themeState.title = roomUserItem.title;
        }
    }
}
