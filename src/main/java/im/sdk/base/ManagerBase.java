/*
 * The empty abstract root of the manager hierarchy that ImBase extends.
 */
package im.sdk.base;

public abstract class ManagerBase {}
