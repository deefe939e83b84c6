/*
 * Shows floating in-room notices one at a time: gift and diamond alerts, chest messages, VIP card
 * messages, a two-user streamer and generic room recommendations, each with its own sub-view and
 * animation chain. Notices wait in the synchronized pendingNotices set, and showNextNotice removes
 * them and passes each to showNotice until one is accepted. showNotice claims the currentNotice
 * slot, fills the views for that type and starts an enter animation; most types then run
 * fadeOutAnim, whose end clears currentNotice and calls showNextNotice again. onFinishInflate must
 * run before any notice is shown, because it binds every child view and creates the handler that
 * the delayed steps post to. enterRoom leaves the current room and enters the notice's room, after
 * optional confirmation dialogs.
 */
package com.yy.huanju.chatroom.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardConfig;

import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.component.topNotice.TopNoticeComponent;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.privilege.VipCardConfigHelper;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.undercover.UndercoverUtils;
import com.yy.huanju.widget.HorizontalScrollTextView;
import com.yy.huanju.widget.MarqueeTextView;

import dora.voice.changer.R;

import hello.room_vip_card_main.RoomVipCardMain$FirstOpenCard;
import hello.room_vip_card_main.RoomVipCardMain$RenewLimitCardSuccess;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.util.CommonUtils;
import app.AppUtils;
import app.chatroom.effect.HorizontalScrollStarter;
import app.chatroom.effect.RoomPushAnimListener;
import app.ui.binding.StreamerBinding;
import app.logging.Logger;
import app.roomlist.proto.UserListModuleStatusFetcher;
import app.net.info.NetworkUtils2;
import app.voice.playmethod.proto.PlayMethodUserInfo;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.jaldevik.session.SessionState;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Description 房间小礼物/推荐进房消息（悬浮窗）
 */
public class RoomPushComein extends RelativeLayout {

    /**
     * Bound once in onFinishInflate and reused for every notice; contentLayout is made visible
     * only for types 1 and 2.
     */
    public LinearLayout contentLayout;
    public ImageView zuanshiIcon;
    public TextView zuanshiCountText;
    public TextView awardUserText;

    public TextView awardText;
    public SquareNetworkImageView giftImage;

    /**
     * Container for chest messages (types 4 and 5); chestsNoticeView inside it is looked up from
     * this container, not from the root view.
     */
    public View chestsView;
    public HorizontalScrollTextView chestsNoticeView;

    /**
     * Container for VIP card messages (types 6 and 7); its background image and marquee text are
     * filled from the card config that matches the notice's card id.
     */
    public ConstraintLayout vipLayout;
    public HelloImageView vipBgImage;
    public MarqueeTextView vipText;

    /**
     * Gets the text built by the default branch of showNotice, from extras placeholders or from
     * the raw msg.
     */
    public TextView roomNoticeText;

    /**
     * Made visible only for type 3, although the default branch also fills roomNoticeText for
     * other unmatched types.
     */
    public ConstraintLayout roomNoticeLayout;

    /**
     * Visible only when the notice has a non-zero roomId, the user is not already in that room and
     * the user-list module is not forbidden; the default branch attaches its click handling.
     */
    public ImageView enterRoomIcon;

    /**
     * 显示队列增加同步
     */
    public final Set<PushNotice> pendingNotices = new HashSet<>();
    /**
     * 正在显示队列
     */
    public PushNotice currentNotice;
    /**
     * Created in onFinishInflate; runs the delayed steps of the animation chains, and
     * onDetachedFromWindow clears its queue.
     */
    public Handler handler;

    /**
     * 未交互时的消息停留时间
     */
    public AlphaAnimation fadeOutAnim;

    /**
     * These are rebuilt by showNotice for the matching type and kept in fields so that listeners
     * and delayed runnables created earlier can start them later.
     */
    public Animation enterAnimation;
    /**
     * Type 1 only: scale-in for the diamond icon, started 100 ms after the enter animation ends.
     */
    public Animation zuanshiAnim;
    /**
     * Type 1 only: scale for the diamond count text, started 100 ms after zuanshiAnim starts; its
     * end starts the fade-out.
     */
    public Animation zuanshiTextAnim;
    /**
     * Type 2 only: scale-in for the gift image, started 100 ms after the enter animation ends; its
     * end starts the fade-out.
     */
    public Animation giftAnim;
    /**
     * Built for successful type 6 and 7 notices, with a RoomPushAnimListener bound to this view.
     */
    public Animation fallbackAnim;
    /**
     * Called by showNextNotice when one pass over the queue shows nothing; it is dereferenced
     * without a null check, so it has to be set before the queue can run empty.
     */
    public OnAnimFinishListener animFinishListener;

