package com.yy.huanju.contact.query

/**
 * State of the contact queries kept across screens: the last query text. The main page clears it
 * when a session starts (MainFragment.stepList), with the contact cache's pending uids.
 */
object ContactQueryHelper {
    @JvmField
    var lastQuery: String? = null
}
