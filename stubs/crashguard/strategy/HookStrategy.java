// Stand-in for the crash guard library's per-API-level hook strategy (how it reaches the activity
// thread's handler); the host has no such handler, so a strategy carries nothing.
package crashguard.strategy;

public abstract class HookStrategy {
}
