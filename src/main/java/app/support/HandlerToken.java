/*
 * Empty class declaring no fields or methods beyond Object's.
 */
package app.support;

public class HandlerToken {
}
