/*
 * Tracks sends of protos by sequence number and folds each outcome into a UnitStat per proto.
 * onSend stores the proto id and send time under the sequence, and one of onReceive, onTimeout or
 * cancel then removes that entry. A reply adds its latency, a timeout only raises the count, and a
 * cancel leaves the stats untouched. Protos not flagged in trackFlags also get a threshold per
 * sequence, and a reply slower than that threshold counts as a timeout.
 */
package net.selsatia.stat;

import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.ArrayList;

import app.util.CommonUtils;
import app.logging.Logger;
import app.core3.TimeoutConfig;

public class ProtoStat {
	/**
	 * Sequence number to (proto id, uptime in ms at send truncated to int).
	 */
	public SparseArray<Pair<Integer, Integer>> sendTimes;
	public SparseArray<UnitStat> protoUnits;
	public SparseBooleanArray trackFlags;
	public SparseIntArray thresholds;
	public final byte platform;
	public final int appId;

	/**
	 * count covers answered and timed-out requests alike, while responseTimes holds only answered
	 * latencies; both stop growing once count reaches 255.
	 */
	public static class UnitStat {

		public int count;

		public ArrayList<Integer> responseTimes = new ArrayList();

		public void increment() {
			if (this.count >= 255) {
				return;
			}
			this.count += 1;
		}

		public void recordResponse(int timeInMs) {
			if (this.count >= 255) {
				return;
			}
			// A time of zero or less is dropped without being counted.
			if (timeInMs > 0) {
				this.count += 1;
				this.responseTimes.add(Integer.valueOf(timeInMs));
			}
		}
	}

	public int onReceive(int seq) {
		int protoId = 0;
		Pair<Integer, Integer> info = (Pair) this.sendTimes.get(seq);
		if (info != null) {
			protoId = ((Integer) info.first).intValue();
			this.sendTimes.remove(seq);
			// Both times are truncated to int in the same way, so the difference stays correct
			// across wraparound for spans under about 24.8 days.
			int elapsedMs = (int) SystemClock.uptimeMillis() - ((Integer) info.second).intValue();

			UnitStat stat = (UnitStat) this.protoUnits.get(((Integer) info.first).intValue());
			if (stat == null) {
				stat = new UnitStat();
				this.protoUnits.put(((Integer) info.first).intValue(), stat);
			}
			// untracked protos count a response slower than the threshold as a timeout
			if (!this.trackFlags.get(((Integer) info.first).intValue(), false)) {
				// Falls back to the base timeout if no threshold was stored. Example: with a 5000
				// ms threshold, a reply after 6000 ms only raises the count, while one after 300
				// ms records 300.
				int thresh = this.thresholds.get(seq, TimeoutConfig.getBaseTimeout());

				this.thresholds.delete(seq);
				if (elapsedMs > thresh) {
					stat.increment();
				} else {
					stat.recordResponse(elapsedMs);
				}
			} else {
				stat.recordResponse(elapsedMs);
			}
			// The sequence is printed as unsigned, so -1 shows as 4294967295.
			Logger.debug("marksend", CommonUtils.newBuilderStr("#recv:").append(ProtoNames.describe(((Integer) info.first).intValue())).append(",seq:").append(4294967295L & seq).append(",resp time:").append(elapsedMs).append("ms").toString());
		}
		// 0 means the sequence was unknown: never sent, or already answered, timed out or
		// canceled.
		return protoId;
	}

	public void onSend(int protoId, int sequence) {
		this.sendTimes.put(sequence, new Pair(Integer.valueOf(protoId), Integer.valueOf((int) SystemClock.uptimeMillis())));
		if (!this.trackFlags.get(protoId, false)) {
			this.thresholds.put(sequence, TimeoutConfig.getBaseTimeout());
		}
		Logger.debug("marksend", CommonUtils.newBuilderStr("#send:").append(ProtoNames.describe(protoId)).append(",seq:").append(sequence & 0xffffffffL).toString());
	}

	public void onTimeout(int seq) {
		Pair<Integer, Integer> info = (Pair) this.sendTimes.get(seq);
		this.thresholds.delete(seq);
		if (info != null) {
			this.sendTimes.remove(seq);
			UnitStat stat = (UnitStat) this.protoUnits.get(((Integer) info.first).intValue());
			if (stat == null) {
				stat = new UnitStat();
				this.protoUnits.put(((Integer) info.first).intValue(), stat);
			}
			stat.increment();
			Logger.error("marksend", "#timeout:" + ProtoNames.describe(((Integer) info.first).intValue()) + ",seq:" + (4294967295L & seq));
		}
	}

	/**
	 * Forgets a pending send without touching any UnitStat, so canceled requests appear in no
	 * statistic.
	 */
	public void cancel(int seq) {
		Pair<Integer, Integer> info = (Pair) this.sendTimes.get(seq);
		this.thresholds.delete(seq);
		if (info != null) {
			this.sendTimes.remove(seq);
			Logger.debug("marksend", "#canceled:" + ProtoNames.describe(((Integer) info.first).intValue()) + ",seq:" + (4294967295L & seq));
		}
	}

	public void addProtoUnit(int protoId, UnitStat unit) {
		// Replaces any UnitStat already held for this proto.
		this.protoUnits.put(protoId, unit);
		String detail = "addProtoUnit:" + protoId + "," + unit.count + "," + unit.responseTimes.size() + "=>" + unit.responseTimes;
	}

	public ProtoStat(byte platform, int appId, SparseBooleanArray trackFlags) {
		this.platform = platform;
		this.appId = appId;
		this.sendTimes = new SparseArray();
		this.protoUnits = new SparseArray();
		// The caller's flags object itself is kept, so later changes to it alter which protos are
		// treated as tracked.
		this.trackFlags = trackFlags;
		this.thresholds = new SparseIntArray();
	}
}
