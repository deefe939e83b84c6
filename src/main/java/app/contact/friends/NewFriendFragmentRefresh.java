/*
 * Kotlin zero-argument callback that calls clearRequestsAndReturnNull on the captured
 * NewFriendFragment and itself returns null, not Unit.INSTANCE.
 */
package app.contact.friends;

import com.yy.huanju.contact.NewFriendFragment;

import kotlin.jvm.functions.Function0;

public final class NewFriendFragmentRefresh implements Function0
{
    public final NewFriendFragment fragment;
    
    public NewFriendFragmentRefresh(final NewFriendFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        this.fragment.clearRequestsAndReturnNull();
        return null;
    }
}
