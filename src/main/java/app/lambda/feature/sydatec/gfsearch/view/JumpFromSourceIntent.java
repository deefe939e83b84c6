/*
 * Intent hook that adds a "jump_form_source" extra of 5 to the Intent it receives;
 * GamePartnerAddFriendClick passes it when launching the contact page.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

public class JumpFromSourceIntent implements Function1 {
	public JumpFromSourceIntent(SydaTecSearchActivity.PartnerListenerImpl listener) {
	}

	@Override
	public Object invoke(Object object) {
		((Intent)object).putExtra("jump_form_source", 5);
		return null;
	}
}
