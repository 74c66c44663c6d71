/*
 * Creates an ExoPlayer and a MediaSession over it from one context. It registers a PlayerListener
 * that copies the player's playing flag, state, current item and last error into this object's
 * fields, and gives the session a SessionCallback that answers media controllers. The listener and
 * callback go through TypeManager.createPeer with dorlero peer classes, so the player and session
 * are handed those peers rather than these objects. MediaControlsService builds one in onCreate
 * and calls release in onDestroy.
 */
package MusicPlayer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the player and follows it through its listener: whether it plays, its state, its current
 * item and its last error. Its session answers media controllers.
 */
public class MusicPlayer
{
	private final ExoPlayer player;
	private final MediaSession session;
	/**
	 * These four fields change only when the player calls the listener; they start as not playing,
	 * idle, no item and no error.
	 */
	private boolean playing;
	private int playbackState = Player.STATE_IDLE;
	private MediaItem currentMediaItem;
	/**
	 * Keeps the last error reported; nothing here clears it, so it stays set through later state
	 * changes.
	 */
	private PlaybackException playerError;

	public MusicPlayer (android.content.Context context)
	{
		player = new ExoPlayer.Builder (context).build ();
		// The listener holds this object so that its callbacks can write the private fields
		// directly; it must be added before any playlist is set, or earlier changes are not seen.
		player.addListener (mono.android.TypeManager.createPeer (new PlayerListener (this), dorlero.MusicPlayer_PlayerListener.class));
		// The session wraps the same player, so session.getPlayer() inside SessionCallback returns
		// this player and controllers act on it.
		session = new MediaSession.Builder (context, player).setCallback (mono.android.TypeManager.createPeer (new SessionCallback (), dorlero.MusicPlayer_SessionCallback.class)).build ();
	}

	public ExoPlayer getPlayer ()
	{
		return player;
	}

	public MediaSession getSession ()
	{
		return session;
	}

	public boolean isPlaying ()
	{
		return playing;
	}

	public int getPlaybackState ()
	{
		return playbackState;
	}

	public MediaItem getCurrentMediaItem ()
	{
		return currentMediaItem;
	}

	public PlaybackException getPlayerError ()
	{
		return playerError;
	}

	/**
	 * Frees the session before the player that it wraps.
	 */
	public void release ()
	{
		session.release ();
		player.release ();
	}

	/**
	 * The managed side of dorlero.MusicPlayer_PlayerListener; the callbacks it does not implement
	 * do nothing.
	 */
	public static class PlayerListener
	{
		private final MusicPlayer musicPlayer;

		public PlayerListener (MusicPlayer musicPlayer)
		{
			this.musicPlayer = musicPlayer;
		}

		/**
		 * Only stored; nothing is notified, so callers read the result through isPlaying.
		 */
		public void onIsPlayingChanged (boolean isPlaying)
		{
			musicPlayer.playing = isPlaying;
		}

		public void onPlaybackStateChanged (int playbackState)
		{
			musicPlayer.playbackState = playbackState;
		}

		/**
		 * The reason is ignored, so any transition, including a playlist replacement, overwrites
		 * the item, and a null item clears it.
		 */
		public void onMediaItemTransition (MediaItem mediaItem, int reason)
		{
			musicPlayer.currentMediaItem = mediaItem;
		}

		public void onPlayerError (PlaybackException error)
		{
			musicPlayer.playerError = error;
		}
	}

	/**
	 * The managed side of dorlero.MusicPlayer_SessionCallback. Media buttons, player command
	 * requests, onPostConnect, onDisconnected and onPlayerInteractionFinished are not implemented,
	 * so they keep the session's default: not handled, success, nothing.
	 */
	public static class SessionCallback
	{
		/**
		 * Accepts every controller unconditionally and grants it exactly the commands that the
		 * player advertises at that moment.
		 */
		public MediaSession.ConnectionResult onConnect (MediaSession session, MediaSession.ControllerInfo controller)
		{
			// The app offers no custom command.
			return MediaSession.ConnectionResult.accept (SessionCommands.EMPTY, session.getPlayer ().getAvailableCommands ());
		}

		/**
		 * Completes at once with the resolved list; the items are not put into the player here.
		 */
		public ListenableFuture<List<MediaItem>> onAddMediaItems (MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems)
		{
			return Futures.immediateFuture (resolve (mediaItems));
		}

		/**
		 * startIndex and startPositionMs pass through unchanged; for example two items with index
		 * 1 and 5000 ms come back as the resolved items, 1 and 5000.
		 */
		public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onSetMediaItems (MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs)
		{
			return Futures.immediateFuture (new MediaSession.MediaItemsWithStartPosition (resolve (mediaItems), startIndex, startPositionMs));
		}

		// A controller may send an item with only a request URI; the player needs it as the item's URI.
		static List<MediaItem> resolve (List<MediaItem> mediaItems)
		{
			List<MediaItem> resolved = new ArrayList<> ();
			// Keeps order and length; an item that already has a local configuration is reused as
			// the same object, and any other is rebuilt with only its mediaId and request URI, so
			// its other fields are dropped and an item with neither URI stays without a local
			// configuration.
			for (MediaItem item : mediaItems)
				resolved.add (item.localConfiguration != null ? item : new MediaItem.Builder ().setMediaId (item.mediaId).setUri (item.requestMetadata.mediaUri).build ());
			return resolved;
		}

		public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onPlaybackResumption (MediaSession session, MediaSession.ControllerInfo controller)
		{
			// Reads the player's whole playlist, current index and position back, so resumption
			// continues where the player stands; an empty player gives an empty list.
			Player player = session.getPlayer ();
			List<MediaItem> mediaItems = new ArrayList<> ();
			for (int i = 0; i < player.getMediaItemCount (); i++)
				mediaItems.add (player.getMediaItemAt (i));
			return Futures.immediateFuture (new MediaSession.MediaItemsWithStartPosition (mediaItems, player.getCurrentMediaItemIndex (), player.getCurrentPosition ()));
		}

		public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onPlaybackResumption (MediaSession session, MediaSession.ControllerInfo controller, boolean isForPlayback)
		{
			// isForPlayback is ignored; both forms give the same answer.
			return onPlaybackResumption (session, controller);
		}

		/**
		 * Every custom command is refused, in line with the empty session command set granted in
		 * onConnect.
		 */
		public ListenableFuture<SessionResult> onCustomCommand (MediaSession session, MediaSession.ControllerInfo controller, SessionCommand customCommand, android.os.Bundle args)
		{
			return notSupported ();
		}

		public ListenableFuture<SessionResult> onCustomCommand (MediaSession session, MediaSession.ControllerInfo controller, SessionCommand customCommand, android.os.Bundle args, MediaSession.ProgressReporter progressReporter)
		{
			return notSupported ();
		}

		// The app keeps no ratings.
		public ListenableFuture<SessionResult> onSetRating (MediaSession session, MediaSession.ControllerInfo controller, Rating rating)
		{
			return notSupported ();
		}

		public ListenableFuture<SessionResult> onSetRating (MediaSession session, MediaSession.ControllerInfo controller, String mediaId, Rating rating)
		{
			return notSupported ();
		}

		/**
		 * Shared answer for every unsupported request: a future already completed with
		 * RESULT_ERROR_NOT_SUPPORTED.
		 */
		static ListenableFuture<SessionResult> notSupported ()
		{
			return Futures.immediateFuture (new SessionResult (SessionResult.RESULT_ERROR_NOT_SUPPORTED));
		}
	}
}
