/*
 * Empty public class declaring only an empty public no-argument constructor.
 */
package app.stub.q;

public class StubQ {
    public StubQ() {
    }
}
