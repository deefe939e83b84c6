package com.yy.huanju.contactinfo.display.honor

import app.contact.honor.PrinoLiaViewModel2
import app.helper.AppHelper

internal suspend fun PrinoLiaViewModel2.initPrinoLiaEffectEntrance() {
    // Publishes the entrance check for this owner into sendingState.
    setLiveValue(sendingState, AppHelper.checkEffectSettingEntrance(ownerUid))
}
