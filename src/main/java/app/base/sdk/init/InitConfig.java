package app.base.sdk.init;

/**
 * The configuration an application hands to its SDK start (createInitConfig, then initSdk).
 */
public interface InitConfig {
}
