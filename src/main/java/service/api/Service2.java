/*
 * Declares an empty service interface with no methods; ServiceImpl implements it.
 */
package service.api;

public interface Service2 {
}
