/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package app.push.service.network;

public class EmptyStateBinder {}
