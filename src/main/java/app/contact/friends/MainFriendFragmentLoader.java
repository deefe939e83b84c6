/*
 * Kotlin zero-argument callback that switches the captured MainFriendFragmentV2 to all mode and
 * returns Unit.INSTANCE, as a Unit-returning function expects.
 */
package app.contact.friends;

import com.yy.huanju.contact.MainFriendFragmentV2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MainFriendFragmentLoader implements Function0
{
    public final MainFriendFragmentV2 fragment;
    
    public MainFriendFragmentLoader(final MainFriendFragmentV2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        this.fragment.switchToAllMode();
        return Unit.INSTANCE;
    }
}
