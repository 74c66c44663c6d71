// Stand-in for media3's SessionCommands, which is not on Maven Central.
package androidx.media3.session;

public class SessionCommands
{
	public static final SessionCommands EMPTY = new SessionCommands ();
}
