// Stand-in for media3's MediaSession, which is not on Maven Central.
package androidx.media3.session;

public class MediaSession
{
	public interface Callback
	{
	}

	public static class ControllerInfo
	{
	}

	public static class ConnectionResult
	{
	}

	public interface ProgressReporter
	{
	}
}
