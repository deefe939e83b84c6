/*
 * Keeps a queue of history items and sends them one at a time over the linkd connection, alongside
 * direct sends of marshalled stat events. The constructor registers a connection listener and, on
 * the daemon handler, loads the saved queue and tells listeners onStart. When the connection
 * reports status 2, flushHistory sends the head item with a StatManager$4 callback and listeners
 * get onFinish; any other status clears the flushing flag. Writes to the queue and to flushing are
 * made while holding the reporter's monitor.
 */
package app.stat.core;

import android.content.Context;
import android.os.RemoteException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import app.linkd.LinkdForwarder;
import app.livestats.LiveStatisSenderIpc;
import app.logging.Logger;
import app.push.util.PushHelper;
import net.renvatec.listener.LinkdConnListener;
import net.renvatec.listener.LinkdListenerSet;
import net.renvatec.marshall.Marshallable;
import net.milevio.StatsCallback;
import net.milevio.StatsSink;

import sg.bigo.sdk.stat.HistoryItem;
import sg.bigo.sdk.stat.HistoryQueue;
import sg.bigo.sdk.stat.StatManager$4;
import sg.bigo.sdk.stat.proto.PWeiHuiNormalStats;

/**
 * 历史堆管理
 */
public
class StatReporter implements StatsSink {
	public LiveStatisSenderIpc remoteClient;
	public ArrayList<StatsCallback> listeners;
	public HistoryQueue historyQueue = new HistoryQueue();
	public HistoryItem currentItem = null;
	public LinkdConnListener linkdListener = new ConnStateListener();
	public LinkdListenerSet linkdClient;
	public Context context;
	/**
	 * Volatile so RetryFlushTask can read it without the lock; set true when flushHistory hands an
	 * item to the link, false when the queue is found empty or the connection reports a status
	 * other than 2.
	 */
	public volatile boolean flushing = false;

	public StatReporter(Context ctx, LinkdListenerSet linkdClient) {
		this.listeners = new ArrayList<>();
		this.context = ctx;
		this.linkdClient = linkdClient;
		((LinkdForwarder) linkdClient).delegate.setConnListener(linkdListener);
		// The stored queue is loaded off the caller's thread; until that task runs, historyQueue
		// is the queue created at field initialisation.
		solrilin.AppUtils.getDaemonHandler().post(new Runnable() {
			@Override
			public void run() {
				HistoryQueue loaded = HistoryQueue.load(context);
				synchronized (StatReporter.this) {
					historyQueue = loaded;
				}
				if (historyQueue != null && !historyQueue.isEmpty()) {
					Logger.info("stat-manager", "loaded histories count=" + historyQueue.size());
				}
				synchronized (listeners) {
					for (StatsCallback l : listeners) {
						l.onStart();
					}
				}
			}
		});
	}

	// 发送历史队列中的第一条，队列为空时结束发送
	public static void flushHistory(StatReporter reporter) {
		// Holding the reporter's monitor keeps the empty check, head read and send together
		// against a concurrent load or flush; a null or empty queue ends the flush instead.
		synchronized (reporter) {
			if (reporter.historyQueue == null || reporter.historyQueue.isEmpty()) {
				reporter.flushing = false;
				return;
			}
			reporter.flushing = true;
			reporter.currentItem = reporter.historyQueue.getFirst();
			int uri = reporter.currentItem.uri;
			reporter.historyQueue.size();
			reporter.linkdClient.sendCallback(reporter.currentItem.mData, new StatManager$4(reporter));
		}
	}

	public void reportNormalEvent(Marshallable eventData, int mRuri) {
		// The payload is the whole backing array, so its length equals eventData.size(); each
		// message gets a fresh sequence id from linkdClient.
		ByteBuffer allocate = ByteBuffer.allocate(eventData.size());
		allocate.order(ByteOrder.LITTLE_ENDIAN);
		ByteBuffer marshall = eventData.marshall(allocate);
		((Buffer) marshall).rewind();
		PWeiHuiNormalStats statData = new PWeiHuiNormalStats();
		statData.mRuri = mRuri;
		statData.mSeqId = linkdClient.nextSeqId();
		statData.mPayLoad = marshall.array();
		this.linkdClient.send(statData);
	}

	public void reportBaseEvent(Marshallable eventData, int baseType, boolean isHdid) {
		// Without a remote client the event is dropped silently; a RemoteException is logged and
		// not rethrown.
		if (remoteClient != null) {
			ByteBuffer allocate = ByteBuffer.allocate(eventData.size());
			allocate.order(ByteOrder.LITTLE_ENDIAN);
			eventData.marshall(allocate);
			try {
				remoteClient.reportBaseEvent(allocate.array(), baseType, isHdid);
			} catch (RemoteException e) {
				Logger.warn("stat-manager", "reportBliveStatisBaseEvent got RemoteException", e);
			}
		}
	}

	public class ConnStateListener implements LinkdConnListener {
		@Override
		public void onLinkdConnCookieChanged(int status, byte[] info) {
		}

		@Override
		public void onLinkdConnStat(int status) {
			if (status == 2) {
				StatReporter.flushHistory(StatReporter.this);
				synchronized (listeners) {
					for (StatsCallback l : listeners) {
						l.onFinish();
					}
				}
			} else {
				synchronized (StatReporter.this) {
					flushing = false;
				}
			}
		}
	}
}
