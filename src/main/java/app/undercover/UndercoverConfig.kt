package app.undercover

/**
 * Look of the undercover template. Theme 1 has its own mic-number drawables; no theme setting for
 * the template stands in the program, so the default theme (0) is used.
 */
object UndercoverConfig {
    const val THEME_DEFAULT = 0

    fun getThemeType(): Int = THEME_DEFAULT
}
