/*
 * Supplies the fixed catalogue of built-in AudioTrack entries. It builds a new set of objects on
 * every call, so a selected flag set by one caller never shows up for another.
 */
package app.layers;

import java.util.Arrays;
import java.util.List;

public final class AudioTrackRepository {
  /**
   * Arrays.asList returns a fixed-size list: set works on it, but add or remove throws
   * UnsupportedOperationException.
   */
  public static List<AudioTrack> getTracks() {
    return Arrays.asList(new AudioTrack("Inspirational", 3800),
        new AudioTrack("Beautiful", 3000),
        new AudioTrack("Cool", 3000),
        new AudioTrack("Hansatom", 2200),
        new AudioTrack("Dive", 2200),
        new AudioTrack("Medium", 2200),
        new AudioTrack("Precious", 2200),
        new AudioTrack("Thedrums", 2200),
        new AudioTrack("Paint The Sky", 2200),
        new AudioTrack("Nostalgi", 2200),
        new AudioTrack("Mylife", 2200),
        new AudioTrack("Melancho", 2200),
        new AudioTrack("Love", 2200),
        new AudioTrack("Landscap", 2200),
        new AudioTrack("Joy", 2200),
        new AudioTrack("Melancho", 2200),
        new AudioTrack("Love", 2200),
        new AudioTrack("Landscap", 2200));
  }
}