    /**
     * Inflated on the first type 8 notice that has enough users; after inflation the stub has no
     * parent, which is why showNotice tests streamerBinding before it tests the stub.
     */
    public ViewStub ralvolorStub;

    /**
     * Caches the four child views of the inflated stub, so later type 8 notices skip lookup and
     * inflation.
     */
    public StreamerBinding streamerBinding;

    /**
     * 浮屏动画完成回调
     */
    public interface OnAnimFinishListener {
        /**
         * Runs on the thread that called showNextNotice, while that thread holds the
         * pendingNotices lock.
         */
        void onAnimFinish();
    }

    /**
     * Holds one notice. equals and hashCode are not overridden, so pendingNotices compares entries
     * by identity, and two notices with equal fields are both kept.
     */
    public static class PushNotice {
        public int uid;
        public String name;
        public int count;
        // 本条公告的内容
        public String msg;
        // 公告类型
        public final int type;
        // 礼物名字
        public String giftName;
        // 礼物图片
        public String giftUrl;
        /**
         * Checked together with the reward-limit preference: subType 3 hides a type 4 notice and
         * subType 1 hides a default-branch notice when that flag reads 0.
         */
        public int subType;

        // 房间号
        public long roomId;

        /**
         * Starts as an empty map for the two user constructors; the room constructors replace it
         * with the caller's map, which the default branch of showNotice reads without a null
         * check.
         */
        public Map<String, String> extras = new HashMap<>();

        /**
         * Set only by the six-argument constructor; type 8 needs at least two entries, and the
         * first two become the left and right users.
         */
        public List<PlayMethodUserInfo> users = null;

        /**
         * User-centred notice such as a gift or diamond alert; roomId stays 0, so the enter-room
         * icon stays hidden for it.
         */
        public PushNotice(int uid, String name, int count, String msg,
                          int type, String giftName, String giftUrl) {
            this.uid = uid;
            this.name = name;
            this.count = count;
            this.msg = msg;
            this.type = type;
            this.giftName = giftName;
            this.giftUrl = giftUrl;
        }

        /**
         * Same as the constructor above, plus a subType for the reward-limit checks.
         */
        public PushNotice(int uid, String name, int count, String msg,
                          int type, String giftName, String giftUrl, int subType) {
            this.uid = uid;
            this.name = name;
            this.count = count;
            this.msg = msg;
            this.type = type;
            this.giftName = giftName;
            this.giftUrl = giftUrl;
            this.subType = subType;
        }

        /**
         * Room-centred notice; uid, name and count keep their default values, and extras carries
         * data such as format_content or cp_score.
         */
        public PushNotice(long roomId, String msg, int type, Map<String, String> extras,
                          int subType) {
            this.roomId = roomId;
            this.msg = msg;
            this.type = type;
            this.extras = extras;
            this.subType = subType;
        }

        /**
         * Room notice with the user list that type 8 uses for its two avatars and nicknames.
         */
        public PushNotice(long roomId, String msg, int type, Map<String, String> extras,
                          int subType, List<PlayMethodUserInfo> users) {
            this.roomId = roomId;
            this.msg = msg;
            this.type = type;
            this.extras = extras;
            this.subType = subType;
            this.users = users;
        }

        /**
         * Leaves out roomId, subType, extras and users, so notices that differ only in those
         * fields print the same.
         */
        @Override
        public String toString() {
            return "uid=" + uid + ",name=" + name + ",count=" + count + ",msg=" + msg + ",type="
                    + type + ",giftName=" + giftName + ",giftUrl=" + giftUrl;
        }
    }

