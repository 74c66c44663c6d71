/*
 * Calls the session's callback directly, as a controller's requests would reach it, with a bare
 * ControllerInfo, and reads the completed futures with getDone. It checks that a connection gets
 * the player's own commands and that items sent with only a request URI are rebuilt with that URI,
 * while items with one are kept. It also checks that the start index and position pass through,
 * that both resumption forms read the playlist back from the player, that custom commands are
 * refused, and that media buttons are left unhandled.
 */
package MusicPlayer;

import static com.google.common.util.concurrent.Futures.getDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class SessionCallbackTest
{
	final MusicPlayer musicPlayer = Robolectric.buildService (MediaControlsService.class).create ().get ().getMusicPlayer ();
	final MediaSession session = musicPlayer.getSession ();
	// This is the peer made in MusicPlayer's constructor, so the calls reach SessionCallback
	// through it.
	final MediaSession.Callback callback = session.getCallback ();
	final MediaSession.ControllerInfo controller = new MediaSession.ControllerInfo ();

	@Test
	public void connectionIsAcceptedWithThePlayersCommands ()
	{
		MediaSession.ConnectionResult result = callback.onConnect (session, controller);

		assertTrue (result.isAccepted);
		// The same instance, not just equal commands, because onConnect passes the player's object
		// through.
		assertSame (musicPlayer.getPlayer ().getAvailableCommands (), result.availablePlayerCommands);
	}

	@Test
	public void itemsAreResolvedThenResumedFromThePlayer () throws Exception
	{
		MediaItem own = new MediaItem.Builder ().setMediaId ("a").setUri (Uri.parse ("https://music.test/a.mp3")).build ();
		Uri requested = Uri.parse ("https://music.test/b.mp3");
		// request has only request metadata and no URI, so it has no local configuration until
		// resolve rebuilds it.
		MediaItem request = new MediaItem.Builder ().setMediaId ("b").setRequestMetadata (new MediaItem.RequestMetadata.Builder ().setMediaUri (requested).build ()).build ();

		assertEquals (requested, getDone (callback.onAddMediaItems (session, controller, List.of (request))).get (0).localConfiguration.uri);
		MediaSession.MediaItemsWithStartPosition set = getDone (callback.onSetMediaItems (session, controller, List.of (own, request), 1, 5000));

		// own already had a URI, so resolve keeps the very same object.
		assertSame (own, set.mediaItems.get (0));
		assertEquals ("b", set.mediaItems.get (1).mediaId);
		assertEquals (requested, set.mediaItems.get (1).localConfiguration.uri);
		assertEquals (1, set.startIndex);
		assertEquals (5000, set.startPositionMs);

		// Loading the resolved items makes the player hold the playlist, index 1 and position 5000
		// that resumption must read back.
		musicPlayer.getPlayer ().setMediaItems (set.mediaItems, set.startIndex, set.startPositionMs);

		// Both overloads are checked, since the three-argument one delegates to the two-argument
		// one.
		for (MediaSession.MediaItemsWithStartPosition resumed : List.of (getDone (callback.onPlaybackResumption (session, controller)), getDone (callback.onPlaybackResumption (session, controller, true)))) {
			assertEquals (set.mediaItems, resumed.mediaItems);
			assertEquals (1, resumed.startIndex);
			assertEquals (5000, resumed.startPositionMs);
		}
	}

	@Test
	public void customCommandsAreNotSupportedAndMediaButtonsNotHandled () throws Exception
	{
		SessionCommand command = new SessionCommand ();

		assertEquals (SessionResult.RESULT_ERROR_NOT_SUPPORTED, getDone (callback.onCustomCommand (session, controller, command, Bundle.EMPTY)).resultCode);
		assertEquals (SessionResult.RESULT_ERROR_NOT_SUPPORTED, getDone (callback.onCustomCommand (session, controller, command, Bundle.EMPTY, new MediaSession.ProgressReporter () {})).resultCode);
		// SessionCallback does not implement onMediaButtonEvent, so this checks the peer's default
		// answer, false.
		assertFalse (callback.onMediaButtonEvent (session, controller, new Intent (Intent.ACTION_MEDIA_BUTTON)));
	}
}
