package app.download.core.model

/** Download-task type of a gift achievement (prinolia) effect package, beside the emotion (512788) and theme (513300) types. */
const val PRINOLIA_EFFECT_TYPE = 513812

/**
 * The download task of a prinolia effect package kept under key: forceDownload fetches it now instead of leaving
 * it for idle time; version 0, as the effect's url names its package.
 */
fun GameResourceInfo(
    url: String,
    forceDownload: Boolean,
    key: String,
    zipFilePath: String,
    unzipFilePath: String
): GameResourceInfo<Any> =
    GameResourceInfo<Any>(key, !forceDownload, url, 0, zipFilePath, unzipFilePath, PRINOLIA_EFFECT_TYPE)
