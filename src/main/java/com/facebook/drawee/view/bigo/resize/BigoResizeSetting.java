package com.facebook.drawee.view.bigo.resize;

/**
 * Whether a request is decoded at the view's size; built from the view's config builder.
 */
public class BigoResizeSetting {
    public final boolean enable;

    public BigoResizeSetting(Builder builder) {
        this.enable = builder.enable;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public boolean enable = true;
    }
}
