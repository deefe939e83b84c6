// Stand-in for the crash guard library's hook strategy for API level 24 and 25.
package crashguard.strategy;

public final class HookStrategyApi24_25 extends HookStrategy {
}
