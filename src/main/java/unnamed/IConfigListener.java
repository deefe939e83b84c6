/*
 * An empty concrete class that declares no callbacks, fields or methods.
 */
package unnamed;

public class IConfigListener {
}
