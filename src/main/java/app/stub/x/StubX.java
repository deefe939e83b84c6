/*
 * Empty public class declaring only an empty public no-argument constructor.
 */
package app.stub.x;

public class StubX {

    public StubX() {
    }
}
