package app.allevex;

import android.media.MediaPlayer;

final class TrimCompletionListener implements MediaPlayer.OnCompletionListener {
   final AudioTrimmer outer;

   TrimCompletionListener(AudioTrimmer trimmer) {
      this.outer = trimmer;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      // Only the player is stored. The playing flag and polling stay as they were.
      this.outer.mediaPlayer = player;
   }
}
