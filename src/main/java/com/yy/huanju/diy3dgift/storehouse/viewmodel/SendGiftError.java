/*
 * Error kinds for sending a gift; only NO_USER is defined.
 */
package com.yy.huanju.diy3dgift.storehouse.viewmodel;

public enum SendGiftError {
    NO_USER
}
