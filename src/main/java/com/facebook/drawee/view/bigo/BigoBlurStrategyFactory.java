/*
 * Provides one shared instance through a nested holder class; the private constructor keeps other
 * code from creating more.
 */
package com.facebook.drawee.view.bigo;

public class BigoBlurStrategyFactory {
    private BigoBlurStrategyFactory() {
    }

    // Holds the single shared instance
    public static class BigoImageFactoryHolder {
        public static final BigoBlurStrategyFactory instance = new BigoBlurStrategyFactory();

        private BigoImageFactoryHolder() {
        }
    }
}