    /**
     * Called for XML inflation; the child views become available only after onFinishInflate.
     */
    public RoomPushComein(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 跳转房间
     *
     * @param notice
     * @param ignoreCooling 为 true 时不再弹出确认框
     */
    public final void enterRoom(PushNotice notice, boolean ignoreCooling) {

        // Each confirmation path calls enterRoom again with ignoreCooling set to true, which skips
        // both dialog checks; the cancel callbacks do nothing, so a refused dialog leaves the user
        // where they are.
        if (!ignoreCooling) {
            if (SessionState.isTemplateEnabled() && SessionState.ready) {
                UndercoverUtils.INSTANCE.showUnderCoverConfirmDialog(
                        () -> {
                            enterRoom(notice, true);
                            return Unit.INSTANCE;
                        },
                        () -> Unit.INSTANCE);
                return;
            }
        }
        // Reached only when the first check did not show a dialog, so at most one dialog appears
        // per call.
        if (!ignoreCooling && RennoRexHelperKt.isRennoRexOpen() && RennoRexHelperKt.isCurrentUserWaiting()) {
            RennoRexHelperKt.showRennoRexConfirmDialog(
                    () -> {
                        enterRoom(notice, true);
                        return Unit.INSTANCE;
                    },
                    () -> Unit.INSTANCE);
            return;
        }

        // Returns before the logout below, so with no network the user stays in the current room.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            return;
        }
        //主动退出之前房间
        RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);

