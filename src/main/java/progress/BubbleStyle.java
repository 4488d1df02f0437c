package progress;

/**
 * How a BubbleAttacher draws its bubbles.
 */
public final class BubbleStyle {
    public enum Type {
        /** A row of round bubbles, one in each colour. */
        DEFAULT
    }
}
