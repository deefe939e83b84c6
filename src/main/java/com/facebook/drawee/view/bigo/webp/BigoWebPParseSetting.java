package com.facebook.drawee.view.bigo.webp;

/**
 * WebP cover-parse option of a view's image config; BigoImageConfig holds none.
 */
public class BigoWebPParseSetting {
}
