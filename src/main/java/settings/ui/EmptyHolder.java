/*
 * A class with no members; it carries no state or behavior.
 */
package settings.ui;

public class EmptyHolder {

}
