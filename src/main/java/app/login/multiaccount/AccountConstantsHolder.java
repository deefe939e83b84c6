/*
 * Final class with no fields or methods, only its annotation.
 */
package app.login.multiaccount;

import kotlin.Metadata;

@Metadata
public final class AccountConstantsHolder {
}
