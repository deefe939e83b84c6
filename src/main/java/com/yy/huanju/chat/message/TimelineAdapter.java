/*
 * Turns a chat's history items into list rows and handles taps, long presses and voice playback on
 * them. getView sorts items by recall state, content type and BigoMessage msgType into recall or
 * notice lines, friend cards, expand cards, or rows built by getInboxView and getOutboxView, and
 * getItemViewType keeps recycled views matched to those holders. Contact info comes from
 * contactInfoCache: misses are fetched per row, and uids still unknown are pulled in one batch 500
 * ms later. onClick, onCompletion and row binding share the voice playback state, which
 * notifyDataSetChanged realigns. Long presses reach three reused popups through dispatchLongClick.
 */
package com.yy.huanju.chat.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draravik.chat.TimelineActivity;
import com.draravik.chat.message.picture.PictureViewerActivityV2;
import com.draravik.chatroom.internal.ChatRoomShareUnExistActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.contactinfo.preview.AlbumViewActivityNew;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonSyntaxException;
import com.yy.huanju.chat.message.adapter.LatestPostPictureAdapter;
import com.yy.huanju.chat.message.adapter.PersonalityTagAdapter;
import com.yy.huanju.chatroom.contactcard.FriendCardGameItemVH;
import com.yy.huanju.chatroom.contactcard.GameInfoBean;
import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.share.ShareStatReport;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.datatypes.YYExpandMessage;
import com.yy.huanju.datatypes.YYExpandMessageEntityBroadcastGift;
import com.yy.huanju.datatypes.YYExpandMessageEntitySigImgTex;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.datatypes.YYNoticeMessage;
import com.yy.huanju.datatypes.YYPictureMessage;
import com.yy.huanju.datatypes.YYUnknownMessage;
import com.yy.huanju.datatypes.YYVideoMessage;
import com.yy.huanju.datatypes.YYVoiceMessage;
import com.yy.huanju.im.bean.NorleViaUpGrade;
import com.yy.huanju.im.bean.UserFeedbackReplyBean;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import app.web.host.HostWhitelist;
import com.yy.huanju.util.GsonUtils;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;
import app.fileutil.FileUtils;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;
import com.yy.huanju.widget.textview.VariableFontTextView;
import com.yy.sdk.jsoncheck.JsonStrNullException;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import app.AppUtils;
import app.MeasureUtil;
import chat.message.inbox.AlbumPreviewClickListener;
import chat.message.inbox.InboxMessageViewHolder;
import chat.message.inbox.OpenLinkClickListener;
import chat.message.inbox.BroadcastGiftClickListener;
import chat.message.inbox.BroadcastGiftClickListener2;
import chat.message.inbox.MessageReportClickListener;
import chat.message.inbox.OpenOfficialWebsiteClickListener;
import chat.message.inbox.DeleteMessageTask;
import chat.message.inbox.EditMessageSpan;
import chat.message.inbox.ExpandMessageShareClickListener;
import chat.message.inbox.RecallMessageClickListener;
import chat.message.inbox.ChatLinkOpener;
import chat.message.inbox.ContactInfoClickListener;
import chat.message.inbox.GameProfileItemClickListener;
import chat.message.inbox.ShareLinkClickListener;
import chat.message.inbox.InboxMessageViews;
import chat.message.inbox.MessageReportClickListener;
import chat.message.inbox.NotificationSettingsSpan;
import chat.message.inbox.ServiceOpenClickListener;
import chat.message.inbox.TimelineSendClickListener;
import chat.message.inbox.MessageReportClickListener;
import chat.message.inbox.ReportMessageClickListener;
import chat.message.inbox.RecallMessageClickListener;
import chat.message.inbox.BigoMessageClickListener;
import chat.message.inbox.ItemClickListener;
import chat.message.inbox.ReplyMessageClickListener;
import chat.message.inbox.MessageReadClickListener;
import chat.message.inbox.ReplyMessageClickListener;
import chat.message.inbox.TimelineMessageCallbackClickListener;
import chat.message.inbox.TimelineLongPressAction;
import chat.message.inbox.BindPhoneHintSpan;
import chat.message.inbox.ShareSkipClickListener;
import chat.message.inbox.TimelineGiftClickListener;
import chat.message.inbox.ShareMessageClickListener;
import chat.message.inbox.TimelineCopyTextClickListener;
import chat.message.inbox.RecallMessageClickListener;
import chat.message.inbox.BigoMessageClickListener;
import chat.message.inbox.TieTieCardClickListener;
import chat.message.inbox.RecallMessageClickListener;
import chat.message.inbox.TimelineNoopAction;
import chat.message.inbox.TextLinkifier;
import chat.message.inbox.TimelineMessageCallbackClickListener;
import chat.message.inbox.VoiceDownloadCallback;
import chat.message.inbox.BigoMessageClickListener;
import chat.message.editor.MessageEditListener;
import chat.message.feedback.FeedbackReplyBinder;
import chat.message.feedback.FeedbackReplyContentData;
import app.gallery.PictureMessageHolder;
import app.voice.VoicePlayer;
import q.y.a.sparse.KeyedSparseArray;
import app.contact.loader.ContactPool;
import chat.message.inbox.JumpSourceIntentAction;
import client.app.main.databinding.FeedbackReplyCardBinding;
import app.lordanor.GameOpResult;
import client.app.main.im.action.ChatActionHandler;
import q.y.a.w1.gift.GiftRouter;
import app.comment.like.proto.PostPicture;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.config.uidcache.ConfigUidCache;
import q.y.a.msg.share.HyperlinkMessage;
import q.y.a.msg.share.ShareContact;
import q.y.a.msg.share.ShareFarmMessage;
import q.y.a.msg.share.ShareFarmNotice;
import q.y.a.msg.share.ShareFriendInRoom;
import app.logging.Logger;
import app.contact.db.ContactInfoDao;
import app.callbacks.UserInfoPuller;
import app.logging.ScreenUtils;
import app.download2.DateUtils2;
import app.ui.gift.LinkSpan;
import client.main.app.widget.dialog.ActionCallbackHolder;
import app.threading.SdkHelper;
import app.callbacks.RennoRexUtils;
import app.httpdns.HttpHelpUtil;
import app.msg.emoji.EmojiManager;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.core.sdk.protocol.room.MainContentPresenter;
import app.main.common.json.JsonUtils;
import common.util.text.log.StringBuilderUtils;
import app.web.WebPageLauncher;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.ipc.client.ProtoSourceHelper;
import lib.base.im.message.effect.TextEffect;
import app.livestats.StatisManager;
import app.service.ServiceLocator;
import io.reactivex.disposables.Disposable;
import sg.bigo.arch.adapter.MultiTypeListAdapter;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Timeline屏的消息适配器<br/>
 */
public class TimelineAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener, MediaPlayer.OnCompletionListener {
    public static final int INIT_FLAG = 0;

    /**
     * getOutboxView binds the outgoing row's avatar from this uid only when it is nonzero; at 0 no
     * avatar lookup starts, so a recycled outbox row keeps the avatar it showed before.
     */
    public int currentShareUid = 0;

    /**
     * Ids of greeting or gift broadcast messages whose link row getExpandView has already
     * reported. It is created lazily on the first such row, so null means nothing has been
     * reported yet. The contains check limits the report to once per message id for the life of
     * this adapter, however often the row is rebound while scrolling.
     */
    public ArraySet<Long> pendingReadIds;

    /**
     * Expected to be a TimelineActivity, which getChatId casts to, and a BaseActivity, which
     * stopVoicePlayback casts to without a check; the other casts on it are guarded by instanceof.
     */
    public Context context;
    /**
     * Held by reference, so the owner's later edits show up here. getCount, refreshVoicePaths and
     * getView read it directly, so it must not be null, and every change must be followed by
     * notifyDataSetChanged to keep voicePathList index-aligned with it.
     */
    public List<YYHistoryItem> historyItems;
    /**
     * Contact info by uid, filled from single async lookups in ContactInfoCallback.onLoaded and
     * from batch pulls in fetchContactInfoRunnable. loadContactInfo consults it first and answers
     * synchronously on a hit. Entries are never evicted in this class.
     */
    public final KeyedSparseArray<ContactInfoStruct> contactInfoCache = new KeyedSparseArray<>();
    /**
     * Uids still lacking contact info, waiting for the next batch pull. Every access in this class
     * synchronizes on the set itself, and because it is a set each uid is kept once even when many
     * rows ask for it.
     */
    public final HashSet<Integer> pendingContactUids = new HashSet<>();

    /**
     * Batch pull of the queued uids. Callers remove it from the UI handler and repost it 500 ms
     * later, so a burst of binds during one scroll ends in a single request; each new miss pushes
     * the pull back by another 500 ms.
     */
    public final Runnable fetchContactInfoRunnable = new Runnable() {
        @Override public void run() {
            int[] array;

            // The uids are copied into an array and the set is cleared under the lock, so uids
            // queued while the network call runs go into the next batch instead of being lost or
            // sent twice.
            synchronized (pendingContactUids) {
                int size = pendingContactUids.size();
                if (size == 0) return;

                array = new int[size];
                int idx = 0;
                for (int val : pendingContactUids) {
                    array[idx++] = val;
                }

                pendingContactUids.clear();
            }

            // The pull runs outside the lock. A non-empty result is merged into contactInfoCache
            // and the list is refreshed, so rows rebind and now hit the cache. On error nothing is
            // retried: the uids were already removed from the queue and only come back when a row
            // misses again.
            UserInfoPuller.getInstance().pullUserInfoByUids(array, new UserInfoPuller.PullCallback() {
                @Override public void onSuccess(KeyedSparseArray<ContactInfoStruct> result) {
                    if (result == null || result.isEmpty()) return;

                    contactInfoCache.putAll(result);
                    notifyDataSetChanged();
                }

                @Override public void onError(int reason) {
                }
            });
        }
    };

    // 语音消息
    public MessageEditListener messageCallback;
    /**
     * Created on the first playVoice call with this adapter as completion listener, then reused;
     * stopVoicePlayback and playVoice reset its MediaPlayer instead of dropping it.
     */
    public VoicePlayer voicePlayer; // 语音播放器
    /**
     * Compared with each voice row's path during binding to choose the animated icon. playVoice
     * sets it on success; stopVoicePlayback, a failed play and an onCompletion with nothing next
     * set it back to null. Incoming clips use their cache path here, outgoing ones their raw path.
     */
    public String currentPlayingPath; // 当前正在播放的的语音文件路径
    /**
     * Cache path of a voice clip whose download onClick started; playVoice clears it once a clip
     * starts.
     */
    public String pendingVoicePath;
    /**
     * Rebuilt by refreshVoicePaths with exactly one entry per historyItems index: the clip's cache
     * path, or an empty string for items that should not autoplay. onCompletion searches forward
     * from the current path and uses the found index into historyItems, so the two lists must stay
     * aligned.
     */
    public final List<String> voicePathList = new ArrayList<>(); // 当前会话的语音消息文件列表，用于判断播放完当前语音文件后，自动播放下一个语音消息
    /**
     * Cache paths whose download is in flight; onClick ignores taps on these so a second tap
     * cannot start a duplicate download.
     */
    public final List<String> downloadingVoicePaths = new ArrayList<>();
    /**
     * Snapshot copy of historyItems, refreshed on every notifyDataSetChanged but not on
     * notifyDataSetInvalidated.
     */
    public final List<YYHistoryItem> expandHistoryList = new ArrayList<>();
    /**
     * While true, taps on voice rows do nothing; setEditMode stops any playback when turning it
     * on.
     */
    public boolean isEditMode = false;

    /**
     * 160 dp and 128 dp converted to pixels once in the constructor. resizeImageView uses the
     * width as the long edge of non-square images and the height for both edges of square ones;
     * loadPictureInto uses the height as the default square request size.
     */
    public final int maxBubbleWidth;
    public final int maxBubbleHeight;

    /**
     * Three popups built once in the constructor and reused for every long press. The show methods
     * set fresh click listeners on their items each time, so the items act on the message of the
     * latest long press. deletePopup has a single R.id.delete item, voicePopup is the one used
     * with a thirdPopupItem, and optionPopup is used with two items.
     */
    public ActionCallbackHolder deletePopup;
    public ActionCallbackHolder optionPopup;
    public ActionCallbackHolder voicePopup;

    public ChatActionHandler actionHandler;

    /**
     * Shared by every outbox row: bindOutboxStatus attaches it to each resend button and tags the
     * button with the holder and item. The outer field from ResendClickListener lets
     * TimelineLongPressAction reach this adapter when the confirm button runs.
     */
    public final View.OnClickListener resendClickListener = new ResendClickListener() {
        @Override
        public void onClick(final View v) {
            // A context that is not a BaseActivity has no support FragmentManager to host the
            // dialog, so the tap does nothing.
            if (context instanceof BaseActivity) {
                final String title = AppUtils2.getString(R.string.bw8);
                final String content = AppUtils2.getString(R.string.b62);
                final String resendText = AppUtils2.getString(R.string.i5);
                TimelineLongPressAction confirmAction = new TimelineLongPressAction(this, v);

                FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                // The title, Gravity.CENTER, the content text, the confirm action and the resend
                // text are passed positionally; showDeleteConfirm builds the same dialog with its
                // own strings and action.
                CommonDialogV3.Companion.newInstance(
                        null,
                        title,
                        Gravity.CENTER,
                        content,
                        confirmAction,
                        true,
                        resendText,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        true
                ).show(supportFragmentManager);
            }
        }
    };

