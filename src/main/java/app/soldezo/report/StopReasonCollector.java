/*
 * Flow collector that, on each emitted value, marks any current verify stat with stop reason 2 and
 * has HMTechReporter submit and clear it.
 */
package app.soldezo.report;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;
import com.yy.huanju.humanmachineverify.reporter.HMVerifyStat;

import kotlinx.coroutines.flow.FlowCollector;

@Metadata
public final class StopReasonCollector<T> implements FlowCollector {
    public static final StopReasonCollector INSTANCE = new StopReasonCollector<>();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        HMVerifyStat verifyStat = HMTechReporter.currentStat;
        // With no current stat the emission does nothing. emit never suspends and always returns
        // Unit.
        if (verifyStat != null) {
            verifyStat.setStopReason(2);
            HMTechReporter.instance.submitAndClear();
        }
        return Unit.INSTANCE;
    }
}
