package app.lambda.feature.sydatec.gfsearch.view;

import android.content.Intent;

import b0.s.a.l_2;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

/**
 * Tags an intent with the jump source; the listener argument is not used.
 */
public class JumpFromSourceIntent implements l_2 {
	public JumpFromSourceIntent(SydaTecSearchActivity.PartnerListenerImpl listener) {
	}

	@Override
	public Object invoke(Object object) {
		((Intent)object).putExtra("jump_form_source", 5);
		return null;
	}
}
