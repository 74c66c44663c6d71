// Stand-in for media3's MediaItem, which is not on Maven Central.
package androidx.media3.common;

public class MediaItem
{
}
