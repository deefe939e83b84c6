/*
 * An empty concrete class with no fields and no methods to implement.
 */
package unnamed;

public class IAccountProvider {
}
