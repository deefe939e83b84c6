package main.app.module.diygift.option.skin

/** The default skin: the gift's own look, free, always first in the list. */
class SkinCategory : SkinListItem(0, "", 0L, "", null)
