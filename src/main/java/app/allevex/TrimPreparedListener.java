/*
 * Starts playback once an asynchronously prepared player is ready: it stores the player in the
 * trimmer, marks it playing, and begins the 100 ms progress polling.
 */
package app.allevex;

import android.media.MediaPlayer;

final class TrimPreparedListener implements MediaPlayer.OnPreparedListener {
   final AudioTrimmer outer;

   TrimPreparedListener(AudioTrimmer trimmer) {
      this.outer = trimmer;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      this.outer.playing = true;
      this.outer.mediaPlayer = player;
      this.outer.mediaPlayer.start();
      this.outer.handler.postDelayed(this.outer.progressUpdater, 100L);
   }
}
