package service.api;

/**
 *
 * Default impl
 */
public class ServiceImpl implements Service2 {

}
