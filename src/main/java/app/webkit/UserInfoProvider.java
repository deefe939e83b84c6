/*
 * Supplies the current uid as an unsigned decimal, so -1 reads "4294967295", and an empty session
 * id.
 */
package app.webkit;

import app.report.userinfo.UserInfoSource;
import app.callbacks.RennoRexUtils;

import kotlin.Metadata;

@Metadata
public final class UserInfoProvider implements UserInfoSource {

	@Override
	public String getUserId() {
		return Integer.toUnsignedString(RennoRexUtils.getUid());
	}

	@Override
	public String getSessionId() {
		return "";
	}
}
