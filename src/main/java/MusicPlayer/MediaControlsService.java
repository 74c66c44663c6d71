package MusicPlayer;

/**
 * The service that keeps the music playing; bound clients reach it through its binder.
 */
public class MediaControlsService
	extends android.app.Service
{
	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return new dorlero.BoundServiceBinder (this);
	}
}
