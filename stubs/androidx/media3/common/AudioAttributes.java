// Stand-in for media3's AudioAttributes, which is not on Maven Central.
package androidx.media3.common;

public class AudioAttributes
{
}
