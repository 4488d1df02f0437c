package belriza.videofiltereffect.multiplevideocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import belriza.videofiltereffect.util.StorageUtils;

import java.io.IOException;

// Activity that builds a collage of several videos; prepares and configures the
// video players for the collage: their sources, prepared listeners, scaling and looping.
public class CreateMultipleVideoCollageActivity extends Activity implements
		View.OnClickListener 
{



	ScalableVideoView videoView1, videoView2, videoView3,
			videoView4, videoView5, videoView6;

	RelativeLayout containerLayout; 
	
	Dialog dialog;LinearLayout containerLayout2; CardView cardView;

	double ratio = 0.0;

	/**
	 * One path per slot. A slot is set up only once its path passes StorageUtils.isValidPath.
	 */
	String firstVideoPath = "", secondVideoPath = "", videoPath3 = "",
			videoPath4 = "", videoPath5 = "", videoPath6 = "";
	boolean clip1Done = false;
	/**
	 * Readiness flags, one per slot. While a flag is true, prepareVideoPlayers leaves that slot's
	 * player unchanged.
	 */
	boolean firstDurationKnown = false, secondDurationKnown = false,
			thirdDurationKnown = false, fourthDurationKnown = false,
			clip5Ready = false, clip6Ready = false;
 
	String audioPath = "";

	/**
	 * The clips are muted on prepare only when this is true and audioPath is also valid.
	 */
	boolean hasAudio = false;

	/**
	 * Closes the chooser dialog and opens the system video picker. i is passed back unchanged as
	 * the request code with the result.
	 */
	private void pickVideo(final int i) 
	{
		dialog.dismiss();
		 
		// Cleared before the picker opens, so it is false while the pick is pending.
		clip1Done = false;
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, i);
		 
	}

	/**
	 * Each view runs through the same steps in turn: setDataSource, a(...), CENTER_CROP,
	 * invalidate, looping. Every step repeats the guard: a non-null view, a path that passes
	 * StorageUtils.isValidPath, and a false readiness flag. A slot whose flag is already set is
	 * skipped entirely.
	 */
	private void prepareVideoPlayers() 
	{

		// Every call sits in its own try, so an exception on one view is logged and the remaining
		// views are still set up.
		try 
		{
			videoView1.d();
			videoView1.e();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView2.d();
			videoView2.e();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView3
					.d();
			videoView3
					.e();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView4
					.d();
			videoView4
					.e();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			videoView5
					.d();
			videoView5
					.e();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView6
					.d();
			videoView6
					.e();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView1.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView2.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView3.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView4.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView5.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView6.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// If setDataSource throws an IOException it is only logged. The later steps for that slot
		// still run, because their guards do not check whether the source was set.
		try 
		{
			if (videoView1 != null
					&& StorageUtils.isValidPath(firstVideoPath)) 
			{
				if (!firstDurationKnown)
					videoView1.setDataSource(firstVideoPath);
			}
		} 
		catch (IOException e)
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView2 != null
					&& StorageUtils.isValidPath(secondVideoPath)) 
			{
				if (!secondDurationKnown)
					videoView2.setDataSource(secondVideoPath);
			}
		} 
		catch (IOException e) 
		{  
			e.printStackTrace();
		}
		try
		{
			if (videoView3 != null&& StorageUtils.isValidPath(videoPath3)) 
			{
				if (!thirdDurationKnown)
					videoView3.setDataSource(videoPath3);
			}
		}
		catch (IOException e) 
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
			{
				if (!fourthDurationKnown)
					videoView4.setDataSource(videoPath4);
			}
		} 
		catch (IOException e)
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView5 != null&& StorageUtils.isValidPath(videoPath5)) 
			{
				if (!clip5Ready)
					videoView5.setDataSource(videoPath5);
			}
		} 
		catch (IOException e) 
		{   
			e.printStackTrace();
		}
		try
		{
			if (videoView6 != null&& StorageUtils.isValidPath(videoPath6)) 
			{
				if (!clip6Ready)
					videoView6.setDataSource(videoPath6);
			}
		} 
		catch (IOException e) 
		{   
			e.printStackTrace();
		}

		// Listeners are attached only to slots that passed the same guard as setDataSource above,
		// so no other slot gets a listener.
		try 
		{
			if (videoView1 != null && StorageUtils.isValidPath(firstVideoPath))
			{
				if (!firstDurationKnown) 
				{
					videoView1.a(new MediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(MediaPlayer mp) 
						{
							videoView1.c();   
							// hasAudio and audioPath are read when the player reports prepared,
							// not when the listener is registered. A track chosen in between still
							// mutes this clip.
							if (hasAudio && StorageUtils.isValidPath(audioPath)) 
							{
								// Zero on both channels silences this clip's own sound, so only
								// the separate audio track is heard.
								mp.setVolume(0.0f, 0.0f);  
							}
						}
					});
				}
			}
		} 
		catch (IOException e)
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView2 != null	&& StorageUtils.isValidPath(secondVideoPath))
			{
				if (!secondDurationKnown) {
					videoView2.a(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							videoView2.c();
							if (hasAudio
									&& StorageUtils.isValidPath(audioPath)) {
								mp
										.setVolume(0.0f, 0.0f);
							}
						}
					});
				}
			}
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		try {
			if (videoView3 != null
					&& StorageUtils.isValidPath(videoPath3)) {
				if (!thirdDurationKnown) {
					videoView3.a(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							if (hasAudio&& StorageUtils.isValidPath(audioPath)) {
								mp.setVolume(0.0f, 0.0f);
							}
							videoView3.c();
						}
					});
				}
			}
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		try
		{
			if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
			{
			if (!fourthDurationKnown)
			{
					videoView4.a(new MediaPlayer.OnPreparedListener() 
					{
						@Override
						public void onPrepared(MediaPlayer mp)
						{
							if (hasAudio&& StorageUtils.isValidPath(audioPath))
							{
								mp.setVolume(0.0f, 0.0f);
							}
							videoView4.c();
						}
					});
				}
			}
		} 
		catch (IOException e) 
		{
			
			e.printStackTrace();
		}

		try
		{
			if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
			{
				if (!clip5Ready)
				{
					videoView5.a(new MediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(MediaPlayer mp)
						{
							if (hasAudio&& StorageUtils.isValidPath(audioPath))
							{
								mp.setVolume(0.0f, 0.0f);
							}
							videoView5.c();
						}
					});
				}
			}
		} catch (IOException e)
		{
			
			e.printStackTrace();
		}
		try 
		{
			if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
			{
				if (!clip6Ready)
				{
					videoView6.a(new MediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(MediaPlayer mp)
						{
							if (hasAudio&& StorageUtils.isValidPath(audioPath))
							{
								mp.setVolume(0.0f, 0.0f);
							}
							videoView6.c();
						}
					});
				}
			}
		} catch (IOException e) 
		{
			
			e.printStackTrace();
		}
		// CENTER_CROP fills the view and keeps the aspect ratio, cropping whatever overflows the
		// tile.
		if (videoView1 != null&& StorageUtils.isValidPath(firstVideoPath))
		{
			if (!firstDurationKnown)
				videoView1.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView2 != null	&& StorageUtils.isValidPath(secondVideoPath))
		{
			if (!secondDurationKnown)
				videoView2.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView3 != null&& StorageUtils.isValidPath(videoPath3))
		{
			if (!thirdDurationKnown)
				videoView3.setScalableType(ScalableType.CENTER_CROP);
		}
		// Redraw after the scaling change so the new crop shows.
		if (videoView1 != null	&& StorageUtils.isValidPath(firstVideoPath))
		{
			if (!firstDurationKnown)
				videoView1.invalidate();
		}
		if (videoView2 != null&& StorageUtils.isValidPath(secondVideoPath))
		{
			if (!secondDurationKnown)
				videoView2.invalidate();
		}
		if (videoView3 != null&& StorageUtils.isValidPath(videoPath3))
		{
			if (!thirdDurationKnown)
				videoView3.invalidate();
		}

		// Looping keeps each clip repeating for as long as the collage plays.
		if (videoView1 != null&& StorageUtils.isValidPath(firstVideoPath))
		{
			if (!firstDurationKnown)
				videoView1.setLooping(true);
		}
		if (videoView2 != null&& StorageUtils.isValidPath(secondVideoPath))
		{
			if (!secondDurationKnown)
				videoView2.setLooping(true);
		}
		if (videoView3 != null&& StorageUtils.isValidPath(videoPath3))
		{
			if (!thirdDurationKnown)
				videoView3.setLooping(true);
		}
		// Slots 4 to 6 get the same scale, redraw and looping as 1 to 3, each still gated by its
		// own path and flag.
		if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
		{
			if (!fourthDurationKnown)
				videoView4.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
		{
			if (!clip5Ready)
				videoView5.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
		{
			if (!clip6Ready)
				videoView6.setScalableType(ScalableType.CENTER_CROP);
		}

		if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
		{
			if (!fourthDurationKnown)
				videoView4.invalidate();
		}
		if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
		{
			if (!clip5Ready)
				videoView5.invalidate();
		}
		if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
		{
			if (!clip6Ready)
				videoView6.invalidate();
		}

		if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
		{
			if (!fourthDurationKnown)
				videoView4.setLooping(true);
		}
		if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
		{
			if (!clip5Ready)
				videoView5.setLooping(true);
		}
		if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
		{
			if (!clip6Ready)
				videoView6.setLooping(true);
		}
	}

}
