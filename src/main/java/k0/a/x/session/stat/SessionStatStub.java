/*
 * Exposes a single setEnabled method whose body only throws when called.
 */
package k0.a.x.session.stat;

public class SessionStatStub {
    public  void setEnabled(boolean enabled) { throw null; }
}
