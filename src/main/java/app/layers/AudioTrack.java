/*
 * Named audio entry with a selection flag; every instance gets the same raw resource id, whatever
 * its name.
 */
package app.layers;

import belriza.videofiltereffect.R;

public final class AudioTrack {
  public final String name;
  public boolean selected;
  public final int resId;
  private int duration;

  public AudioTrack(String name, int duration) {
    this.name = name;
    resId = R.raw.beautiful;
    this.duration = duration;
  }
}
