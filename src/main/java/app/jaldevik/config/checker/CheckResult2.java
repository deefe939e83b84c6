/*
 * Models the outcomes of checking a config switch as a closed set of stateless singleton
 * subclasses, told apart by equality against each INSTANCE. describe turns an outcome into
 * user-facing text read from string resources, while toString gives a fixed name for logs. Only
 * SomePlaying, SomeoneOnTwoToEightMic, OccupiedMic and UnknownError have messages; SameConfig,
 * Switching and NoProblem describe as an empty string.
 */
package app.jaldevik.config.checker;

import app.apm.util.AppUtils2;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

import dora.voice.changer.R;

import kotlin.NoWhenBranchMatchedException;

@Metadata
public abstract class CheckResult2 {
    public CheckResult2() {
    }

    /**
     * Ignores both the config and the mask arguments and always passes null, so a SomePlaying
     * result is formatted with an empty description.
     */
    public static String describe$default(CheckResult2 checkResult2, JaldeVikNumConfig jaldeVikNumConfig, int i, Object obj) {
        return checkResult2.describe(null);
    }

    /**
     * newConfig is read only for SomePlaying, where its text fills the resource format; for the
     * other outcomes it may be null.
     */
    public final String describe(JaldeVikNumConfig newConfig) {
        if (Intrinsics.areEqual(this, SomePlaying.INSTANCE)) {
            // A null config or a null text both become an empty string before formatting.
            String desc = newConfig != null ? newConfig.getText() : null;
            if (desc == null) {
                desc = "";
            }
            return AppUtils2.getFormattedString(R.string.au7, desc);
        } else if (Intrinsics.areEqual(this, SomeoneOnTwoToEightMic.INSTANCE)) {
            String string = AppUtils2.getString(R.string.au8);
            Intrinsics.checkExpressionValueIsNotNull(string, "ResourceUtils.getString(this)");
            return string;
        } else if (Intrinsics.areEqual(this, OccupiedMic.INSTANCE)) {
            String string2 = AppUtils2.getString(R.string.au6);
            Intrinsics.checkExpressionValueIsNotNull(string2, "ResourceUtils.getString(this)");
            return string2;
        } else if (Intrinsics.areEqual(this, UnknownError.INSTANCE)) {
            String string3 = AppUtils2.getString(R.string.rp);
            Intrinsics.checkExpressionValueIsNotNull(string3, "ResourceUtils.getString(this)");
            return string3;
        } else {
            return "";
        }
    }

    /**
     * SomeoneOnTwoToEightMic logs as SomeoneOnTwo2EightMic, a spelling that differs from the class
     * name.
     */
    public String toString() {
        if (Intrinsics.areEqual(this, SomeoneOnTwoToEightMic.INSTANCE)) {
            return "SomeoneOnTwo2EightMic";
        }
        if (Intrinsics.areEqual(this, OccupiedMic.INSTANCE)) {
            return "OccupiedMic";
        }
        if (Intrinsics.areEqual(this, SomePlaying.INSTANCE)) {
            return "SomePlaying";
        }
        if (Intrinsics.areEqual(this, SameConfig.INSTANCE)) {
            return "SameConfig";
        }
        if (Intrinsics.areEqual(this, Switching.INSTANCE)) {
            return "Switching";
        }
        if (Intrinsics.areEqual(this, UnknownError.INSTANCE)) {
            return "UnknownError";
        }
        if (Intrinsics.areEqual(this, NoProblem.INSTANCE)) {
            return "NoProblem";
        }
        // Reached only by an instance that matches none of the seven singletons, such as a
        // separately constructed subclass object.
        throw new NoWhenBranchMatchedException();
    }

    @Metadata
    public static final class SomeoneOnTwoToEightMic extends CheckResult2 {
        /**
         * Each outcome has one shared instance; checks compare against it, so other instances of
         * these classes would not match.
         */
        public static final SomeoneOnTwoToEightMic INSTANCE = new SomeoneOnTwoToEightMic();

        public SomeoneOnTwoToEightMic() {
            super(null);
        }
    }

    @Metadata
    public static final class OccupiedMic extends CheckResult2 {
        public static final OccupiedMic INSTANCE = new OccupiedMic();

        public OccupiedMic() {
            super(null);
        }

    }

    @Metadata
    public static final class SomePlaying extends CheckResult2 {
        public static final SomePlaying INSTANCE = new SomePlaying();

        public SomePlaying() {
            super(null);
        }

    }

    @Metadata
    public static final class SameConfig extends CheckResult2 {
        public static final SameConfig INSTANCE = new SameConfig();

        public SameConfig() {
            super(null);
        }

    }

    @Metadata
    public static final class Switching extends CheckResult2 {
        public static final Switching INSTANCE = new Switching();

        public Switching() {
            super(null);
        }

    }

    @Metadata
    public static final class UnknownError extends CheckResult2 {
        public static final UnknownError INSTANCE = new UnknownError();

        public UnknownError() {
            super(null);
        }

    }

    @Metadata
    public static final class NoProblem extends CheckResult2 {
        public static final NoProblem INSTANCE = new NoProblem();

        public NoProblem() {
            super(null);
        }

    }

    /**
     * Constructor the subclasses call with super(null); it delegates to the no-argument
     * constructor.
     */
    public CheckResult2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
