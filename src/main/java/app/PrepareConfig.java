/*
 * Empty InitConfig implementation that AppInitHolder's constructor takes as its argument.
 */
package app;

import app.base.sdk.init.InitConfig;

public class PrepareConfig implements InitConfig {
}
