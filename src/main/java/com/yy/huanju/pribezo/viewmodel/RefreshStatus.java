/*
 * Three possible outcomes of a refresh: success, empty result or error.
 */
package com.yy.huanju.pribezo.viewmodel;

import kotlin.Metadata;

@Metadata
public enum RefreshStatus {
    SUCCESS,
    EMPTY,
    ERROR
}
