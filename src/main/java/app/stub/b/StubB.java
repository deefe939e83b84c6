/*
 * Empty public class whose only member is a no-argument constructor that does nothing.
 */
package app.stub.b;

public class StubB {

    public StubB() {
    }
}