        // Only roomId and entryType are filled in. When roomId is 0 and neither roomInfo nor uid
        // is set, info becomes null and is still passed to enterRoom.
        EnterRoomInfo info = new EnterRoomInfo(null);
        info.roomId = notice.roomId;//房间id
        info.entryType = 36;
        if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
            Logger.warn("EnterRoomInfo", "build: room info or room id or uid must have one");
            info = null;
        }
        RoomSessionManager.getInstance().enterRoom(info, PathFrom.Normal, PathTo.Normal);

        // The report runs after the enter request on every path that got past the network check,
        // with the room id as a string, for example "12345".
        HashMap<String, String> map = new HashMap<>(1);
        map.put("roomid", String.valueOf(notice.roomId));
        StatisManager.instance.reportEvent("0103164", map);
    }

    /**
     * 队列中的下一条公告信息
     *
     * @return true 表示显示新消息，false 表示队列无新消息
     */
    public final boolean showNextNotice() {
        PushNotice nextNotice;
        // Checks the slot before taking the lock, so the queue is left untouched while a notice is
        // on screen.
        if (currentNotice != null) {
            // 当前有公告在显示
            return false;
        }
        // Locks the set that producers add to. HashSet iteration has no insertion order, so
        // notices can appear in any order. Each non-null notice is removed before showNotice runs,
        // and one that showNotice rejects is dropped, not retried; a null entry is skipped and
        // left in the set.
        synchronized (pendingNotices) {
            final Iterator<PushNotice> itor = pendingNotices.iterator();
            while (itor.hasNext()) {
                nextNotice = itor.next();
                if (nextNotice != null) {
                    itor.remove();
                    if (showNotice(nextNotice)) {
                        return true;
                    }
                }
            }
            // Reached when the set is empty or every remaining notice was rejected. For example,
            // with a broken type 6 notice and a type 2 notice queued, the type 2 notice is shown
            // whichever comes first, and the listener is not called.
            animFinishListener.onAnimFinish();
        }

        return false;
    }

    /**
     * 显示浮屏
     *
     * @param notice 公告
     */
    @SuppressLint("SetTextI18n")
    public boolean showNotice(PushNotice notice) {

        // A second caller is refused while a notice is on screen; it must queue in pendingNotices
        // and wait for showNextNotice.
        if (currentNotice != null) {
            return false;
        }

        // currentNotice is set before any type check. A notice that returns false below (a vip
        // notice whose JSON or card config fails) clears it again, since no fade-out is scheduled
        // on that path.
        currentNotice = notice;
        this.setVisibility(View.VISIBLE);

        // Every section flag starts at GONE, and each type turns on only its own sections: 1
        // content, 2 content and gift, 3 room notice, 4 and 5 chests, 6 and 7 VIP.
        int showContent = View.GONE;
        int showGift = View.GONE;
        int showRoomNotice = View.GONE;
        int showChests = View.GONE;
        int showVip = View.GONE;

        final int type = currentNotice.type;
        if (type == 1 || type == 2) {
            showContent = View.VISIBLE;
        }

        if (type == 2) {
            showGift = View.VISIBLE;
        } else if (type == 3) {
            showRoomNotice = View.VISIBLE;
        }

        // isInRoom is true only when a current room exists and its roomId equals the notice's
        // roomId; the session is cast to RoomEntity to read that id.
        RoomSession currentRoomSession = RoomSessionManager.getInstance().getCurrentRoom();
        boolean isInRoom = false;
        if (currentRoomSession != null) {
            StringBuilder builder = CommonUtils.newBuilderStr("info.roomId = ")
                    .append(notice.roomId)
                    .append(" | entity.getRoomId = ");
            RoomEntity entity = (RoomEntity) currentRoomSession;
            CommonUtils.logBuilderLong(builder, entity.roomId, "RoomPushComein");

            isInRoom = notice.roomId == entity.roomId;
        } else {
            Logger.e("RoomPushComein", "current room null");
        }
        final boolean isForbidden = UserListModuleStatusFetcher.isForbidden();
        CommonUtils.logEBool("UserListModuleStatusFetcher.INSTANCE.isForbidden() = ",
                isForbidden, "RoomPushComein");
        // Example: a notice for room 100 seen from room 100 hides the icon, seen from room 200
        // with the module not forbidden shows it, and a notice with roomId 0 hides it in any room.
        int showEnterRoom = (!isForbidden && !isInRoom && notice.roomId != 0) ? View.VISIBLE : View.GONE;

        if (type == 4 || type == 5) {
            showChests = View.VISIBLE;
        } else if (type == 6 || type == 7) {
            showVip = View.VISIBLE;
        }
        contentLayout.setVisibility(showContent);
        giftImage.setVisibility(showGift);
        // Hidden even for type 1; the delayed runnables reveal the icon and count text only when
        // their animations start.
        zuanshiIcon.setVisibility(View.GONE);
        zuanshiCountText.setVisibility(View.GONE);
        roomNoticeLayout.setVisibility(showRoomNotice);
        enterRoomIcon.setVisibility(showEnterRoom);
        chestsView.setVisibility(showChests);
        vipLayout.setVisibility(showVip);

        // Types 1 to 3 get the shared background drawable, and resource 0 removes the background
        // for every other type.
        setBackgroundResource((type == 1 || type == 2 || type == 3) ? R.drawable.b_l : 0);

        switch (currentNotice.type) {
            case 1: // 收到钻石提醒
                // Type 1 chain: enter animation ends, then after 100 ms the icon scales in with
                // zuanshiAnim, 100 ms after that the count text scales, and when the text finishes
                // the whole view fades.
                awardUserText.setText(getContext().getString(R.string.c49, currentNotice.name));
                awardText.setText(R.string.bkz);
                zuanshiCountText.setText(solrilin.AppUtils.formatLocaleString(
                        Locale.getDefault(), "+%d", currentNotice.count));
                // Pivot at the left edge and vertical centre; it grows from 0 to full size in 300
                // ms with overshoot, and fillAfter keeps the icon at full size afterwards.
                zuanshiAnim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                zuanshiAnim.setDuration(300);
                zuanshiAnim.setFillAfter(true);
                zuanshiAnim.setInterpolator(new OvershootInterpolator());
                zuanshiAnim.setAnimationListener(new AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                zuanshiCountText.setVisibility(View.VISIBLE);
                                zuanshiCountText.startAnimation(zuanshiTextAnim);
                            }
                        }, 100);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                // Grows to 1.5 times its size over 300 ms; fillAfter is false, so the text returns
                // to normal size when the animation ends.
                zuanshiTextAnim = new ScaleAnimation(0.0f, 1.5f, 0.0f, 1.5f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                zuanshiTextAnim.setDuration(300);
                zuanshiTextAnim.setFillAfter(false);
                zuanshiTextAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                zuanshiTextAnim.setAnimationListener(new AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // For type 1 the fade-out starts only here; the shared enter listener
                        // schedules no fade for this type.
                        startAnimation(fadeOutAnim);
                    }
                });
                break;
            case 2: // 收到礼物提醒
                awardUserText.setText(getContext().getString(R.string.c48, currentNotice.name));
                awardText.setText(currentNotice.giftName);
                giftImage.setImageUrl(
                        currentNotice.giftUrl);
                // Same scale-in shape as the diamond icon; for type 2 the fade-out starts from the
                // end of this animation.
                giftAnim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                giftAnim.setDuration(300);
                giftAnim.setFillAfter(true);
                giftAnim.setInterpolator(new OvershootInterpolator());
                giftAnim.setAnimationListener(new AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startAnimation(fadeOutAnim);
                    }
                });
                break;
            case 4:
            case 5:
                // A type 4 notice with subType 3 is hidden when the reward-limit flag reads 0. It
                // clears currentNotice and returns false.
                if (type == 4 && SharePrefManager.getRewardLimitInWhite() == 0 && currentNotice.subType == 3) {
                    setVisibility(View.GONE);
                    currentNotice = null;
                    return false;
                } else {
                    // When Html.fromHtml throws, the fallback strips tags and non-breaking-space
                    // entities; for example "<b>Gold</b>&nbsp;box" becomes "Goldbox", and a null
                    // msg shows an empty text.
                    String msg = currentNotice.msg;
                    try {
                        chestsNoticeView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        chestsNoticeView.setText(Html.fromHtml(msg));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 去掉 html 标签后再显示
                        chestsNoticeView.setText(Html.fromHtml(msg != null
                                ? msg.replaceAll("</?[^>]+>", "").replaceAll("&nbsp;", "") : ""));
                    }

                    // This branch starts its own enter animation, with a HorizontalScrollStarter
                    // listener, and returns true before the shared enter animation and the
                    // fadeOutAnim setup at the end of the method.
                    enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.c4);
                    enterAnimation.setAnimationListener(new HorizontalScrollStarter(this));
                    startAnimation(enterAnimation);

                    // Type 5 only, and only while in a room: the report carries that room's id,
                    // the current time in milliseconds as messageid, and is_true set to 1.
                    if (currentNotice.type == 5) {
                        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
                        if (currentRoom != null) {
                            HashMap<String, String> map1 = new HashMap<>(3);
                            map1.put("roomid", String.valueOf(((RoomEntity) currentRoom).roomId));
                            map1.put("messageid", String.valueOf(System.currentTimeMillis()));
                            map1.put("is_true", String.valueOf(1));
                            StatisManager.instance.reportEvent("0103060", map1);
                        }
                    }
                }
                return true;
            case 6: // 续费 vip 卡提醒
            case 7: // 首次开通 vip 卡提醒
                // Turns false when the JSON cannot be parsed or no card config matches card_id;
                // either case clears currentNotice and returns false, so showNextNotice moves on
                // to the next notice.
                boolean success = true;
                HelloVipCardPrivilege$VipCardConfig config = null;
                String cardName = null;
                String userName = null;
                String content = null;
                int spanUserName = 0;
                int spanNum = 0;
                int spanCard = 0;
                // Type 6 expects msg to be JSON with integer uid and card_id and a string
                // user_name; a missing or mistyped key raises JSONException.
                if (currentNotice.type == 6) {
                    RoomVipCardMain$RenewLimitCardSuccess renewLimitCardSuccess = null;
                    try {
                        JSONObject jsonObj = new JSONObject(currentNotice.msg);
                        renewLimitCardSuccess = RoomVipCardMain$RenewLimitCardSuccess.newBuilder()
                                .setUid(jsonObj.getInt("uid"))
                                .setCardId(jsonObj.getInt("card_id"))
                                .setUserName(jsonObj.getString("user_name"))
                                .build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.error("RoomPushComein", "catch exception", e);
                        success = false;
                    }

                    if (success) {
                        config = VipCardConfigHelper.INSTANCE.getVipCardConfig(
                                renewLimitCardSuccess.getCardId());
                        if (config != null) {
                            cardName = config.getName();
                            userName = renewLimitCardSuccess.getUserName();
                            content = AppUtils2.getFormattedString(R.string.c7s,
                                    userName, cardName);
                            // These fixed offsets give the span ranges used below. Example: with
                            // user name "Ann" (3 chars) the ranges are [0,2) note colour, [2,5)
                            // name colour, [5,9) note colour and [9,end) text colour.
                            spanUserName = 2;
                            spanCard = 4;
                        } else {
                            success = false;
                        }
                    }
                    if (success) {

                        SpannableStringBuilder style = new SpannableStringBuilder(content);

                        String bgTextColor = config.getNotifyBgTextColor();
                        String textColor = config.getNotifyTextColor();

                        // All four spans use 12 dp normal text; they alternate between the
                        // config's background-text colour and its text colour.
                        SpannableStringBuilderEx.setSpanSafely(style, new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f), ColorStateList.valueOf(AppUtils.parseColor(
                                bgTextColor)), null), 0, spanUserName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style,
                                new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f),
                                        ColorStateList.valueOf(AppUtils.parseColor(
                                                textColor)), null),
                                spanUserName, spanUserName + userName.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style, new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f), ColorStateList.valueOf(AppUtils.parseColor(
                                        bgTextColor)), null),
                                spanUserName + userName.length(),
                                spanUserName + userName.length() + spanCard,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style,
                                new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f),
                                        ColorStateList.valueOf(AppUtils.parseColor(
                                                textColor)), null),
                                spanUserName + userName.length() + spanCard,
                                style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        vipText.setText(style);

                        // The background image comes from the same config as the colours, so text
                        // and image match the card.
                        vipBgImage.setImageUrl(config.getNotifyBgUrl());
                    }

                } else {
                    // Type 7 uses the same JSON keys as type 6 plus an integer num; a missing num
                    // also sends it to the failure path.
                    RoomVipCardMain$FirstOpenCard firstOpenCard = null;

                    try {
                        JSONObject jsonObj = new JSONObject(currentNotice.msg);
                        firstOpenCard = RoomVipCardMain$FirstOpenCard.newBuilder()
                                .setUid(jsonObj.getInt("uid"))
                                .setCardId(jsonObj.getInt("card_id"))
                                .setUserName(jsonObj.getString("user_name"))
                                .setNum(jsonObj.getInt("num"))
                                .build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.error("RoomPushComein", "catch exception", e);
                        success = false;
                    }
                    int num = 0;
                    if (success) {
                        config = VipCardConfigHelper.INSTANCE.getVipCardConfig(firstOpenCard.getCardId());
                        if (config != null) {
                            cardName = config.getName();
                            userName = firstOpenCard.getUserName();
                            num = firstOpenCard.getNum();
                            content = AppUtils2.getFormattedString(R.string.c7p,
                                    userName, num, cardName);
                            // Example: user name "Ann" and num 12 give spanUserName 13 and spanNum
                            // 15, so the bold ranges are [2,5) for the name and [13,15) for the
                            // number, with note-coloured text around them.
                            spanUserName = userName.length() + 10;
                            spanNum = userName.length() + 10 + String.valueOf(num).length();
                        } else {
                            success = false;
                        }
                    }
                    if (success) {

                        SpannableStringBuilder style = new SpannableStringBuilder(content);

                        String bgTextColor = config.getNotifyBgTextColor();
                        String textColor = config.getNotifyTextColor();

                        // Type 7 spans use INCLUSIVE_INCLUSIVE and set the name and number in
                        // bold, while type 6 uses EXCLUSIVE_EXCLUSIVE and no bold; the text is set
                        // once, so the flags only matter if it is edited later.
                        SpannableStringBuilderEx.setSpanSafely(style, new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f), ColorStateList.valueOf(AppUtils.parseColor(
                                bgTextColor)), null), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style,
                                new TextAppearanceSpan(null, Typeface.BOLD, DensityUtils.dpToPx(12f),
                                        ColorStateList.valueOf(AppUtils.parseColor(
                                                textColor)), null),
                                2, 2 + userName.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style, new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f), ColorStateList.valueOf(AppUtils.parseColor(
                                        bgTextColor)), null),
                                2 + userName.length(),
                                spanUserName,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style,
                                new TextAppearanceSpan(null, Typeface.BOLD, DensityUtils.dpToPx(12f),
                                        ColorStateList.valueOf(AppUtils.parseColor(
                                                textColor)), null),
                                spanUserName,
                                spanNum,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SpannableStringBuilderEx.setSpanSafely(style, new TextAppearanceSpan(null, Typeface.NORMAL, DensityUtils.dpToPx(12f), ColorStateList.valueOf(AppUtils.parseColor(
                                        bgTextColor)), null),
                                spanNum,
                                style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        vipText.setText(style);

                        vipBgImage.setImageUrl(config.getNotifyBgUrl());
                    }
                }
                // On success control falls through to the shared enter animation and a 3000 ms
                // fade; on failure the slot is freed here, because no fade-out will run to clear
                // it.
                if (success) {
                    fallbackAnim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f,
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                    fallbackAnim.setDuration(300);
                    fallbackAnim.setFillAfter(true);
                    fallbackAnim.setInterpolator(new OvershootInterpolator());
                    fallbackAnim.setAnimationListener(new RoomPushAnimListener(this));
                    break;
                } else {
                    currentNotice = null;
                    return false;
                }
            case 8:
                // With fewer than two users, or none, nothing is filled in, but the shared enter
                // and fade-out still run.
                List<PlayMethodUserInfo> users = currentNotice.users;
                if (users != null && users.size() >= 2) {
                    PlayMethodUserInfo user1 = currentNotice.users.get(0);
                    PlayMethodUserInfo user2 = currentNotice.users.get(1);
                    Map<String, String> extras = currentNotice.extras;
                    // Stays "0" when extras is null or has no cp_score key.
                    String score = "0";
                    if (extras != null && extras.containsKey("cp_score")) {
                        score = currentNotice.extras.get("cp_score");
                    }
                    if (streamerBinding == null) {
                        // A stub without a parent has already been inflated, yet no binding exists
                        // for it; the notice skips the streamer and goes straight to the shared
                        // tail.
                        if (ralvolorStub.getParent() == null) {
                            break;
                        }
                        View view = ralvolorStub.inflate();
                        // The variable viewId tracks the last view id looked up, so a missing child is
                        // reported by name in the exception below.
                        int viewId = R.id.avatar1;
                        HelloAvatar leftAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar1);
                        if (leftAvatar != null) {
                            viewId = R.id.avatar2;
                            HelloAvatar rightAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar2);
                            if (rightAvatar != null) {
                                viewId = R.id.sv_light;
                                GlobalMessageStreamerView streamerView = (GlobalMessageStreamerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sv_light);
                                if (streamerView != null) {
                                    viewId = R.id.tvMsg;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMsg);
                                    if (textView != null) {
                                        streamerBinding = new StreamerBinding((ConstraintLayout) view, leftAvatar, rightAvatar, streamerView, textView);
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup above returned null; the message names the
                        // last id tried, which is the first missing view.
                        if (streamerBinding == null) {
                            String name = view.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(name));
                        }
                    }
                    // The two bitmaps are decoded from resources on every type 8 notice, and the
                    // streamer animation starts before the shared enter animation.
                    streamerBinding.leftAvatar.setImageUrl(user1.avatar);
                    streamerBinding.rightAvatar.setImageUrl(user2.avatar);
                    streamerBinding.messageText.setText(AppUtils.formatString(R.string.wm, R.color.el, user1.nickName, user2.nickName, score));
                    streamerBinding.streamerView.setAnimView(BitmapFactory.decodeResource(getResources(), R.drawable.at7));
                    streamerBinding.streamerView.setBgView(BitmapFactory.decodeResource(getResources(), R.drawable.abl));
                    streamerBinding.streamerView.play();
                    break;
                } else {
                    break;
                }
            default:
                // Unlike the type 4 case, this hides the view but keeps currentNotice set and goes
                // on to the shared tail, so the queue advances only when that fade-out ends.
                if (SharePrefManager.getRewardLimitInWhite() == 0 && currentNotice.subType == 1) {
                    setVisibility(View.GONE);
                } else if (currentNotice.type == 0) {
                    // Type 0 only logs; no text is set, and the shared animations still run.
                    Logger.e("RoomPushComein", "Cannot recognize this type");
                } else {
                    // Builds the text from extras: format_content with [from_uid_name] and
                    // [to_uid_name] placeholders, each coloured and then replaced by the matching
                    // name. The raw msg is used unless both placeholders are found.
                    PushNotice notice1 = currentNotice;
                    Map<String, String> extras1 = notice1.extras;
                    String formatContent = extras1.get("format_content");
                    String fromUidName = extras1.get("from_uid_name");
                    String toUidName = extras1.get("to_uid_name");
                    Boolean parseSuccess = false;
                    SpannableStringBuilder style1 = null;
                    if (formatContent != null && !TextUtils.isEmpty(formatContent) && fromUidName != null && toUidName != null) {
                        style1 = new SpannableStringBuilder(formatContent);
                        int fromUidNameIndex = formatContent.indexOf("[from_uid_name]");
                        int fromUidNameIndexEnd = fromUidNameIndex + "[from_uid_name]".length();
                        if (fromUidNameIndex != -1) {
                            style1.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.qc)), fromUidNameIndex, fromUidNameIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style1.replace(fromUidNameIndex, fromUidNameIndexEnd, fromUidName);
                            parseSuccess = true;
                        }
                        // The second search runs on the text after the first replacement, because
                        // offsets shift. Example: in "[from_uid_name] & [to_uid_name]" with the
                        // name "Ann", the 15-char placeholder shrinks to 3 chars, moving
                        // [to_uid_name] from index 18 to 6.
                        String updatedText = style1.toString();
                        int toUidNameIndex = updatedText.indexOf("[to_uid_name]");
                        int toUidNameIndexEnd = toUidNameIndex + "[to_uid_name]".length();
                        if (toUidNameIndex != -1) {
                            style1.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.qc)), toUidNameIndex, toUidNameIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style1.replace(toUidNameIndex, toUidNameIndexEnd, toUidName);
                        } else {
                            parseSuccess = false;
                        }
                    }
                    if (style1 != null && parseSuccess.booleanValue()) {
                        roomNoticeText.setText(style1);
                    } else {
                        roomNoticeText.setText(notice1.msg);
                    }
                    // throttleFirst lets the first click in each 600 ms window through and drops
                    // the rest. enterRoom runs with ignoreCooling false, so its confirmation
                    // dialogs can still appear, and stream errors go to the default
                    // missing-handler.
                    com.jakewharton.rxbinding3.view.RxView.clicks(enterRoomIcon).throttleFirst(600L, TimeUnit.MILLISECONDS)
                        .subscribe(clicked -> enterRoom(notice1, false), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                    HashMap<String, String> map = new HashMap<>(2);
                    map.put("roomid", String.valueOf(notice1.roomId));
                    // is_expose is 1 only when the enter-room icon was made visible above for this
                    // notice.
                    map.put("is_expose", String.valueOf(enterRoomIcon.getVisibility() == VISIBLE ? 1 : 0));
                    StatisManager.instance.reportEvent("0103163", map);
                }

        }

        // Shared tail for types 1, 2, 6, 7, 8 and the default branch. startAnimation only
        // schedules the animation for the next draw, so the listener attached just after it still
        // receives its end.
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.c4);
        startAnimation(enterAnimation);
        enterAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Type 1 waits 100 ms and then starts the diamond icon, type 2 the gift image, and
                // every other type here starts the fade after 1000 ms. Example: a type 3 notice
                // stays fully visible for the enter time plus 1 s, then fades over 5 s.
                if (currentNotice.type == 1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zuanshiIcon.setVisibility(View.VISIBLE);
                            zuanshiIcon.startAnimation(zuanshiAnim);
                        }
                    }, 100);
                } else if (currentNotice.type == 2) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            giftImage.setVisibility(View.VISIBLE);
                            giftImage.startAnimation(giftAnim);
                        }
                    }, 100);

                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation(fadeOutAnim);
                        }
                    }, 1000);
                }
            }
        });
        // Built after the enter animation starts but used only by later callbacks, so it exists by
        // the time any of them runs. VIP notices fade in 3000 ms and the rest in 5000 ms;
        // fillAfter keeps the view transparent at the end.
        fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
        if (currentNotice.type == 7 || currentNotice.type == 6) {
            fadeOutAnim.setDuration(3000);
        } else {
            fadeOutAnim.setDuration(5000);
        }
        fadeOutAnim.setInterpolator(new DecelerateInterpolator());
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // currentNotice must be cleared before showNextNotice, because that method returns
                // at once while the slot is taken.
                RoomPushComein.this.setVisibility(INVISIBLE);

                currentNotice = null;
                showNextNotice();
            }
        });

        // Reached by types 1, 2, 6, 7, 8 and the default branch, including notices hidden by the
        // subType 1 check.
        return true;
    }

    /**
     * 解除handler消息
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes every pending delayed runnable, so no icon, gift or fade step fires after
        // detach; animations that have already started are not cancelled here.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs once after the layout is inflated; every later use of these fields depends on these
        // lookups having run.
        contentLayout = findViewById(R.id.ll_tv_content);
        zuanshiIcon = findViewById(R.id.iv_zuanshi);
        zuanshiCountText = findViewById(R.id.tv_zuanshi_cout);
        awardUserText = findViewById(R.id.tv_award_user);
        awardText = findViewById(R.id.tv_award_text);
        roomNoticeLayout = findViewById(R.id.cl_room_notice);
        roomNoticeText = findViewById(R.id.room_notice);
        enterRoomIcon = findViewById(R.id.enter_room);
        giftImage = findViewById(R.id.iv_gift_image);
        chestsView = findViewById(R.id.rl_chests);
        // The chest text and the VIP children are looked up inside their containers, not from the
        // root view.
        chestsNoticeView = chestsView.findViewById(R.id.tv_chests_notice);
        vipLayout = findViewById(R.id.rl_vip);
        vipBgImage = vipLayout.findViewById(R.id.hiv_vip_bg);
        vipText = vipLayout.findViewById(R.id.tx_vip);
        ralvolorStub = findViewById(R.id.vsRalvolorGlobalLight);
        // A no-argument Handler binds to the Looper of the thread that inflates this view, so
        // delayed steps run on that thread.
        handler = new Handler();

    }

    /**
     * Must be called before the queue can run empty, because showNextNotice calls this listener
     * without a null check.
     */
    public void setOnAnimFinishListener(OnAnimFinishListener onAnimFinishListener) {
        animFinishListener = onAnimFinishListener;
    }

    /**
     * Three-argument inflation constructor; like the two-argument one, it leaves view binding to
     * onFinishInflate.
     */
    @TargetApi(11)
    public RoomPushComein(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
