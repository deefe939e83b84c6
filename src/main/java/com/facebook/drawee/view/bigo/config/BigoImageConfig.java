/*
 * Holds the finished per-image settings that helpers read in applyToRequest: blur, resize, WebP
 * parsing and an integer priority. Its builder carries the sub-builders that helpers fill in
 * readAttributes, and its priority defaults to -1.
 */
package com.facebook.drawee.view.bigo.config;

import com.facebook.drawee.view.bigo.blur.BigoBlurSetting;
import com.facebook.drawee.view.bigo.resize.BigoResizeSetting;
import com.facebook.drawee.view.bigo.webp.BigoWebPParseSetting;

public class BigoImageConfig {

    public final BigoBlurSetting blurSetting;
    public final BigoResizeSetting resizeSetting;

    public final BigoWebPParseSetting webpParseSetting;
    public final int priority;

    public BigoImageConfig(BigoBlurSetting blurSetting, BigoResizeSetting resizeSetting,
                           int gifMemCacheDuration, BigoWebPParseSetting webpParseSetting) {
        this.blurSetting = blurSetting;
        this.resizeSetting = resizeSetting;
        // The third constructor argument is stored as priority.
        this.priority = gifMemCacheDuration;
        this.webpParseSetting = webpParseSetting;
    }

    public static class BigoImageConfigBuilder {

        public BigoBlurSetting.Builder blurBuilder;
        public BigoResizeSetting.Builder resizeBuilder;
        public int priority = -1;

        public BigoImageConfigBuilder() {

        }
    }
}
