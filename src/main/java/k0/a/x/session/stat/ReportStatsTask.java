/*
 * Sends one period's connection stats. Under the manager's lock it copies statsInfo, resets it,
 * empties the preferences file and starts a new period at the current time; outside the lock it
 * marshals the copy into a 54-byte little-endian payload, appends it to the StatReporter's history
 * queue and posts a RetryFlushTask when the reporter is not flushing.
 */
package k0.a.x.session.stat;

import android.content.SharedPreferences;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import app.stat.core.RetryFlushTask;
import app.stat.core.StatReporter;
import app.push.util.PushHelper;
import sg.bigo.sdk.stat.HistoryItem;
import sg.bigo.sdk.stat.HistoryQueue;
import sg.bigo.sdk.stat.proto.PWeiHuiNormalStats;

public class ReportStatsTask implements Runnable {
    public final ConnStatManager manager;

    public ReportStatsTask(ConnStatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ConnStatManager self = this.manager;
        PConnectionStats statsCopy;
        // take a snapshot and start a new reporting period
        synchronized (self.lock) {
            statsCopy = new PConnectionStats();
            statsCopy.copyFrom(self.statsInfo);
            // The copy is taken before reset, so the report keeps this period's values.
            self.statsInfo.reset();
            SharedPreferences.Editor editor = self.getPrefs().edit();
            // Clear plus commit empties the file and the second commit stores only report_time, so
            // a reload before the next save reads 0 for every counter key.
            editor.clear();
            editor.commit();
            self.statsInfo.lastResponseTime = System.currentTimeMillis();
            editor.putLong("report_time", self.statsInfo.lastResponseTime);
            editor.commit();
            statsCopy.uid = self.configHelper.getUid();
            statsCopy.appId = self.configHelper.getAppId();
        }
        // Nothing is sent without a listener or when every counter in the copy is 0 or below; the
        // period was restarted above either way.
        if (self.listener != null && (statsCopy.connectTimes > 0 || statsCopy.connectSuccessTimes > 0 || statsCopy.connectUseTimeAvg > 0 || statsCopy.requestTimes > 0 || statsCopy.responseTimes > 0 || statsCopy.responseUseTimeAvg > 0 || statsCopy.wifiTrafficIn > 0 || statsCopy.wifiTrafficOut > 0 || statsCopy.mobileTrafficIn > 0 || statsCopy.mobileTrafficOut > 0)) {
            statsCopy.seqId = self.seqGenerator.getState();
            statsCopy.toString();
            // The listener has to be a StatReporter; any other StatsSink makes this cast throw
            // ClassCastException.
            StatReporter reporter = (StatReporter) self.listener;
            Objects.requireNonNull(reporter);
            // The 54-byte capacity has to fit what PConnectionStats.marshall writes, since a put
            // past the limit throws BufferOverflowException.
            ByteBuffer bbuf = ByteBuffer.allocate(54);
            bbuf.order(ByteOrder.LITTLE_ENDIAN);
            statsCopy.marshall(bbuf);
            ((Buffer) bbuf).rewind();
            PWeiHuiNormalStats pStat = new PWeiHuiNormalStats();
            pStat.mRuri = 2248;
            pStat.mSeqId = statsCopy.seqId;
            // array() returns the whole backing array, all 54 bytes, whatever the position after
            // rewind.
            pStat.mPayLoad = bbuf.array();
            HistoryItem entry = new HistoryItem();
            entry.mData = pStat;
            entry.seq = pStat.mSeqId;
            entry.uri = PWeiHuiNormalStats.URI;
            entry.resUri = 516040;
            // Creating the queue lazily and saving it inside the reporter's monitor makes
            // concurrent reports append and persist one at a time.
            synchronized (reporter) {
                if (reporter.historyQueue == null) {
                    reporter.historyQueue = new HistoryQueue();
                }
                reporter.historyQueue.add(entry);
                reporter.historyQueue.save(reporter.context);
            }
            // flushing is read outside that monitor; when it is false, a RetryFlushTask for this
            // reporter goes to the daemon handler.
            if (!reporter.flushing) {
                solrilin.AppUtils.getDaemonHandler().post(new RetryFlushTask(reporter));
            }
        }
    }
}
