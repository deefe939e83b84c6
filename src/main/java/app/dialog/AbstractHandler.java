/*
 * Base for handlers that take a possibly null user-ban lookup response and can later be released.
 */
package app.dialog;

import androidx.annotation.Nullable;

import app.proto.userban.GetUserBanByTypesRes;

public abstract class AbstractHandler {
    public static final String TAG = "a";

    public abstract void handleResult(@Nullable GetUserBanByTypesRes res);
    public abstract void release();
}
