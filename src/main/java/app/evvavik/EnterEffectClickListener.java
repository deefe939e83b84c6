/*
 * Opens a preview dialog for one enter effect when its picture is clicked. It builds a
 * UserEnterSettingShowDialog whose arguments carry the effect's dynamic picture under the key url,
 * then shows it on the topmost activity.
 */
package app.evvavik;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.person.view.UserEnterSettingShowDialog;

import hello.enter_effect.EnterEffectOuterClass$EvvaVik;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;

public final class EnterEffectClickListener implements View.OnClickListener {
    public final EnterEffectOuterClass$EvvaVik $item;

    public EnterEffectClickListener(EnterEffectOuterClass$EvvaVik enterEffectOuterClass$EvvaVik) {
        this.$item = enterEffectOuterClass$EvvaVik;
    }

    @Override
    public final void onClick(View view) {
        EnterEffectOuterClass$EvvaVik enterEffectOuterClass$EvvaVik = this.$item;
        Intrinsics.checkNotNullParameter(enterEffectOuterClass$EvvaVik, "$item");
        UserEnterSettingShowDialog userEnterSettingShowDialog = new UserEnterSettingShowDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", enterEffectOuterClass$EvvaVik.getDynamicPic());
        userEnterSettingShowDialog.setArguments(bundle);
        Activity topActivity = AppState.getTopActivity();
        // If the top activity is missing or is not a FragmentActivity, there is no support
        // fragment manager, so the click does nothing.
        FragmentActivity fragmentActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
            // The tag identifies the dialog inside the fragment manager.
            userEnterSettingShowDialog.show(supportFragmentManager, "UserEnterSettingShowDialog");
        }
    }
}
