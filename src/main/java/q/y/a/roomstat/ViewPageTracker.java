/*
 * Records the sequence of pages viewed in one session and sends it as a single event. markViewPage
 * closes the current page by appending its duration and tag to actionPath, and the first page
 * after an empty path starts a session with a new id and start time. reportSession closes the last
 * page through the "end" tag, sends the path with the session times, then clears the state; reset
 * does the same and drops the singleton.
 */
package q.y.a.roomstat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.huanju.commonView.BaseActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.util.CommonUtils;
import app.config.uidcache.ConfigUidCache;
import solrilin.AppUtils;
import app.logging.Logger;
import app.livestats.StatisManager;

public final class ViewPageTracker {
    public long lastSessionId;

    public long sessionId;
    public long sessionStartTime;
    public boolean hasSession;
    /**
     * Entries look like "3000_A|1200_B": milliseconds spent on a page, an underscore and the page
     * tag, joined by "|".
     */
    public StringBuilder actionPath;
    public long currentPageStartTime;
    public String currentPage;
    public String entryType;

    public static volatile ViewPageTracker instance;

    public ViewPageTracker() {
        lastSessionId = 0L;
        actionPath = new StringBuilder();
        currentPage = "";
        entryType = "0";
    }

    public static ViewPageTracker getInstance() {
        if (instance == null) {
            synchronized (ViewPageTracker.class) {
                if (instance == null) {
                    instance = new ViewPageTracker();
                }
            }
        }
        return instance;
    }

    public void reset() {
        ViewPageTracker tracker = getInstance();
        tracker.reportSession();
        // After reportSession the instance is dropped, so the next getInstance builds a new
        // tracker; the old one's path and page are cleared as well.
        ViewPageTracker tracker2 = ViewPageTracker.getInstance();
        Objects.requireNonNull(tracker2);
        instance = null;
        tracker2.actionPath.setLength(0);
        tracker2.currentPage = "";
    }

    // The uid goes into the high 32 bits, the low 32 bits of the timestamp into the low ones.
    public final long generateSessionId(long timestamp) {
        long uid = ConfigUidCache.getInstance().getUid() & 0xFFFFFFFFL;
        long idInSession = timestamp & 0xFFFFFFFFL;
        // A zero low half is raised to 1, and a repeat of the previous id is raised by one; uid 5
        // with low bits 100 gives 5 × 2^32 + 100 = 21474836580.
        if (idInSession == 0L) {
            idInSession += 1L;
        }
        if (idInSession == this.lastSessionId) {
            idInSession += 1L;
        }
        this.lastSessionId = idInSession;
        return (uid << 32) | idInSession;
    }

    public void markViewPage(@NonNull String tag) {
        Logger.e("ViewPageTrackStatHelper", CommonUtils.buildThreeStrNew("markViewPage current ", tag, " sRunningActivityCount = ").append(BaseActivity.getAliveActivityCount()).toString());
        // Repeated marks of the same page are ignored, so its start time is kept.
        if (TextUtils.equals(this.currentPage, tag)) {
            return;
        }
        // With no live activity, marks other than "end" are dropped.
        if (BaseActivity.getAliveActivityCount() > 0 || "end".equals(tag)) {
            long now = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.currentPage)) {
                if (!TextUtils.isEmpty(this.actionPath)) {
                    this.actionPath.append("|");
                }
                // A page entered at 1000 and left at 4000 appends "3000_" followed by its tag.
                this.actionPath.append(now - this.currentPageStartTime).append("_").append(this.currentPage);
            }
            this.currentPage = tag;
            this.currentPageStartTime = now;
            // The path is still empty only on the first mark of a session, when no previous page
            // existed to append.
            if (this.actionPath.length() == 0) {
                this.sessionStartTime = now;
                this.sessionId = this.generateSessionId(now);
            }
        }
    }

    public void markViewPageWithInt(@NonNull String prefix, int suffix) {
        markViewPage(AppUtils.formatLocaleString(Locale.US, prefix, suffix));
    }

    public void markViewPageWithStr(@NonNull String prefix, String suffix) {
        markViewPage(AppUtils.formatLocaleString(Locale.US, prefix, suffix));
    }

    public void reportSession() {
        markViewPage("end");
        if (!TextUtils.isEmpty(this.actionPath)) {
            HashMap<String, String> data = new HashMap<>();
            data.put("entertype", this.entryType);
            data.put("action", this.actionPath.toString());
            data.put("starttime", String.valueOf(this.sessionStartTime));
            long now = System.currentTimeMillis();
            data.put("outtime", String.valueOf(now));
            // abs keeps staytime non-negative if the wall clock moved backwards.
            data.put("staytime", String.valueOf(Math.abs(now - this.sessionStartTime)));
            data.put("sessionid", String.valueOf(this.sessionId));
            data.put("status", String.valueOf(1));
            StatisManager.INSTANCE.reportEvent("0100163", data);
        }
        // Cleared even when nothing was sent, so the next mark starts a new session.
        this.actionPath.setLength(0);
        this.currentPage = "";
        this.entryType = "0";
    }
}
