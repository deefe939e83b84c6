/*
 * Zero-argument wrapper that runs the wrapped callback if there is one and does nothing when it is
 * null. It returns null on both paths, whatever the callback returns.
 */
package settings.ui;

public final class OptionalAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public OptionalAction(kotlin.jvm.functions.Function0 function0) {
        this.action = function0;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        kotlin.jvm.functions.Function0 function0 = this.action;
        if (function0 == null) {
            return null;
        }
        function0.invoke();
        return null;
    }
}
