/*
 * Holds a config and an initialized flag as public mutable fields; isGameConfig returns true only
 * when the config equals the TwoSeats singleton.
 */
package app.jaldevik.config;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

/**
 * Holds the current mic seat number config.
 */
@Metadata
public final class LatestConfigHolder {
    public JaldeVikNumConfig config;
    public boolean initialized;

    public boolean isGameConfig() {
        JaldeVikNumConfig config2 = this.config;
        if (Intrinsics.areEqual(config2, JaldeVikNumConfig.TwoSeats.INSTANCE)) {
            return true;
        }
        return false;
    }
}
