/*
 * Applies a batch of step marks given as ContentValues, read with the same keys that
 * StatHelper.toContentValues writes. Each entry needs a sender, fromseq, step, nextstep and
 * uptime. A null entry, a missing value or an unknown funnel is logged and skipped, and the
 * remaining entries are still processed. Complete entries go to FunnelStat.markStep on the stat
 * found in the helper's map.
 */
package app.stat.report2;

import android.content.ContentValues;

import app.logging.Logger;

public class MarkStepValuesTask implements Runnable {
    public final StatHelper helper;
    public final ContentValues[] valuesArray;

    public MarkStepValuesTask(StatHelper statHelper, ContentValues[] contentValuesArr) {
        this.helper = statHelper;
        this.valuesArray = contentValuesArr;
    }

    @Override
    public void run() {
        // The array itself must be non-null; only its elements are checked.
        for (ContentValues contentValues : this.valuesArray) {
            if (contentValues == null) {
                Logger.error("imsdk-db", "markStep fail, values is null.");
            } else {
                // getAsInteger returns null both when the key is absent and when the value cannot
                // be converted, so both cases land in this error branch.
                Integer senderUid = contentValues.getAsInteger("key_funnel_msg_sender");
                if (senderUid == null) {
                    Logger.error("imsdk-db", "markStep fail, senderUid is null.");
                } else {
                    Long fromSeq = contentValues.getAsLong("key_funnel_msg_fromseq");
                    if (fromSeq == null) {
                        Logger.error("imsdk-db", "markStep fail, fromSeq is null.");
                    } else {
                        Integer step = contentValues.getAsInteger("key_funnel_step");
                        if (step == null) {
                            Logger.error("imsdk-db", "markStep fail, step is null.");
                        } else {
                            Integer nextStep = contentValues.getAsInteger("key_funnel_nextstep");
                            if (nextStep == null) {
                                Logger.error("imsdk-db", "markStep fail, nextStep is null.");
                            } else {
                                // The uptime is widened to long for markStep, which then masks a
                                // negative value to its low 32 bits.
                                Integer uptime = contentValues.getAsInteger("key_funnel_uptime");
                                if (uptime == null) {
                                    Logger.error("imsdk-db", "markStep fail, uptime is null.");
                                } else {
                                    // The key is built as a Pair of Integer and Long, like the key
                                    // AddFlowTask stores, so equals and hashCode match the same
                                    // entry.
                                    androidx.core.util.Pair<Integer, Long> key = new androidx.core.util.Pair<>(senderUid, Long.valueOf(fromSeq.longValue()));
                                    FunnelStat funnelStat = this.helper.funnelStats.get(key);
                                    if (funnelStat == null) {
                                        Logger.error("StatHelper", "markStep error, stat is not exist, key=" + key);
                                        // A missing funnel skips only that entry, like a missing key.
                                        continue;
                                    }
                                    boolean marked = funnelStat.markStep(step.intValue(), nextStep.intValue(), uptime.longValue());
                                    // A false result, from a step outside 1..8 or a step already
                                    // recorded, is only logged, and the later entries still run.
                                    Logger.info("StatHelper", "markStep, result --> " + marked);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
