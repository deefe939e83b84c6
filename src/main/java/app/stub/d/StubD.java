/*
 * Empty public class declaring just a no-argument constructor with no body.
 */
package app.stub.d;

public class StubD {

    public StubD() {
    }
}
