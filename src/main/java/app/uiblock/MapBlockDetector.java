/*
 * Merges samples by stack key regardless of order. The first sample of each key leaves the list
 * and is kept in blockMap. Later samples with that key update its block time and ANR flag and stay
 * in the list, and every merged entry is reported.
 */
package app.uiblock;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

import sg.bigo.apm.plugins.uiblock.BlockConfig;
import sg.bigo.apm.plugins.uiblock.BlockStat;

/**
 * Map数据卡顿检测器
 */
public class MapBlockDetector extends BlockDetector {
    public final Map<String, BlockStat> blockMap = new HashMap<>();

    public MapBlockDetector(Looper looper, @NonNull BlockConfig config, int anrThreshold) {
        super(looper, config, anrThreshold);
    }

    @Override
    public int getStallThreshold() {
        return threshold;
    }

    @Override
    public int getAnrThreshold() {
        // ANR and gap thresholds are both 0.8 × threshold, e.g. 800 for 1000.
        return (int) (threshold * 0.8f);
    }

    @Override
    public int getGapThreshold() {
        return getAnrThreshold();
    }

    @Override
    public void filterBlocks(ArrayList<BlockStat> list) {
        int capacity = list.size();

        if (capacity == 0) {
            return;
        }
        // With one sample there is no interval to measure, so it is reported at the threshold and
        // removed.
        if (capacity == 1) {
            BlockStat blockStat = list.get(0);
            blockStat.blockTime = threshold; // 只有一个采集点，卡顿时长记为阈值

            report(blockStat);
            list.remove(blockStat);
            return;
        }

        long lastTime = 0L;
        blockMap.clear();
        ListIterator<BlockStat> iterator = list.listIterator();
        while (iterator.hasNext()) {
            BlockStat blockStat = iterator.next();

            StackTraceElement[] stackTrace = blockStat.stackTraceElements;
            blockStat.blockTime = blockStat.recordTime - lastTime;
            String stackKey = stackKey(stackTrace);
            BlockStat existStack = blockMap.get(stackKey);
            if (existStack == null) {
                // Start estimate for a new key, e.g. record 5000 with threshold 1000 gives
                // lastTime 4200 and blockTime 800, and a repeat at 5600 then sets 1400.
                lastTime = lastTime == 0 ? blockStat.recordTime - getAnrThreshold() : blockStat.recordTime - getGapThreshold();
                blockStat.blockTime = blockStat.recordTime - lastTime;

                blockMap.put(stackKey, blockStat);
                iterator.remove();
            } else {
                existStack.blockTime = blockStat.recordTime - lastTime; // 按最新采集点更新卡顿时长
                existStack.isANR = blockStat.isANR; // 沿用最新采集点的ANR标记
            }
        }

        // HashMap order, so reports need not follow sample order.
        for (BlockStat blockStat : blockMap.values()) {
            report(blockStat);
        }
    }
}
