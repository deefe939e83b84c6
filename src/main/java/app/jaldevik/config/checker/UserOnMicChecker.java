/*
 * Blocks shrinking the seat layout while users still sit on seats the new config would drop. For
 * TwoSeats it asks JaldeVikManager about seats 2 through 8, for FiveSeats about seats 5 through 8;
 * any other config, or a done flag, yields NoProblem.
 */
package app.jaldevik.config.checker;

import app.jaldevik.helper.JaldeVikManager;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

import java.util.List;

/**
 * Reports a problem when users still sit on mic seats that the new config would remove.
 */
@Metadata
public final class UserOnMicChecker implements ConfigCallback{
    public final List<Integer> eightMicIds;
    public final List<Integer> twoToEightMicIds;
    /**
     * While true, check returns NoProblem without asking JaldeVikManager.
     */
    public boolean checkDone;

    /**
     * twoToEightMicIds holds seats 2 to 8 and eightMicIds holds 5 to 8; both lists are fixed at
     * construction.
     */
    public UserOnMicChecker() {
        List<Integer> asList = CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 7, 8});
        this.twoToEightMicIds = asList;
        this.eightMicIds = CollectionsKt.listOf(new Integer[]{5, 6, 7, 8});
    }

    @Override
    public void setCheckDone(boolean b) {
        this.checkDone = b;
    }

    @Override
    public boolean isCheckDone() {
        return this.checkDone;
    }

    @Override
    public CheckResult2 check(JaldeVikNumConfig newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        CheckResult2 result = CheckResult2.NoProblem.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("proceed ");
        sb.append(newConfig);
        sb.append(" checkDone=");
        CommonUtils.logBuilderBool(sb, this.checkDone, "JaldeVikConfig-UserOnMicChecker");
        if (!this.checkDone) {
            // Example: TwoSeats with a user on seat 4 gives SomeoneOnTwoToEightMic.
            if (Intrinsics.areEqual(newConfig, JaldeVikNumConfig.TwoSeats.INSTANCE)) {
                JaldeVikManager instance = JaldeVikManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                if (instance.hasOccupiedSeat(this.twoToEightMicIds)) {
                    result = CheckResult2.SomeoneOnTwoToEightMic.INSTANCE;
                }
            } else if (Intrinsics.areEqual(newConfig, JaldeVikNumConfig.FiveSeats.INSTANCE)) {
                JaldeVikManager instance2 = JaldeVikManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance2, "getInstance()");
                if (instance2.hasOccupiedSeat(this.eightMicIds)) {
                    result = CheckResult2.OccupiedMic.INSTANCE;
                }
            }
        }
        return result;
    }
}
