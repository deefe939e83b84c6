/*
 * Kotlin zero-argument callback that opens ContactSearchActivity through the fragment, using an
 * explicit Intent built from the fragment's context, and then returns Unit.INSTANCE.
 */
package app.contact.friends;

import android.content.Intent;

import com.draravik.contact.search.view.ContactSearchActivity;
import com.yy.huanju.contact.MainFriendFragmentV2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenContactSearchAction implements Function0
{
    public final MainFriendFragmentV2 fragment;
    
    public OpenContactSearchAction(final MainFriendFragmentV2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final MainFriendFragmentV2 fragment = this.fragment;
        // The fragment must be attached: startActivity on a detached fragment throws
        // IllegalStateException.
        fragment.startActivity(new Intent(fragment.getContext(), ContactSearchActivity.class));
        return Unit.INSTANCE;
    }
}
