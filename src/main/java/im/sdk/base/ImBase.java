/*
 * An empty subclass of ManagerBase that ImManager extends; it adds no members of its own.
 */
package im.sdk.base;

public class ImBase extends ManagerBase {}
