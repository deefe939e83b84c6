/*
 * Binds each room footprint row: owner avatar, room name, time since entering, a heat count, an
 * optional badge and a room icon. Every lookup uses the row's roomId or ownerUid against the
 * public maps, and missing entries fall back to no avatar URL, zero heat or a hidden icon. The
 * icon is resolved in rising priority: theme image, then limited-room gift image, then the KTV
 * drawable. The avatar is registered for child clicks and tagged with the owner uid for the click
 * handler.
 */
package com.yy.huanju.ralmeRix;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draravik.MyApplication;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.service.ServiceLocator;
import app.apm.util.AppUtils2;

import q.y.a.sparse.KeyedSparseArray;
import app.quavorix.RalmeRixListConfig;
import app.download2.StringUtils;
import q.y.a.theme.ThemeManager2;
import q.y.a.theme.ThemeViewRenderer;

/**
 * Adapter for room footprint rows whose items are RalmeRixListConfig.Bean. The public maps
 * are keyed by room id and contactInfos by owner uid. They are filled from outside, and a missing
 * entry falls back to the default display.
 */
public class RalmeRixAdapter extends BaseQuickAdapter {
    /**
     * A theme id of 0 or below counts as no theme, and the row shows no theme icon.
     */
    public Map<Long, Integer> themeIds = new HashMap<>();
    public Map<Long, LimitedRoomInfo> limitedRoomInfos = new HashMap<>();
    public Map<Long, Byte> ktvFlags = new HashMap<>();
    public Map<Long, RoomInfoExtra> roomInfoExtras = new HashMap<>();
    public KeyedSparseArray<ContactInfoStruct> contactInfos = new KeyedSparseArray<>();

    public RalmeRixAdapter(@Nullable List list) {
        super(R.layout.qh, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        int heat;
        Uri uri;
        RalmeRixListConfig.Bean bean = (RalmeRixListConfig.Bean) obj;
        if (bean != null) {
            // Makes avatar taps reach the adapter's child-click listener; the uid tag set below
            // tells the handler whose avatar it was.
            baseViewHolder.addOnClickListener(R.id.item_avatar);
            HelloAvatar helloAvatar = (HelloAvatar) baseViewHolder.getView(R.id.item_avatar);
            TextView textView = (TextView) baseViewHolder.getView(R.id.item_name);
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.item_time);
            TextView textView3 = (TextView) baseViewHolder.getView(R.id.item_count);
            int ownerUid = bean.ownerUid;
            ContactInfoStruct contactInfoStruct = this.contactInfos.get(ownerUid);
            helloAvatar.setImageUrl(contactInfoStruct == null ? null : contactInfoStruct.headIconUrl);
            helloAvatar.setTag(Integer.valueOf(ownerUid));
            textView.setText(StringUtils.emptyIfNull(bean.roomName));
            // Elapsed seconds since enterTime. Math.abs keeps the value positive even if enterTime
            // is ahead of the local clock.
            textView2.setText(StringUtils.formatDuration(this.mContext.getApplicationContext(), (int) Math.abs((System.currentTimeMillis() - bean.enterTime) / 1000)));
            // Heat comes from the "room_heat" extra and defaults to 0 when the room has no extras
            // or no such key.
            if (this.roomInfoExtras.get(bean.roomId) == null || this.roomInfoExtras.get(bean.roomId).extras.get("room_heat") == null) {
                heat = 0;
            } else {
                heat = Integer.parseInt(this.roomInfoExtras.get(Long.valueOf(bean.roomId)).extras.get("room_heat"));
            }
            // From 10000 up, heat is shown as two parts. For example, 12345 gives 12345 / 10000 =
            // 1 and (12345 % 10000) / 1000 = 2, and these are formatted with R.string.biu.
            if (heat < 10000) {
                textView3.setText(AppUtils2.getFormattedString(R.string.bo2, String.valueOf(heat)));
            } else {
                textView3.setText(AppUtils2.getFormattedString(R.string.bo2, AppUtils2.getFormattedString(R.string.biu, Integer.valueOf(heat / 10000), Integer.valueOf((heat % 10000) / 1000))));
            }
            if (bean.badgeType == 1) {
                Drawable drawable = this.mContext.getResources().getDrawable(R.drawable.b_u);
                // The badge keeps its natural width but is cut to four fifths of its height; a 40
                // px tall drawable is drawn 32 px tall.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), (drawable.getMinimumHeight() * 4) / 5);
                textView.setCompoundDrawables(null, null, drawable, null);
            } else {
                textView.setCompoundDrawables(null, null, null, null);
            }
            long roomId = bean.roomId;
            // Each step can end the lookup early: no or non-positive theme id, no ThemeManager2,
            // no config, or no renderer all leave uri null.
            if (this.themeIds.get(Long.valueOf(roomId)) == null || this.themeIds.get(Long.valueOf(roomId)).intValue() <= 0) {
                uri = null;
            } else {
                int intValue = this.themeIds.get(Long.valueOf(roomId)).intValue();
                ThemeManager2 themeManager2 = ServiceLocator.get(ThemeManager2.class);
                if (themeManager2 == null) {
                    uri = null;
                } else {
                    ThemeConfig themeConfig = themeManager2.getThemeConfig(intValue);
                    if (themeConfig == null) {
                        uri = null;
                    } else {
                        ThemeViewRenderer themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
                        uri = themeViewRenderer == null ? null : themeViewRenderer.getThemeUri(themeConfig, themeConfig.listImageIndex);
                    }
                }
            }
            // a limited room gift icon replaces the theme icon
            if (this.limitedRoomInfos != null && this.limitedRoomInfos.get(Long.valueOf(roomId)) != null) {
                LimitedRoomInfo limitedRoomInfo = this.limitedRoomInfos.get(Long.valueOf(roomId));
                uri = (limitedRoomInfo == null || TextUtils.isEmpty(limitedRoomInfo.giftImgUrl)) ? uri : Uri.parse(limitedRoomInfo.giftImgUrl);
            }
            // bit 0 of the flag marks a KTV room
            if (this.ktvFlags.get(Long.valueOf(roomId)) != null && StringUtils.isBitSet(this.ktvFlags.get(Long.valueOf(roomId)).byteValue(), 0)) {
                // Applied last, so a KTV room always shows the KTV drawable over any theme or gift
                // image.
                uri = Uri.parse(new StringBuilder("android.resource://").append(MyApplication.instance.getPackageName()).append("/drawable/home_icon_ktv").toString());
            }
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) baseViewHolder.getView(R.id.item_theme_icon);
            // 8 is View.GONE and 0 is View.VISIBLE, so the icon view is hidden whenever no source
            // produced a URI.
            simpleDraweeView.setVisibility(uri == null ? 8 : 0);
            if (uri != null) {
                simpleDraweeView.setImageURI(uri);
            }
        }
    }
}