    // 需要处理chat消息expand message的点击事件
    public final View.OnClickListener avatarClickListener = new ExpandMsgClickListener(this);
    /**
     * Long press on expand-message bodies. The view's tag must be an ExpandClickTag with its
     * message set, as getView and getExpandView leave it. The menu opens for that message, its
     * content is logged, and returning true consumes the press so no click follows.
     */
    public final View.OnLongClickListener avatarLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            ExpandClickTag tag = (ExpandClickTag) v.getTag();
            showExpandMenu(v, tag.message);
            StringBuilderUtils.appendAndLog(new StringBuilder().append("yyMsg="), tag.message.content, "app-expandmsg");
            return true;
        }
    };

    /**
     * Example: at a density of 3.0, 160 dp gives maxBubbleWidth 480 px and 128 dp gives
     * maxBubbleHeight 384 px; the int casts truncate any fraction. Each popup is given its layout,
     * made dismissable by a touch outside it and built before first use.
     */
    public TimelineAdapter(Context context, List<YYHistoryItem> historyItems, MessageEditListener messageCallback, ChatActionHandler actionHandler) {
        this.context = context;
        this.historyItems = historyItems;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        maxBubbleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, metrics);
        maxBubbleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 128, metrics);

        deletePopup = new ActionCallbackHolder();
        deletePopup.setContentLayout(this.context, R.layout.l3);
        deletePopup.outsideTouchable = true;
        deletePopup.build();

        optionPopup = new ActionCallbackHolder();
        optionPopup.setContentLayout(this.context, R.layout.l6);
        optionPopup.outsideTouchable = true;
        optionPopup.build();

        voicePopup = new ActionCallbackHolder();
        voicePopup.setContentLayout(this.context, R.layout.l5);
        voicePopup.outsideTouchable = true;
        voicePopup.build();

        ActionCallbackHolder callbackHolder = new ActionCallbackHolder();
        callbackHolder.setContentLayout(this.context, R.layout.l2);
        callbackHolder.outsideTouchable = true;
        callbackHolder.build();

        this.messageCallback = messageCallback;

        this.actionHandler = actionHandler;
    }

    /**
     * Opens a web page for an expand-message click; nothing happens when the adapter has no
     * context. A non-null token is joined to the end of the url with an empty separator in both
     * branches.
     */
    public static void openWebPage(TimelineAdapter adapter, String title, String url, String token,
                                   boolean followWebTitle, boolean hasTopBar, boolean goExternal) {
        if (adapter.context != null) {
            if (token != null) {
                if (url.contains("?")) {
                    url = StringBuilderUtils.concat(url, "", token);
                } else {
                    url = StringBuilderUtils.concat(url, "", token);
                }
            }
            if (goExternal) {
                String fullUrl = url.indexOf("://") == -1 ? StringBuilderUtils.concat("http://", url) : url;
                WebPageLauncher.openWebPage(adapter.context, fullUrl, "", true);
            } else {
                // The fixed page that buildExpandTag also points to is launched with one flag
                // value and not reported; any other in-app page gets the other value and an
                // activity_url report.
                boolean isDefaultPage = TextUtils.equals(url, "https://h5-static.example/live/app-19050/index.html");
                WebPageLauncher.openWebPage(adapter.context, url, title, hasTopBar, followWebTitle,
                        isDefaultPage ? 783636 : 126, R.drawable.b7_);
                if (!isDefaultPage) {
                    Map map = StringBuilderUtils.createParamMap(1, "activity_url", url);
                    StatisManager.Holder.INSTANCE.report("", map);
                }
            }
        }
    }

    /**
     * Returns null for a null or empty list; otherwise an out-of-range position throws from
     * List.get.
     */
    @Override
    public Object getItem(int position) {
        if (historyItems == null || historyItems.isEmpty()) {
            return null;
        }
        return historyItems.get(position);
    }

    /**
     * Unlike getItem, this does not check for null, so historyItems must be set before the list
     * asks for its count.
     */
    @Override
    public int getCount() {
        return historyItems.size();
    }

    /**
     * The position doubles as the id, so ids shift when items are inserted above; hasStableIds is
     * not overridden in this class.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Ten slots for recycling. getItemViewType returns 0, 1, 2, 3, 5, 6, 7 or 8 for messages and
     * -1 for other items; -1 is AdapterView's ignore type, so those rows are never recycled.
     */
    @Override
    public int getViewTypeCount() {
        return 10;
    }

    /**
     * Picks a row layout in a fixed order: recalled messages first, whatever their type, then
     * notices (type 4), then friend cards (msgType 25), then expand messages (type 8), and finally
     * plain inbox or outbox rows by direction. Each branch reuses convertView when getItemViewType
     * put a matching holder in its tag. An item that is not a YYMessage gets back the convertView
     * passed in.
     */
    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        final YYHistoryItem item = historyItems.get(position);

        View newView = convertView;
        if (item instanceof YYMessage) {
            YYMessage message = (YYMessage) item;
            // The type is read from the raw content on each bind; getItemViewType computes it the
            // same way from the same content.
            int type = YYMessage.typeOfMessage(message.content);

            if (message.isRecallMessage()) {
                RecallMessageHolder viewHolder;
                // This branch checks the tag class before reusing, so a recycled view of another
                // kind is replaced by a fresh rd layout instead of failing a cast.
                if (convertView == null) {
                    viewHolder = new RecallMessageHolder();
                    newView = View.inflate(context, R.layout.rd, null);
                    viewHolder.notice = (TextView) newView.findViewById(R.id.tv_message_notice);
                    newView.setTag(viewHolder);
                } else if (convertView.getTag() instanceof RecallMessageHolder) {
                    viewHolder = (RecallMessageHolder) convertView.getTag();
                } else {
                    viewHolder = new RecallMessageHolder();
                    newView = View.inflate(context, R.layout.rd, null);
                    viewHolder.notice = (TextView) newView.findViewById(R.id.tv_message_notice);
                    newView.setTag(viewHolder);
                }

                // bindTime runs for every row kind before the content, so the time header follows
                // the same rule throughout the list.
                bindTime(position, message, newView);

                BigoMessage smsg = message.getBigoMSG();
                // Op code 1 with direction 0 is this user's own recall and direction 1 the peer's.
                // Op codes 2 and 3 have their own texts, and any other op code leaves the recycled
                // view's previous text in place.
                if (smsg.getOpCode() == 1) {
                    if (message.direction == 0) {
                        // delta is measured against the device clock on each bind, so the edit
                        // link disappears on the first rebind after five minutes. Example:
                        // recalled 240000 ms ago with msgType 1 gives 240000 <= 300000, so the
                        // link is appended; at 300001 ms it is not.
                        long delta = System.currentTimeMillis() - smsg.time;

                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append(AppUtils2.getString(R.string.ai7));

                        // 5分钟内的文本消息可以重新编辑
                        boolean canEdit = delta <= 300000L && smsg.msgType == 1;
                        if (canEdit) {
                            String edit = AppUtils2.getString(R.string.ai0);
                            ssb.append(edit);
                            // The span covers exactly the appended edit text, from length minus
                            // edit.length() to length, so only that part is tappable.
                            ssb.setSpan(new EditMessageSpan(this, message), ssb.length() - edit.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        // LinkMovementMethod is what lets the TextView deliver taps to
                        // ClickableSpan subclasses such as EditMessageSpan.
                        viewHolder.notice.setMovementMethod(LinkMovementMethod.getInstance());
                        viewHolder.notice.setText(ssb);
                    } else if (message.direction == 1) {
                        viewHolder.notice.setText(AppUtils2.getString(R.string.ahz));
                    }
                } else if (smsg.getOpCode() == 2) {
                    viewHolder.notice.setText(AppUtils2.getString(R.string.ai9));
                } else if (smsg.getOpCode() == 3) {
                    viewHolder.notice.setText(AppUtils2.getString(R.string.ai8));
                }
            } else if (type == 4) {
                // getItemViewType gives type 4 its own view type, so the recycled view handed in
                // carries a NoticeMessageHolder and its tag is cast without a check.
                YYNoticeMessage ym = (YYNoticeMessage) message;

                NoticeMessageHolder viewHolder;
                if (convertView == null) {
                    viewHolder = new NoticeMessageHolder();
                    newView = View.inflate(context, R.layout.rd, null);
                    viewHolder.notice = (TextView) newView.findViewById(R.id.tv_message_notice);
                    newView.setTag(viewHolder);
                } else {
                    viewHolder = (NoticeMessageHolder) convertView.getTag();
                }

                bindTime(position, ym, newView);

                // The content is parsed again on every bind before getText is read.
                ym.parse(ym.content);
                // Only notices with a non-zero direction get their text set here; for direction 0
                // the text stays as recycled unless the notice type 1 block below replaces it.
                if (ym.direction != 0) {
                    String source = ym.getText();

                    // The text may carry uid placeholders written as a start marker S, a number
                    // and an end marker E, and the loop cuts each one out. For "a S12E b S34E" the
                    // first pass reads 12 and continues after the first end marker, the second
                    // reads 34, then no start marker is left and needHooks holds 12 and 34. Text
                    // between markers that is not an integer is skipped.
                    String start = context.getString(R.string.adi);
                    String end = context.getString(R.string.adj);

                    boolean showText;
                    if (!TextUtils.isEmpty(source) && source.contains(start)) {
                        ArrayList<Integer> needHooks = new ArrayList<>();
                        int endIndex;
                        for (String rest = source; rest.contains(start); rest = rest.substring(end.length() + endIndex)) {
                            int startIndex = rest.indexOf(start);
                            endIndex = rest.indexOf(end);

                            String res = rest.substring(start.length() + startIndex, endIndex).trim();
                            Integer resInt = -1;
                            try {
                                resInt = Integer.valueOf(res);
                            } catch (Exception e) {
                            }

                            if (resInt.intValue() != -1) {
                                needHooks.add(resInt);
                            }
                        }

                        // The uids are looked up in the local contact table and each found
                        // placeholder is replaced by that contact's name. Uids still unresolved
                        // are queued for a batch pull and the text is not set this pass, so the
                        // row keeps its previous text until the pull refreshes the list.
                        if (needHooks.size() > 0) {
                            ArrayList<ContactInfoStruct> infoList = ContactInfoDao.getContactInfosByUids(context, needHooks);
                            if (needHooks.size() >= infoList.size()) {
                                for (ContactInfoStruct info : infoList) {
                                    source = source.replace(StringBuilderUtils.builder(start).append(info.uid).append(end).toString(),
                                            info.name);
                                    // Integer.valueOf makes this a removal by value; remove(int)
                                    // would remove by index.
                                    needHooks.remove(Integer.valueOf(info.uid));
                                }
                            }

                            if (needHooks.size() > 0) {
                                synchronized (pendingContactUids) {
                                    for (Integer uid : needHooks) {
                                        if (!pendingContactUids.contains(uid)) {
                                            pendingContactUids.add(uid);
                                        }
                                    }
                                }
                                // Removing before posting restarts the 500 ms wait, so many notice
                                // rows bound in quick succession share one pull.
                                AppUtils2.getUiHandler().removeCallbacks(fetchContactInfoRunnable);
                                AppUtils2.getUiHandler().postDelayed(fetchContactInfoRunnable, 500L);
                                showText = false;
                            } else {
                                // Storing the substituted text back into the message means later
                                // binds find no start marker and skip the lookup.
                                ym.setText(source);
                                showText = true;
                            }
                        } else {
                            showText = true;
                        }
                    } else {
                        showText = true;
                    }

                    if (showText) {
                        viewHolder.notice.setText(ym.getText());
                    }
                }

                // Notice type 1 replaces any text set above with the notification settings string,
                // whose characters 2 to 6 become a tappable span; that string must be at least 6
                // characters long or setSpan throws.
                if (ym.getNoticeType() == 1) {
                    TextView noticeView = viewHolder.notice;
                    noticeView.setMovementMethod(LinkMovementMethod.getInstance());
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(AppState.getContext().getString(R.string.b74));
                    ssb.setSpan(new NotificationSettingsSpan(noticeView), 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    noticeView.setText(ssb);
                }
            } else if (item.getBigoMSG().msgType == 25) {
                InboxMessageViewHolder viewHolder;
                if (convertView == null) {
                    viewHolder = new InboxMessageViewHolder();
                    newView = View.inflate(context, R.layout.r_, null);
                    Context ctx = context;
                    viewHolder.friendHeadIcon = (HelloImageView) newView.findViewById(R.id.friendHeadIcon);
                    viewHolder.friendName = (TextView) newView.findViewById(R.id.friendName);
                    viewHolder.strongPointList = (RecyclerView) newView.findViewById(R.id.friendStrongPointList);
                    viewHolder.friendSignature = (TextView) newView.findViewById(R.id.friendSignature);
                    TextView viewProfile = (TextView) newView.findViewById(R.id.friendViewProfile);
                    viewHolder.gameList = (RecyclerView) newView.findViewById(R.id.friendGameList);
                    viewHolder.latestPostPictureTv = (TextView) newView.findViewById(R.id.friendLatestPostPictureTv);
                    viewHolder.latestPostPictureList = (RecyclerView) newView.findViewById(R.id.friendLatestPostPictureList);
                    viewHolder.genderIcon = (HelloImageView) newView.findViewById(R.id.friendGenderIcon);
                    // The viewer's uid is read here for the click listeners created with this
                    // view; the bind below reads it again for its own listeners.
                    int myUid = ConfigUidCache.getInstance().getUid();
                    View cardLayout = newView.findViewById(R.id.friendCardLayout);
                    if (cardLayout != null) {
                        cardLayout.setOnClickListener(new ContactInfoClickListener(ctx, myUid, viewHolder));
                    }
                    if (viewHolder.strongPointList != null) {
                        viewHolder.strongPointList.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
                    }
                    if (viewHolder.strongPointList != null) {
                        viewHolder.strongPointList.addItemDecoration(new LinearSpaceItemDecoration(0, ScreenUtils.dp2px(10.0F), 0, ScreenUtils.dp2px(14.0F)));
                    }
                    PersonalityTagAdapter tagAdapter = viewHolder.personalityTagAdapter = new PersonalityTagAdapter();
                    if (viewHolder.strongPointList != null) {
                        viewHolder.strongPointList.setAdapter(tagAdapter);
                    }
                    if (viewHolder.gameList != null) {
                        viewHolder.gameList.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
                    }
                    if (viewHolder.gameList != null) {
                        viewHolder.gameList.addItemDecoration(new LinearSpaceItemDecoration(0, ScreenUtils.dp2px(10.0F), 0, ScreenUtils.dp2px(14.0F)));
                    }
                    (viewHolder.gameAdapter = new BaseRecyclerAdapter(ctx)).registerHolder(FriendCardGameItemVH.class, R.layout.p7);
                    if (viewHolder.gameAdapter != null) {
                        viewHolder.gameAdapter.setOnItemClickListener(new GameProfileItemClickListener(ctx, myUid, viewHolder));
                    }
                    if (viewHolder.gameList != null) {
                        viewHolder.gameList.setAdapter(viewHolder.gameAdapter);
                    }
                    // A three-column GridLayoutManager, held in a LinearLayoutManager variable
                    // because it is a subclass, laid out vertically.
                    LinearLayoutManager pictureLayoutManager = new GridLayoutManager(ctx, 3);
                    pictureLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    if (viewHolder.latestPostPictureList != null) {
                        viewHolder.latestPostPictureList.setLayoutManager(pictureLayoutManager);
                    }
                    if (viewHolder.latestPostPictureList != null) {
                        viewHolder.latestPostPictureList.addItemDecoration(new GridSpaceItemDecoration(3, ScreenUtils.dp2px(8.0F), 0, false));
                    }
                    LatestPostPictureAdapter pictureAdapter = viewHolder.postPictureAdapter = new LatestPostPictureAdapter();
                    if (viewHolder.latestPostPictureList != null) {
                        viewHolder.latestPostPictureList.setAdapter(pictureAdapter);
                    }
                    newView.setTag(viewHolder);
                } else {
                    viewHolder = (InboxMessageViewHolder) convertView.getTag();
                }

                bindTime(position, message, newView);

                Context ctx = context;
                // The card data is JSON in the message content. optString yields an empty string
                // for absent keys, so a missing name or signature hides its view instead of
                // showing blank text.
                String content = message.getBigoMSG().content;
                try {
                    JSONObject json = JsonUtils.parseJson(content);
                    String name = json.optString("name");
                    String signature = json.optString("signature");
                    String strongPoint = json.optString("strongPoint");
                    String headIconUrl = json.optString("headIconUrl");
                    int gender = json.optInt("gender");
                    int myUid = ConfigUidCache.getInstance().getUid();

                    if (viewHolder.friendName != null) {
                        viewHolder.friendName.setVisibility(name.length() == 0 ? View.GONE : View.VISIBLE);
                    }
                    if (viewHolder.friendName != null) {
                        viewHolder.friendName.setText(name);
                    }
                    if (viewHolder.friendSignature != null) {
                        viewHolder.friendSignature.setVisibility(signature.length() == 0 ? View.GONE : View.VISIBLE);
                    }
                    if (viewHolder.friendSignature != null) {
                        viewHolder.friendSignature.setText(signature);
                    }
                    if (viewHolder.friendHeadIcon != null) {
                        viewHolder.friendHeadIcon.setImageUrl(headIconUrl);
                    }
                    // Gender 1 and 2 pick their icons; any other value leaves the recycled view's
                    // previous background.
                    if (gender == 1) {
                        if (viewHolder.genderIcon != null) {
                            viewHolder.genderIcon.setBackgroundResource(R.drawable.b_w);
                        }
                    } else if (gender == 2) {
                        if (viewHolder.genderIcon != null) {
                            viewHolder.genderIcon.setBackgroundResource(R.drawable.aky);
                        }
                    }

                    if (strongPoint.length() > 0) {
                        if (viewHolder.strongPointList != null) {
                            viewHolder.strongPointList.setVisibility(View.VISIBLE);
                        }
                        // Tags come from splitting on a literal bar, escaped for the regex, and
                        // dropping blank parts. Example: "sing| |dance|" splits into "sing", " ",
                        // "dance" and "", leaving "sing" and "dance".
                        List<String> parts = new Regex("\\|").split(strongPoint, 0);
                        List strongPoints;
                        if (parts != null) {
                            ArrayList<String> nonBlank = new ArrayList<>();
                            for (String part : parts) {
                                if (!StringsKt.isBlank(part)) {
                                    nonBlank.add(part);
                                }
                            }
                            strongPoints = nonBlank;
                        } else {
                            strongPoints = EmptyList.INSTANCE;
                        }
                        if (viewHolder.personalityTagAdapter != null) {
                            viewHolder.personalityTagAdapter.setNewData(strongPoints);
                        }
                    } else {
                        if (viewHolder.strongPointList != null) {
                            viewHolder.strongPointList.setVisibility(View.GONE);
                        }
                    }

                    // Pictures show only when the key exists. The item click listener is replaced
                    // on every bind so it refers to this message's picture list and not to the one
                    // from the view's previous use.
                    if (json.has("postPicture")) {
                        if (viewHolder.latestPostPictureList != null) {
                            viewHolder.latestPostPictureList.setVisibility(View.VISIBLE);
                        }
                        if (viewHolder.latestPostPictureTv != null) {
                            viewHolder.latestPostPictureTv.setVisibility(View.VISIBLE);
                        }
                        List pictures = GsonUtils.fromJsonToList(json.optString("postPicture"), PostPicture.class);
                        if (viewHolder.postPictureAdapter != null) {
                            viewHolder.postPictureAdapter.setNewData(pictures);
                        }
                        if (viewHolder.postPictureAdapter != null) {
                            viewHolder.postPictureAdapter.setOnItemClickListener(new ItemClickListener(pictures, viewHolder, ctx, myUid));
                        }
                    } else {
                        if (viewHolder.latestPostPictureList != null) {
                            viewHolder.latestPostPictureList.setVisibility(View.GONE);
                        }
                        if (viewHolder.latestPostPictureTv != null) {
                            viewHolder.latestPostPictureTv.setVisibility(View.GONE);
                        }
                    }

                    if (!json.has("gameProfile")) {
                        if (viewHolder.gameList != null) {
                            viewHolder.gameList.setVisibility(View.GONE);
                        }
                    } else {
                        // Each profile becomes a GameInfoBean tagged with the viewer's uid before
                        // being handed to the game adapter.
                        List<GameOpResult> gameProfiles = GsonUtils.fromJsonToList(json.optString("gameProfile"), GameOpResult.class);
                        if (viewHolder.gameList != null) {
                            viewHolder.gameList.setVisibility(View.VISIBLE);
                        }
                        ArrayList gameInfos = new ArrayList<>();
                        for (GameOpResult profile : gameProfiles) {
                            gameInfos.add(GameInfoBean.Companion.fromGameRoleInfoWithUid(profile, myUid));
                        }
                        if (viewHolder.gameAdapter != null) {
                            viewHolder.gameAdapter.setData(gameInfos);
                        }
                    }
                } catch (JSONException e) {
                    StringBuilderUtils.logError(e, StringBuilderUtils.builder("initData exception:"), "BecomeFriendCardViewHolder");
                } catch (JsonSyntaxException e) {
                    Logger.error("BecomeFriendCardViewHolder",
                            StringBuilderUtils.builder("initData JsonSyntaxException:").append(e.getMessage()).toString());
                }

                // Reported on every bind, including rebinds while scrolling. Masking with
                // 0xFFFFFFFFL prints the uid as unsigned: a uid of -1 is sent as "4294967295".
                Map stat = StringBuilderUtils.createParamMap(2, "action", "95");
                stat.put("to_uid", String.valueOf(message.uid & 0xFFFFFFFFL));
                StatisManager.Holder.INSTANCE.report("", stat);
            } else if (type == 8 && item instanceof YYExpandMessage) {
                YYExpandMessage ym = (YYExpandMessage) message;
                int expandType = ym.getmType();
                if (expandType == 11) {
                    newView = getExpandView(position, ym, convertView, parent, 11);
                } else if (expandType == 200) {
                    newView = getExpandView(position, ym, convertView, parent, 200);
                } else if (expandType == 1) {
                    ExpandPictureHolder imgTexMsgHolder;
                    if (convertView == null) {
                        imgTexMsgHolder = new ExpandPictureHolder();
                        newView = View.inflate(context, R.layout.rb, null);
                        imgTexMsgHolder.picture = (HelloImageView) newView.findViewById(R.id.iv_picture);
                        imgTexMsgHolder.title = (TextView) newView.findViewById(R.id.tv_title);
                        imgTexMsgHolder.resume = (TextView) newView.findViewById(R.id.tv_resume);
                        imgTexMsgHolder.tips = (TextView) newView.findViewById(R.id.tv_tips);
                        imgTexMsgHolder.clickAll = newView.findViewById(R.id.click_all);
                        newView.setTag(imgTexMsgHolder);
                    } else {
                        imgTexMsgHolder = (ExpandPictureHolder) convertView.getTag();
                    }

                    // The resume line is hidden first and shown only for a non-blank resume, so a
                    // recycled card does not keep the previous message's resume.
                    imgTexMsgHolder.resume.setVisibility(View.GONE);
                    // onLongClick reads this tag through the ExpandPictureHolder in its
                    // expand_msg_sig_imgtext case, to open the expand menu for this message.
                    imgTexMsgHolder.title.setTag(ym);
                    bindTime(position, ym, newView);

                    // At status 4 the picture, tips text and click handling are not bound; the
                    // title is still set below.
                    if (ym.status != 4) {
                        YYExpandMessageEntitySigImgTex entity = (YYExpandMessageEntitySigImgTex) ym.getmEntity();

                        if (entity != null) {
                            String picUrl = entity.getImgurl();
                            imgTexMsgHolder.picture.setImageUrl(picUrl);

                            String resume = entity.getResume();
                            if (resume != null && !"".equals(resume.trim())) {
                                imgTexMsgHolder.resume.setVisibility(View.VISIBLE);
                                imgTexMsgHolder.resume.setText(entity.getResume());
                            }
                        }

                        String displayMsg = ym.getDisplayMsg();
                        if (!TextUtils.isEmpty(displayMsg)) {
                            imgTexMsgHolder.tips.setText(displayMsg);
                        } else {
                            imgTexMsgHolder.tips.setText(R.string.bxx);
                        }

                        imgTexMsgHolder.clickAll.setOnClickListener(avatarClickListener);
                        imgTexMsgHolder.clickAll.setOnLongClickListener(avatarLongClickListener);

                        // The click tag carries the title chosen by chat id and, when the entity
                        // exists, its target url and web options; avatarClickListener and
                        // avatarLongClickListener both find it on clickAll.
                        ExpandClickTag expandClickTag = new ExpandClickTag();
                        setExpandTitle(expandClickTag);
                        if (entity != null) {
                            expandClickTag.url = entity.getGotourl();
                            expandClickTag.needToken = entity.isNeedToken();
                            expandClickTag.hasTopBar = entity.isHasTopbar();
                            expandClickTag.followWebTitle = entity.isFollowWebTitle();
                            expandClickTag.goExternalWeb = entity.goExternalWeb();
                        }
                        expandClickTag.message = ym;
                        imgTexMsgHolder.clickAll.setTag(expandClickTag);
                    }

                    imgTexMsgHolder.title.setText(ym.getmMsg());
                    newView.setOnLongClickListener(this);
                } else if (ym.direction == 1) {
                    newView = getInboxView(position, message, convertView);
                } else {
                    newView = getOutboxView(position, message, convertView);
                }
            } else {
                // Everything not matched above, including picture, voice and plain text messages,
                // is built by direction: 1 is incoming, anything else outgoing.
                if (((YYMessage) item).direction == 1) {
                    newView = getInboxView(position, message, convertView);
                } else {
                    newView = getOutboxView(position, message, convertView);
                }
            }
        }

        return newView;
    }

    /**
     * Copies the current items into expandHistoryList, both branches ending with the same
     * contents, and rebuilds voicePathList before the base class tells the list to rebind, so
     * getView and onCompletion see paths that match the current positions.
     */
    @Override
    public void notifyDataSetChanged() {
        if (expandHistoryList.size() == 0) {
            expandHistoryList.addAll(historyItems);
        } else {
            expandHistoryList.clear();
            expandHistoryList.addAll(historyItems);
        }
        refreshVoicePaths();
        super.notifyDataSetChanged();
    }

    /**
     * Rebuilds voicePathList but leaves expandHistoryList as it was.
     */
    @Override
    public void notifyDataSetInvalidated() {
        refreshVoicePaths();
        super.notifyDataSetInvalidated();
    }

    /**
     * Maps a voice URL to a file in the r_voice cache folder. The same URL gives the same path
     * every time, which lets the download target, playback and the playing-state comparison agree.
     */
    public final String getVoiceLocalPath(String url) {
        File voiceDir = StorageManager.getCacheSubDir(context, "r_voice");
        return new File(voiceDir, StorageManager.msgFileName(url, "")).getPath();
    }

    /**
     * One entry per history index. An item gets its cache path when it is the clip now playing or
     * an incoming clip not yet read; all others get an empty string. Example: an incoming read
     * clip, a text and an incoming unread clip, with nothing playing, give "", "" and the third
     * clip's path.
     */
    public final void refreshVoicePaths() {
        voicePathList.clear();
        for (int i = 0; i < historyItems.size(); i++) {
            YYHistoryItem item = historyItems.get(i);
            if (item instanceof YYVoiceMessage) {
                YYVoiceMessage message = (YYVoiceMessage) item;
                String path = getVoiceLocalPath(message.path);
                if (path.equals(currentPlayingPath) || message.direction == 1 && !message.isRead()) {
                    voicePathList.add(path);
                    continue;
                }
            }
            voicePathList.add("");
        }
    }

    /**
     * 获得某收件箱消息项的视图<br/>
     */
    @SuppressLint("ClickableViewAccessibility")
    public final View getInboxView(int position, final YYMessage message, View convertView) {
        // Incoming rows use InboxMessageViews, whose sub-views are reached through getters: calls
        // with false are null-checked here and calls with true are not, so only true is relied on
        // to produce the view. A recycled convertView must carry an InboxMessageViews tag, as
        // finishInboxView leaves it.
        InboxMessageViews viewHolder;
        if (convertView == null) {
            viewHolder = new InboxMessageViews(context);
        } else {
            viewHolder = (InboxMessageViews) convertView.getTag();
        }
        View newView = viewHolder.getRootView(true);

        // Farm notices (msgType 75) show no avatar; every other incoming row looks up its sender's
        // avatar.
        boolean isFarmNotice = message.getBigoMSG().msgType == 75;

        if (!isFarmNotice) {
            bindAvatar(viewHolder.getAvatarView(true), message.uid, newView);
        } else {
            viewHolder.getAvatarView(true).setVisibility(View.GONE);
        }
        bindTime(position, message, newView);

        // Sub-views are found once and cached in holder fields; later binds reuse the field.
        if (viewHolder.nickname == null && viewHolder.getRootView(true) != null) {
            viewHolder.nickname = (TextView) viewHolder.getRootView(true).findViewById(R.id.tv_nickname);
        }
        viewHolder.nickname.setVisibility(View.GONE);

        // Every optional section is hidden before the one for this message is shown, because the
        // same holder is reused across message kinds.
        viewHolder.getPreventFraudView(true).setVisibility(View.GONE);
        viewHolder.getUnknownMessageView(true).setVisibility(View.GONE);
        viewHolder.getReceiveStatusTipsView(true).setVisibility(View.GONE);
        viewHolder.setPicVisibility(View.GONE);
        if (viewHolder.getVoiceContainer(false) != null) {
            viewHolder.getVoiceContainer(false).setVisibility(View.GONE);
        }
        if (viewHolder.getCallCard(false) != null) {
            viewHolder.getCallCard(false).setVisibility(View.GONE);
        }
        viewHolder.setTextContainerVisibility(View.GONE);

        if (viewHolder.getCardContainer(false) != null) {
            viewHolder.getCardContainer(false).setVisibility(View.GONE);
        }

        viewHolder.setShareRoomCardVisibility(View.GONE);
        viewHolder.setShareFarmCardVisibility(View.GONE);
        viewHolder.setBosomUpgradeInviteVisibility(View.GONE);
        viewHolder.setNoticeVisibility(View.GONE);
        viewHolder.setShareContactCardVisibility(View.GONE);
        viewHolder.setReportCardVisibility(View.GONE);
        viewHolder.setHyperlinkCardVisibility(View.GONE);
        viewHolder.setTietieCardVisibility(View.GONE);
        viewHolder.setFeedbackReplyCardVisibility(View.GONE);

        if (viewHolder.getTextWarningView(false) != null) {
            viewHolder.getTextWarningView(false).setVisibility(View.GONE);
        }

        // Set when a msgType card branch has built the row; when false, the content-type switch
        // below builds it instead.
        boolean isSharedCard;
        // Room share card: the content is parsed into title, message and avatar, taps go to
        // ShareMessageClickListener, and an inside-share show event with the room id and source 1
        // is reported on every bind. The chat id is cast to int for the report.
        if (message.getBigoMSG().msgType == 19) {
            viewHolder.setShareRoomCardVisibility(View.VISIBLE);

            ShareFriendInRoom shareRoom = new ShareFriendInRoom();
            shareRoom.parse(message.content);

            if (viewHolder.shareRoomName == null && viewHolder.getShareRoomCard(true) != null) {
                viewHolder.shareRoomName = (TextView) viewHolder.getShareRoomCard(true).findViewById(R.id.room_name);
            }
            viewHolder.shareRoomName.setText(shareRoom.roomTitle);

            if (viewHolder.shareRoomMessage == null && viewHolder.getShareRoomCard(true) != null) {
                viewHolder.shareRoomMessage = (TextView) viewHolder.getShareRoomCard(true).findViewById(R.id.message);
            }
            viewHolder.shareRoomMessage.setText(shareRoom.messageText);

            if (viewHolder.shareRoomAvatar == null && viewHolder.getShareRoomCard(true) != null) {
                viewHolder.shareRoomAvatar = (HelloImageView) viewHolder.getShareRoomCard(true).findViewById(R.id.avatar);
            }
            viewHolder.shareRoomAvatar.setImageUrl(shareRoom.avatarUrl);

            viewHolder.getShareRoomCard(true).setOnClickListener(new ShareMessageClickListener(this, message, shareRoom));

            ShareStatReport.SHARE_INSIDE_SHOW.new ReportParams(shareRoom.roomId, null, null, Integer.valueOf(1), null,
                    Integer.valueOf((int) message.chatId)).report();

            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 56) {
            viewHolder.setHyperlinkCardVisibility(View.VISIBLE);
            HyperlinkMessage shareMsg = new HyperlinkMessage();
            shareMsg.parse(message.content);

            if (viewHolder.hyperlinkText == null && viewHolder.getHyperlinkCard(true) != null) {
                viewHolder.hyperlinkText = (TextView) viewHolder.getHyperlinkCard(true).findViewById(R.id.tv_text_msg_inbox);
            }

            viewHolder.hyperlinkText.setText(shareMsg.text);
            viewHolder.getTipsView(true).setText(shareMsg.linkTitle);
            ShareLinkClickListener messageClickListener = new ShareLinkClickListener(shareMsg);
            viewHolder.getTipsView(true).setOnClickListener(messageClickListener);
            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 90) {
            // 卡片 -- 举报消息
            viewHolder.setReportCardVisibility(View.VISIBLE);
            // Every field defaults to an empty string, so when parsing fails each value and label
            // hides instead of showing stale text.
            String content = message.content;

            String reason = "";
            String reportRoom = "";
            String ownerName = "";
            String ownerId = "";
            String reportTime = "";
            String reportResult = "";
            String desc = "";

            try {
                // The first argument is passed to JsonUtils.parseJson as given, together with the
                // content.
                JSONObject json = JsonUtils.parseJson("card_msg_report_notice_prefix_size", content);

                reportRoom = json.optString("report_room");
                ownerName = json.optString("room_owner_name");
                ownerId = json.optString("room_owner_id");
                reportTime = json.optString("report_time");
                reason = json.optString("report_reason");
                reportResult = json.optString("report_result");
                desc = json.optString("description");
            } catch (JSONException e) {
                Logger.error("ReportBean", "ShareContact parse: parse failed: ", e);
            } catch (JsonStrNullException e) {
            }

            // The card is tagged with the message for onLongClick, which hands the tag to the
            // popup it chooses by view id.
            viewHolder.getReportCard(true).setTag(message);
            viewHolder.getReportCard(true).setOnLongClickListener(this);

            ViewGroup vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportRoomValue == null && vReportCard != null) {
                viewHolder.reportRoomValue = (TextView) vReportCard.findViewById(R.id.report_room_value);
            }
            // Value views use setTextOrHide and the matching label views below use
            // setVisibilityIfEmpty, so a label hides together with its empty value. The
            // description has no label.
            setTextOrHide(reportRoom, viewHolder.reportRoomValue);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.roomOwnerNameValue == null && vReportCard != null) {
                viewHolder.roomOwnerNameValue = (TextView) vReportCard.findViewById(R.id.room_owner_name_value);
            }
            setTextOrHide(ownerName, viewHolder.roomOwnerNameValue);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.roomOwnerIdValue == null && vReportCard != null) {
                viewHolder.roomOwnerIdValue = (TextView) vReportCard.findViewById(R.id.room_owner_id_value);
            }
            setTextOrHide(ownerId, viewHolder.roomOwnerIdValue);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportTimeValue == null && vReportCard != null) {
                viewHolder.reportTimeValue = (TextView) vReportCard.findViewById(R.id.report_time_value);
            }
            setTextOrHide(reportTime, viewHolder.reportTimeValue);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportReasonValue == null && vReportCard != null) {
                viewHolder.reportReasonValue = (TextView) vReportCard.findViewById(R.id.report_reason_value);
            }
            setTextOrHide(reason, viewHolder.reportReasonValue);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportResultValue == null && vReportCard != null) {
                viewHolder.reportResultValue = (TextView) vReportCard.findViewById(R.id.report_result_value);
            }
            setTextOrHide(reportResult, viewHolder.reportResultValue);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportDescription == null && vReportCard != null) {
                viewHolder.reportDescription = (TextView) vReportCard.findViewById(R.id.report_description);
            }
            setTextOrHide(desc, viewHolder.reportDescription);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportRoomKey == null && vReportCard != null) {
                viewHolder.reportRoomKey = (TextView) vReportCard.findViewById(R.id.report_room_key);
            }
            setVisibilityIfEmpty(reportRoom, viewHolder.reportRoomKey);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.roomOwnerNameKey == null && vReportCard != null) {
                viewHolder.roomOwnerNameKey = (TextView) vReportCard.findViewById(R.id.room_owner_name_key);
            }
            setVisibilityIfEmpty(ownerName, viewHolder.roomOwnerNameKey);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.roomOwnerIdKey == null && vReportCard != null) {
                viewHolder.roomOwnerIdKey = (TextView) vReportCard.findViewById(R.id.room_owner_id_key);
            }
            setVisibilityIfEmpty(ownerId, viewHolder.roomOwnerIdKey);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportTimeKey == null && vReportCard != null) {
                viewHolder.reportTimeKey = (TextView) vReportCard.findViewById(R.id.report_time_key);
            }
            setVisibilityIfEmpty(reportTime, viewHolder.reportTimeKey);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportReasonKey == null && vReportCard != null) {
                viewHolder.reportReasonKey = (TextView) vReportCard.findViewById(R.id.report_reason_key);
            }
            setVisibilityIfEmpty(reason, viewHolder.reportReasonKey);

            vReportCard = viewHolder.getReportCard(true);
            if (viewHolder.reportResultKey == null && vReportCard != null) {
                viewHolder.reportResultKey = (TextView) vReportCard.findViewById(R.id.report_result_key);
            }
            setVisibilityIfEmpty(reportResult, viewHolder.reportResultKey);

            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 68) {
            // 名片消息
            viewHolder.setShareContactCardVisibility(View.VISIBLE);
            // Contact card: taps go to ShareSkipClickListener, and the show report uses source 2
            // when the shared contact is the viewer, or source 3 with the contact's uid otherwise.
            ShareContact shareContact = new ShareContact();
            shareContact.parse(message.content);

            if (viewHolder.contactName == null && viewHolder.getShareContactCard(true) != null) {
                viewHolder.contactName = (TextView) viewHolder.getShareContactCard(true).findViewById(R.id.contact_name);
            }
            viewHolder.contactName.setText(shareContact.nickName);

            if (viewHolder.contactMessage == null && viewHolder.getShareContactCard(true) != null) {
                viewHolder.contactMessage = (TextView) viewHolder.getShareContactCard(true).findViewById(R.id.contact_message);
            }
            viewHolder.contactMessage.setText(shareContact.sign);

            if (viewHolder.contactAvatar == null && viewHolder.getShareContactCard(true) != null) {
                viewHolder.contactAvatar = (HelloImageView) viewHolder.getShareContactCard(true).findViewById(R.id.contact_avatar);
            }
            viewHolder.contactAvatar.setImageUrl(shareContact.avatarUrl);

            ShareSkipClickListener listener = new ShareSkipClickListener(this, shareContact, message);
            viewHolder.getShareContactCard(true).setOnClickListener(listener);

            if (shareContact.uid == ConfigUidCache.getInstance().getUid()) {
                ShareStatReport.SHARE_INSIDE_SHOW.new ReportParams(null, null, null, Integer.valueOf(2), null,
                        Integer.valueOf((int) message.chatId)).report();
            } else {
                ShareStatReport.SHARE_INSIDE_SHOW.new ReportParams(null, Integer.valueOf(shareContact.uid), null, Integer.valueOf(3),
                        null, Integer.valueOf((int) message.chatId)).report();
            }

            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 74) {
            // Farm share card: title, text, image and click text come from the parsed content;
            // taps go to TimelineGiftClickListener.
            viewHolder.setShareFarmCardVisibility(View.VISIBLE);

            ShareFarmMessage shareFarm = new ShareFarmMessage();
            shareFarm.parse(message.content);

            if (viewHolder.farmClickText == null && viewHolder.getShareFarmCard(true) != null) {
                viewHolder.farmClickText = (TextView) viewHolder.getShareFarmCard(true).findViewById(R.id.clickText);
            }
            viewHolder.farmClickText.setText(shareFarm.clickText);

            if (viewHolder.farmImage == null && viewHolder.getShareFarmCard(true) != null) {
                viewHolder.farmImage = (HelloImageView) viewHolder.getShareFarmCard(true).findViewById(R.id.img);
            }
            viewHolder.farmImage.setImageURI(shareFarm.imgUrl);

            if (viewHolder.farmMessage == null && viewHolder.getShareFarmCard(true) != null) {
                viewHolder.farmMessage = (TextView) viewHolder.getShareFarmCard(true).findViewById(R.id.message);
            }
            viewHolder.farmMessage.setText(shareFarm.text);

            if (viewHolder.farmTitle == null && viewHolder.getShareFarmCard(true) != null) {
                viewHolder.farmTitle = (TextView) viewHolder.getShareFarmCard(true).findViewById(androidx.media.R.id.title);
            }
            viewHolder.farmTitle.setText(shareFarm.title);

            TimelineGiftClickListener listener = new TimelineGiftClickListener(this, shareFarm);
            viewHolder.getShareFarmCard(true).setOnClickListener(listener);
            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 75) {
            // 通知类消息
            viewHolder.setNoticeVisibility(View.VISIBLE);
            // Farm notice: the parsed text gets a link span from spanStart to spanEnd through
            // SpannableStringBuilderEx.setSpanSafely, a highlight colour for the pressed state and
            // LinkMovementMethod so the span receives taps.
            ShareFarmNotice shareFarmNotice = new ShareFarmNotice();
            shareFarmNotice.parse(message.content);

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(shareFarmNotice.text);
            ChatLinkOpener listener = new ChatLinkOpener(this, shareFarmNotice);
            SpannableStringBuilderEx.setSpanSafely(ssb, new LinkSpan(AppUtils2.getColor(R.color.f2), false, listener),
                    shareFarmNotice.spanStart, shareFarmNotice.spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.getNoticeView(true).setText(ssb);
            viewHolder.getNoticeView(true).setHighlightColor(AppUtils2.getColor(R.color.ru));
            viewHolder.getNoticeView(true).setMovementMethod(LinkMovementMethod.getInstance());

            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 92 || message.getBigoMSG().msgType == 93) {
            // Tietie card (msgType 92 or 93): tagged with the message for onClick, which parses
            // the url again and opens a picture preview, and for onLongClick. A parse failure
            // leaves the url empty.
            viewHolder.setTietieCardVisibility(View.VISIBLE);

            viewHolder.getTietieCard(true).setTag(message);
            viewHolder.getTietieCard(true).setOnClickListener(this);
            viewHolder.getTietieCard(true).setOnLongClickListener(this);

            String url;

            try {
                url = JsonUtils.parseJson("card_msg_tietie_prefix_size", message.content).optString("url");
            } catch (JSONException e) {
                Logger.error("", "ShareContact parse: parse failed: ", e);
                url = "";
            } catch (JsonStrNullException e) {
                url = "";
            }

            // The tietie image lives in a view stub that is inflated the first time this holder
            // shows a tietie card.
            if (viewHolder.tietieImage == null && viewHolder.getRootView(true) != null) {
                viewHolder.inflateStub(R.id.stub_inbox_id_message_tietie);
                viewHolder.tietieImage = (HelloImageView) viewHolder.getRootView(true).findViewById(R.id.ivTieTie);
            }

            viewHolder.tietieImage.setImageUrl(url);

            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 94) {
            // 好友升级邀请卡片
            viewHolder.setBosomUpgradeInviteVisibility(View.VISIBLE);

            // Upgrade invite card: Gson fills the link and picture url; if it throws, the two
            // empty strings of the default object are used.
            NorleViaUpGrade bau = new NorleViaUpGrade("", "");
            try {
                bau = GsonUtils.fromJson(message.content, NorleViaUpGrade.class);
            } catch (Exception e) {
                Logger.error("TimelineAdapter", "NorleViaUpGradeInvite e=$e");
            }

            String linkUrl = bau.getLinkUrl();
            OpenLinkClickListener linkClickListener = new OpenLinkClickListener(this, linkUrl);
            viewHolder.getBosomUpgradeInviteCard(true).setOnClickListener(linkClickListener);

            if (viewHolder.bosomInviteBackground == null && viewHolder.getRootView(true) != null) {
                viewHolder.bosomInviteBackground = (HelloImageView) viewHolder.getRootView(true).findViewById(R.id.norleViaUpGradeInviteBg);
            }
            viewHolder.bosomInviteBackground.setImageUrl(bau.getPictureUrl());

            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 103) {
            // 意见反馈回复消息
            viewHolder.setFeedbackReplyCardVisibility(View.VISIBLE);
            // Feedback reply card: the binding is assembled by hand from five required children,
            // checked in order. When one is missing, missingId ends up naming the first missing
            // one and a NullPointerException with its resource name is thrown; it starts as the
            // title id because a missing title is the only case that leaves the nested checks
            // without assigning it. When all five exist, the card is bound and the method returns
            // early.
            ConstraintLayout viewById = viewHolder.getFeedbackReplyCard(true);
            int missingId = androidx.media.R.id.title;
            TextView vCommitTime = ViewBindings.findChildViewById(viewById, R.id.commit_time);
            if (vCommitTime != null) {
                HelloImageView vIcon = ViewBindings.findChildViewById(viewById, R.id.feedback_image);
                if (vIcon != null) {
                    TextView vIssue = ViewBindings.findChildViewById(viewById, R.id.feedback_issue);
                    if (vIssue != null) {
                        RecyclerView replyList = ViewBindings.findChildViewById(viewById, R.id.feedback_reply_list);
                        if (replyList != null) {
                            TextView vTitle = ViewBindings.findChildViewById(viewById, androidx.media.R.id.title);
                            if (vTitle != null) {
                                FeedbackReplyCardBinding feedbackReplyCard = new FeedbackReplyCardBinding(viewById, vCommitTime, vIcon, vIssue, replyList, vTitle);
                                UserFeedbackReplyBean feedbackReply = new UserFeedbackReplyBean();
                                feedbackReply.parse(message.content);
                                bindFeedbackReply(feedbackReplyCard, feedbackReply);
                                isSharedCard = true;
                                // Returns at once, so none of the content-type handling below runs
                                // for this card.
                                return finishInboxView(viewHolder);
                            }
                        } else {
                            missingId = R.id.feedback_reply_list;
                        }
                    } else {
                        missingId = R.id.feedback_issue;
                    }
                } else {
                    missingId = R.id.feedback_image;
                }
            } else {
                missingId = R.id.commit_time;
            }
            String resourceName = viewById.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            isSharedCard = false;
        }

        // Plain messages are built by content type: 1 picture, 2 voice, 0 and 8 text. Any other
        // type leaves every section hidden, so the row shows only its time and avatar.
        if (!isSharedCard) {
            int msgType = YYMessage.typeOfMessage(message.content);
            switch (msgType) {
                case 1:
                    viewHolder.setPicVisibility(View.VISIBLE);
                    viewHolder.getPicContainer(true).setTag(message);
                    viewHolder.getPicContainer(true).setOnClickListener(this);
                    viewHolder.getPicContainer(true).setOnLongClickListener(this);
                    // At status 4, or when the object is not a YYPictureMessage, no picture is
                    // loaded and the recycled image stays.
                    if (message.status != 4 && message instanceof YYPictureMessage) {
                        YYPictureMessage pm = (YYPictureMessage) message;
                        pm.parse(message.content);

                        String path = pm.getThumbUrl();

                        if (viewHolder.picture == null && viewHolder.getPicContainer(true) != null) {
                            viewHolder.picture = (SimpleDraweeView) viewHolder.getPicContainer(true).findViewById(R.id.iv_picture);
                        }
                        loadPictureInto(viewHolder.picture, pm, path);
                    }

                    break;
                case 2:
                    viewHolder.getVoiceContainer(true).setVisibility(View.VISIBLE);
                    if (message instanceof YYVoiceMessage) {
                        YYVoiceMessage voice = (YYVoiceMessage) message;
                        viewHolder.getVoiceContainer(true).setTag(voice);
                        viewHolder.getVoiceContainer(true).setOnClickListener(this);
                        viewHolder.getVoiceContainer(true).setOnLongClickListener(this);

                        if (viewHolder.voiceDuration == null && viewHolder.getVoiceContainer(true) != null) {
                            viewHolder.voiceDuration = (VariableFontTextView) viewHolder.getVoiceContainer(true).findViewById(R.id.tv_voice_duration);
                        }
                        viewHolder.voiceDuration.setText(voice.getReadableDuration());

                        // The bubble width grows with duration: under 60 s it is 70 dp plus 2.5 dp
                        // per second, from 60 s on it is fixed at 220 dp. Example: 10 s gives 95
                        // dp, 59 s gives 217.5 dp and 90 s gives 220 dp.
                        double duration = voice.getDuration() / 1000.0;
                        int width;
                        if (duration >= 60) {
                            width = ScreenUtils.dp2px(220);
                        } else {
                            width = ScreenUtils.dp2px((float) (duration * 2.5) + 70f);
                        }
                        ViewGroup.LayoutParams params = viewHolder.getVoicePlaceholderView(true).getLayoutParams();
                        params.width = width;
                        viewHolder.getVoicePlaceholderView(true).setLayoutParams(params);

                        if (!voice.isRead()) {
                            viewHolder.getUnreadVoiceIcon(true).setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.getUnreadVoiceIcon(true).setVisibility(View.GONE);
                        }

                        // Incoming clips play from their cache path, so that path is what is
                        // compared with currentPlayingPath to decide whether this row shows the
                        // running animation.
                        if (getVoiceLocalPath(message.path).equals(currentPlayingPath)) {
                            viewHolder.getVoiceIcon(true).setImageResource(R.drawable.a3r);
                            ((AnimationDrawable) viewHolder.getVoiceIcon(true).getDrawable()).start();

                            if (viewHolder.getVoiceLayout(true) != null) {
                                viewHolder.getVoiceLayout(true).setBackgroundResource(R.drawable.t1);
                            }
                        } else {
                            viewHolder.getVoiceIcon(true).setImageResource(R.drawable.b2c);

                            if (viewHolder.getVoiceLayout(true) != null) {
                                viewHolder.getVoiceLayout(true).setBackgroundResource(R.drawable.t1);
                            }
                        }
                    }

                    break;
                case 0:
                case 8:

                    // Unknown message kinds show a fixed placeholder text in the text container
                    // instead of the content.
                    if (YYUnknownMessage.isUnkownMessage(message)) {
                        viewHolder.setTextContainerVisibility(View.VISIBLE);
                        viewHolder.getTextMessageView(true).setVisibility(View.GONE);

                        viewHolder.getUnknownMessageView(true).setVisibility(View.VISIBLE);
                        String unkownText = YYUnknownMessage.getUnkownMsgString(context);
                        viewHolder.getUnknownMessageView(false).setText(unkownText);
                    } else {

                        // 更新TextMessage所在的View，置可见性为可见
                        viewHolder.setTextContainerVisibility(View.VISIBLE);
                        viewHolder.getTextContainer(true).setTag(message);
                        viewHolder.getTextContainer(true).setOnLongClickListener(this);

                        // 更新TextMessage的View
                        viewHolder.getTextMessageView(true).setTag(message);
                        viewHolder.getTextMessageView(true).setOnLongClickListener(this);
                        // After a long press, onLongClick marks the view with the "onLongClick"
                        // content description. The next ACTION_UP clears the mark and is consumed
                        // here, so lifting the finger does not also reach LinkMovementMethod and
                        // open a link.
                        viewHolder.getTextMessageView(true).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    String flag = (String) v.getContentDescription();
                                    if (flag != null && flag.contains("onLongClick")) {
                                        v.setContentDescription(null);
                                        return true;
                                    }
                                }
                                return false;
                            }
                        });
                        viewHolder.getTextMessageView(true).setVisibility(View.VISIBLE);
                        viewHolder.getTextMessageView(true).setMovementMethod(LinkMovementMethod.getInstance());

                        // Expand messages with mType above 1 that are not 11 or 200 show a warning
                        // line: a plain notice part and an underlined website part in another
                        // colour, clickable through OpenOfficialWebsiteClickListener. Both
                        // branches bind the same message text.
                        if (msgType == 8 && message instanceof YYExpandMessage) {
                            YYExpandMessage expandMessage = (YYExpandMessage) message;
                            if (expandMessage.getmType() > 1
                                    && expandMessage.getmType() != 11
                                    && expandMessage.getmType() != 200) {
                                viewHolder.getTextWarningView(true).setVisibility(View.VISIBLE);
                                String notice = context.getString(R.string.bxy);

                                String helloWeb = context.getString(R.string.bxz);
                                SpannableString textSpannableString = SpannableString.valueOf(notice + helloWeb);
                                textSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bk)),
                                        0, notice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                textSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.m5)),
                                        notice.length(), notice.length() + helloWeb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                textSpannableString.setSpan(new UnderlineSpan(), notice.length(), notice.length() + helloWeb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                viewHolder.getTextWarningView(true).setText(textSpannableString);
                                viewHolder.getTextWarningView(true).setMovementMethod(LinkMovementMethod.getInstance());
                                viewHolder.getTextWarningView(true).setOnClickListener(new OpenOfficialWebsiteClickListener(this));
                                setBindTextWithEmoji(viewHolder.getTextMessageView(true), expandMessage.getmMsg(), message);
                            } else {
                                setBindTextWithEmoji(viewHolder.getTextMessageView(true), expandMessage.getmMsg(), message);
                            }
                        } else {
                            // Other text is bound with emoji and links, then scanned for its first
                            // link and first email address to test their domains against the host
                            // allow-list.
                            setBindTextWithEmoji(viewHolder.getTextMessageView(true), message.content, message);

                            String msgStr = message.content;
                            SpannableString spannable = new SpannableString(msgStr);

                            // 链接检查结果：1 域名在白名单内，0 不在白名单内，-1 没有找到链接
                            int urlMatch = -1;
                            if (!StringsKt.isBlank(msgStr)) {
                                // Each WEB_URL match that is fully ASCII is checked, except one
                                // preceded by '@', which is skipped as part of an email. A match
                                // that is not ASCII is searched again with URL_PATTERN for an
                                // ASCII piece. The first link checked ends the scan. Positions
                                // come from indexOf on the whole text, so the first occurrence of
                                // the matched string is the one used.
                                Matcher matcher = Patterns.WEB_URL.matcher(msgStr);
                                urlLoop:
                                while (matcher.find()) {
                                    String key = matcher.group();
                                    if (TextLinkifier.ASCII_PATTERN.matcher(key).matches()) {
                                        int index = StringsKt.indexOf(msgStr, key, 0, false);
                                        if (index > 0 && "@".equals(msgStr.substring(index - 1, index))) {
                                            continue;
                                        }
                                        String url = spannable.subSequence(index, key.length() + index).toString();
                                        // urlMatch becomes 0 as soon as a link is checked and 1
                                        // only if its host is on the list.
                                        urlMatch = 0;
                                        for (String host : new ArrayList<>(HostWhitelist.Holder.INSTANCE.allowedHosts)) {
                                            if (isHostOrSubdomain(linkHost(url), host)) {
                                                urlMatch = 1;
                                                break;
                                            }
                                        }
                                        Logger.i("TimelineSpannableStringUtil", url + ", isContains:" + (urlMatch != 0), null);
                                        break urlLoop;
                                    }
                                    Matcher subMatcher = TextLinkifier.WebUrlHelper.URL_PATTERN.matcher(key);
                                    while (subMatcher.find()) {
                                        String subKey = subMatcher.group();
                                        if (TextLinkifier.ASCII_PATTERN.matcher(subKey).matches()) {
                                            int index = StringsKt.indexOf(msgStr, subKey, 0, false);
                                            if (index > 0 && "@".equals(msgStr.substring(index - 1, index))) {
                                                continue;
                                            }
                                            String url = spannable.subSequence(index, subKey.length() + index).toString();
                                            urlMatch = 0;
                                            for (String host : new ArrayList<>(HostWhitelist.Holder.INSTANCE.allowedHosts)) {
                                                if (isHostOrSubdomain(linkHost(url), host)) {
                                                    urlMatch = 1;
                                                    break;
                                                }
                                            }
                                            Logger.i("TimelineSpannableStringUtil", "checkDomainMatch-> url:" + url + ", isContains:" + (urlMatch != 0), null);
                                            break urlLoop;
                                        }
                                    }
                                }
                            }

                            // 邮箱检查结果：1 域名在白名单内，0 不在白名单内，-1 没有找到邮箱
                            int emailMatch = -1;
                            // Emails are only checked when no link has already failed, since a
                            // failed link alone decides the warning. An email's domain is the text
                            // after its last '@'.
                            if (urlMatch != 0 && !StringsKt.isBlank(msgStr)) {
                                Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(msgStr);
                                emailLoop:
                                while (matcher.find()) {
                                    String key = matcher.group();
                                    if (TextLinkifier.ASCII_PATTERN.matcher(key).matches()) {
                                        int index = StringsKt.indexOf(msgStr, key, 0, false);
                                        String email = spannable.subSequence(index, key.length() + index).toString();
                                        emailMatch = 0;
                                        for (String host : new ArrayList<>(HostWhitelist.Holder.INSTANCE.allowedHosts)) {
                                            if (isHostOrSubdomain(email.substring(email.lastIndexOf('@') + 1), host)) {
                                                emailMatch = 1;
                                                break;
                                            }
                                        }
                                        Logger.i("TimelineSpannableStringUtil", email + ", isContains:" + (emailMatch != 0), null);
                                        break;
                                    }
                                    Matcher subMatcher = TextLinkifier.EmailHelper.EMAIL_PATTERN.matcher(key);
                                    String subKey = null;
                                    while (subMatcher.find()) {
                                        String candidate = subMatcher.group();
                                        if (TextLinkifier.ASCII_PATTERN.matcher(candidate).matches()) {
                                            subKey = candidate;
                                            break;
                                        }
                                    }
                                    if (subKey == null) {
                                        continue emailLoop;
                                    }
                                    int index = StringsKt.indexOf(msgStr, subKey, 0, false);
                                    String email = spannable.subSequence(index, subKey.length() + index).toString();
                                    emailMatch = 0;
                                    for (String host : new ArrayList<>(HostWhitelist.Holder.INSTANCE.allowedHosts)) {
                                        if (isHostOrSubdomain(email.substring(email.lastIndexOf('@') + 1), host)) {
                                            emailMatch = 1;
                                            break;
                                        }
                                    }
                                    Logger.i("TimelineSpannableStringUtil", "checkDomainMatch-> url:" + email + ", isContains:" + (emailMatch != 0), null);
                                    break;
                                }
                            }

                            // The warning shows when the first link or the first email was checked
                            // and failed; text with neither shows none. The view was hidden at the
                            // top of the method, so a recycled warning does not linger.
                            boolean isShouldLinked = urlMatch == 0 || emailMatch == 0;
                            if (isShouldLinked) {
                                viewHolder.getReceiveStatusTipsView(true).setVisibility(View.VISIBLE);
                                viewHolder.getReceiveStatusTipsView(true).setText(AppUtils2.getString(R.string.ai6));
                            }
                        }

                        // Runs for every text row, including expand messages shown as text.
                        bindPreventFraudNotice(message, viewHolder);
                    }

                    break;
            }
        }

        return finishInboxView(viewHolder);
    }

    /** The host of a link in a chat text; a link without a scheme is read as an http one. */
    private static String linkHost(String link) {
        return Uri.parse(link.matches("(?i)[a-z]+://.*") ? link : "http://" + link).getHost();
    }

    /** Whether linkHost is the allowed host itself or a subdomain of it; a missing host is neither. */
    private static boolean isHostOrSubdomain(String linkHost, String host) {
        if (linkHost == null) {
            return false;
        }
        // Both sides are lowercased with the root locale so the comparison does not depend on the
        // device language.
        String link = linkHost.toLowerCase(Locale.ROOT);
        String allowed = host.toLowerCase(Locale.ROOT);
        // With allowed host H, H itself and any sub.H match; a host that merely ends in H without
        // the dot before it does not.
        return link.equals(allowed) || link.endsWith("." + allowed);
    }

    /**
     * Tags the root with the holder so getInboxView can recover it from a recycled convertView,
     * then returns the root.
     */
    private View finishInboxView(InboxMessageViews viewHolder) {
        // 更新view的tag
        if (viewHolder.getRootView(false) != null) {
            viewHolder.getRootView(false).setTag(viewHolder);
        }

        return viewHolder.getRootView(true);
    }

    /**
     * Shows the anti-fraud notice only when the effects value is 1 and hides it for any other
     * value; the notice is an icon, a space, the notice text and a tappable tail.
     */
    public final void bindPreventFraudNotice(final YYMessage message, InboxMessageViews viewHolder) {
        final BigoMessage bigoMessage = message.getBigoMSG();
        TextEffect textEffect = bigoMessage.getTextEffect();
        // The notice's type is the effect's effects value and its text the fontName slot.
        if (textEffect.effects == 1) {
            viewHolder.getPreventFraudView(true).setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder("");
            Context ctx = context;
            // The icon drawable is looked up by name at run time; if it is absent, getIdentifier
            // returns 0 and the span is null.
            int resResId = ctx.getResources().getIdentifier("preventdefraud_notice", "drawable", AppState.getContext().getPackageName());
            ImageSpan imageSpan = resResId > 0 ? new ImageSpan(ctx, resResId, ImageSpan.ALIGN_BASELINE) : null;
            ssb.append(" ");
            ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" ");
            ssb.append(textEffect.fontName);

            // A copy taken before the link text is appended serves as the fallback when enabling
            // links fails.
            final SpannableStringBuilder backup = new SpannableStringBuilder(ssb);

            ssb.append(context.getString(R.string.cdz));
            // The clickable span covers the last four characters, so the appended resource string
            // is expected to end in a four-character link. A tap opens a report page built from
            // the sender uid, the value 6 and the current room id.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String url = AppUtils.buildReportUrl(bigoMessage.uid, 6, RoomSessionManager.getInstance().getCurrentRoomId());
                    Context ctx = context;
                    WebPageLauncher.openWebPage(ctx, url, ctx.getString(R.string.b_w), true, R.drawable.b7_);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.f2));
                }
            }, ssb.length() - 4, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.getPreventFraudView(true).setText(ssb);
            try {
                viewHolder.getPreventFraudView(true).setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                Logger.error("TimelineAdapter", e.toString());
                viewHolder.getPreventFraudView(true).setText(backup);
            }

            viewHolder.getPreventFraudView(true).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getPreventFraudView(true).setVisibility(View.GONE);
        }
    }

    /**
     * Decides the decode size and the view size. A width of 0 or 480, or a height of 0 or 960,
     * counts as unknown. With a known size the view is sized now and its layout size becomes the
     * ResizeOptions, with no listener; otherwise a square request of maxBubbleHeight is made and
     * the listener sizes the view once the decoded image's size is known.
     */
    public final void loadPictureInto(final SimpleDraweeView view, YYPictureMessage pm, String path) {
        BaseControllerListener controllerListener = new BaseControllerListener() {
            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                ImageInfo info = (ImageInfo) imageInfo;
                if (info != null) {
                    resizeImageView(view, info.getWidth(), info.getHeight());
                }
            }
        };

        // 检查图片大小，以确定加载时的resize option
        int width;
        int height;
        if (pm.getBigoMSG() instanceof BigoPictureMessage) {
            BigoPictureMessage smsg = (BigoPictureMessage) pm.getBigoMSG();
            width = smsg.getWidth();
            height = smsg.getHeight();
        } else {
            height = 0;
            width = 0;
        }

        int expectedWidth = maxBubbleHeight;
        int expectedHeight;
        boolean isSizeSatisfied = false;
        // Example with maxBubbleWidth 480: a 1000 x 500 picture is sized to 480 x 240 by
        // resizeImageView, and those numbers become the resize request.
        if (width != 0 && width != 480 && height != 0 && height != 960) {
            // 根据图片尺寸，确定它的显示样式
            resizeImageView(view, width, height);
            // 从view中读取它确定的宽与高
            ViewGroup.LayoutParams params = view.getLayoutParams();
            expectedWidth = params.width;
            expectedHeight = params.height;
            isSizeSatisfied = true;
        } else {
            // 图片数据中不带宽高，使用默认比例(1:1)
            expectedHeight = expectedWidth;
        }

        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path));
        requestBuilder.setResizeOptions(new ResizeOptions(expectedWidth, expectedHeight));
        ImageRequest request = requestBuilder.build();

        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        // Animated images start playing as soon as they load.
        controllerBuilder.setAutoPlayAnimations(true);

        if (!isSizeSatisfied) {
            controllerBuilder.setControllerListener(controllerListener);
        }

        view.setController(controllerBuilder.build());
    }

    /**
     * Fits a picture into the bubble. Square pictures take maxBubbleHeight on both sides.
     * Otherwise the long side takes maxBubbleWidth and the short side scales in proportion, but
     * when the integer ratio of long to short side exceeds 2 the short side is fixed at half the
     * long side. Both sizes must be non-zero when they differ.
     */
    public final void resizeImageView(ImageView pictureView, int width, int height) {
        int layoutWidth = maxBubbleWidth;
        int layoutHeight;

        if (width == height) {
            layoutWidth = maxBubbleHeight;
            layoutHeight = layoutWidth;
        } else if (width > height) {
            // Example with maxBubbleWidth 480: 3000 x 1000 gives ratio 3, so 480 x 240; 2500 x
            // 1000 gives an integer ratio of 2, so the height is round(1000 x 480 / 2500) = 192.
            layoutHeight = width / height > 2 ? layoutWidth / 2 : Math.round(height * layoutWidth * 1.0F / width);
        } else {
            // Example with maxBubbleWidth 480: 500 x 1000 gives ratio 2, so width round(500 x 480
            // / 1000) = 240 and height 480; 300 x 1000 gives ratio 3, so 240 x 480.
            int narrowWidth = height / width > 2 ? layoutWidth / 2 : Math.round(width * layoutWidth * 1.0F / height);
            layoutHeight = layoutWidth;
            layoutWidth = narrowWidth;
        }

        // 确定展示图片的宽与高，并设置到View中
        ViewGroup.LayoutParams newParams = pictureView.getLayoutParams();
        newParams.width = layoutWidth;
        newParams.height = layoutHeight;

        pictureView.setLayoutParams(newParams);
    }

    /**
     * 获得某发件箱消息项的视图<br/>
     */
    @SuppressLint("ClickableViewAccessibility")
    public final View getOutboxView(int position, final YYMessage message, View convertView) {
        // Outgoing rows find all their sub-views once at inflation, unlike incoming rows; a
        // recycled convertView must carry an OutboxMessageHolder tag.
        OutboxMessageHolder viewHolder;
        View newView;
        if (convertView == null) {
            newView = View.inflate(context, R.layout.re, null);

            viewHolder = new OutboxMessageHolder();
            viewHolder.avatar = (HelloAvatar) newView.findViewById(R.id.iv_avatar_outbox);  // 头像控件
            viewHolder.sendingProgress = (ProgressBar) newView.findViewById(R.id.pb_msg_state);  // 等待发送成功标识
            viewHolder.resendButton = (ImageButton) newView.findViewById(R.id.ib_msg_resend);  // 重新发送按钮
            viewHolder.textLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_text);  // 文本消息层
            viewHolder.picLayout = (RelativeLayout) newView.findViewById(R.id.stub_outbox_message_pic);  // 图像消息层
            viewHolder.voiceLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_voice);  // 语音消息层
            viewHolder.cardLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_card);
            viewHolder.callLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_call);
            VariableFontTextView tvUid = (VariableFontTextView) newView.findViewById(R.id.tv_text_uid_outbox);
            VariableFontTextView tvNickname = (VariableFontTextView) newView.findViewById(R.id.tv_text_nickname_outbox);
            HelloAvatar ivCardAvatar = (HelloAvatar) newView.findViewById(R.id.iv_card_avatar_outbox);
            viewHolder.textMessage = (VariableFontTextView) newView.findViewById(R.id.tv_text_msg_outbox);
            viewHolder.picture = (SimpleDraweeView) newView.findViewById(R.id.iv_picture_outbox);
            viewHolder.voiceDuration = (VariableFontTextView) newView.findViewById(R.id.tv_voice_duration_outbox);
            ImageView ivCallStates = (ImageView) newView.findViewById(R.id.img_call_states);
            VariableFontTextView tvCallMsg = (VariableFontTextView) newView.findViewById(R.id.tv_call_outbox);
            viewHolder.roomAvatar = (HelloImageView) newView.findViewById(R.id.avatar);
            viewHolder.roomName = (TextView) newView.findViewById(R.id.room_name);
            viewHolder.roomMessage = (TextView) newView.findViewById(R.id.message);
            viewHolder.shareRoomLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_share_room);
            viewHolder.roomCard = (ConstraintLayout) newView.findViewById(R.id.room_card);
            viewHolder.shareContactLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_share_contact);
            viewHolder.contactCard = (ConstraintLayout) newView.findViewById(R.id.contact_card);
            viewHolder.shareFarmLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_share_farm);
            viewHolder.contactAvatar = (HelloImageView) newView.findViewById(R.id.contact_avatar);
            viewHolder.contactName = (TextView) newView.findViewById(R.id.contact_name);
            viewHolder.contactMessage = (TextView) newView.findViewById(R.id.contact_message);
            viewHolder.shareFarmLayout = (LinearLayout) newView.findViewById(R.id.stub_outbox_message_share_farm);
            viewHolder.farmCard = (ConstraintLayout) newView.findViewById(R.id.farm_card);
            viewHolder.farmTitle = (TextView) newView.findViewById(R.id.farmTitle);
            viewHolder.farmMessage = (TextView) newView.findViewById(R.id.farmMessage);
            viewHolder.farmClickText = (TextView) newView.findViewById(R.id.farmClickText);
            viewHolder.farmImage = (HelloImageView) newView.findViewById(R.id.farmImg);
            viewHolder.voicePlaceholder = (TextView) newView.findViewById(R.id.tv_placeholder_right);
            viewHolder.sendStatusTips = (TextView) newView.findViewById(R.id.tvSendStatusTips);
            viewHolder.tietieImage = (HelloImageView) newView.findViewById(R.id.ivTieTie);
            viewHolder.tietieCard = (ConstraintLayout) newView.findViewById(R.id.stub_outbox_message_tietie);
            viewHolder.bosomInviteLayout = (ConstraintLayout) newView.findViewById(R.id.stub_outbox_message_bosom_friend_upgrade_invite);
            viewHolder.bosomInviteBackground = (HelloImageView) newView.findViewById(R.id.norleViaUpGradeInviteBg);

            newView.setTag(viewHolder);
        } else {
            newView = convertView;
            viewHolder = (OutboxMessageHolder) convertView.getTag();
        }

        bindTime(position, message, newView);
        // The progress spinner, resend button and status tip are set from the message status
        // before the content is bound.
        bindOutboxStatus(viewHolder, message, message.status);

        int shareUid = currentShareUid;
        if (shareUid != 0) {
            bindAvatar(viewHolder.avatar, shareUid, newView);
        }

        TextView tips = viewHolder.sendStatusTips;

        // All sections are hidden before the one for this message is shown, since the holder is
        // reused across message kinds.
        viewHolder.picLayout.setVisibility(View.GONE);
        viewHolder.voiceLayout.setVisibility(View.GONE);
        viewHolder.cardLayout.setVisibility(View.GONE);
        viewHolder.callLayout.setVisibility(View.GONE);
        viewHolder.textLayout.setVisibility(View.GONE);
        viewHolder.shareContactLayout.setVisibility(View.GONE);
        viewHolder.shareRoomLayout.setVisibility(View.GONE);
        viewHolder.shareFarmLayout.setVisibility(View.GONE);
        viewHolder.tietieCard.setVisibility(View.GONE);
        viewHolder.bosomInviteLayout.setVisibility(View.GONE);

        boolean isSharedCard;
        // Card messages are matched by msgType first, as in getInboxView, but with their own click
        // handling: room shares go to TimelineSendClickListener, contact cards to
        // ServiceOpenClickListener, and farm cards and upgrade invites open their url in-app.
        if (message.getBigoMSG().msgType == 19) {
            viewHolder.shareRoomLayout.setVisibility(View.VISIBLE);
            final ShareFriendInRoom shareRoom = new ShareFriendInRoom();
            shareRoom.parse(message.content);
            viewHolder.roomName.setText(shareRoom.roomTitle);
            viewHolder.roomMessage.setText(shareRoom.messageText);
            viewHolder.roomAvatar.setImageUrl(shareRoom.avatarUrl);
            viewHolder.roomCard.setOnClickListener(new TimelineSendClickListener(this, shareRoom));
            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 68) {
            viewHolder.shareContactLayout.setVisibility(View.VISIBLE);
            final ShareContact shareContact = new ShareContact();
            shareContact.parse(message.content);
            viewHolder.contactName.setText(shareContact.nickName);
            viewHolder.contactMessage.setText(shareContact.sign);
            viewHolder.contactAvatar.setImageUrl(shareContact.avatarUrl);
            viewHolder.contactCard.setOnClickListener(new ServiceOpenClickListener(this, shareContact));
            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 74) {
            viewHolder.shareFarmLayout.setVisibility(View.VISIBLE);
            final ShareFarmMessage farm = new ShareFarmMessage();
            farm.parse(message.content);
            viewHolder.farmTitle.setText(farm.title);
            viewHolder.farmMessage.setText(farm.text);
            viewHolder.farmImage.setImageURI(farm.imgUrl);
            viewHolder.farmClickText.setText(farm.clickText);
            viewHolder.farmCard.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    WebPageLauncher.openWebPage(context, farm.clickUrl, "", true);
                }
            });
            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 92 || message.getBigoMSG().msgType == 93) {
            viewHolder.tietieCard.setVisibility(View.VISIBLE);

            String url = "";

            viewHolder.tietieCard.setTag(message);
            viewHolder.tietieCard.setOnClickListener(this);
            viewHolder.tietieCard.setOnLongClickListener(this);
            viewHolder.textMessage.setOnLongClickListener(this);

            try {
                url = JsonUtils.parseJson("card_msg_tietie_prefix_size", message.content).optString("url");
            } catch (JSONException e) {
                Logger.error("", "ShareContact parse: parse failed: ", e);
            } catch (JsonStrNullException e) {
            }

            viewHolder.tietieImage.setImageUrl(url);
            isSharedCard = true;
        } else if (message.getBigoMSG().msgType == 94) {
            viewHolder.bosomInviteLayout.setVisibility(View.VISIBLE);

            NorleViaUpGrade bau = new NorleViaUpGrade("", "");
            try {
                bau = GsonUtils.fromJson(message.content, NorleViaUpGrade.class);
            } catch (Exception e) {
                Logger.error("TimelineAdapter", "NorleViaUpGradeInvite e=$e");
            }
            final String jumpUrl = bau.getLinkUrl();

            viewHolder.bosomInviteBackground.setImageUrl(bau.getPictureUrl());
            viewHolder.bosomInviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    WebPageLauncher.openWebPage(context, jumpUrl, "", true);
                }
            });
            isSharedCard = true;
        } else {
            isSharedCard = false;
        }

        if (!isSharedCard) {
            // The content type is demoted to 0 (text) whenever the object's class does not match
            // it, so the casts in cases 1 and 2 cannot fail. Example: content typed as a picture
            // held in a plain YYMessage shows as text. Types with no case, such as a video in a
            // YYVideoMessage, leave every section hidden.
            int type = YYMessage.typeOfMessage(message.content);
            if (type == 8 && !(message instanceof YYExpandMessage)
                    || type == 1 && !(message instanceof YYPictureMessage)
                    || type == 2 && !(message instanceof YYVoiceMessage)
                    || type == 3 && !(message instanceof YYVideoMessage)) {
                type = 0;
            }

            switch (type) {
                case 0:
                    // 更新TextMessage相关的视图
                    viewHolder.textLayout.setVisibility(View.VISIBLE);

                    viewHolder.textMessage.setTag(message);
                    viewHolder.textMessage.setOnLongClickListener(this);
                    // Same long-press guard as on incoming text: the ACTION_UP after a long press
                    // is consumed so it opens no link.
                    viewHolder.textMessage.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                String flag = (String) v.getContentDescription();
                                if (flag != null && flag.contains("onLongClick")) {
                                    v.setContentDescription(null);
                                    return true;
                                }
                            }
                            return false;
                        }
                    });

                    // 绑定文本消息的内容
                    SpannableString spanStr = EmojiManager
                            .getInstance(context)
                            .toEmojiSpannable(message.content);
                    // Outgoing text gets emoji and links but no allow-list check; that check is
                    // done only for incoming text.
                    TextLinkifier.linkify(context, spanStr, message.content);
                    CharSequence sequence = spanStr;

                    viewHolder.textMessage.setText(sequence);
                    viewHolder.textMessage.setMovementMethod(LinkMovementMethod.getInstance());

                    break;
                case 1:
                    viewHolder.picLayout.setVisibility(View.VISIBLE);
                    viewHolder.picLayout.setTag(message);
                    viewHolder.picLayout.setOnClickListener(this);
                    viewHolder.picLayout.setOnLongClickListener(this);

                    // 切换照片消息的显示样式
                    final YYPictureMessage pictureMessage = (YYPictureMessage) message;
                    final String path;
                    if (TextUtils.isEmpty(message.path)) {
                        pictureMessage.parse(pictureMessage.content);

                        path = pictureMessage.getThumbUrl();
                        if (!TextUtils.isEmpty(path)) {
                            loadPictureInto(viewHolder.picture, pictureMessage, path);
                        }
                    } else {
                        if (FileUtils.exists(message.path)) {
                            path = StringBuilderUtils.builder("file://").append(message.path).toString();
                            loadPictureInto(viewHolder.picture, pictureMessage, path);
                        } else {
                            pictureMessage.parse(pictureMessage.content);
                            path = pictureMessage.getThumbUrl();
                            if (!TextUtils.isEmpty(path)) {
                                loadPictureInto(viewHolder.picture, pictureMessage, path);
                            }
                        }
                    }
                    break;
                case 2:
                    // 切换语音消息的显示样式
                    viewHolder.voiceLayout.setVisibility(View.VISIBLE);

                    final YYVoiceMessage voiceMessage = (YYVoiceMessage) message;
                    viewHolder.voiceLayout.setTag(voiceMessage);
                    viewHolder.voiceLayout.setOnClickListener(this);
                    viewHolder.voiceLayout.setOnLongClickListener(this);

                    final ImageView img = (ImageView) newView.findViewById(R.id.iv_voice_right);

                    // 显示语音消息的时长
                    viewHolder.voiceDuration.setText(voiceMessage.getReadableDuration());
                    // Same width rule as incoming clips: 70 dp plus 2.5 dp per second below 60 s,
                    // 220 dp from then on.
                    double duration = voiceMessage.getDuration() / 1000.0;
                    int width;
                    if (duration >= 60) {
                        width = ScreenUtils.dp2px(220);
                    } else {
                        width = ScreenUtils.dp2px((float) (duration * 2.5) + 70f);
                    }
                    View voice = newView.findViewById(R.id.layout_voice_outbox);
                    ViewGroup.LayoutParams params = viewHolder.voicePlaceholder.getLayoutParams();
                    params.width = width;
                    viewHolder.voicePlaceholder.setLayoutParams(params);

                    // Outgoing clips play from their raw path, matching what onClick passes to
                    // playVoice for them.
                    if (message.path.equals(currentPlayingPath)) {
                        img.setImageResource(R.drawable.a3s);
                        AnimationDrawable anim = (AnimationDrawable) img.getDrawable();
                        anim.start();
                    } else {
                        img.setImageResource(R.drawable.b33);
                    }
                    voice.setBackgroundResource(R.drawable.t4);
                    break;
            }
        }

        // The tip is hidden, then shown with a fixed text for statuses 20 and 10. For status 9 the
        // viewer's own contact info is loaded and BindPhoneHintSpan receives the tip view to fill.
        tips.setVisibility(View.GONE);
        int status = message.status;
        if (status == 20) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(context.getString(R.string.bvv));
        } else if (status == 9) {
            int uid = ConfigUidCache.getInstance().getUid();
            loadContactInfo(uid, new BindPhoneHintSpan(this, uid, newView, tips, message));
        } else if (status == 10) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(R.string.bvu);
        }

        return newView;
    }

    /**
     * Routes an avatar through loadContactInfo with an AvatarViewHolder callback, which binds
     * itself to convertView so a later bind of the same row replaces it.
     */
    public final void bindAvatar(HelloAvatar avatar, int uid, View convertView) {
        // loadContactInfo 需要在main thread中调用
        loadContactInfo(uid, new AvatarViewHolder(this, uid, convertView, avatar, uid));
    }

    /**
     * One pending contact lookup tied to a row view. The constructor tags the view with the
     * callback, first unbinding any earlier one, so a recycled row only accepts the result of its
     * latest request. Detaching the view from the window unbinds it and disposes the async lookup.
     */
    public abstract class ContactInfoCallback implements ContactInfoDao.ContactInfoCallback, View.OnAttachStateChangeListener {
        public Disposable subscription;
        public final int uid;
        public View boundView;

        public ContactInfoCallback(int uid, View view) {
            this.uid = uid;
            this.boundView = view;
            ContactInfoCallback previousCallback = (ContactInfoCallback) view.getTag(R.id.item_contact_info_callback);
            if (previousCallback != null) {
                previousCallback.unbindView(view);
            }
            view.setTag(R.id.item_contact_info_callback, this);
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        public final void onLoaded(ContactInfoStruct info) {
            // The result is dropped when the view is gone, detached, or now tagged with a newer
            // callback, which happens when the row was recycled for another message.
            if (boundView == null || !ViewCompat.isAttachedToWindow(boundView) || boundView.getTag(R.id.item_contact_info_callback) != this) {
                // view is detached or view has been rebound
                unbindView(boundView);
                return;
            }

            // Found info is cached for later binds. A null result queues the uid for the batch
            // pull and restarts its 500 ms wait.
            if (info != null) {
                contactInfoCache.put(info.uid, info);
                onContactInfoLoaded(info);
            } else {
                synchronized (pendingContactUids) {
                    pendingContactUids.add(uid);
                }
                AppUtils2.getUiHandler().removeCallbacks(fetchContactInfoRunnable);
                AppUtils2.getUiHandler().postDelayed(fetchContactInfoRunnable, 500L);
            }

            // The callback is single use: after delivering, it detaches from its view.
            unbindView(boundView);
        }

        /**
         * Disposes the lookup if still running, removes the listener and tag, and forgets the
         * view. A null view and an already disposed lookup are both tolerated, so it can run more
         * than once.
         */
        public final void unbindView(View v) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (v != null) {
                v.removeOnAttachStateChangeListener(this);
                v.setTag(R.id.item_contact_info_callback, null);
            }
            boundView = null;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            unbindView(v);
        }

        @MainThread
        public abstract void onContactInfoLoaded(@NonNull ContactInfoStruct info);

        @Override
        public void onViewAttachedToWindow(View v) {
        }
    }

    /**
     * A cache hit calls onContactInfoLoaded at once and skips onLoaded, so the callback stays
     * tagged on its view until the view detaches or a newer callback replaces it. A miss starts
     * the async fetch and keeps its Disposable for unbindView to cancel.
     */
    @MainThread
    public final void loadContactInfo(int uid, ContactInfoCallback callback) {
        ContactInfoStruct info = contactInfoCache.get(uid);
        if (info != null) {
            callback.onContactInfoLoaded(info);
            return;
        }
        callback.subscription = ContactInfoDao.fetchContactInfoAsync(uid, callback);
    }

    // Sender avatar: shows the loaded head icon; onClick reads the info back from the tag.
    public final void setSenderHeadEvent(HelloAvatar avatar, int uid, ContactInfoStruct info) {
        // info must not be null, since its head icon url is read right away.
        avatar.setTag(info);
        avatar.setImageUrl(info.headIconUrl);
        avatar.setOnClickListener(this);
    }

    // Resend button listener; TimelineLongPressAction reaches the adapter through outer.
    public abstract class ResendClickListener implements View.OnClickListener {
        public final TimelineAdapter outer = TimelineAdapter.this;
    }

    /**
     * Builds gift broadcast (type 200) and greeting broadcast (type 11) rows. Without an entity,
     * or for any other required type, the message falls back to a plain inbox or outbox row.
     */
    public final View getExpandView(int position, YYExpandMessage expandMsg, View convertView, ViewGroup parent, int requiredType) {
        YYExpandMessage.YYExpandMessageEntity entity = expandMsg.getmEntity();
        boolean isNewGreet = true;

        // Only the last broadcast of type 11 or 200 in the list shows its tips link: any later one
        // clears isNewGreet. The scan runs to the end of the list on each bind.
        if (entity != null && (requiredType == 11 || requiredType == 200)) {
            // 判断当前消息后面是否有广播，若有，则不显示查看详情
            for (int i = position + 1; i < historyItems.size(); i++) {
                YYHistoryItem hisItem = historyItems.get(i);
                if (hisItem instanceof YYExpandMessage) {
                    YYExpandMessage subMessage = (YYExpandMessage) hisItem;
                    if (subMessage.getmType() == 11 || subMessage.getmType() == 200) {
                        isNewGreet = false;
                        break;
                    }
                }
            }

            View view = convertView;
            if (requiredType == 11) {
                ExpandMessageHolderTag expandMsgHolder;
                // convertView is reused only when its tag is the matching holder; otherwise a
                // fresh row is inflated against parent without attaching it.
                if (view != null && view.getTag() instanceof ExpandMessageHolderTag) {
                    expandMsgHolder = (ExpandMessageHolderTag) view.getTag();
                } else {
                    expandMsgHolder = new ExpandMessageHolderTag();
                    View inflated = LayoutInflater.from(context).inflate(R.layout.ra, parent, false);
                    expandMsgHolder.avatar = (HelloAvatar) inflated.findViewById(R.id.iv_avatar_inbox);
                    expandMsgHolder.clickAll = inflated.findViewById(R.id.click_all);
                    expandMsgHolder.text = (TextView) expandMsgHolder.clickAll.findViewById(R.id.tv_text_msg_inbox);
                    expandMsgHolder.tips = (TextView) expandMsgHolder.clickAll.findViewById(R.id.tv_tips);
                    inflated.setTag(expandMsgHolder);
                    view = inflated;
                }

                expandMsgHolder.text.setTag(expandMsg);
                bindTime(position, expandMsg, view);
                bindAvatar(expandMsgHolder.avatar, expandMsg.uid, view);

                // At status 4 the tips text, listeners and click tag are not rebound.
                if (expandMsg.status != 4) {
                    String displayMsg = expandMsg.getDisplayMsg();
                    if (!TextUtils.isEmpty(displayMsg)) {
                        expandMsgHolder.tips.setText(displayMsg);
                    } else {
                        expandMsgHolder.tips.setText(R.string.bxw);
                    }
                    expandMsgHolder.tips.setOnClickListener(avatarClickListener);
                    expandMsgHolder.clickAll.setOnLongClickListener(avatarLongClickListener);

                    ExpandClickTag expandClickTag = buildExpandTag(expandMsg);
                    expandMsgHolder.tips.setTag(expandClickTag);
                    expandMsgHolder.clickAll.setTag(expandClickTag);
                }

                expandMsgHolder.text.setText(expandMsg.getmMsg());
                expandMsgHolder.tips.setVisibility(isNewGreet ? View.VISIBLE : View.GONE);
            } else {
                GiftMessageHolder giftMsgHolder;
                if (view != null && view.getTag() instanceof GiftMessageHolder) {
                    giftMsgHolder = (GiftMessageHolder) view.getTag();
                } else {
                    giftMsgHolder = new GiftMessageHolder();
                    View inflated = LayoutInflater.from(context).inflate(R.layout.rf, parent, false);
                    giftMsgHolder.avatar = (HelloAvatar) inflated.findViewById(R.id.iv_avatar_inbox);
                    giftMsgHolder.levelBackground = (HelloImageView) inflated.findViewById(R.id.gift_level_bg);
                    giftMsgHolder.levelBackground.setCornerRadii(10.0F, 10.0F, 0.0F, 0.0F);
                    giftMsgHolder.fromNickname = (TextView) inflated.findViewById(R.id.fromNickname);
                    giftMsgHolder.fromAvatar = (HelloAvatar) inflated.findViewById(R.id.from_avatar);
                    giftMsgHolder.toNickname = (TextView) inflated.findViewById(R.id.toNickname);
                    giftMsgHolder.toAvatar = (HelloAvatar) inflated.findViewById(R.id.to_avatar);
                    giftMsgHolder.messageContainer = inflated.findViewById(R.id.message_container);
                    giftMsgHolder.text = (TextView) giftMsgHolder.messageContainer.findViewById(R.id.tv_text_msg_inbox);
                    giftMsgHolder.tips = (TextView) giftMsgHolder.messageContainer.findViewById(R.id.tv_tips);
                    inflated.setTag(giftMsgHolder);
                    view = inflated;
                }
                giftMsgHolder.text.setTag(expandMsg);
                bindTime(position, expandMsg, view);
                bindAvatar(giftMsgHolder.avatar, expandMsg.uid, view);

                if (expandMsg.status != 4) {
                    String displayMsg = expandMsg.getDisplayMsg();

                    // The entity must be a YYExpandMessageEntityBroadcastGift; the sender and
                    // receiver avatars each get their own click listener.
                    YYExpandMessageEntityBroadcastGift gift = (YYExpandMessageEntityBroadcastGift) expandMsg.getmEntity();
                    giftMsgHolder.fromNickname.setText(gift.fromNick);
                    giftMsgHolder.fromAvatar.setImageUrl(gift.fromAvatar);
                    giftMsgHolder.fromAvatar.setOnClickListener(new BroadcastGiftClickListener(this, gift));
                    giftMsgHolder.toNickname.setText(gift.toNick);
                    giftMsgHolder.toAvatar.setImageUrl(gift.toAvatar);
                    giftMsgHolder.toAvatar.setOnClickListener(new BroadcastGiftClickListener2(this, gift));
                    if (!TextUtils.isEmpty(displayMsg)) {
                        giftMsgHolder.tips.setText(displayMsg);
                    } else {
                        giftMsgHolder.tips.setText(R.string.bxw);
                    }

                    // An empty background url falls back to a bundled drawable, so a recycled row
                    // does not keep the previous gift's background.
                    if (!TextUtils.isEmpty(gift.bgUrl)) {
                        giftMsgHolder.levelBackground.setImageUrl(gift.bgUrl);
                    } else {
                        giftMsgHolder.levelBackground.setActualImageResource(R.drawable.aei);
                    }
                    giftMsgHolder.tips.setOnClickListener(avatarClickListener);
                    giftMsgHolder.messageContainer.setOnLongClickListener(avatarLongClickListener);

                    ExpandClickTag expandClickTag = buildExpandTag(expandMsg);
                    giftMsgHolder.tips.setTag(expandClickTag);
                    giftMsgHolder.messageContainer.setTag(expandClickTag);
                }

                giftMsgHolder.text.setText(expandMsg.getmMsg());
                giftMsgHolder.tips.setVisibility(isNewGreet ? View.VISIBLE : View.GONE);
            }
            view.setOnLongClickListener(this);
            // The show report is sent once per message id, and only for the row showing the tips
            // link; later rebinds find the id in pendingReadIds and skip it.
            if (isNewGreet) {
                ArraySet<Long> readIds = pendingReadIds;
                if (readIds == null) {
                    (pendingReadIds = new ArraySet<>(0)).add(expandMsg.id);
                    StatisManager.Holder.INSTANCE.report("", null);
                    return view;
                }
                if (!readIds.contains(expandMsg.id)) {
                    pendingReadIds.add(expandMsg.id);
                    StatisManager.Holder.INSTANCE.report("", null);
                    return view;
                }
            }
            return view;
        }

        if (expandMsg.direction == 1) {
            return getInboxView(position, expandMsg, convertView);
        } else {
            return getOutboxView(position, expandMsg, convertView);
        }
    }

    /**
     * Tag for broadcast rows: always the fixed in-app page, with no token, a top bar, the page's
     * own title and no external browser.
     */
    public final ExpandClickTag buildExpandTag(YYExpandMessage expandMessage) {
        ExpandClickTag expandClickTag = new ExpandClickTag();
        setExpandTitle(expandClickTag);
        expandClickTag.url = "https://h5-static.example/live/app-19050/index.html";
        expandClickTag.needToken = false;
        expandClickTag.hasTopBar = true;
        expandClickTag.followWebTitle = true;
        expandClickTag.goExternalWeb = false;
        expandClickTag.message = expandMessage;
        return expandClickTag;
    }

    /**
     * Chat ids 10000, 10001 and 10002 each have their own title string; for any other chat the
     * title stays null.
     */
    public final void setExpandTitle(@NonNull ExpandClickTag expandClickTag) {
        if (getChatId() == 10000L) {
            expandClickTag.title = context.getString(R.string.cdw);
        } else if (getChatId() == 10001L) {
            expandClickTag.title = context.getString(R.string.cdx);
        } else if (getChatId() == 10002L) {
            expandClickTag.title = context.getString(R.string.bq8);
        }
    }

    /**
     * Must agree with getView so recycled views carry the holder each branch expects: recalled 8,
     * notices 2, type 12 gets 6, picture-and-text expand 3, gift broadcast 6, greeting broadcast
     * 5, friend card 7, and other messages 0 when outgoing and 1 otherwise. Non-messages get -1
     * and are not recycled.
     */
    @Override
    public int getItemViewType(int position) {
        YYHistoryItem item = historyItems.get(position);

        if (!(item instanceof YYMessage)) {
            return -1;
        }

        BigoMessage bigoMsg = item.getBigoMSG();
        YYMessage message = (YYMessage) item;
        int yyType = YYMessage.typeOfMessage(message.content);
        if (message.isRecallMessage()) {
            return 8;
        }
        if (yyType == 4) {
            return 2;
        }
        if (yyType == 12) {
            return 6;
        }
        if (yyType == 8 && item instanceof YYExpandMessage) {
            YYExpandMessage expandMessage = (YYExpandMessage) item;
            // Expand messages are parsed here when their text or entity is missing, which also
            // fills the mType that getView reads.
            if (TextUtils.isEmpty(expandMessage.getmMsg()) || expandMessage.getmEntity() == null) {
                expandMessage.parse(message.content);
            }
            int expandType = expandMessage.getmType();
            if (expandType == 1) {
                return 3;
            }
            if (expandType == 200) {
                return 6;
            }
            if (expandType == 11) {
                return 5;
            }
            return expandMessage.direction == 0 ? 0 : 1;
        }
        if (bigoMsg != null && bigoMsg.msgType == 25) {
            return 7;
        }
        return message.direction == 0 ? 0 : 1;
    }

    /**
     * Starts a clip. The first call creates the player; later calls stop and reset the current one
     * so only one clip plays. On success the path becomes currentPlayingPath and any pending
     * download path is cleared; if play throws, nothing is marked playing and a toast shows. The
     * list is not refreshed here.
     */
    public final void playVoice(String path) {
        VoicePlayer player = voicePlayer;
        if (player == null) {
            (voicePlayer = new VoicePlayer()).completionListener = this;
        } else {
            MediaPlayer mediaPlayer = player.player;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    player.player.stop();
                }
                player.player.reset();
            }
        }

        try {
            voicePlayer.play(path);
            currentPlayingPath = path;
            pendingVoicePath = null;
        } catch (Exception e) {
            e.printStackTrace();
            currentPlayingPath = null;

            HelloToast.show(R.string.b_6, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int index = 0;
        switch (v.getId()) {
            // 头像的动作相同
            case R.id.iv_avatar_inbox:
            // Avatar tap: the tag is the ContactInfoStruct set by setSenderHeadEvent, and uid
            // 10003 is ignored. Relation is -1 for uid 0, 0 for the logged-in viewer, 1 for a
            // friend, 2 for anyone else; when logged out every non-zero uid counts as another
            // user. Others open through openActivityForResult with the jump-source action, the
            // viewer through openActivity with their own uid, and uid 0 opens nothing. Nothing
            // opens without an Activity context or a GiftRouter.
            case R.id.iv_avatar_outbox: {
                ContactInfoStruct info = (ContactInfoStruct) v.getTag();
                Context ctx = context;
                if (info != null) {
                    int uid = info.uid;
                    if (ctx == null || uid == 10003) {
                        break;
                    }
                    // -1: 无效用户，0: 自己，1: 好友，2: 陌生人
                    int relation = 0;
                    if (uid == 0) {
                        relation = -1;
                    } else if (!SdkHelper.isLoggedIn() || RennoRexUtils.getMyUid() != uid) {
                        if (ContactPool.getInstance().isFriend(uid)) {
                            relation = 1;
                        } else {
                            relation = 2;
                        }
                    }
                    if (relation != 0) {
                        if (relation != 1 && relation != 2 || !(ctx instanceof Activity)) {
                            break;
                        }
                        GiftRouter api = ServiceLocator.get(GiftRouter.class);
                        if (api != null) {
                            api.openActivityForResult((Activity) ctx, uid, JumpSourceIntentAction.INSTANCE);
                        }
                        break;
                    }
                    if (ctx instanceof Activity) {
                        GiftRouter api = ServiceLocator.get(GiftRouter.class);
                        if (api != null) {
                            api.openActivity((Activity) ctx, ConfigUidCache.getInstance().getUid());
                        }
                    }
                }
                break;
            }
            // 照片消息
            case R.id.stub_inbox_message_pic:
            // Gathers every picture message in list order for the viewer, handed over through the
            // static PictureMessageHolder.pictures, together with the tapped one's index. counter
            // counts pictures before the tapped one and is not advanced at the match. Example:
            // pictures P0, a text, P1 tapped, P2 give index 1.
            case R.id.stub_outbox_message_pic: {
                YYMessage ym = (YYMessage) v.getTag();
                Intent intent = new Intent();
                intent.setClass(context, PictureViewerActivityV2.class);
                intent.putExtra("key_is_yypicture_message", true);

                ArrayList<YYPictureMessage> picList = new ArrayList<>();
                int counter = 0;
                for (YYHistoryItem item : historyItems) {
                    if (item instanceof YYPictureMessage) {
                        picList.add((YYPictureMessage) item);
                        if (item == ym) {
                            index = counter;
                            continue;
                        }
                        counter++;
                    }
                }

                PictureMessageHolder.pictures = picList;
                intent.putExtra("yy_message_index", index);
                context.startActivity(intent);
                break;
            }
            case R.id.stub_inbox_message_tietie:
            // Parses the url from the tagged message again, falling back to an empty string, and
            // opens a single-picture preview; the context must be an Activity.
            case R.id.stub_outbox_message_tietie: {
                String content = ((YYMessage) v.getTag()).content;
                String url;

                try {
                    url = JsonUtils.parseJson("card_msg_tietie_prefix_size", content).optString("url");
                } catch (JSONException e) {
                    Logger.error("", "ShareContact parse: parse failed: ", e);
                    url = "";
                } catch (JsonStrNullException e) {
                    url = "";
                }

                AlbumViewActivityNew.goSinglePicturePreView((Activity) context, url, url, 6, -1, -1L, -1, -1, null);

                break;
            }
            // 语音消息
            case R.id.stub_inbox_message_voice:
            // Voice tap. Incoming clips play from their cache path, outgoing ones from their raw
            // path. Tapping the playing clip stops it, tapping one still downloading does nothing,
            // an existing file plays at once and anything else is downloaded to its cache path
            // first.
            case R.id.stub_outbox_message_voice: {
                if (isEditMode) {
                    return;
                }
                final YYVoiceMessage voiceMessage = (YYVoiceMessage) v.getTag();
                String path;
                if (voiceMessage.direction == 1) {
                    path = getVoiceLocalPath(voiceMessage.path);
                } else {
                    path = voiceMessage.path;
                }

                if (path.equals(currentPlayingPath)) {
                    stopVoicePlayback();
                    return;
                }
                if (downloadingVoicePaths.contains(path)) {
                    return;
                }
                if (FileUtils.exists(path)) {
                    // 播放语音文件，包括切换动画和修改文字样式
                    ImageView img;
                    if (v.getId() == R.id.stub_inbox_message_voice) {
                        img = (ImageView) v.findViewById(R.id.iv_voice_left);
                        img.setImageResource(R.drawable.a3r);
                    } else {
                        img = (ImageView) v.findViewById(R.id.iv_voice_right);
                        img.setImageResource(R.drawable.a3s);
                    }

                    // The tapped row's animation is stopped first because stopVoicePlayback
                    // refreshes the list, resetting every animation including this one; it is
                    // started again right after.
                    AnimationDrawable anim = (AnimationDrawable) img.getDrawable();
                    anim.stop();

                    // 这里很重要，调用stopVoicePlayback会将 前一个播放的动画重置，也包括 当前点击的动画。
                    stopVoicePlayback();
                    anim.start();

                    playVoice(path);

                    if (v.getId() == R.id.stub_inbox_message_voice) {
                        View voice = v.findViewById(R.id.layout_voice_inbox);
                        if (voice != null) {
                            voice.setBackgroundResource(R.drawable.t1);
                        }
                    } else if (v.getId() == R.id.stub_outbox_message_voice) {
                        View voice = v.findViewById(R.id.layout_voice_outbox);
                        if (voice != null) {
                            voice.setBackgroundResource(R.drawable.t4);
                        }
                    }

                    // Marks the clip read, which refreshes the list; as the clip is now playing,
                    // it keeps its place in voicePathList.
                    markVoiceRead(voiceMessage);
                    break;
                }
                // 停止其他语音文件的播放的动画
                stopVoicePlayback();
                // 语音文件不存在，则下载后播放
                String localPath = getVoiceLocalPath(voiceMessage.path);
                // In this branch the download targets the cache path, even for outgoing clips
                // whose raw path is missing. The path is recorded as pending and downloading, then
                // VoiceDownloadCallback receives it with the message.
                pendingVoicePath = localPath;
                downloadingVoicePaths.add(localPath);

                // The content is parsed to get the download url and md5 passed to
                // HttpHelpUtil.downloadFile.
                voiceMessage.parse(voiceMessage.content);

                HttpHelpUtil.downloadFile(voiceMessage.getUrl()
                        , new File(localPath)
                        , voiceMessage.getMd5()
                        , new VoiceDownloadCallback(this, localPath, voiceMessage)
                );
                break;
            }
            default:
                break;
        }
    }

    /**
     * Autoplay: finds the finished clip's first index in voicePathList and takes the next
     * non-empty entry after it, which is an unread incoming clip. Example: "", pA finished, "", pB
     * plays pB and marks history item 3 read. With no next entry, or with its file missing,
     * playback state is cleared and the list refreshed.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        int currentIndex = voicePathList.indexOf(currentPlayingPath);
        String nextPath = null;
        int nextItemIndex = -1;
        if (currentIndex != -1) {
            for (int i = currentIndex + 1; i < voicePathList.size(); i++) {
                if (!"".equals(voicePathList.get(i))) {
                    nextPath = voicePathList.get(i);
                    nextItemIndex = i;
                    break;
                }
            }
        }

        if (nextPath != null && new File(nextPath).exists()) {
            playVoice(nextPath);

            YYHistoryItem item = historyItems.get(nextItemIndex);
            markVoiceRead((YYMessage) item);
        } else {
            currentPlayingPath = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Maps the pressed view's id to an action code for dispatchLongClick. Call rows do nothing but
     * still consume the press.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.expand_msg_sig_imgtext:
                dispatchLongClick(1239, ((ExpandPictureHolder) v.getTag()).title);
                break;
            case R.id.stub_inbox_message_call:
            case R.id.stub_outbox_message_call:
                break;
            case R.id.stub_inbox_message_card:
            case R.id.stub_outbox_message_card:
                dispatchLongClick(1238, v);
                break;
            case R.id.stub_inbox_message_pic:
            case R.id.stub_outbox_message_pic:
                dispatchLongClick(1235, v);
                break;
            case R.id.stub_inbox_message_text:
            case R.id.tv_text_msg_inbox:
            case R.id.tv_text_msg_outbox:
                dispatchLongClick(1234, v);
                // 设置内容描述符，在ACTION_UP时拦截，避免长按后又触发点击
                v.setContentDescription("onLongClick");
                // Unlike every other case, text views return false here instead of true.
                return false;
            case R.id.stub_inbox_message_tietie:
            case R.id.stub_outbox_message_tietie:
                dispatchLongClick(1240, v);
                break;
            case R.id.stub_inbox_message_voice:
            case R.id.stub_outbox_message_voice:
                dispatchLongClick(1236, v);
                break;
            default:
                dispatchLongClick(1237, v);
                break;
        }
        return true;
    }

    /**
     * Own messages (direction 0) can be recalled for 300000 ms after their time, except in chat
     * 10003. Example: sent 299 s ago qualifies, 301 s ago does not.
     */
    public final boolean isRecallable(final YYMessage message) {
        return (System.currentTimeMillis() - message.time) <= 300000L && message.direction == 0 && getChatId() != 10003L;
    }

    /**
     * Recallable voice clips get optionPopup with a recall item and an R.string.zq item; the
     * others get deletePopup with its single item.
     */
    public final void showVoiceMenu(View view, final YYMessage message) {
        ActionCallbackHolder popup;
        if (isRecallable(message)) {
            popup = optionPopup;
            View popupView = popup.getContentView();
            TextView recallAction = (TextView) popupView.findViewById(R.id.firstPopupItem);
            recallAction.setText(R.string.ahu);
            recallAction.setOnClickListener(new BigoMessageClickListener(message, popup));

            TextView delAction = (TextView) popupView.findViewById(R.id.secondPopupItem);
            delAction.setText(R.string.zq);
            delAction.setOnClickListener(new TimelineMessageCallbackClickListener(this, message, popup));
        } else {
            popup = deletePopup;
            View popupView = popup.getContentView();

            if (popupView != null) {
                popupView.findViewById(R.id.delete).setOnClickListener(new TimelineMessageCallbackClickListener(this, message, popup));
            }
        }

        showPopupAt(view, popup);
    }

    /**
     * Uses optionPopup: the first item runs TieTieCardClickListener, the second, labelled
     * R.string.zq, RecallMessageClickListener.
     */
    public final void showTieTieMenu(View view, final YYMessage message) {
        View popupView = optionPopup.getContentView();

        if (popupView != null) {
            TextView firstAction = (TextView) popupView.findViewById(R.id.firstPopupItem);
            firstAction.setText(R.string.bn5);
            firstAction.setOnClickListener(new TieTieCardClickListener(this, message));

            TextView delAction = (TextView) popupView.findViewById(R.id.secondPopupItem);
            delAction.setText(R.string.zq);
            delAction.setOnClickListener(new RecallMessageClickListener(this, message, optionPopup));
        }

        showPopupAt(view, optionPopup);
    }

    /**
     * Text menu: recallable messages use voicePopup with copy, recall and an R.string.zq item
     * handled by ReplyMessageClickListener; the others use optionPopup with copy and an
     * R.string.zq item handled by RecallMessageClickListener.
     */
    public final void showTextMenu(View view, final YYMessage message) {
        boolean isRecallable = isRecallable(message);
        ActionCallbackHolder popup;
        if (isRecallable) {
            popup = voicePopup;
        } else {
            popup = optionPopup;
        }
        View popupView = popup.getContentView();

        TextView copyAction = (TextView) popupView.findViewById(R.id.firstPopupItem);
        copyAction.setText(R.string.vu);
        copyAction.setOnClickListener(new TimelineCopyTextClickListener(this, message, popup));

        TextView secondAction = (TextView) popupView.findViewById(R.id.secondPopupItem);
        if (isRecallable) {
            secondAction.setText(R.string.ahu);
            secondAction.setOnClickListener(new BigoMessageClickListener(message, popup));

            TextView delAction = (TextView) popupView.findViewById(R.id.thirdPopupItem);
            delAction.setText(R.string.zq);
            delAction.setOnClickListener(new ReplyMessageClickListener(this, message, popup));
        } else {
            secondAction.setText(R.string.zq);
            secondAction.setOnClickListener(new RecallMessageClickListener(this, message, popup));
        }

        showPopupAt(view, popup);
    }

    /**
     * Uses optionPopup: the first item, labelled as copy, is handled by
     * ExpandMessageShareClickListener; the second is labelled R.string.zq.
     */
    public final void showExpandMenu(View view, final YYMessage message) {
        View popupView = optionPopup.getContentView();
        if (popupView != null) {
            TextView copyAction = (TextView) popupView.findViewById(R.id.firstPopupItem);
            copyAction.setText(R.string.vu);
            copyAction.setOnClickListener(new ExpandMessageShareClickListener(this, message));

            TextView delAction = (TextView) popupView.findViewById(R.id.secondPopupItem);
            delAction.setText(R.string.zq);
            delAction.setOnClickListener(new RecallMessageClickListener(this, message, optionPopup));
        }

        showPopupAt(view, optionPopup);
    }

    /**
     * An outgoing picture whose status is not 3 gets only deletePopup. Any other picture follows
     * the recall rule: recallable ones get voicePopup with recall, R.string.a6j and R.string.zq
     * items, the others optionPopup with R.string.a6j and R.string.zq.
     */
    public final void showPictureMenu(View view, final YYMessage message, boolean isOutbox) {
        if (isOutbox && message.status != 3) {
            View popupView = deletePopup.getContentView();

            if (popupView != null) {
                popupView.findViewById(R.id.delete).setOnClickListener(new MessageReportClickListener(this, message));
            }

            showPopupAt(view, deletePopup);
        } else {
            boolean isRecallable = isRecallable(message);

            ActionCallbackHolder popup;
            if (isRecallable) {
                popup = voicePopup;
            } else {
                popup = optionPopup;
            }
            View popupView = popup.getContentView();

            if (popupView != null) {
                TextView firstAction = (TextView) popupView.findViewById(R.id.firstPopupItem);
                TextView secondAction = (TextView) popupView.findViewById(R.id.secondPopupItem);

                if (isRecallable) {
                    firstAction.setText(R.string.ahu);
                    firstAction.setOnClickListener(new BigoMessageClickListener(message, popup));

                    secondAction.setText(R.string.a6j);
                    secondAction.setOnClickListener(new MessageReadClickListener(this, message, popup));

                    TextView delAction = (TextView) popupView.findViewById(R.id.thirdPopupItem);
                    delAction.setText(R.string.zq);
                    delAction.setOnClickListener(new ReplyMessageClickListener(this, message, popup));
                } else {
                    firstAction.setText(R.string.a6j);
                    firstAction.setOnClickListener(new ReportMessageClickListener(this, message, popup));

                    secondAction.setText(R.string.zq);
                    secondAction.setOnClickListener(new RecallMessageClickListener(this, message, popup));
                }
            }

            showPopupAt(view, popup);
        }
    }

    /**
     * Places the popup above the anchor when more than 102 px separate the anchor's top from the
     * status bar plus a 48 dp bar, otherwise below, and shows the arrow pointing at the anchor.
     * Example at density 3: anchor top 400, status bar 72, bar 144 leaves 184 > 102, so it goes
     * above with a -6 dp offset. The 102 is raw pixels, not dp.
     */
    public final void showPopupAt(View viewAt, ActionCallbackHolder popup) {
        if (viewAt == null) {
            return;
        }
        if (popup == null) {
            return;
        }

        int[] viewLoc = new int[2];
        viewAt.getLocationOnScreen(viewLoc);

        ScreenUtils.init();
        int statusBarHeight = ScreenUtils.statusBarHeight;

        int topBarHeight = ScreenUtils.dp2px(48.0F);
        int availableSpace = viewLoc[1] - statusBarHeight - topBarHeight;

        View popupView = popup.getContentView();
        if (popupView != null) {
            // Measuring first gives the popup its real size before showAt places it.
            Pair<Integer, Integer> measuredSize = MeasureUtil.measureView(popupView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            popup.popupWidth = measuredSize.getFirst().intValue();
            popup.popupHeight = measuredSize.getSecond().intValue();
        }
        int offset;
        int location;
        if (availableSpace > 102) {
            // 显示在上方
            offset = -ScreenUtils.dp2px(6.0F);

            if (popupView != null) {
                popupView.findViewById(R.id.downArrow).setVisibility(View.VISIBLE);
                popupView.findViewById(R.id.upArrow).setVisibility(View.INVISIBLE);
            }
            location = 1;
        } else {
            // 显示在下方
            offset = ScreenUtils.dp2px(6.0F);

            if (popupView != null) {
                popupView.findViewById(R.id.upArrow).setVisibility(View.VISIBLE);
                popupView.findViewById(R.id.downArrow).setVisibility(View.INVISIBLE);
            }
            location = 2;
        }

        popup.showAt(viewAt, location, 0, 0, offset);
    }

    /**
     * context must be a TimelineActivity, or this cast throws.
     */
    public final long getChatId() {
        return ((TimelineActivity) context).chatId();
    }

    /**
     * Deletes the message's local file when it has one; a null message or path is ignored.
     */
    public final void deleteMessageFile(YYMessage ym) {
        if (ym != null && ym.path != null) {
            FileUtils.deleteFile(new File(ym.path));
        }
    }

    /**
     * Same dialog shape as the resend confirm, with delete strings and a DeleteMessageTask as the
     * confirm action; nothing shows without a BaseActivity context.
     */
    public final void showDeleteConfirm(final YYMessage yyMessage) {
        if (context instanceof BaseActivity) {
            final String title = AppUtils2.getString(R.string.zy);
            final String content = AppUtils2.getString(R.string.bw7);
            final String resendText = AppUtils2.getString(R.string.i5);
            DeleteMessageTask confirmAction = new DeleteMessageTask(this, yyMessage);

            FragmentManager fm = ((BaseActivity) context).getSupportFragmentManager();
            CommonDialogV3.Companion.newInstance(
                    null,
                    title,
                    Gravity.CENTER,
                    content,
                    confirmAction,
                    true,
                    resendText,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false,
                    null,
                    true
            ).show(fm);
        }
    }

    /**
     * Shows the time header on the first row, on every position whose last digit matches the list
     * size's, and wherever more than 300000 ms separate an item from the previous one. Tying the
     * every-tenth rule to the list size keeps headers on the same messages when older ones are
     * prepended: with 23 items positions 3 and 13 show, and after 10 more are prepended those
     * become 13 and 23 of 33. The view must contain tv_message_time.
     */
    public final void bindTime(int position, YYHistoryItem item, View view) {
        TextView timePlace = (TextView) view.findViewById(R.id.tv_message_time);
        // The position == 0 test short-circuits before position - 1 is read.
        if (position == 0 || position % 10 == historyItems.size() % 10 || Math.abs(historyItems.get(position).time - historyItems.get(position - 1).time) > 300000L) {
            timePlace.setText(DateUtils2.formatSmartDate(item.time));
            timePlace.setVisibility(View.VISIBLE);
        } else {
            timePlace.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the picture to the forward screen: content and local path always, the remote url for a
     * YYPictureMessage, and the width and height when the underlying message is a
     * BigoPictureMessage.
     */
    public final void forwardPicture(YYMessage ym) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("type_fragment_container", FragmentContainerActivity.FragmentEnum.FORWARD_PIC_IM);
        intent.putExtra("extra_content", ym.content);
        intent.putExtra("extra_path", ym.path);
        if (ym instanceof YYPictureMessage) {
            intent.putExtra("extra_url", ((YYPictureMessage) ym).getUrl());
        }
        if (ym.getBigoMSG() instanceof BigoPictureMessage) {
            intent.putExtra("extra_width", ((BigoPictureMessage) ym.getBigoMSG()).getWidth());
            intent.putExtra("extra_height", ((BigoPictureMessage) ym.getBigoMSG()).getHeight());
        }
        context.startActivity(intent);

        StatisManager.Holder.INSTANCE.report("", null);
    }

    /**
     * The message must be a YYVoiceMessage. The list is refreshed only when the read state
     * actually changes.
     */
    public final void markVoiceRead(YYMessage yyMessage) {
        YYVoiceMessage vm = (YYVoiceMessage) yyMessage;
        if (!vm.isRead()) {
            vm.setRead(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Used for labels: the label shows only when its value text is non-empty. text must not be
     * null.
     */
    public final void setVisibilityIfEmpty(String text, TextView view) {
        if (text.isEmpty()) {
            AppUtils2.setVisibility(view, View.GONE);
        } else {
            AppUtils2.setVisibility(view, View.VISIBLE);
        }
    }

    /**
     * An empty text hides the view and leaves its old text; a non-empty one shows the view and
     * sets it. text must not be null.
     */
    public final void setTextOrHide(String text, TextView view) {
        if (text.isEmpty()) {
            AppUtils2.setVisibility(view, View.GONE);
        } else {
            AppUtils2.setVisibility(view, View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Stops and resets the player, keeping it for reuse, and clears currentPlayingPath. The
     * refresh is skipped once the activity is finishing; the context must be a BaseActivity.
     */
    public void stopVoicePlayback() {
        VoicePlayer player = voicePlayer;
        if (player != null) {
            MediaPlayer mediaPlayer = player.player;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    player.player.stop();
                }
                player.player.reset();
            }
        }

        currentPlayingPath = null;
        if (!((BaseActivity) context).isFinishing()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Masking with 0xFFFFFFFFL reports the uid as unsigned, so -2 becomes "4294967294".
     */
    public final void reportClickUid(int uid) {
        HashMap<String, String> stat = new HashMap<>(1);
        stat.put("click_uid", String.valueOf(uid & 0xFFFFFFFFL));
        StatisManager.Holder.INSTANCE.report("", stat);
    }

    /**
     * Empty content clears the view and returns, and only this path tolerates a null view.
     * Otherwise the text gets emoji spans and links, except one fixed phrase from uid 10003, which
     * is shown as plain text.
     */
    public final void setBindTextWithEmoji(TextView textView, String content, YYMessage yyMessage) {
        if (TextUtils.isEmpty(content)) {
            if (textView != null) {
                textView.setText("");
            }
            return;
        }
        if (yyMessage.uid == 10003 && !TextUtils.isEmpty(content)
                && content.contains("\u597d\u6709\u7231\uff01\u6c42\u795d\u798f\uff0c\u6c42\u56f4\u89c2")) {
            // 不展示emoji表情
            textView.setText(content);
        } else {
            SpannableString spannableString = EmojiManager
                    .getInstance(context)
                    .toEmojiSpannable(content);
            TextLinkifier.linkify(context, spannableString, spannableString.toString());
            textView.setText(spannableString);
        }
    }

    /**
     * Sets the spinner, resend button and status tip from the status. Status 1 with the underlying
     * message also at 1, and statuses 2 and 6, show the spinner; 0, 1, 3 and 5 show neither; 4, 7,
     * 9, 10, 20, 21 and 22 show resend; 40 shows resend and a tip. Any other status returns early
     * and keeps the recycled visibility.
     */
    public final void bindOutboxStatus(OutboxMessageHolder holder, YYHistoryItem ym, int status) {
        holder.resendButton.setOnClickListener(resendClickListener);
        // Resource ids serve as tag keys because View.setTag(int, Object) requires an application
        // resource id; the resend listener reads the holder and item back from them.
        holder.resendButton.setTag(R.string.bd_, holder);
        holder.resendButton.setTag(R.string.bda, ym);
        holder.sendStatusTips.setVisibility(View.GONE);
        final BigoMessage md = ym.getBigoMSG();

        if (status == 1 && md != null && md.status == 1) {
            holder.sendingProgress.setVisibility(View.VISIBLE);
            holder.resendButton.setVisibility(View.GONE);
            return;
        }

        if (status != 9 && status != 10) {
            if (status == 40) {
                holder.sendingProgress.setVisibility(View.GONE);
                holder.resendButton.setVisibility(View.VISIBLE);
                holder.sendStatusTips.setVisibility(View.VISIBLE);
                holder.sendStatusTips.setText(R.string.ai_);
                return;
            }
            switch (status) {
                case 0:
                case 1:
                case 3:
                case 5:
                    holder.sendingProgress.setVisibility(View.GONE);
                    holder.resendButton.setVisibility(View.GONE);
                    return;
                case 2:
                case 6:
                    holder.sendingProgress.setVisibility(View.VISIBLE);
                    holder.resendButton.setVisibility(View.GONE);
                    return;
                case 4:
                case 7:
                case 20:
                case 21:
                case 22:
                    break;
                default:
                    return;
            }
        }
        holder.sendingProgress.setVisibility(View.GONE);
        holder.resendButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the menu for an action code from onLongClick. Every case casts the target's tag to
     * YYMessage; a tag of another class is caught and its stack trace printed instead of crashing.
     * Codes 1237 and 1238 both show deletePopup with a MessageReportClickListener, and an unknown
     * code returns quietly.
     */
    public final void dispatchLongClick(int action, View target) {
        ClassCastException error;
        switch (action) {
            case 1234:
                try {
                    showTextMenu(target, (YYMessage) target.getTag());
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            case 1235:
                try {
                    showPictureMenu(target, (YYMessage) target.getTag(), target.getId() == R.id.stub_outbox_message_pic);
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            case 1236:
                try {
                    showVoiceMenu(target, (YYMessage) target.getTag());
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            case 1237:
                try {
                    YYMessage yyMessage = (YYMessage) target.getTag();
                    View v = deletePopup.getContentView();
                    if (v != null) {
                        v.findViewById(R.id.delete).setOnClickListener(new MessageReportClickListener(this, yyMessage));
                    }
                    showPopupAt(target, deletePopup);
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            case 1238:
                try {
                    YYMessage yyMessage = (YYMessage) target.getTag();
                    View v = deletePopup.getContentView();
                    if (v != null) {
                        v.findViewById(R.id.delete).setOnClickListener(new MessageReportClickListener(this, yyMessage));
                    }
                    showPopupAt(target, deletePopup);
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            case 1239:
                try {
                    showExpandMenu(target, (YYMessage) target.getTag());
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            case 1240:
                try {
                    showTieTieMenu(target, (YYMessage) target.getTag());
                    return;
                } catch (ClassCastException e) {
                    error = e;
                    break;
                }
            default:
                return;
        }
        error.printStackTrace();
    }

    /**
     * Fills the feedback card: issue and commit time in their format strings, the issue image only
     * when its url is non-empty, and a fresh reply list adapter on every bind. The list is
     * presized from the reply collection, or to 10 for a plain Iterable.
     */
    public final void bindFeedbackReply(FeedbackReplyCardBinding binding, final UserFeedbackReplyBean data) {
        binding.feedbackIssue.setText(AppUtils2.formatString(R.string.aid, data.getIssue()));
        binding.commitTime.setText(AppUtils2.formatString(R.string.aic, data.getCommitTime()));
        String imageUrl = data.getIssueImageUrl();
        if (!imageUrl.isEmpty()) {
            binding.feedbackImage.setVisibility(View.VISIBLE);
            binding.feedbackImage.setImageUrl(imageUrl);
            binding.feedbackImage.setOnClickListener(new AlbumPreviewClickListener(this, data));
        } else {
            binding.feedbackImage.setVisibility(View.GONE);
        }

        MultiTypeListAdapter adapter = new MultiTypeListAdapter<>(new app.list.adapter.DiffItemCallback<>(), true);
        FeedbackReplyBinder binder = new FeedbackReplyBinder();
        adapter.register(FeedbackReplyContentData.class, binder);
        binding.feedbackReplyList.setAdapter(adapter);
        Iterable replyList = data.getReplyList();
        ArrayList list = new ArrayList<>(replyList instanceof java.util.Collection ? ((java.util.Collection<?>) replyList).size() : 10);
        for (String reply : (Iterable<String>) replyList) {
            list.add(new FeedbackReplyContentData(reply, false, 2));
        }

        // After the list is built, the last reply, if any, has isGraying set false.
        FeedbackReplyContentData edgeItem = (FeedbackReplyContentData) kotlin.collections.CollectionsKt.lastOrNull(list);
        if (edgeItem != null) {
            edgeItem.isGraying = false;
        }

        adapter.submitList(list, false, TimelineNoopAction.INSTANCE);
    }

    /**
     * Turning edit mode on stops playback and refreshes; turning it off only clears the flag.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if (editMode) {
            stopVoicePlayback();
            notifyDataSetChanged();
        }
    }

    /**
     * Asks the server about the shared room before entering. On timeout only a toast shows. A
     * non-zero opRes or a null first room reports "is_entered" as 2 with a toast. An empty room
     * not owned by the viewer opens the room-gone page from the top activity and reports 1.
     * Otherwise the room is entered with entry type 34 and stepId as fromUid, reporting 0. The
     * caller's reportMap is changed in place and may be null.
     */
    public final void enterShareRoom(final ShareFriendInRoom shareFriendInRoom, final Map<String, String> reportMap, final int stepId) {
        PullRoomInfosReq request = new PullRoomInfosReq();
        request.uid = RennoRexUtils.getMyUid();
        request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        ArrayList<Long> roomIds = new ArrayList<>();
        roomIds.add(shareFriendInRoom.roomId);
        request.roomIds.addAll(roomIds);
        ProtoSourceHelper.getInstance().send(request, new RequestUICallback<MainContentPresenter>() {
            @Override
            public void onUITimeout() {
                HelloToast.showText(AppUtils2.getString(R.string.lt));
            }

            @Override
            public void onUIResponse(MainContentPresenter response) {
                if (response.opRes == 0) {
                    // The response's rooms list must hold at least one entry; get(0) reads the
                    // room for the single id requested.
                    RoomInfo info = response.rooms.get(0);
                    if (info != null) {
                        if (info.userCount <= 0 && info.ownerUid != RennoRexUtils.getMyUid()) {
                            if (AppState.getTopActivity() != null) {
                                Activity activity = AppState.getTopActivity();
                                ChatRoomShareUnExistActivity.navigate(activity, info.ownerUid, shareFriendInRoom.avatarUrl,
                                        info.roomName, shareFriendInRoom.extraInfo);
                            }
                            if (reportMap != null) {
                                reportMap.put("is_entered", "1");
                                StatisManager.Holder.INSTANCE.report("", reportMap);
                            }
                        } else {
                            EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
                            enterRoomInfo.roomId = shareFriendInRoom.roomId;
                            enterRoomInfo.entryType = 34;
                            enterRoomInfo.fromUid = stepId;
                            // roomId was just set from the share, so this check only fails,
                            // logging and passing null on, when that id is 0.
                            if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
                                Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
                                enterRoomInfo = null;
                            }
                            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
                            if (reportMap != null) {
                                reportMap.put("is_entered", "0");
                                StatisManager.Holder.INSTANCE.report("", reportMap);
                            }
                        }
                    } else {
                        if (reportMap != null) {
                            reportMap.put("is_entered", "2");
                            StatisManager.Holder.INSTANCE.report("", reportMap);
                        }
                        HelloToast.showText(AppUtils2.getString(R.string.lt));
                    }
                } else {
                    if (reportMap != null) {
                        reportMap.put("is_entered", "2");
                        StatisManager.Holder.INSTANCE.report("", reportMap);
                    }
                    HelloToast.showText(AppUtils2.getString(R.string.lt));
                }
            }
        });
    }

    /**
     * Holder for gift broadcast rows inflated from layout rf; getExpandView reuses a view only
     * when its tag is this class.
     */
    public static final class GiftMessageHolder {
        public HelloImageView levelBackground;
        public HelloAvatar fromAvatar;
        public HelloAvatar toAvatar;
        public TextView fromNickname;
        public TextView toNickname;
        public HelloAvatar avatar;
        public TextView text;
        public TextView tips;
        public View messageContainer;
    }

    /**
     * Holder for greeting broadcast rows inflated from layout ra.
     */
    public static final class ExpandMessageHolderTag {
        public HelloAvatar avatar;
        public TextView text;
        public TextView tips;
        public View clickAll;
    }

    /**
     * Holder for outgoing rows, filled once when layout re is inflated.
     */
    public static final class OutboxMessageHolder {
        public TextView farmMessage;
        public TextView farmClickText;
        public HelloImageView farmImage;
        public HelloImageView bosomInviteBackground;
        public TextView sendStatusTips;
        public HelloImageView tietieImage;
        public ConstraintLayout tietieCard;
        public HelloAvatar avatar;
        public ProgressBar sendingProgress;
        public ImageButton resendButton;
        public LinearLayout textLayout;
        public RelativeLayout picLayout;
        public LinearLayout voiceLayout;
        public LinearLayout cardLayout;
        public LinearLayout callLayout;
        public LinearLayout shareRoomLayout;
        public LinearLayout shareContactLayout;
        public LinearLayout shareFarmLayout;
        public VariableFontTextView textMessage;
        public SimpleDraweeView picture;
        public VariableFontTextView voiceDuration;
        public TextView voicePlaceholder;
        public HelloImageView roomAvatar;
        public HelloImageView contactAvatar;
        public TextView roomName;
        public TextView roomMessage;
        public TextView contactName;
        public TextView contactMessage;
        public ConstraintLayout roomCard;
        public ConstraintLayout contactCard;
        public ConstraintLayout farmCard;
        public ConstraintLayout bosomInviteLayout;
        public TextView farmTitle;
    }

    /**
     * NoticeMessageHolder and RecallMessageHolder both wrap layout rd; being distinct classes lets
     * the recall branch tell its own views from notice views by tag.
     */
    public static final class NoticeMessageHolder {
        public TextView notice;
    }

    public static final class RecallMessageHolder {
        public TextView notice;
    }

    /**
     * Holder for the picture-and-text expand card, layout rb.
     */
    public static final class ExpandPictureHolder {
        public HelloImageView picture;
        public TextView title;
        public TextView resume;
        public TextView tips;
        public View clickAll;
    }

    /**
     * Set as view tag on expand rows, where avatarLongClickListener reads message and views
     * clicked through avatarClickListener carry it too; the web fields match the options
     * openWebPage takes.
     */
    public static final class ExpandClickTag {
        public boolean followWebTitle;
        public boolean hasTopBar;
        public boolean needToken;
        public boolean goExternalWeb;
        public String title;
        public String url;
        public YYMessage message;
    }
}
