/*
 * Finds stalls as runs of consecutive samples sharing a stack key. A run of at least threshold /
 * gap samples is timed, reported and removed from the input list, while shorter runs stay in it.
 */
package app.uiblock;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import sg.bigo.apm.plugins.uiblock.BlockConfig;
import sg.bigo.apm.plugins.uiblock.BlockStat;

/**
 * List数据卡顿检测器
 * 合并连续相同的堆栈，连续次数达到阈值的作为卡顿上报
 */
public class ListBlockDetector extends BlockDetector {
    public final List<BlockStat> blockStats = new ArrayList<>();

    public ListBlockDetector(Looper looper, @NonNull BlockConfig config, int anrThreshold) {
        super(looper, config, anrThreshold);
    }

    @Override
    public int getStallThreshold() {
        return (int) (threshold * 1.5f);
    }

    @Override
    public int getAnrThreshold() {
        return getGapThreshold() * 2;
    }

    @Override
    public int getGapThreshold() {
        // E.g. threshold 1000 gives stall 1500, gap (int)(1500 * 0.2) = 300 and ANR 600.
        return (int) ((int) (threshold * 1.5f) * 0.2f);
    }

    @Override
    public void filterBlocks(ArrayList<BlockStat> list) {
        long lastTime = 0L;
        String lastStackKey = null;
        BlockStat lastBlock;
        BlockStat blockStat = null;
        int count = 0;
        // Minimum run length, e.g. 1000 / 300 = 3 samples.
        int finalStallCount = threshold / getGapThreshold();
        blockStats.clear();
        ListIterator<BlockStat> iterator = list.listIterator();
        while (iterator.hasNext()) {
            lastBlock = blockStat;
            blockStat = iterator.next();

            String stackKey = stackKey(blockStat.stackTraceElements);
            if (!stackKey.equals(lastStackKey)) {

                // A key change closes the previous run, and lastBlock is that run's last sample,
                // which carries the report.
                if (count >= finalStallCount && lastBlock != null) {
                    lastBlock.blockTime = lastBlock.recordTime - lastTime;
                    report(lastBlock);
                    blockStats.add(lastBlock);
                }

                lastStackKey = stackKey;
                // Estimated run start: the first run reaches back one ANR threshold before its
                // first sample and later runs reach back one gap, e.g. 2000 - 600 = 1400, so a run
                // ending at 2600 gets blockTime 1200.
                lastTime = lastTime == 0 ? blockStat.recordTime - getAnrThreshold() : blockStat.recordTime - getGapThreshold();
                count = 1;
            } else {
                count++;
            }
        }
        // The last run never sees a key change, so it is checked here.
        if (count >= finalStallCount && blockStat != null) {
            blockStat.blockTime = blockStat.recordTime - lastTime;
            report(blockStat);
            blockStats.add(blockStat);
        }

        if (blockStats.isEmpty()) {
            return;
        }

        // 从原列表中移除已上报的数据
        Iterator<BlockStat> removeIt = list.iterator();
        // blockStats keeps input order, so matching its head by identity removes every reported
        // sample in one pass and empties it.
        while (removeIt.hasNext()) {
            BlockStat item = removeIt.next();
            if (item == blockStats.get(0)) {
                removeIt.remove();
                blockStats.remove(0);
                if (blockStats.isEmpty()) {
                    break;
                }
            }
        }
    }
}
