/*
 * Stores checkEffectSettingEntrance's result for the owner in sendingState.
 */
package com.yy.huanju.contactinfo.display.honor

import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2
import app.helper.checkEffectSettingEntrance

internal suspend fun PrinoLiaViewModel2.initPrinoLiaEffectEntrance() {
    setLiveValue(sendingState, checkEffectSettingEntrance(ownerUid))
}
