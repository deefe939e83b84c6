/*
 * Base for login screens, with a showKeyboard hook that does nothing by default.
 */
package com.yy.huanju.loginNew;

import com.yy.huanju.commonView.BaseFragment;

public abstract class BaseLoginFragment extends BaseFragment {
    public void showKeyboard() {
    }
}
