package main.app.module.diygift.data

/**
 * A gift tile of the DIY gift lists (the market's gifts, the store house's gifts and DIY records):
 * the name and picture the tile shows, and the gift data behind it.
 */
abstract class GiftCategory<T>(val name: String, val imageUrl: String, val data: T?)
