package app.uiblock;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.apm.core.AppMonitor;
import app.apm.util.SimpleObjectPool;
import sg.bigo.apm.plugins.uiblock.BlockConfig;
import sg.bigo.apm.plugins.uiblock.BlockStat;

/**
 * Samples the stack of a looper's thread on its own handler thread while a frame round is open
 * (message 1 opens a round, 2 closes it with its length in arg2). A round that lasted at least the
 * stall threshold hands its samples to {@link #filterBlocks}, which reports the blocks found.
 */
public abstract class BlockDetector implements Handler.Callback {
    private static final int MSG_SAMPLE = 3;

    public final Looper looper;
    public final BlockConfig config;
    /** The base threshold in ms the subclasses derive their stall, ANR and gap thresholds from. */
    public final int threshold;
    public final HandlerThread handlerThread = new HandlerThread("ui-block-detector");
    public Handler handler;
    public final SimpleObjectPool pool = new SimpleObjectPool(4);
    /** The elapsed-realtime origin of sampleStart and of the samples' recordTime. */
    public final long startTime = SystemClock.elapsedRealtime();
    public volatile boolean collecting;
    public int sampleStart;
    public Object sampleList;

    public BlockDetector(Looper looper, @NonNull BlockConfig config, int threshold) {
        this.looper = looper;
        this.config = config;
        this.threshold = threshold;
        handlerThread.start();
    }

    public abstract int getStallThreshold();

    public abstract int getAnrThreshold();

    /** The time between two samples of one round. */
    public abstract int getGapThreshold();

    /** Finds the blocks among a long round's samples and reports them. */
    public abstract void filterBlocks(ArrayList<BlockStat> list);

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 1:
                handler.sendMessageDelayed(handler.obtainMessage(MSG_SAMPLE, msg.arg1, 0, msg.obj), getGapThreshold());
                return true;
            case MSG_SAMPLE: {
                // A sample of a round that has already closed is dropped.
                if (msg.obj != sampleList || !collecting) {
                    return true;
                }
                long now = SystemClock.elapsedRealtime() - startTime;
                boolean isANR = now - msg.arg1 >= getAnrThreshold();
                ((ArrayList<BlockStat>) msg.obj).add(new BlockStat(looper.getThread().getStackTrace(), now, isANR));
                handler.sendMessageDelayed(handler.obtainMessage(MSG_SAMPLE, msg.arg1, 0, msg.obj), getGapThreshold());
                return true;
            }
            case 2: {
                handler.removeMessages(MSG_SAMPLE, msg.obj);
                ArrayList<BlockStat> list = (ArrayList<BlockStat>) msg.obj;
                if (msg.arg2 >= getStallThreshold() && !list.isEmpty()) {
                    filterBlocks(list);
                }
                list.clear();
                pool.release(list);
                return true;
            }
            default:
                return false;
        }
    }

    /** Hands a block to the monitor's listeners. */
    public void report(BlockStat blockStat) {
        AppMonitor monitor = AppMonitor.Companion.getInstance();
        UiBlockMonitor plugin = monitor.getPlugin(UiBlockMonitor.class);
        if (plugin != null) {
            monitor.getHooks().dispatch(plugin, blockStat);
        }
    }

    /** The samples' identity: two samples with the same stack give the same key. */
    public String stackKey(StackTraceElement[] stackTrace) {
        StringBuilder key = new StringBuilder();
        if (stackTrace != null) {
            for (StackTraceElement element : stackTrace) {
                key.append(element).append('\n');
            }
        }
        return key.toString();
    }
}
