/*
 * Empty public class exposing only a no-argument constructor that does nothing.
 */
package app.stub.ua;

public class StubUA {
    public StubUA() {
    }
}
