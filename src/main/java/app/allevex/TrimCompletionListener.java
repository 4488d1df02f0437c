package app.allevex;

import android.media.MediaPlayer;

import belriza.videofiltereffect.R;

final class TrimCompletionListener implements MediaPlayer.OnCompletionListener {
   final AudioTrimmer outer;

   TrimCompletionListener(AudioTrimmer trimmer) {
      this.outer = trimmer;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      // The player is stored and shown as paused, so the next press plays it again. Polling
      // goes on.
      this.outer.mediaPlayer = player;
      this.outer.playing = false;
      this.outer.playPauseButton.setImageResource(R.mipmap.play_music);
   }
}
