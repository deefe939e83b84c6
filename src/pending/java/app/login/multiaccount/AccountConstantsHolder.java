package app.login.multiaccount;

import b0.Metadata;

@Metadata
public final class AccountConstantsHolder {
}
