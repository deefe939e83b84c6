/*
 * Empty abstract base type for request options; it declares no members.
 */
package net.melvinor;

public abstract class RequestOptions {
}
