// Stand-in for media3's SessionCommand, which is not on Maven Central.
package androidx.media3.session;

/**
 * No command code or custom action here, unlike media3's SessionCommand.
 */
public class SessionCommand
{
}
