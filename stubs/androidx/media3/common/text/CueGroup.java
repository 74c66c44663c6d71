// Stand-in for media3's CueGroup, which is not on Maven Central.
package androidx.media3.common.text;

public class CueGroup
{
}
