package com.yy.huanju.settings.utils

/**
 * The Kotlin form of [SettingStatReport.StatParams]: every parameter is optional and may be
 * named, e.g. `SETTING_ACTION_43.Report(windowType = 1).report()`. Parameters left out are not
 * sent.
 */
@Suppress("FunctionName")
fun SettingStatReport.Report(
    isTurn: Boolean? = null,
    windowAction: Int? = null,
    isCode: Int? = null,
    isNew: Int? = null,
    isMessage: Int? = null,
    extras: Map<String, String>? = null,
    source: Int? = null,
    accountNum: Int? = null,
    clickType: Int? = null,
    uid: Int? = null,
    windowType: Int? = null,
): SettingStatReport.StatParams =
    StatParams(isTurn, windowAction, isCode, isNew, isMessage, extras, source, accountNum, clickType, uid, windowType)
