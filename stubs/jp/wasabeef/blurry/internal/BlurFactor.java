// Stand-in for the blur library: the size, radius and sampling of one blur.
package jp.wasabeef.blurry.internal;

public class BlurFactor {
    public int width;
    public int height;
    public int radius = 25;
    public int sampling = 1;
}
