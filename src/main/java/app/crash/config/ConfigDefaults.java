package app.crash.config;

/**
 * Empty configuration holder.
 *
 * <p>An instance is kept in {@link app.crash.config.ReportSettings#store}.</p>
 *
 * @see app.crash.config.ReportSettings
 */
public final class ConfigDefaults {
}
