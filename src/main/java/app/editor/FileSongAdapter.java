/*
 * Lists saved audio tracks from files, plays one at a time with MediaPlayer, and hands a track's
 * path to the audio trimmer. A play tap disables the previously selected track and enables the
 * tapped one. It then either stops the current playback or calls startPlayback, which builds a new
 * player, prepares it asynchronously and, once it is prepared, starts it and posts
 * progressUpdater. That runnable copies the player position into the playing track's index every
 * 1.5 s and refreshes the whole list until stopPlayback or completion removes it. mediaPlayer,
 * isPlaying and playingPosition are shared by the click handlers, the runnable and the player
 * callbacks.
 */
package app.editor;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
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
import app.layers.SavedAudioTrack;
import belriza.videofiltereffect.R;

import java.util.List;

public final class FileSongAdapter extends RecyclerView.Adapter {
    Context context;
    CallbackHelper callback;
    List<SavedAudioTrack> songs;
    int width;
    int height;
    private RecyclerView recyclerView;
    MediaMetadataRetriever metadataRetriever;
    MediaPlayer mediaPlayer;
    Handler handler;
    int duration;
    /**
     * Index of the track whose index field progressUpdater writes into.
     */
    int playingPosition = 0;
    boolean isPlaying = false;
    /**
     * Last track marked enabled; the next play tap disables it before enabling the tapped one.
     */
    int selectedPosition = 0;

    Runnable progressUpdater = new Runnable() {
        public void run() {
            // The position is in milliseconds, so after about 4.5 s of playback the track's index
            // holds roughly 4500.
            int pos = mediaPlayer.getCurrentPosition();
            songs.get(playingPosition).index=pos;
            // The runnable re-posts itself, so it keeps running until removeCallbacks is called on
            // the handler.
            handler.postDelayed(progressUpdater, 1500);
            FileSongAdapter.this.notifyDataSetChanged();
        }
    };
    /**
     * Used as the delay before the first progress update; it is reset to 0 on each start, so the
     * first update runs immediately.
     */
    int startPosition = 0;

    public FileSongAdapter(Context ctx, List<SavedAudioTrack> songlist, int width, int height, CallbackHelper listener) {
        context = ctx;
        songs = songlist;
        this.width = width;
        this.height = height;
        callback = listener;
        metadataRetriever = new MediaMetadataRetriever();
        // startPlayback builds its own player, so this one is replaced on the first play.
        mediaPlayer = new MediaPlayer();
        handler = new Handler();
    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocalSongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.song_list_item_sd, parent, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final LocalSongViewHolder myHolder = (LocalSongViewHolder) holder;
        myHolder.titleView.setText(songs.get(position).title);
        // Only disabled tracks are forced to the play icon; enabled rows keep whatever icon their
        // view already shows.
        if(!songs.get(position).enabled){
            myHolder.playButton.setImageResource(R.mipmap.play_music);
        }
    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The player is released and nulled, so it cannot be reused. startPlayback always creates a
     * new one.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {

            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                isPlaying = false;
            } catch (Exception e) {
                Log.e("StopMusicExcp", String.valueOf(e));
            }
        }
        // Progress updates are removed even when the player was already released, so the runnable
        // never runs against a null player.
        if (handler != null)
            handler.removeCallbacks(progressUpdater);
    }

    final class LocalSongViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView addButton;
        ImageView playButton;


        public LocalSongViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_song_name);
            addButton = (ImageView) view.findViewById(R.id.iv_right_add);
            playButton = (ImageView) view.findViewById(R.id.iv_play);
            playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {

                        // For example, with track 2 selected, a tap on track 5 disables 2, enables
                        // 5 and makes 5 both selected and playing. Tapping the same track leaves
                        // it enabled.
                        songs.get(selectedPosition).enabled=false;
                        playingPosition=adapterPosition;
                        songs.get(adapterPosition).enabled = true;
                        selectedPosition=adapterPosition;

                        FileSongAdapter.this.notifyDataSetChanged();

                        // isPlaying is shared by all rows, so a tap on any row while a track plays
                        // stops playback instead of switching tracks.
                        if (isPlaying) {

                            playButton.setImageResource(R.mipmap.play_music);
                            stopPlayback();

                        } else {
                            playButton.setImageResource(R.mipmap.pause_music);
                            startPlayback(songs.get(adapterPosition).outputPath);

                            // Attached to the player that startPlayback just created. On
                            // completion the track stays enabled, its index returns to 0, and
                            // progress updates stop.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    startPosition = 0;
                                    isPlaying = false;
                                    playButton.setImageResource(R.mipmap.play_music);
                                    // The completed player is reset but stays in the field; the
                                    // next play replaces it with a new one.
                                    mp.reset();
                                    handler.removeCallbacks(progressUpdater);
                                    songs.get(adapterPosition).enabled = true;
                                    songs.get(adapterPosition).index = 0;
                                    FileSongAdapter.this.notifyDataSetChanged();
                                }
                            });

                        }
                    }
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // After release the field is null, so stopPlayback skips the player, and
                        // startPlayback makes a new one on the next play.
                        if (mediaPlayer != null) {

                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            handler.removeCallbacks(progressUpdater);
                        }

                        // The trimmer gets the track's outputPath, with 0 and mode 1 as the other
                        // arguments.
                        AudioTrimmer.getInstance().showTrimmer(context, 0, songs.get(getAdapterPosition()).outputPath, 1);


                    }
                }
            });
        }
    }

    public void startPlayback(final String filePath) {
        startPosition = 0;
        try {
            // A new player is made on every call, which is why the completion listener must be
            // attached after this method returns.
            mediaPlayer = new MediaPlayer();
            // The retriever reads the same file first; if it cannot, the exception skips
            // everything below.
            metadataRetriever.setDataSource(filePath);
            mediaPlayer.reset();

            mediaPlayer.setDataSource(context, Uri.parse("file:///" + filePath));
            // Preparation is asynchronous, so the listener below does the actual start later.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    duration = mp.getDuration();
                    // startPosition is 0 here, so the first progress update runs right after the
                    // start.
                    handler.postDelayed(progressUpdater, startPosition);
                }
            });
            // This is reached only if every call above succeeded; on an exception, isPlaying keeps
            // its old value.
            isPlaying = true;
        } catch (Exception e) {
            Log.e("PLay_Music_Excp", String.valueOf(e));
        }
    }

}
