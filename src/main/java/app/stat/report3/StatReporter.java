/*
 * Encodes a stats event with the channel-1 serializer and hands it to the channel-1 sender with a
 * priority. Daily reports are treated specially: when dauEnabled is set they get the top priority.
 * When pageEnabled is set and the sender is the HTTP sender, they are also posted at once over
 * HTTP. getInstance creates the one shared instance lazily and guards it with double-checked
 * locking.
 */
package app.stat.report3;

import app.core.AppState;
import app.crash.core.MiscUtils;
import app.livestats.StatisManager;
import app.stats.report.CacheConstants;
import log.util.TaggedLog;
import sender.api.StatSender;
import sender.api.StatSenderFactory;
import statinfo.encoder.StatInfoEncoder;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;
import sg.bigo.sdk.blivestat.info.basestat.proto.BigoDailyReport;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class StatReporter {

    /**
     * Taken from MiscUtils.getChannelByType(1) when the instance is built; reportEvent casts it to
     * StatInfoEncoder each time.
     */
    public CacheConstants serializer = MiscUtils.getChannelByType(1);

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    public static volatile StatReporter instance;

    public static StatReporter getInstance() {
        if (instance == null) {
            synchronized (StatReporter.class) {
                if (instance == null) {
                    instance = new StatReporter();
                }
            }
        }
        return instance;
    }

    public void reportEvent(BaseStaticsInfo eventObj, boolean isImmediately) {
        TaggedLog.debug("ReportEvent -> " + eventObj.getClass().getSimpleName() + ", " + eventObj);
        // Example: isImmediately=false gives 5. If eventObj is a BigoDailyReport and dauEnabled is
        // true, the line below raises it to 100.
        int priority = isImmediately ? 10 : 5;
        StatSender sender = StatSenderFactory.getSender(
                AppState.getContext(), 1);
        if (StatisManager.InstanceHolder.instance.dauEnabled) {
            if (eventObj instanceof BigoDailyReport) priority = 100;
        }
        if (StatisManager.InstanceHolder.instance.pageEnabled) {
            if (eventObj instanceof BigoDailyReport) {
                // The event is encoded once, and the same bytes go to both the direct HTTP post
                // and the regular queue below.
                byte[] data = ((StatInfoEncoder) serializer).encode(eventObj, true);
                if (sender instanceof BLiveStatisHttpSender) {
                    BLiveStatisHttpSender httpSender = (BLiveStatisHttpSender) sender;
                    httpSender.postEncrypted(httpSender.getReportUrl(1),
                            "", data, null);
                }
                sender.reportEventData(1, data, priority, null);
                // Returns early so a daily report is not encoded and queued a second time by the
                // common path.
                return;
            }
        }
        byte[] data = ((StatInfoEncoder) serializer).encode(eventObj, true);
        sender.reportEventData(1, data, priority, null);
    }
}
