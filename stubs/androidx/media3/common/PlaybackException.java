// Stand-in for media3's PlaybackException, which is not on Maven Central.
package androidx.media3.common;

public class PlaybackException
	extends Exception
{
	/**
	 * Message only; media3's PlaybackException also carries an error code.
	 */
	public PlaybackException (String message)
	{
		super (message);
	}
}
