package service.module;

/**
 * The module.
 * <p>
 */
public interface Module {

  /**
   * Is module initd?
   */
  boolean isInitialized();

  /**
   * Init module.
   */
  void init();

}
