package nimbus.client.ssl

/**
 * SSL settings a NimbusConfig may carry for the web engine. NimbusConfiguration only stores and
 * hands it on (getSslConfig), and no caller reads a setting from it, so it declares none.
 */
class SslConfig
