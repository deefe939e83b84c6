/*
 * Runnable posted by ProtoStatMonitor that packs a proto id and response time into a StatResult
 * and hands it to the monitor's listener; the monitor posts 0 for a timeout.
 */
package net.selsatia.stat;

public class ResultDispatch implements Runnable {
	public final ProtoStatMonitor monitor;
	public final int protoId;
	public final int responseTime;
	public final int seq;

	public ResultDispatch(ProtoStatMonitor monitor, int protoId, int responseTime, int seq) {
		this.monitor = monitor;
		this.protoId = protoId;
		this.responseTime = responseTime;
		this.seq = seq;
	}

	public void run() {
		ProtoStatMonitor.StatResult result = new ProtoStatMonitor.StatResult();
		result.protoId = this.protoId;
		result.responseTime = this.responseTime;
		// The listener is read when the task runs, so one set or cleared after posting still
		// applies.
		ProtoStatMonitor.StatListener listener = this.monitor.listener;
		if (listener != null) listener.onStat(result);
	}
}
