package app.core.ui.diygift

/** Download status of a gift resource: 1 while downloading, 3 once it ended. */
class LoadingStatus(val state: Byte)
