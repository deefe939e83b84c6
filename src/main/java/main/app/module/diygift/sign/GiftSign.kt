package main.app.module.diygift.sign

/** One signature drawn on a DIY gift: its text and the template (char id) it is drawn with. */
class GiftSign(val content: String, val charId: String?)
