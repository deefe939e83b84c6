package app.main.module.devsearch

/** Told which search result the user picked: its list position and preference key. */
interface SearchResultListener {
    fun onResultSelected(index: Int, key: String)
}
