/*
 * Binds one friend row in a list of special-friend entries and handles taps on it. updateView
 * reads a NorleViaBean into a UserInfoBinding. The bean supplies its data record, a contact map
 * keyed by uid and relation lists. From these the row gets a gift-level badge and frame, an
 * intimacy-level colour, cover and banner images from the GiftBoardController cache, names, an
 * avatar and a creation-date line. The logged-in uid from Preferences decides whether the relation
 * button checks the full relation list or only the showable one. onFriendClick compares that same
 * uid to pick which user's space page to open.
 */
package app.norlevia.viewholder;

import app.download2.DateUtils2;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaBean;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import java.util.Objects;

import kotlin.Pair;

import app.AppUtils;
import app.gift.board2.GiftBoardController;
import norlevia.proto.SpecialFriendsBaseInfo;
import app.ralvolor.relation.model.RalvolorRelationData;
import app.pref.Preferences;
import app.pref.ContactInfoPref;
import app.livestats.StatisManager;
import app.apm.util.AppUtils2;
import sdk.core.common.util.NumberUtils;
import app.ui.binding.UserInfoBinding;
import app.web.WebPageLauncher;


public final class NorleViaHolder extends BaseHolderProxy {

    /**
     * Opens a friend-space web page only when the logged-in user is one side of the pair; for any
     * other viewer the tap does nothing. When the viewer is the bean's uid, the page id is the
     * friend's helloid looked up by data.uid. When the viewer is data.uid, the id is the bean's
     * own helloid. Both branches report the same event. user_info is "1" when the holder has no
     * attached fragment and "0" otherwise, and friend_uid is the other user's uid.
     */
    public static final void onFriendClick(NorleViaBean norleViaBean, NorleViaHolder norleViaHolder, View view) {
        if (Preferences.environment.uid.get() == norleViaBean.getUid()) {
            Context context = view.getContext();
            StringBuilder s2 = new StringBuilder("https://h5-static.app.example/live/app-15408/index.html?id=");
            SimpleContactStruct simpleContactStruct = norleViaBean.getUserInfo().get(norleViaBean.getData().uid);
            // If the friend has no entry in the contact map, StringBuilder.append of a null String
            // writes the four characters null into the id.
            WebPageLauncher.openWebPage(context, s2.append(simpleContactStruct != null ? simpleContactStruct.helloid : null).append("#/friends/space").toString(), "", true, true, 782868);
            // Integer.toUnsignedString reads the uid as an unsigned 32-bit value, so a stored -1
            // is reported as 4294967295.
            StatisManager.InstanceHolder.instance.report("0102042", kotlin.collections.MapsKt.mutableMapOf(new Pair("action", "55"), new Pair("user_info", norleViaHolder.getAttachFragment() == null ? "1" : "0"), new Pair("friend_uid", Integer.toUnsignedString(norleViaBean.getData().uid))));
        } else if (Preferences.environment.uid.get() == norleViaBean.getData().uid) {
            WebPageLauncher.openWebPage(view.getContext(), "https://h5-static.app.example/live/app-15408/index.html?id=" + norleViaBean.getHelloid() + "#/friends/space", "", true, true, 782868);
            StatisManager.InstanceHolder.instance.report("0102042", kotlin.collections.MapsKt.mutableMapOf(new Pair("action", "55"), new Pair("user_info", norleViaHolder.getAttachFragment() == null ? "1" : "0"), new Pair("friend_uid", Integer.toUnsignedString(norleViaBean.getUid()))));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lm;
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        return UserInfoBinding.bind(view);
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding viewBinding) {
        // The cast requires the adapter to route only NorleViaBean items here; any other
        // BaseItemData type throws ClassCastException. Every view below is null-checked because
        // the binding itself may be null.
        final NorleViaBean norleViaBean = (NorleViaBean) baseItemData;
        UserInfoBinding userInfoBinding = (UserInfoBinding) viewBinding;
        HelloImageView hView2;
        ViewGroup constraintLayout;
        HelloImageView helloImageView = null;
        HelloImageView helloImageView2 = userInfoBinding != null ? userInfoBinding.badgeImage : null;
        if (helloImageView2 != null) {
            SpecialFriendsBaseInfo friendInfo = norleViaBean.getData();
            // getData() must not be null, or binding stops here with a NullPointerException.
            Objects.requireNonNull(friendInfo);
            int giftLevel;
            // A missing gift_level key falls back to level 0, and so does any exception while
            // reading or converting it, which gives the cache key gll0; a value of "3" gives gll3.
            try {
                String level = friendInfo.extraMap.get("gift_level");
                if (level != null) {
                    giftLevel = NumberUtils.toInt(level);
                } else {
                    giftLevel = 0;
                }
            } catch (Exception e) {
                giftLevel = 0;
            }
            helloImageView2.setImageUrl(GiftBoardController.cache.get("gll" + giftLevel));
        }
        HelloImageView helloImageView3 = userInfoBinding != null ? userInfoBinding.frameImage : null;
        if (helloImageView3 != null) {
            // The frame repeats the badge's gift_level parsing with the glr prefix instead, so
            // level 3 looks up glr3.
            SpecialFriendsBaseInfo friendInfo = norleViaBean.getData();
            Objects.requireNonNull(friendInfo);
            int giftLevel;
            try {
                String level = friendInfo.extraMap.get("gift_level");
                if (level != null) {
                    giftLevel = NumberUtils.toInt(level);
                } else {
                    giftLevel = 0;
                }
            } catch (Exception e) {
                giftLevel = 0;
            }
            helloImageView3.setImageUrl(GiftBoardController.cache.get("glr" + giftLevel));
        }
        TextView textView = userInfoBinding != null ? userInfoBinding.descText : null;
        if (textView != null) {
            // The colour string is keyed by intimacy level, so level 2 reads topc2; a missing
            // entry falls back to the fixed ARGB string below before parsing.
            String from3 = GiftBoardController.cache.get("topc" + norleViaBean.getData().intimateLevel);
            if (from3 == null) {
                from3 = "#FF788FCA";
            }
            textView.setTextColor(AppUtils.parseColor(from3));
        }
        TextView textView2 = userInfoBinding != null ? userInfoBinding.descText : null;
        if (textView2 != null) {
            // descText receives both the intimacy colour set above and the record's name here.
            textView2.setText(norleViaBean.getData().name);
        }
        HelloAvatar helloAvatar = userInfoBinding != null ? userInfoBinding.avatarView : null;
        if (helloAvatar != null) {
            // Contact details are looked up by the friend's uid; an absent entry passes null as
            // the avatar URL.
            SimpleContactStruct simpleContactStruct = norleViaBean.getUserInfo().get(norleViaBean.getData().uid);
            helloAvatar.setImageUrl(simpleContactStruct != null ? simpleContactStruct.headiconUrl : null);
        }
        TextView textView3 = userInfoBinding != null ? userInfoBinding.levelText : null;
        if (textView3 != null) {
            SimpleContactStruct simpleContactStruct2 = norleViaBean.getUserInfo().get(norleViaBean.getData().uid);
            String nickname = simpleContactStruct2 != null ? simpleContactStruct2.nickname : null;
            // A contact with no nickname, or no contact at all, shows empty text.
            if (nickname == null) {
                nickname = "";
            }
            textView3.setText(nickname);
        }
        if (!(userInfoBinding == null || (hView2 = userInfoBinding.coverImage) == null)) {
            // The cover is keyed af plus the intimacy level and goes through the cache-aware
            // setter with false as its second argument.
            hView2.setImageUrlWithCache(GiftBoardController.cache.get("af" + norleViaBean.getData().intimateLevel), false);
        }
        TextView textView4 = userInfoBinding != null ? userInfoBinding.nameText : null;
        if (textView4 != null) {
            // Sets the text to a single line and lets it auto-size from 10 to 2 in steps of 1. The
            // meaning of the last argument depends on androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(textView4, 1);
            // The date text fills R.string.sd with the year, month and day of createTime,
            // converted to milliseconds, followed by the days count.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView4, 1, 10, 1, 2);
            // createTime is in seconds
            textView4.setText(AppUtils2.getFormattedString(R.string.sd, DateUtils2.getYear(norleViaBean.getData().createTime * 1000), DateUtils2.getMonthOfYear(norleViaBean.getData().createTime * 1000), DateUtils2.getDayOfMonth(norleViaBean.getData().createTime * 1000), Integer.valueOf(norleViaBean.getData().days)));
        }
        // For the list owner, the button appears when any relation exists with this friend. Other
        // viewers see it only for relations in the can-show list.
        if (Preferences.environment.uid.get() == norleViaBean.getUid()) {
            View actionButtonView = userInfoBinding != null ? userInfoBinding.actionButton : null;
            if (actionButtonView != null) {
                int friendUid = norleViaBean.getData().uid;
                RalvolorRelationData relation = null;
                for (RalvolorRelationData item : norleViaBean.getRelationBean().getRelationList()) {
                    // uidPeer is compared as a long, so the int uid is first masked to its
                    // unsigned value; a uid of -2 matches a uidPeer of 4294967294. The loop stops
                    // at the first match.
                    if (item.uidPeer == (friendUid & 0xffffffffL)) {
                        relation = item;
                        break;
                    }
                }
                // With no match, GONE also removes the button from the layout.
                actionButtonView.setVisibility(relation != null ? View.VISIBLE : View.GONE);
            }
            ImageTextButton imageTextButton = userInfoBinding != null ? userInfoBinding.actionButton : null;
            // This test depends on the visibility set just above, so the two blocks must keep this
            // order.
            if (imageTextButton != null && imageTextButton.getVisibility() == View.VISIBLE) {
                ContactInfoPref relationPrefs = Preferences.ContactInfoPrefHolder.instance;
                // The flag is stored before the runnable is posted, so ButtonCenterRunnable is
                // queued at most once while the preference holds true, even across rebinding. post
                // defers the work to the button's message queue instead of running it during
                // binding.
                if (!relationPrefs.hasShowRalvoLorRelationTipDialog.get()) {
                    relationPrefs.hasShowRalvoLorRelationTipDialog.set(true);
                    imageTextButton.post(new ButtonCenterRunnable(imageTextButton));
                }
            }
            TextView textView5 = userInfoBinding != null ? userInfoBinding.actionButton : null;
            if (textView5 != null) {
                textView5.setText(AppUtils2.getString2(R.string.wz));
            }
        } else {
            View actionButtonView = userInfoBinding != null ? userInfoBinding.actionButton : null;
            if (actionButtonView != null) {
                int friendUid = norleViaBean.getData().uid;
                RalvolorRelationData relation = null;
                // Non-owner viewers search getCanShowRelationList instead of the full list, using
                // the same unsigned match.
                for (RalvolorRelationData item : norleViaBean.getRelationBean().getCanShowRelationList()) {
                    if (item.uidPeer == (friendUid & 0xffffffffL)) {
                        relation = item;
                        break;
                    }
                }
                actionButtonView.setVisibility(relation != null ? View.VISIBLE : View.GONE);
            }
            TextView textView6 = userInfoBinding != null ? userInfoBinding.actionButton : null;
            if (textView6 != null) {
                textView6.setText(AppUtils2.getString2(R.string.x3));
            }
        }
        TextView textView7 = userInfoBinding != null ? userInfoBinding.actionButton : null;
        if (textView7 != null) {
            // The listener is attached even when the button is GONE, and a new one wrapping the
            // current bean replaces it on every bind.
            textView7.setOnClickListener(new NorleViaRelationClickListener(norleViaBean));
        }
        if (userInfoBinding != null) {
            helloImageView = userInfoBinding.bannerImage;
        }
        if (helloImageView != null) {
            // The banner image is keyed bg plus the intimacy level.
            helloImageView.setImageUrl(GiftBoardController.cache.get("bg" + norleViaBean.getData().intimateLevel));
        }
        if (!(userInfoBinding == null || (constraintLayout = userInfoBinding.root) == null)) {
            // A new listener is created on each bind and captures this row's bean, so a reused
            // view opens the page for the item it currently shows.
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view4) {
                    NorleViaHolder.onFriendClick(norleViaBean, NorleViaHolder.this, view4);
                }
            });
        }
    }
}
