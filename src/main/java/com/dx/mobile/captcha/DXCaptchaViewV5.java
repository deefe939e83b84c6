/*
 * Captcha view for UI version 5. It overrides only initDefaults, which every parent constructor
 * calls, so the page gets _SDKUIVersion 5, the second default script and a 362 by 335 design size.
 */
package com.dx.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;

public class DXCaptchaViewV5 extends DXCaptchaView {
    public DXCaptchaViewV5(Context context) {
        super(context);
    }

    public DXCaptchaViewV5(Context context, AttributeSet set) {
        super(context, set);
    }

    public DXCaptchaViewV5(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DXCaptchaViewV5(Context context, AttributeSet attrs,
                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initDefaults() {
        this.sdkUiVersion = 5;
        setDesignSize(362, 335.0);
    }
}
