/*
 * Kotlin callback that fills the Intent it is given with jump extras, namely the params bundle, a
 * source code and a second tag, and returns null as its result.
 */
package app.contact.friends;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class JumpIntentExtrasSetter implements Function1
{
    public final Bundle params;
    public final int source;
    public final String secondTag;
    
    public JumpIntentExtrasSetter(final Bundle params, final int source, final String secondTag) {
        this.params = params;
        this.source = source;
        this.secondTag = secondTag;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Bundle params = this.params;
        final int source = this.source;
        final String secondTag = this.secondTag;
        final Intent intent = (Intent)o;
        // The bundle goes in under "params_bundle" exactly as passed in.
        intent.putExtra("params_bundle", params);
        // sources 37 and 2 are reported under other codes
        if (source == 37) {
            intent.putExtra("jump_form_source", 2);
        }
        else if (source == 2) {
            intent.putExtra("jump_form_source", 6);
        }
        else {
            // Any other source passes through unchanged, so 5 stays 5, while 37 becomes 2 and 2
            // becomes 6.
            intent.putExtra("jump_form_source", source);
        }
        intent.putExtra("jump_form_second_tag", secondTag);
        return null;
    }
}
