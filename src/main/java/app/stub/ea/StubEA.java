/*
 * Empty public class whose sole member is an empty no-argument constructor.
 */
package app.stub.ea;

public class StubEA {
    public StubEA() {
    }
}
