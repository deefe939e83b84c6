// Stand-in for the crash guard library's hook strategy for API level 26.
package crashguard.strategy;

public final class HookStrategyApi26 extends HookStrategy {
}
