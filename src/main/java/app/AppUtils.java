package app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
import com.draravik.gift.SendGiftActivity;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.sdk.module.gift.GiftInfo;
import app.apm.util.AppUtils2;
import app.download2.DownloadCallback;
import app.share.contacts.QqShareHandler;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.share.contacts.WeChatShareHandler;
import service.component.registry.Component;
import service.component.registry.ComponentLocator;

/**
 * App-wide helpers: named preferences, component lookups, intent filters, colours and fragment
 * arguments.
 */
public final class AppUtils {
    /** This build is a release build: debug-only output such as stack traces stays off. */
    public static boolean isRelease = true;

    private AppUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    /**
     * Runs the action on the component of that class when the locator holds one; a missing
     * locator or component does nothing. An exception from the action is printed, not thrown.
     */
    public static <T extends Component> void applyToComponent(ComponentLocator locator, Class<T> cls, Consumer<? super T> action) {
        if (locator == null) {
            return;
        }
        T component = locator.get(cls);
        if (component == null) {
            return;
        }
        try {
            action.accept(component);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addAction(IntentFilter filter, String action) {
        filter.addAction(action);
    }

    /** A malformed or empty colour string gives 0 (transparent) instead of throwing. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return 0;
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** Bytes taken by the file, or by everything under it when it is a directory. */
    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * The share handler for a channel, holding the content: 1 WeChat moments, 2 WeChat friend,
     * 4 QQ friend, 5 Qzone; null for any other channel. QQ handlers are kept as the pending one,
     * since their result comes back through ShareManager.onActivityResult.
     */
    public static ShareDispatcher getShareDispatcher(String channel, ShareManager.ShareContent content) {
        if ("1".equals(channel) || "2".equals(channel)) {
            WeChatShareHandler handler = new WeChatShareHandler("2".equals(channel));
            handler.content = content;
            return handler;
        }
        if ("4".equals(channel) || "5".equals(channel)) {
            QqShareHandler handler = new QqShareHandler("4".equals(channel));
            handler.content = content;
            QqShareHandler.pendingInstance = handler;
            return handler;
        }
        return null;
    }

    /** Copies the rest of the stream into the file, replacing its contents; the stream is left open. */
    public static void copyStreamToFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The activity most recently resumed, or null when none is in front. */
    public static Activity getCurrentActivity() {
        return app.apm.util.AppUtils.currentActivity;
    }

    public static Intent getLaunchIntent(PackageManager packageManager, String packageName) {
        return packageManager.getLaunchIntentForPackage(packageName);
    }

    /** An empty list when the system gives none, so callers can iterate without a null check. */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager activityManager) {
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
        return processes == null ? Collections.<ActivityManager.RunningAppProcessInfo>emptyList() : processes;
    }

    /** Size of the collection, 0 for null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static void popBackStack(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }

    public static void putIntArg(Fragment fragment, String key, int value) {
        arguments(fragment).putInt(key, value);
    }

    public static void putBooleanArg(Fragment fragment, String key, boolean value) {
        arguments(fragment).putBoolean(key, value);
    }

    private static Bundle arguments(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    /**
     * A room text message sent by a new user carries "from_new_user" = "1" in its extras.
     */
    public static boolean isFromNewUser(app.chatroom.gift.ChatRoomTxtMsgItem item) {
        return item.extraInfo != null && "1".equals(item.extraInfo.get("from_new_user"));
    }

    /** The moment tab is there unless youth mode is required, which puts its own page in its place. */
    public static boolean isMomentEnabled() {
        return !app.mainpage.filter.YouthModeHelper.isYouthModeRequired();
    }

    /** The active SIM subscriptions (the caller holds READ_PHONE_STATE); empty when there are none. */
    public static List<android.telephony.SubscriptionInfo> getActiveSubscriptionInfoList(android.telephony.SubscriptionManager manager) {
        List<android.telephony.SubscriptionInfo> list = manager.getActiveSubscriptionInfoList();
        return list != null ? list : Collections.<android.telephony.SubscriptionInfo>emptyList();
    }

    /**
     * Disposes the subscription when the lifecycle is destroyed, or at once if it already is; a
     * null lifecycle leaves it running.
     */
    public static void addDisposable(final io.reactivex.disposables.Disposable disposable, androidx.lifecycle.Lifecycle lifecycle) {
        if (disposable == null || lifecycle == null) {
            return;
        }
        if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            disposable.dispose();
            return;
        }
        lifecycle.addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    disposable.dispose();
                }
            }
        });
    }

    // ========== contact and friend-request rows (contacts and friendrequest tables)

    /** Whether the uid has a row in the contacts table, that is, is a friend. */
    public static boolean isContact(Context context, int uid) {
        android.database.Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(com.draravik.content.provider.ContactProvider.ContactUris.contactsUri,
                    new String[]{"uid"}, "uid=?", new String[]{String.valueOf(uid)}, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            com.yy.huanju.content.report.DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "isContact", null).report();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Writes the contacts as friend rows; a row already stored for the uid is replaced. */
    public static void addContacts(Context context, List<com.yy.huanju.contacts.ContactStruct> contacts) {
        String now = String.valueOf(System.currentTimeMillis());
        for (com.yy.huanju.contacts.ContactStruct contact : contacts) {
            android.content.ContentValues values = contactValues(contact);
            values.put("add_ts", android.text.TextUtils.isEmpty(contact.addTs) ? now : contact.addTs);
            values.put("__sql_insert_or_replace__", true);
            try {
                context.getContentResolver().insert(com.draravik.content.provider.ContactProvider.ContactUris.contactsUri, values);
            } catch (Exception e) {
                com.yy.huanju.content.report.DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "addContacts", null).report();
            }
        }
    }

    /**
     * Stores each gift record as a row of the gift table: code the sender, level the receiver, kind
     * the gift type, label the time, rank the count; a new row is not yet called (gift_is_called 0).
     */
    public static void updateContactStatus(Context context, List<app.contact.db.ContactStatus> records) {
        for (app.contact.db.ContactStatus record : records) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("from_uid", record.code);
            values.put("to_uid", record.level);
            values.put("gift_type_id", record.kind);
            values.put("gift_time", record.label);
            values.put("gift_is_called", 0);
            values.put("gift_count", record.rank);
            try {
                context.getContentResolver().insert(com.draravik.content.provider.GiftProvider.giftUri, values);
            } catch (Exception e) {
                com.yy.huanju.content.report.DatabaseExReport.GIFT_EXCEPTION.new ExceptionReport(e, "updateContactStatus", null).report();
            }
        }
    }

    /** Refreshes the name, pinyin and phone of contacts already stored; uids with no friend row are left out. */
    public static void saveContacts(Context context, List<com.yy.huanju.contacts.ContactStruct> contacts) {
        for (com.yy.huanju.contacts.ContactStruct contact : contacts) {
            android.content.ContentValues values = contactValues(contact);
            values.remove("uid");
            try {
                context.getContentResolver().update(com.draravik.content.provider.ContactProvider.ContactUris.contactsUri, values,
                        "uid=?", new String[]{String.valueOf(contact.uid)});
            } catch (Exception e) {
                com.yy.huanju.content.report.DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "saveContacts", null).report();
            }
        }
    }

    private static android.content.ContentValues contactValues(com.yy.huanju.contacts.ContactStruct contact) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("uid", contact.uid);
        values.put("name", contact.name);
        values.put("pinyin", contact.pinyin);
        values.put("phone", contact.phone);
        return values;
    }

    /**
     * Moves the uid's friend requests between accepted (1) and unhandled (0) when the friendship is made or ended,
     * so the request list offers the accept button again after a friend is removed.
     */
    public static void updateContactRelation(Context context, int uid, boolean isFriend) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("hasHandled", isFriend ? 1 : 0);
        try {
            context.getContentResolver().update(com.draravik.content.provider.FriendRequestProvider.friendRequestUri, values,
                    "uid=? AND type!=7 AND hasHandled=?", new String[]{String.valueOf(uid), isFriend ? "0" : "1"});
        } catch (Exception e) {
            com.yy.huanju.content.report.DatabaseExReport.FRIEND_REQUEST_EXCEPTION.new ExceptionReport(e, "updateContactRelation", null).report();
        }
    }

    /** The newest normal friend request of the uid, or null. */
    public static app.contact.model.FriendRequestData queryFriendRequest(Context context, int uid) {
        return queryNorleViaRequest(context, uid, false);
    }

    /** The newest friend request of the uid: a bosom request (type 7) when bosom is true, else a normal one; or null. */
    public static app.contact.model.FriendRequestData queryNorleViaRequest(Context context, int uid, boolean bosom) {
        android.database.Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(com.draravik.content.provider.FriendRequestProvider.friendRequestUri, null,
                    bosom ? "uid=? AND type=7" : "uid=? AND type!=7", new String[]{String.valueOf(uid)}, "timestamp DESC,_id DESC");
            return cursor != null && cursor.moveToFirst() ? cursorToFriendRequest(cursor) : null;
        } catch (Exception e) {
            com.yy.huanju.content.report.DatabaseExReport.FRIEND_REQUEST_EXCEPTION.new ExceptionReport(e, "queryFriendRequest", null).report();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The friend request at the cursor's current row. */
    public static app.contact.model.FriendRequestData cursorToFriendRequest(android.database.Cursor cursor) {
        app.contact.model.FriendRequestData data = new app.contact.model.FriendRequestData();
        data.uid = cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
        data.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        data.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        data.leaveMsg = cursor.getString(cursor.getColumnIndexOrThrow("leavemsg"));
        data.hasHandled = cursor.getInt(cursor.getColumnIndexOrThrow("hasHandled"));
        data.isReaded = cursor.getInt(cursor.getColumnIndexOrThrow("isReaded"));
        data.hasShown = cursor.getInt(cursor.getColumnIndexOrThrow("hasShown")) == 1;
        data.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        data.bosomLevel = cursor.getInt(cursor.getColumnIndexOrThrow("bosomLevel"));
        data.sourceType = cursor.getInt(cursor.getColumnIndexOrThrow("sourceType"));
        return data;
    }

    /** Writes the request's changeable fields back to the rows of its uid and type. */
    public static void updateFriendRequest(Context context, app.contact.model.FriendRequestData data) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("leavemsg", data.leaveMsg);
        values.put("hasHandled", data.hasHandled);
        values.put("isReaded", data.isReaded);
        values.put("bosomLevel", data.bosomLevel);
        values.put("timestamp", data.timestamp);
        values.put("sourceType", data.sourceType);
        try {
            context.getContentResolver().update(com.draravik.content.provider.FriendRequestProvider.friendRequestUri, values,
                    "uid=? AND type=?", new String[]{String.valueOf(data.uid), String.valueOf(data.type)});
        } catch (Exception e) {
            com.yy.huanju.content.report.DatabaseExReport.FRIEND_REQUEST_EXCEPTION.new ExceptionReport(e, "updateFriendRequest", null).report();
        }
    }

    /** Records the outcome (hasHandled) of an add-buddy operation on the uid's bosom or normal requests. */
    public static void updateBuddyOpState(Context context, int uid, int opType, boolean bosom) {
        app.contact.model.FriendRequestData data = queryNorleViaRequest(context, uid, bosom);
        if (data != null) {
            data.hasHandled = opType;
            updateFriendRequest(context, data);
        }
    }

    /** Draws the view as it is laid out into a new bitmap; null when it has no size yet. */
    public static android.graphics.Bitmap captureView(android.view.View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * Runs block; a Throwable it raises goes to onError instead of the caller.
     */
    public static void runSafely(kotlin.jvm.functions.Function0<kotlin.Unit> block,
                                 kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onError) {
        try {
            block.invoke();
        } catch (Throwable th) {
            onError.invoke(th);
        }
    }

    /**
     * Reads an id list stored as TextUtils.join(",", ids); a part that is not a number is logged
     * under tag and skipped.
     */
    public static java.util.List<Integer> parseIdList(String idListStr, String tag) {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (String part : idListStr.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                app.logging.Logger.w(tag, "parseIdList: not an id: " + part);
            }
        }
        return ids;
    }

    /** Dismisses every dialog fragment the manager holds, allowing state loss. */
    public static void dismissDialogs(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Returns a copy of the bitmap clipped to a rounded rectangle of the given corner radius; a
     * radius of half the width gives a round avatar.
     */
    public static android.graphics.Bitmap getRoundedCornerBitmap(android.graphics.Bitmap bitmap, float radius) {
        android.graphics.Bitmap output = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        android.graphics.RectF rect = new android.graphics.RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        return output;
    }

    /**
     * Draws the view as it is laid out into a new bitmap of its size; a view not laid out yet
     * (zero width or height) gives null.
     */
    public static android.graphics.Bitmap getViewBitmap(android.view.View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG named fileName + ".jpg" in the gallery's images; returns whether
     * it was written. A null bitmap or no gallery stream (no permission) saves nothing.
     */
    public static boolean saveBitmapToAlbum(Context context, android.graphics.Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        app.media.transfer.OutputHolder holder = app.media.transfer.GalleryFileUtils.getSaveToGalleryOutputStream(context, 1, fileName + ".jpg", ".jpg");
        if (holder == null || holder.fileOutputStream == null) {
            return false;
        }
        try (OutputStream out = holder.fileOutputStream) {
            return bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Local path for a downloaded copy of the image at url: the app's cache folder, named by the
     * url's md5 plus ".jpg", so the same url always maps to the same file.
     */
    public static String getDownloadPhotoPath(String url) {
        return new File(app.core.AppState.getContext().getCacheDir(), sg.bigo.sdk.stat.util.MD5Utils.md5(url) + ".jpg").getAbsolutePath();
    }

    /**
     * Downloads url into filePath, then tells the callback onSuccess or onFailure (an empty url
     * fails).
     */
    public static void downloadImage(String url, String filePath, app.download2.DownloadCallback callback) {
        app.httpdns.HttpHelpUtil.downloadFile(url, new File(filePath), null, success -> {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        });
    }

    /**
     * Toast for a failed add-friend request: its own text for a blacklisted user and for the friend
     * limit, the code itself for any other failure.
     */
    public static void handleAddBuddyError(int resCode) {
        if (resCode == com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            com.yy.huanju.util.HelloToast.showToastRes(dora.voice.changer.R.string.add_friend_in_blacklist, 0, 0L, 6);
        } else if (resCode != com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue()) {
            com.yy.huanju.util.HelloToast.showToastText(app.apm.util.AppUtils2.getFormattedString(dora.voice.changer.R.string.add_friend_failed_code, resCode), 0, 0L, 6);
        } else {
            com.yy.huanju.util.HelloToast.showToastRes(dora.voice.changer.R.string.add_friend_exceed_limit, 0, 0L, 6);
        }
    }

    /** The same toast, for callers that hold the requesting activity. */
    public static void handleAddBuddyError(int resCode, android.app.Activity activity) {
        handleAddBuddyError(resCode);
    }

    /** The last friend request a web page sent (sendAddFriend): its uid, name, source, remark, source tag and text. */
    public static int pendingUid;
    public static String pendingNickname;
    public static int pendingFrom;
    public static String pendingRemark;
    public static String pendingSource;
    public static String pendingMessage;

    /**
     * The default text of a friend request from a source, as the tree's senders pass it: the replies
     * of the chat (10) and of the friend-request list (12) send a0z, every other source (the contact
     * list's 6, the anonymous room's 3) the common request text bf.
     */
    public static String getMsgByFrom(int from) {
        return app.apm.util.AppUtils2.getString2(from == 10 || from == 12 ? dora.voice.changer.R.string.a0z : dora.voice.changer.R.string.bf);
    }

    /** Opens link from activity: the app's own deep links through the deep link screen, anything else as a web page. */
    public static void openLink(android.app.Activity activity, String link) {
        if (activity == null || android.text.TextUtils.isEmpty(link)) {
            return;
        }
        if (app.emotion.util.ChatUtil.isDeepLink(link)) {
            app.emotion.util.ChatUtil.goToDeepLinkActivity(activity, link, (byte) 0);
        } else {
            app.web.WebPageLauncher.openWebPage(activity, link, "", true);
        }
    }

    /**
     * The profile album string: a JSON object keyed by slot ("0", "1", ...), each entry holding
     * img_url, img_thumb, mime_type and sts (the photo's review state). Empty or unreadable text
     * gives an empty album.
     */
    public static com.yy.huanju.contact.AlbumParser$AlbumInfo parseAlbum(String album) {
        com.yy.huanju.contact.AlbumParser$AlbumInfo info = new com.yy.huanju.contact.AlbumParser$AlbumInfo();
        if (android.text.TextUtils.isEmpty(album)) {
            return info;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(album);
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                org.json.JSONObject item = json.optJSONObject(key);
                if (item == null) {
                    continue;
                }
                com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl url = new com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl();
                url.img_url = item.optString("img_url");
                url.img_thumb = item.optString("img_thumb");
                url.mime_type = item.optString("mime_type");
                url.sts = item.optString("sts");
                info.albums.put(Integer.parseInt(key), url);
            }
        } catch (org.json.JSONException | NumberFormatException e) {
            // what was read so far is kept
        }
        return info;
    }

    /**
     * Writes the album in parseAlbum's form, slots renumbered 0..n-1 in key order (so a removed
     * slot leaves no gap). send: the form handed to the server with changed photos, without the
     * review state, which the server sets.
     */
    public static String toAlbumString(android.util.SparseArray<com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl> albums, boolean send) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (int i = 0; i < albums.size(); i++) {
                com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl url = albums.valueAt(i);
                org.json.JSONObject item = new org.json.JSONObject();
                item.put("img_url", url.img_url);
                item.put("img_thumb", url.img_thumb);
                item.put("mime_type", url.mime_type);
                if (!send) {
                    item.put("sts", url.sts);
                }
                json.put(String.valueOf(i), item);
            }
        } catch (org.json.JSONException e) {
            // put only fails on a null key
        }
        return json.toString();
    }

    /** Adds a photo (original url, thumbnail url) in the slot after the last one. */
    public static void addAlbumUrl(android.util.SparseArray<com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl> albums, android.util.Pair<String, String> urls) {
        com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl url = new com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl();
        url.img_url = urls.first;
        url.img_thumb = urls.second;
        albums.put(albums.size() == 0 ? 0 : albums.keyAt(albums.size() - 1) + 1, url);
    }

    /**
     * Builds the share page address for a share of the hello id helloId through channel, tagged with its source
     * and page for the share stats (the app's share page, as the game share uses it), and hands it to callback.
     */
    public static void prepareShareImage(String helloId, String channel, String source, String page, androidx.core.util.Consumer<String> callback) {
        android.net.Uri.Builder builder = android.net.Uri.parse("https://act.share.example/app/share?type=room").buildUpon();
        builder.appendQueryParameter("helloid", helloId == null ? "" : helloId);
        builder.appendQueryParameter("channel", channel == null ? "" : channel);
        builder.appendQueryParameter("source", source == null ? "" : source);
        builder.appendQueryParameter("page", page == null ? "" : page);
        callback.accept(builder.build().toString());
    }

    /**
     * Every contact's special-attention flag (the contacts table's specfollow column, "1" when
     * set), keyed by uid; empty when the table cannot be read.
     */
    public static q.y.a.sparse.KeyedSparseArray<String> getRalroDexList(Context context) {
        q.y.a.sparse.KeyedSparseArray<String> result = new q.y.a.sparse.KeyedSparseArray<>();
        android.database.Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(com.draravik.content.provider.ContactProvider.ContactUris.contactsUri,
                    new String[]{"uid", "specfollow"}, null, null, null);
            if (cursor != null) {
                int uidIndex = cursor.getColumnIndex("uid");
                int specFollowIndex = cursor.getColumnIndex("specfollow");
                while (cursor.moveToNext()) {
                    result.put(cursor.getInt(uidIndex), cursor.getString(specFollowIndex));
                }
            }
        } catch (Exception e) {
            app.logging.Logger.error("AppUtils", "getRalroDexList failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Decodes the image file sampled down by powers of two until it fits reqWidth x reqHeight;
     * null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > reqWidth || bounds.outHeight / options.inSampleSize > reqHeight) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap to file as JPEG from quality, lowering it in steps of 10 (not below 10)
     * while the result exceeds maxSizeKb, as ImageUtils.compressImage does; false for a null
     * bitmap or a failed write.
     */
    public static boolean saveCompressedBitmap(Bitmap bmp, File file, int maxSizeKb, int quality) {
        if (bmp == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Decodes the image at path (sampled down to fit 2400 x 2400) and writes it to file as JPEG,
     * as MomentBridge compresses photos for upload (quality 70, lowered while over 300 KB). The file
     * may be the source itself: the image is decoded whole before the file is written. False when
     * the image cannot be decoded or written.
     */
    public static boolean compressImageToFile(String path, File file) {
        Bitmap bmp = decodeSampledBitmap(path, 2400, 2400);
        boolean saved = saveCompressedBitmap(bmp, file, 300, 70);
        if (bmp != null) {
            bmp.recycle();
        }
        return saved;
    }

    /** The generic failure text for a result code (R.string.a3f, "failed" with the code). */
    public static String getResCodeMessage(int resCode) {
        return app.apm.util.AppUtils2.getFormattedString(dora.voice.changer.R.string.a3f, resCode);
    }

    /** The packages installed on the device (PackageManager.getInstalledPackages with these flags). */
    public static java.util.List<android.content.pm.PackageInfo> getInstalledPackages(android.content.pm.PackageManager packageManager, int flags) {
        return packageManager.getInstalledPackages(flags);
    }

    /**
     * The last path segment of the url without its extension ("a/b/pic.jpg" gives "pic"); empty
     * when the url has no path.
     */
    public static String getFileNameFromUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Tells the callback on the main thread, where it may show a toast. */
    public static void notifySuccess(DownloadCallback callback) {
        AppUtils2.runOnUiThread(callback::onSuccess);
    }

    public static void notifyFailure(DownloadCallback callback) {
        AppUtils2.runOnUiThread(callback::onFailure);
    }

    /**
     * The report page for a user: the reported uid (unsigned), where the report starts (1 contact
     * page, 2 room card) and the room it was made in (0 outside a room).
     */
    public static String buildReportUrl(int uid, int from, long roomId) {
        return "https://h5-static.voicechat.example/live/hello/report/index.html?uid=" + (uid & 0xFFFFFFFFL)
                + "&from=" + from + "&room_id=" + roomId;
    }

    /** The file name inside the resource's unpacked directory, or null when the name is empty or no such file is there. */
    public static java.io.File getResourceFile(app.download.core.model.GameResourceInfo<?> info, String name) {
        if (info == null || info.unzipFilePath == null || name == null || name.isEmpty()) {
            return null;
        }
        java.io.File file = new java.io.File(info.unzipFilePath, name);
        return file.exists() ? file : null;
    }

    /**
     * Opens the chat with a user met elsewhere (source 1: the room card). The chat page takes only
     * the chat id, so where the two met (room name, room tag) goes no further.
     */
    public static void openChatWithUser(android.app.Activity activity, int uid, String nickname, int source,
                                        String roomName, String tagName, android.os.Bundle extras) {
        if (activity == null) {
            return;
        }
        com.draravik.chat.TimelineActivity.startTimeLineActivity(activity, app.message.ipc.MessageIpcUtils.uidToChatId(uid));
    }

    /**
     * Searches users by keyword; type picks the search (1, 2, 3, 4 by caller), offset pages on. The
     * request is FansDetail (uri 784260, the pair of the answer FansList 784516): keyword in its
     * string field, type in its short, offset in its int.
     */
    public static void searchUsers(String keyword, short type, int offset, sg.bigo.svcapi.RequestUICallback<q.y.c.s.fans.FansList> callback) {
        q.y.c.s.fans.FansDetail req = new q.y.c.s.fans.FansDetail();
        req.seqId = app.ipc.client.ProtoSourceHelper.getInstance().nextSeqId();
        req.token = keyword;
        req.platform = type;
        req.version = offset;
        app.ipc.client.ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * Opens the send-gift page for one gift to toUid (the profile entrance; fromRoom marks a profile
     * opened from a room, whose send goes with the room). pageId is the caller's stat page and is
     * not needed by the page.
     */
    public static void sendGift(Activity activity, String pageId, GiftInfo giftInfo, String coinTypeUrl, int toUid, String toName, boolean fromRoom) {
        GiftReqHelper.SendGiftInfo info = new GiftReqHelper.SendGiftInfo();
        info.sendToUid = toUid;
        info.sendToName = toName;
        info.giftInfo = giftInfo;
        info.entrance = fromRoom ? GiftReqHelper.SendGiftInfo.SEND_GIFT_ENTRANCE_ROOM : GiftReqHelper.SendGiftInfo.SEND_GIFT_ENTRANCE_CONTACT_INFO;
        info.fromPage = GiftReqHelper.SendGiftInfo.FROM_PAGE_COMMON_GIFT;
        Intent intent = new Intent(activity, SendGiftActivity.class);
        intent.putExtra(SendGiftActivity.KEY_SEND_GIFT_INFO, info);
        intent.putExtra(SendGiftActivity.KEY_COIN_TYPE, coinTypeUrl);
        intent.putExtra(SendGiftActivity.KEY_TO_USER_NAME, toName);
        intent.putExtra(SendGiftActivity.KEY_FROM_WHERE, (byte) 0); // the page sends itself: only a room's own board takes the request back
        activity.startActivity(intent);
    }

    // plays the given animations together as one set (VideoDetailedInfoViewComponent's add-friend tip)
    public static android.view.animation.AnimationSet combineAnimations(android.view.animation.Animation... animations) {
        android.view.animation.AnimationSet set = new android.view.animation.AnimationSet(true);
        for (android.view.animation.Animation animation : animations) {
            set.addAnimation(animation);
        }
        return set;
    }

    // chatId -> unsent draft text of each chat (the chats table's draft_content), for the chat list rows
    public static java.util.HashMap<Long, String> loadDraftTexts(Context context) {
        java.util.HashMap<Long, String> drafts = new java.util.HashMap<>();
        android.net.Uri uri = com.draravik.sdk.message.database.content.ChatProvider.getContentUri(app.callbacks.RennoRexUtils.getMyUid());
        if (context == null || uri == null) {
            return drafts;
        }
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{"chatId", "draft_content"}, "draft_content != ?", new String[]{""}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                drafts.put(cursor.getLong(0), cursor.getString(1));
            }
        } catch (Exception e) {
            // no drafts shown when the chats table cannot be read
        }
        return drafts;
    }

    /**
     * Saves the bitmap as a JPEG named fileName + ".jpg" in the gallery's images (as
     * saveBitmapToAlbum) and returns the saved file's path; null when nothing was written.
     */
    public static String saveBitmapToFile(Context context, android.graphics.Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        app.media.transfer.OutputHolder holder = app.media.transfer.GalleryFileUtils.getSaveToGalleryOutputStream(context, 1, fileName + ".jpg", ".jpg");
        if (holder == null || holder.fileOutputStream == null) {
            return null;
        }
        try (OutputStream out = holder.fileOutputStream) {
            if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return app.media.transfer.GalleryFileUtils.getFilePathFromGalleryByUri(context, holder.uri);
    }

    /** Toast for a share that failed; tip is the share channel's own text. */
    public static void showShareErrorTip(String tip) {
        com.yy.huanju.util.HelloToast.showToastText(tip, 0, 0L, 6);
    }

    /**
     * The picture a QQ share sends when it is given no content: the app's icon, written once as a
     * PNG to the cache directory. Null when the file cannot be written.
     */
    public static String getDefaultImagePath() {
        Context context = app.core.AppState.getContext();
        File file = new File(context.getCacheDir(), "share_default_icon.png");
        if (!file.exists()) {
            android.graphics.drawable.Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
            int w = Math.max(1, icon.getIntrinsicWidth());
            int h = Math.max(1, icon.getIntrinsicHeight());
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bmp);
            icon.setBounds(0, 0, w, h);
            icon.draw(canvas);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (IOException e) {
                return null;
            } finally {
                bmp.recycle();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * A downloaded resource zip (theme, emotion) is whole when it opens as a zip and holds exactly
     * expectedCount files, the image count its config names (the unzipped directory is checked
     * against the same count). An unreadable zip is not whole.
     */
    public static boolean isZipValid(File zipFile, int expectedCount) {
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(zipFile)) {
            int files = 0;
            java.util.Enumeration<? extends java.util.zip.ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                if (!entries.nextElement().isDirectory()) {
                    files++;
                }
            }
            return files == expectedCount;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A WeChat share thumbnail: the bitmap as PNG bytes (as InviteFriendsFragment builds its
     * thumbData); recycle frees the bitmap afterwards.
     */
    public static byte[] bmpToThumbData(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /** A WeChat request tag: the share type plus the current milliseconds, so each request differs. */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** Toast for a share whose app is not installed; tip is the share channel's own text. */
    public static void showAppNotInstalledTip(String tip) {
        com.yy.huanju.util.HelloToast.showToastText(tip, 0, 0L, 6);
    }

    /** Ints of a comma-joined list (e.g. a music's "label_list" extra); null for none; a part that is no number is logged under tag and left out. */
    public static List<Integer> parseIntList(String text, String tag) {
        if (android.text.TextUtils.isEmpty(text)) {
            return null;
        }
        List<Integer> list = new java.util.ArrayList<>();
        for (String part : text.split(",")) {
            try {
                list.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                app.logging.Logger.error(tag, "parseIntList bad item: " + part);
            }
        }
        return list;
    }

    /** A song from the device's own storage: the user's list marks songs the server knows with isLocal 1. */
    public static boolean isLocalMusic(app.music.info.MusicInfoEntity music) {
        return music.isLocal == 0;
    }

    /** A HiFive library song (type 5, whose file url comes from the HiFive service). */
    public static boolean isHiFiveMusic(app.music.info.MusicInfoEntity music) {
        return music.type == 5;
    }

    /** The music source a music report carries: the song's type. */
    public static int getMusicType(app.music.info.MusicInfoEntity music) {
        return music.type;
    }

    /** A playable file: the path names a non-empty file. */
    public static boolean isFileValid(String path) {
        return !android.text.TextUtils.isEmpty(path) && new File(path).length() > 0;
    }

    /** Whether a song's title is shown with its singer: a singer is known (MediaStore writes "<unknown>" when not). */
    public static boolean shouldShowSinger(app.music.info.MusicInfoEntity music) {
        return !android.text.TextUtils.isEmpty(music.singer) && !"<unknown>".equals(music.singer);
    }

    /** Saves the selected music labels (null or empty: all songs); true when the saved selection changed. */
    public static boolean updateLabelSelection(List<Integer> labelIds) {
        app.pref.MusicLabelPref pref = app.pref.Preferences.UserPrefHolder.musicLabelPref;
        List<Integer> old = pref.getLabelSelection();
        if (labelIds == null || labelIds.isEmpty() ? old.isEmpty() : labelIds.equals(old)) {
            return false;
        }
        pref.putIntegerList("key_music_label_selection", labelIds);
        return true;
    }

    /**
     * Downloads url into file and waits for the result, so it is called off the main thread (the
     * splash cache); true when the file was downloaded.
     */
    public static boolean downloadFile(String url, File file) {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        boolean[] result = new boolean[1];
        app.httpdns.HttpHelpUtil.downloadFile(url, file, null, success -> {
            result[0] = success;
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        return result[0];
    }

    /**
     * Reports a page event: the page-open parameters PageNameRegistry builds (the reporting
     * activity's page id when the context is a BaseActivity, openPageClass, pageName), plus params
     * when given, sent as eventId through StatisManager.
     */
    public static void reportPageEvent(Context context, String eventId, Class openPageClass, String pageName, java.util.Map<String, String> params) {
        String pageId = context instanceof com.yy.huanju.commonView.BaseActivity ? ((com.yy.huanju.commonView.BaseActivity) context).getPageId() : "";
        java.util.HashMap<String, String> reportParams = app.navigation.page.PageNameRegistry.buildReportParams(pageId, openPageClass, pageName, null);
        if (params != null) {
            reportParams.putAll(params);
        }
        app.livestats.StatisManager.InstanceHolder.instance.reportEvent(eventId, reportParams);
    }

    /** The same page event report as reportPageEvent, under the name the room and visitor pages call. */
    public static void reportEvent(Context context, String eventId, Class openPageClass, String pageName, java.util.Map<String, String> params) {
        reportPageEvent(context, eventId, openPageClass, pageName, params);
    }

    /**
     * Opens the user's contact info page (ContactInfoActivityNew) as CapResultClickListener does:
     * uid, jump_form_source = jumpFrom, plus extras when given; a context that is not an activity
     * starts it in a new task.
     */
    public static void showContactInfo(Context context, int uid, int jumpFrom, android.os.Bundle extras) {
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(context, com.draravik.contactinfo.display.activity.ContactInfoActivityNew.class);
        intent.putExtra("uid", uid);
        intent.putExtra("jump_form_source", jumpFrom);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The same as showContactInfo, under the name the visitor list calls. */
    public static void showUserInfo(Context context, int uid, int jumpFrom, android.os.Bundle extras) {
        showContactInfo(context, uid, jumpFrom, extras);
    }

    /** Whether index points at an element of list (a null list has none). */
    public static boolean isIndexValid(int index, java.util.List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }

    /**
     * The longest a queued gift animation task of the type may run before the queue moves on (the
     * same 3 minutes the user-enter tasks get; no per-type limit stands in the tree).
     */
    public static int getTaskTimeLimit(int type) {
        return 3 * 60 * 1000;
    }

    /**
     * Downloads each gift sound that is not cached yet to StorageManager.soundDir() + md5(url) +
     * ".mp3", the file RainManager plays. Runs on the caller's (background) thread; a failed
     * download is logged and the sound stays uncached.
     */
    public static void preloadSounds(java.util.List<String> urls) {
        for (String url : urls) {
            if (android.text.TextUtils.isEmpty(url)) {
                continue;
            }
            java.io.File file = new java.io.File(com.yy.huanju.util.StorageManager.soundDir()
                    .concat(sg.bigo.sdk.stat.util.MD5Utils.md5(url).concat(".mp3")));
            if (file.exists()) {
                continue;
            }
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            java.io.File tmp = new java.io.File(file.getPath() + ".tmp");
            try (okhttp3.Response response = service.module.ModuleRegistry.getModule(service.http.HttpService.class)
                    .getDefaultClient().newCall(request).execute()) {
                okhttp3.ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    continue;
                }
                try (java.io.InputStream in = body.byteStream();
                     java.io.OutputStream out = new java.io.FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!tmp.renameTo(file)) {
                    tmp.delete();
                }
            } catch (Exception e) {
                tmp.delete();
                android.util.Log.w("AppUtils", "preloadSounds failed: " + url, e);
            }
        }
    }

    /** The object's top-level keys with their values as strings (null for a null object). */
    public static java.util.Map<String, String> toMap(org.json.JSONObject json) {
        if (json == null) {
            return null;
        }
        java.util.Map<String, String> map = new java.util.HashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /**
     * Writes the contact's special-follow mark (the contacts table's specfollow column, read back
     * by getRalroDexList): an empty value clears it, any other value sets it. A uid with no friend
     * row is left as it is.
     */
    public static void setSpecFollow(Context context, int uid, String value) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("specfollow", value);
        try {
            context.getContentResolver().update(com.draravik.content.provider.ContactProvider.ContactUris.contactsUri, values,
                    "uid=?", new String[]{String.valueOf(uid)});
        } catch (Exception e) {
            com.yy.huanju.content.report.DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "setSpecFollow", null).report();
        }
    }
    /**
     * Appends the new-user tag: the "[moeNew]" placeholder drawn as the new-tag image, as the room
     * message holder shows it in front of a new user's nick.
     */
    public static void appendNewUserTag(android.text.SpannableStringBuilder builder, Context context) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, dora.voice.changer.R.drawable.bam);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int start = builder.length();
        builder.append("[moeNew]");
        builder.setSpan(new app.chatroom.gift.OffsetImageSpan(drawable, app.logging.ScreenUtils.dp2px(2), 2),
                start, builder.length(), android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Opens the nobility web page for uid (kept in NobleUtils.defaultIndex as the room's more panel
     * does); source and secondTag go with the page address. Without a usable WebView only the
     * toast is shown.
     */
    public static void openNobilityPage(Context context, int uid, int source, String secondTag) {
        if (!com.yy.huanju.webcomponent.WebComponent.checkWebViewAvailable(context)) {
            com.yy.huanju.util.HelloToast.showToast(dora.voice.changer.R.string.ccs, 0, 0L, 4);
            return;
        }
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("source", String.valueOf(source));
        params.put("secondTag", secondTag == null ? "" : secondTag);
        String pageUrl = app.misc.AppUtils.appendQueryParams(q.y.a.nobleui.NobleUtils.noblePageUrl, params);
        q.y.a.nobleui.NobleUtils.defaultIndex = uid;
        app.web.WebPageLauncher.openWebPage(context, solrilin.ServerConfigHelper.resolveUrl(pageUrl));
    }

    /**
     * The string strRes filled with args, each arg drawn in the colour colorRes (an arg the text
     * does not hold stays plain).
     */
    public static CharSequence formatString(int strRes, int colorRes, Object... args) {
        String text = AppUtils2.formatString(strRes, args);
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(text);
        int color = AppUtils2.getColor2(colorRes);
        int from = 0;
        for (Object arg : args) {
            String value = String.valueOf(arg);
            int index = value.isEmpty() ? -1 : text.indexOf(value, from);
            if (index < 0) {
                continue;
            }
            builder.setSpan(new android.text.style.ForegroundColorSpan(color), index, index + value.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + value.length();
        }
        return builder;
    }

    /** An old single chat id is the peer uid alone: nothing in its high 32 bits. */
    public static boolean isPrivateChatId(long chatId) {
        return (chatId >>> 32) == 0;
    }

    /** Any chat id with bits above the uid is a group chat. */
    public static boolean isGroupChat(long chatId) {
        return !isPrivateChatId(chatId);
    }

    /**
     * Message status of the old messages table as BigoMessage status. The codes are shared, but an
     * inbound message's unread (0) and read (1) become unshown (12) and shown (11).
     */
    public static byte convertStatus(int status, int direction) {
        if (direction == com.yy.huanju.datatypes.YYMessage.DIR_INBOUND) {
            if (status == com.yy.huanju.datatypes.YYMessage.STATUS_UNREADED) {
                return sg.bigo.sdk.message.datatype.BigoMessage.STATUS_UNSHOWN;
            }
            if (status == com.yy.huanju.datatypes.YYMessage.STATUS_READED) {
                return sg.bigo.sdk.message.datatype.BigoMessage.STATUS_SHOWN;
            }
        }
        return (byte) status;
    }

    /** Where the room share picture is kept: one file in the app's files directory. */
    public static String getShareImagePath() {
        return new File(app.core.AppState.getContext().getFilesDir(), "share_image.jpg").getAbsolutePath();
    }

    /** A share picture is there when its file exists and is not empty. */
    public static boolean checkFileExists(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    /** The share picture is already on disk: the callback is told at once, on the main thread. */
    public static void loadShareImage(DownloadCallback callback) {
        notifySuccess(callback);
    }

    /**
     * Asks the app config for the share picture (share_img_url); ShareImageCallback hands the url to
     * ShareImageResultListener, which downloads it to getShareImagePath(). The callback hears the
     * download's outcome, or a failed pull, on the main thread; an answer without a url tells it nothing.
     */
    public static void downloadShareImage(final DownloadCallback callback) {
        java.util.ArrayList<Integer> keys = new java.util.ArrayList<>();
        keys.add(SHARE_IMAGE_CONFIG_ID);
        app.callbacks.RennoRexUtils.pullAppConfigs(keys, new app.notification2.ReplyCallbackStub(new app.config3.ShareImageCallback(
                app.config3.AppCfgFetcher.getInstance(app.core.AppState.getContext()), new app.download2.ShareImageResultListener(callback))));
    }

    /** App config key of the share picture section (share_img_url). */
    private static final int SHARE_IMAGE_CONFIG_ID = 93;

    /**
     * Opens the room screen for an entered room, passing the entry path as ordinals in the extras
     * ChatRoomActivity.buildComponent reads. Started from the app context, so it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void recordRoomPath(sg.bigo.hello.room.impl.utils.PathFrom from, sg.bigo.hello.room.impl.utils.PathTo to) {
        Context context = app.core.AppState.getContext();
        Intent intent = new Intent(context, com.draravik.chatroom.newRoom.activity.ChatRoomActivity.class);
        intent.putExtra(com.draravik.chatroom.newRoom.activity.ChatRoomActivity.ARG_PATH_FROM, from.ordinal());
        intent.putExtra(com.draravik.chatroom.newRoom.activity.ChatRoomActivity.ARG_PATH_TO, to.ordinal());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The label before a quiz option: "A. " for option 0, "B. " for 1, as the quiz entrance shows them. */
    public static String getOptionLabel(int index) {
        return (char) ('A' + index) + ". ";
    }
}
