/*
 * Checks that MusicPlayer's fields follow the ExoPlayer that it owns, using the MusicPlayer of a
 * MediaControlsService created by Robolectric. The player calls its listeners during each call, so
 * each assertion can directly follow the call that should change it.
 */
package MusicPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class MusicPlayerTest
{
	final MusicPlayer musicPlayer = Robolectric.buildService (MediaControlsService.class).create ().get ().getMusicPlayer ();
	final ExoPlayer player = musicPlayer.getPlayer ();

	@Test
	public void listenerFollowsThePlayer ()
	{
		MediaItem first = new MediaItem.Builder ().setMediaId ("a").setUri (Uri.parse ("https://music.test/a.mp3")).build ();
		MediaItem second = new MediaItem.Builder ().setMediaId ("b").setUri (Uri.parse ("https://music.test/b.mp3")).build ();

		// Start index 0 makes first the current item, recorded through onMediaItemTransition.
		player.setMediaItems (List.of (first, second), 0, 0);
		player.prepare ();
		// Playing becomes true only once the state is READY and play has been called; pause turns
		// it false again.
		player.play ();

		assertTrue (musicPlayer.isPlaying ());
		assertEquals (Player.STATE_READY, musicPlayer.getPlaybackState ());
		assertSame (first, musicPlayer.getCurrentMediaItem ());
		assertNull (musicPlayer.getPlayerError ());

		player.pause ();

		assertFalse (musicPlayer.isPlaying ());
	}

	@Test
	public void itemWithoutUriLeavesThePlayerError ()
	{
		// The item has no URI, so prepare reports an error instead of becoming ready.
		player.setMediaItems (List.of (new MediaItem.Builder ().setMediaId ("a").build ()), 0, 0);
		player.prepare ();

		assertNotNull (musicPlayer.getPlayerError ());
	}
}
