/*
 * Three verification outcomes, each a nested subclass with a shared INSTANCE. The subclass
 * constructors are public and equals is not overridden, so test outcomes with instanceof rather
 * than ==.
 */
package app.soldezo;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public abstract class VerifyResult {

    @Metadata
    public static final class Cancel extends VerifyResult {

        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    @Metadata
    public static final class Failure extends VerifyResult {

        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(null);
        }
    }

    @Metadata
    public static final class Success extends VerifyResult {

        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public VerifyResult() {
    }

    /**
     * Every nested subclass calls this constructor with null, and the marker argument is never
     * read.
     */
    public VerifyResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
