/*
 * Developer options screen that supplies the developer_anonymous XML resource as its preferences.
 */
package com.yy.huanju.devoption;

import dora.voice.changer.R;

public final class DeveloperAnonymousFragment extends BaseDeveloperFragment {
    @Override
    public int getPreferencesResId() {
        return R.xml.developer_anonymous;
    }
}
