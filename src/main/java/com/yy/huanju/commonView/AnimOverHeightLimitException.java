/*
 * Empty throwable type that adds no state or behaviour to Throwable.
 */
package com.yy.huanju.commonView;

public final class AnimOverHeightLimitException extends Throwable {
}
