/*
 * Lists bundled audio tracks stored as raw resources, plays one at a time, and opens the audio
 * trimmer for a chosen track. A play tap records the row as playingPosition. Depending on
 * isPlaying, it then either stops the player or creates and starts a new one from the track's
 * resource id. playRequested and playingPosition decide which row shows the pause icon when the
 * list rebinds. The completion listener clears both flags and refreshes the list so every row
 * shows play again. Unlike the file-based list, it keeps no record of playback progress.
 */
package app.editor;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.allevex.AudioTrimmer;
import app.callback.CallbackHelper;
import app.layers.AudioTrack;
import belriza.videofiltereffect.R;

import java.util.List;

public final class RawSongAdapter extends RecyclerView.Adapter {
    Context context;
    CallbackHelper callback;
    List<AudioTrack> songs;
    int width;
    int height;
    private RecyclerView recyclerView;
    MediaMetadataRetriever metadataRetriever;
    MediaPlayer mediaPlayer;
    Handler handler;
    /**
     * Starts at -1 so that no row shows the pause icon before the first tap.
     */
    int playingPosition = -1;
    int selectedPosition = 0;
    boolean isPlaying = false;
    int resumePosition = 0;

     /**
      * True from a play tap that started playback until a stop tap or completion; it gates the
      * pause icon in onBindViewHolder.
      */
     boolean playRequested = false;

    public RawSongAdapter(Context ctx, List<AudioTrack> songlist, int width, int height, CallbackHelper callback) {
        context = ctx;
        this.width = width;
        this.height = height;
        songs = songlist;
        handler= new Handler();
        this.callback = callback;
        metadataRetriever = new MediaMetadataRetriever();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RawSongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.song_list_item_sd, parent, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            final RawSongViewHolder  baseHolder = (RawSongViewHolder ) holder;
            baseHolder.titleView.setText(songs.get(position).name);

            // Only the row at playingPosition gets the pause icon, and only while playback is
            // requested; every other row is set to play.
            if(playRequested && position==playingPosition){
                baseHolder.playButton.setImageResource(R.mipmap.pause_music);
            }else{
                baseHolder.playButton.setImageResource(R.mipmap.play_music);
            }


    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {

            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                // The released player stays in the field; startPlayback replaces it before the
                // next use.
                isPlaying = false;
            } catch (Exception e) {
                Log.e("StopMusicExcp", String.valueOf(e));
            }
        }
    }

    final class RawSongViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView addButton;
        ImageView playButton;


        public RawSongViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_song_name);
            addButton = (ImageView) view.findViewById(R.id.iv_right_add);
            playButton = (ImageView) view.findViewById(R.id.iv_play);
            playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    // This is assigned before the position check, so a tap during a layout change
                    // stores -1 (NO_POSITION), and then no row matches.
                    playingPosition = adapterPosition;
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        songs.get(adapterPosition).selected = true;
                        selectedPosition = adapterPosition;
                        resumePosition = adapterPosition;
                        // isPlaying is shared by all rows, so a tap on another row while a track
                        // plays stops it instead of switching.
                        if (isPlaying) {
                            playRequested = false;
                            stopPlayback();
                        } else {
                            playRequested = true;
                            startPlayback(songs.get(adapterPosition).resId);
                        }
                        // A full rebind updates every play/pause icon from playRequested and
                        // playingPosition.
                        RawSongAdapter.this.notifyDataSetChanged();
                    }
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        songs.get(adapterPosition).selected = true;
                        resumePosition = adapterPosition;
                        // Playback is stopped before the trimmer opens; the trimmer gets the
                        // resource id, an empty path and mode 2.
                        stopPlayback();
                        AudioTrimmer.getInstance().showTrimmer(context, songs.get(adapterPosition).resId, "", 2);

                    }
                }
            });
        }
    }

    public void startPlayback(final int resId) {
        mediaPlayer = new MediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

        // MediaPlayer.create returns an already prepared player, or null if it fails, in which
        // case nothing is started and isPlaying is left unchanged.
        mediaPlayer = MediaPlayer.create(context, resId);

        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    isPlaying = true;
                    mediaPlayer=mp;
                    mediaPlayer.start();
                    mediaPlayer.seekTo(0);
                }
            });

            // On completion, both flags are cleared and the list is rebound so the pause icon
            // returns to play.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer=mp;
                    isPlaying = false;
                    playRequested = false;
                    RawSongAdapter.this.notifyDataSetChanged();
                }
            });

            // create() has already prepared the player, so its onPrepared never comes.
            isPlaying = true;
            mediaPlayer.start();
        }
    }
}
