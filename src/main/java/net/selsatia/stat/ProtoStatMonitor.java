/*
 * Measures round-trip times of requests keyed by proto id and the identity of a request object,
 * and hands each result to a listener. markSend stamps the send time. markResponse or
 * reportTimeout then removes that stamp and posts a ResultDispatch to a handler, which builds the
 * StatResult for the listener. Every entry point returns at once while enabled is false, and the
 * maps are concurrent so calls may come from several threads.
 */
package net.selsatia.stat;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import app.push.util.PushHelper;
import app.logging.Logger;

public class ProtoStatMonitor {
	public static final ProtoStatMonitor instance = new ProtoStatMonitor();

	/**
	 * Wraps a request object with a sequence number; passing it to markSend keys the entry by the
	 * wrapped object and lets the later calls recover seq.
	 */
	public static class RequestToken {
		public Object key;
		public int seq;

		public RequestToken(Object obj, int seq) {
			this.key = obj;
			this.seq = seq;
		}
	}

	public static interface StatListener {
		public void onStat(StatResult result);
	}

	public static class StatResult {
		public int seq;
		public int protoId;
		public int responseTime;
		public String name;
		public int count;
		public String desc;
		public int flag;
	}

	public StatListener listener;
	public boolean enabled;
	public ConcurrentHashMap<Long, Long> sendTimes = new ConcurrentHashMap();
	public ConcurrentHashMap<Long, RequestToken> pendingRequests = new ConcurrentHashMap();

	// proto id in the upper 32 bits, identity hash of the request object in the lower ones
	public final long keyOf(int protoId, Object key) {
		return System.identityHashCode(key) | (long) protoId << 32;
	}

	public void markSend(int protoId, Object key) {
		if (!this.enabled) {
			return;
		}
		long k;
		if ((key instanceof RequestToken)) {
			// markResponse and reportTimeout must then pass the wrapped key, not the token, to
			// find this entry.
			k = keyOf(protoId, ((RequestToken) key).key);
			this.pendingRequests.put(Long.valueOf(k), (RequestToken) key);
		} else {
			k = keyOf(protoId, key);
		}
		this.sendTimes.put(Long.valueOf(k), Long.valueOf(SystemClock.uptimeMillis()));
	}

	public void reportTimeout(int protoId, Object key) {
		if (!this.enabled) {
			return;
		}
		long k = keyOf(protoId, key);
		RequestToken token = (RequestToken) this.pendingRequests.remove(Long.valueOf(k));

		// Stays -1 when markSend was given a plain object instead of a RequestToken.
		int seq = -1;
		if (token != null) {
			seq = token.seq;
		}
		Long startTime = (Long) this.sendTimes.remove(Long.valueOf(k));
		// Keys that were never stamped, were already resolved or were sent while disabled produce
		// no result.
		if (startTime != null) {
			Logger.info("LoginProtoStat", new StringBuilder("timeout time:").append(protoId).append("->").append(SystemClock.uptimeMillis() - startTime.longValue()).toString());
			// A timeout is reported with a response time of 0.
			solrilin.AppUtils.getOtherHandler().post(new ResultDispatch(this, protoId, 0, seq));
		}
	}

	public void markResponse(int protoId, Object key) {
		if (!this.enabled) {
			return;
		}
		long k = keyOf(protoId, key);
		RequestToken token = (RequestToken) this.pendingRequests.remove(Long.valueOf(k));
		int seq = -1;
		if (token != null) {
			seq = token.seq;
		}
		Long startTime = (Long) this.sendTimes.remove(Long.valueOf(k));
		if (startTime != null) {
			long elapsedMs = SystemClock.uptimeMillis() - startTime.longValue();
			if (elapsedMs == 0L) {
				// Raised to 1 so that an answered request can never look like the 0 used for
				// timeouts.
				elapsedMs = 1L;
			}
			Logger.debug("LoginProtoStat", new StringBuilder("response time:").append(protoId).append("->").append(elapsedMs).toString());
			solrilin.AppUtils.getOtherHandler().post(new ResultDispatch(this, protoId, (int) elapsedMs, seq));
		}
	}
}
