// Stand-in for the crash guard library's hook strategy for API level 28.
package crashguard.strategy;

public final class HookStrategyApi28 extends HookStrategy {
}
