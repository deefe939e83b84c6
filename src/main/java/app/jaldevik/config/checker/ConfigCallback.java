package app.jaldevik.config.checker;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

/**
 * Checks whether switching to a new mic seat number config is allowed.
 */
@Metadata
public interface ConfigCallback {
    void setCheckDone(boolean done);

    boolean isCheckDone();

    /**
     * The shown implementations return NoProblem without checking once checkDone is set.
     */
    CheckResult2 check(JaldeVikNumConfig newConfig);
}
