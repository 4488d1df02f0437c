package app.collage.error;

/**
 * Checked exception, so callers must catch or declare configuration failures.
 */
public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }
}
