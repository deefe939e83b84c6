/*
 * An empty class whose instances carry no fields, state or behavior.
 */
package unnamed;

public class AccessPoint {
}
