// Stand-in for the crash guard library's hook strategy for API levels below 24.
package crashguard.strategy;

public final class HookStrategyDefault extends HookStrategy {
}
