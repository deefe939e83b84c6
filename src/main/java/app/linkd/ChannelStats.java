/*
 * Measures round-trip times by storing a sequence id with its send timestamp, then matching the
 * later acknowledgement by id and feeding the elapsed time into a three-sample moving average.
 * Send and receive directions keep separate id and time lists and separate windows. All public
 * methods synchronize on the instance, which is also the lock other code takes to reset the
 * receive window.
 */
package app.linkd;

import android.os.SystemClock;

import java.util.ArrayList;

public class ChannelStats {
    public ArrayList<Integer> pendingIds = new ArrayList<>();
    public ArrayList<Integer> pendingTimes = new ArrayList<>();
    public SampleWindow recvRtt = new SampleWindow(3);
    public ArrayList<Integer> recvIds = new ArrayList<>();
    public ArrayList<Integer> recvTimes = new ArrayList<>();
    public SampleWindow sendRtt = new SampleWindow(3);

    /**
     * Ring buffer whose average covers only the slots filled so far until the window is full.
     */
    public static class SampleWindow {
        public int average;
        public boolean full;
        public int index;
        public int[] samples;
        public int sum;

        public SampleWindow(int windowSize) {
            samples = new int[windowSize];
        }

        /**
         * Example: samples 30, 60, 90, 120 give averages 30, 45, 60 and then 90, because the
         * fourth sample overwrites slot 0 and subtracts the 30 it held. The index wraps modulo 3.
         */
        public void addSample(int tvalue) {
            boolean full2 = this.full;
            if (full2) {
                this.sum -= this.samples[this.index];
            }
            int[] iArr = this.samples;
            int i = this.index;
            iArr[i] = tvalue;
            this.sum += tvalue;
            this.index = (i + 1) % 3;
            if (!full2 && this.index == 0) {
                this.full = true;
            }
            if (this.full) {
                this.average = this.sum / 3;
            } else {
                this.average = this.sum / this.index;
            }
        }
    }

    /**
     * A seq of 0 is ignored, unknown seqs are ignored, and a non-positive rtt (possible since
     * elapsedRealtime is cut to int) adds no sample. The matched id and time are removed together,
     * so the two lists stay aligned by index.
     */
    public synchronized void onSendAck(int seq) {
        if (seq == 0) {
            return;
        }
        int now = (int) SystemClock.elapsedRealtime();
        int index = this.pendingIds.indexOf(Integer.valueOf(seq));
        if (index >= 0) {
            this.pendingIds.remove(index);
            int rtt = now - this.pendingTimes.remove(index).intValue();
            if (rtt > 0) {
                this.sendRtt.addSample(rtt);
                int average = this.sendRtt.average;
            }
        }
    }

    /**
     * The oldest entry is dropped when the list already has more than three, so at most four
     * receive requests are tracked at once.
     */
    public synchronized void onRecvRequest(int seq) {
        if (seq == 0) {
            return;
        }
        if (this.recvIds.size() > 3) {
            this.recvIds.remove(0);
            this.recvTimes.remove(0);
        }
        this.recvIds.add(Integer.valueOf(seq));
        this.recvTimes.add(Integer.valueOf((int) SystemClock.elapsedRealtime()));
    }

    /**
     * Matches a receive acknowledgement against recorded receive requests; the rules for seq 0,
     * unknown seqs and non-positive rtt are the same as for sends.
     */
    public synchronized void onRecvAck(int seq) {
        if (seq == 0) {
            return;
        }
        int now = (int) SystemClock.elapsedRealtime();
        int index = this.recvIds.indexOf(Integer.valueOf(seq));
        if (index >= 0) {
            this.recvIds.remove(index);
            int rtt = now - this.recvTimes.remove(index).intValue();
            if (rtt > 0) {
                this.recvRtt.addSample(rtt);
                int average = this.recvRtt.average;
            }
        }
    }
}
