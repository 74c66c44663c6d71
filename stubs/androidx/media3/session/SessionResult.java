// Stand-in for media3's SessionResult, which is not on Maven Central.
package androidx.media3.session;

public class SessionResult
{
	public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

	public final int resultCode;

	public SessionResult (int resultCode)
	{
		this.resultCode = resultCode;
	}
}
