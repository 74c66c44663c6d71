// Stand-in for media3's DeviceInfo, which is not on Maven Central.
package androidx.media3.common;

public class DeviceInfo
{
}
