// Stand-in for media3's MediaSession, which is not on Maven Central. It holds the player and the
// callback that answers media controllers; whoever plays the controller calls the callback.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public class MediaSession
{
	private final Player player;
	private final Callback callback;

	MediaSession (Player player, Callback callback)
	{
		this.player = player;
		this.callback = callback;
	}

	public Player getPlayer ()
	{
		return player;
	}

	public Callback getCallback ()
	{
		return callback;
	}

	// The stand-in holds no system resources, so there is nothing to free.
	public void release ()
	{
	}

	public static class Builder
	{
		private final Player player;
		private Callback callback;

		/**
		 * The context is ignored here; media3's builder uses it.
		 */
		public Builder (android.content.Context context, Player player)
		{
			this.player = player;
		}

		public Builder setCallback (Callback callback)
		{
			this.callback = callback;
			return this;
		}

		/**
		 * Without setCallback the session gets a null callback here; media3 falls back to a
		 * callback whose methods all keep their defaults.
		 */
		public MediaSession build ()
		{
			return new MediaSession (player, callback);
		}
	}

	/**
	 * Every method is abstract in this stub; in media3 each Callback method has a default, so an
	 * implementer overrides only what it needs.
	 */
	public interface Callback
	{
		ConnectionResult onConnect (MediaSession session, ControllerInfo controller);

		ListenableFuture<List<MediaItem>> onAddMediaItems (MediaSession session, ControllerInfo controller, List<MediaItem> mediaItems);

		ListenableFuture<MediaItemsWithStartPosition> onSetMediaItems (MediaSession session, ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs);

		ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption (MediaSession session, ControllerInfo controller);

		ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption (MediaSession session, ControllerInfo controller, boolean isForPlayback);

		ListenableFuture<SessionResult> onCustomCommand (MediaSession session, ControllerInfo controller, SessionCommand customCommand, android.os.Bundle args);

		ListenableFuture<SessionResult> onCustomCommand (MediaSession session, ControllerInfo controller, SessionCommand customCommand, android.os.Bundle args, ProgressReporter progressReporter);

		boolean onMediaButtonEvent (MediaSession session, ControllerInfo controller, android.content.Intent intent);
	}

	public static class ControllerInfo
	{
	}

	public static class ConnectionResult
	{
		public final boolean isAccepted;
		public final SessionCommands availableSessionCommands;
		public final Player.Commands availablePlayerCommands;

		ConnectionResult (boolean isAccepted, SessionCommands availableSessionCommands, Player.Commands availablePlayerCommands)
		{
			this.isAccepted = isAccepted;
			this.availableSessionCommands = availableSessionCommands;
			this.availablePlayerCommands = availablePlayerCommands;
		}

		public static ConnectionResult accept (SessionCommands availableSessionCommands, Player.Commands availablePlayerCommands)
		{
			return new ConnectionResult (true, availableSessionCommands, availablePlayerCommands);
		}
	}

	public interface ProgressReporter
	{
	}

	public static class MediaItemsWithStartPosition
	{
		public final List<MediaItem> mediaItems;
		public final int startIndex;
		public final long startPositionMs;

		public MediaItemsWithStartPosition (List<MediaItem> mediaItems, int startIndex, long startPositionMs)
		{
			this.mediaItems = mediaItems;
			this.startIndex = startIndex;
			this.startPositionMs = startPositionMs;
		}
	}
}
