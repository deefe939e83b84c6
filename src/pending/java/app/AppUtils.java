package app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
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
}
