/*
 * Implements the media3 MediaSession.Callback interface by overriding its methods and passing each
 * call, arguments unchanged, to a private native counterpart, then returning that counterpart's
 * result to the session. Methods with results hand back futures, a ConnectionResult, an int code
 * or a boolean, so how the session treats each controller is decided on the native side. The
 * constructor activates the managed peer, and refList holds references that peer pins.
 */
package dorlero;

public class MusicPlayer_SessionCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.session.MediaSession.Callback
{

	public MusicPlayer_SessionCallback ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass instance is not activated here
		// as this callback type.
		if (getClass () == MusicPlayer_SessionCallback.class) {
			mono.android.TypeManager.Activate ("MusicPlayer.MusicPlayer+SessionCallback, MusicPlayer", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The returned future carries the media items to add as resolved natively; returning it
	 * unchanged lets the session wait on it before changing the playlist.
	 */
	public com.google.common.util.concurrent.ListenableFuture onAddMediaItems (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, java.util.List mediaItems)
	{
		return n_onAddMediaItems (session, controller, mediaItems);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onAddMediaItems (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, java.util.List mediaItems);

	/**
	 * The ConnectionResult decides whether the controller is accepted and which commands it may
	 * send; the Java side adds nothing, so whatever the native handler returns goes to the session
	 * as is.
	 */
	public androidx.media3.session.MediaSession.ConnectionResult onConnect (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller)
	{
		return n_onConnect (session, controller);
	}

	private native androidx.media3.session.MediaSession.ConnectionResult n_onConnect (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller);

	/**
	 * Two onCustomCommand overloads exist; the five-argument one adds a ProgressReporter, and each
	 * goes to the native overload with the same parameters.
	 */
	public com.google.common.util.concurrent.ListenableFuture onCustomCommand (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.session.SessionCommand customCommand, android.os.Bundle args)
	{
		return n_onCustomCommand (session, controller, customCommand, args);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onCustomCommand (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.session.SessionCommand customCommand, android.os.Bundle args);

	public com.google.common.util.concurrent.ListenableFuture onCustomCommand (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.session.SessionCommand customCommand, android.os.Bundle args, androidx.media3.session.MediaSession.ProgressReporter progressReporter)
	{
		return n_onCustomCommand (session, controller, customCommand, args, progressReporter);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onCustomCommand (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.session.SessionCommand customCommand, android.os.Bundle args, androidx.media3.session.MediaSession.ProgressReporter progressReporter);

	/**
	 * No result is returned; the native side only learns that this controller has gone.
	 */
	public void onDisconnected (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller)
	{
		n_onDisconnected (session, controller);
	}

	private native void n_onDisconnected (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller);

	/**
	 * The boolean goes back to the session; in media3, true means the button event was handled and
	 * default handling is skipped.
	 */
	public boolean onMediaButtonEvent (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, android.content.Intent intent)
	{
		return n_onMediaButtonEvent (session, controller, intent);
	}

	private native boolean n_onMediaButtonEvent (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, android.content.Intent intent);

	/**
	 * Two onPlaybackResumption overloads exist; the three-argument one adds isForPlayback, and
	 * each is routed to its matching native method.
	 */
	public com.google.common.util.concurrent.ListenableFuture onPlaybackResumption (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller)
	{
		return n_onPlaybackResumption (session, controller);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onPlaybackResumption (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller);

	public com.google.common.util.concurrent.ListenableFuture onPlaybackResumption (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, boolean isForPlayback)
	{
		return n_onPlaybackResumption (session, controller, isForPlayback);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onPlaybackResumption (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, boolean isForPlayback);

	/**
	 * The int is returned as is; in media3 it is a session result code, where a success code lets
	 * the requested player command proceed.
	 */
	public int onPlayerCommandRequest (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, int playerCommand)
	{
		return n_onPlayerCommandRequest (session, controller, playerCommand);
	}

	private native int n_onPlayerCommandRequest (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, int playerCommand);

	public void onPlayerInteractionFinished (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.common.Player.Commands playerCommands)
	{
		n_onPlayerInteractionFinished (session, controller, playerCommands);
	}

	private native void n_onPlayerInteractionFinished (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.common.Player.Commands playerCommands);

	/**
	 * In media3 this follows an accepted onConnect for the same controller, so native code can
	 * send it state once the connection exists.
	 */
	public void onPostConnect (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller)
	{
		n_onPostConnect (session, controller);
	}

	private native void n_onPostConnect (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller);

	/**
	 * startIndex and startPositionMs come with the items so native code can return a future that
	 * resolves items together with a start position, possibly a different one.
	 */
	public com.google.common.util.concurrent.ListenableFuture onSetMediaItems (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, java.util.List mediaItems, int startIndex, long startPositionMs)
	{
		return n_onSetMediaItems (session, controller, mediaItems, startIndex, startPositionMs);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSetMediaItems (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, java.util.List mediaItems, int startIndex, long startPositionMs);

	/**
	 * Two onSetRating overloads exist, with and without a mediaId; each is forwarded to its
	 * matching native method and its future returned.
	 */
	public com.google.common.util.concurrent.ListenableFuture onSetRating (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.common.Rating rating)
	{
		return n_onSetRating (session, controller, rating);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSetRating (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, androidx.media3.common.Rating rating);

	public com.google.common.util.concurrent.ListenableFuture onSetRating (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, java.lang.String mediaId, androidx.media3.common.Rating rating)
	{
		return n_onSetRating (session, controller, mediaId, rating);
	}

	private native com.google.common.util.concurrent.ListenableFuture n_onSetRating (androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controller, java.lang.String mediaId, androidx.media3.common.Rating rating);

	/**
	 * Allocated lazily by monodroidAddReference; keeps pinned objects reachable from Java for as
	 * long as this callback lives.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing releases all pinned objects but keeps the list; called before any add, it does
	 * nothing because refList is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
