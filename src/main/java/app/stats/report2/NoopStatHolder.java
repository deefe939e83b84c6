/*
 * Declares an empty class: no fields, methods or behavior.
 */
package app.stats.report2;

public class NoopStatHolder {
}
