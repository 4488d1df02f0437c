package app.collage.error;

/**
 * Checked exception; the message passed in is the only detail it carries.
 */
public final class ParseException extends Exception {
    public ParseException(String str) {
        super(str);
    }
}
