// Stand-in for media3's Player, which is not on Maven Central.
package androidx.media3.common;

public interface Player
{
	interface Listener
	{
	}

	class Commands
	{
	}

	class Events
	{
	}

	class PositionInfo
	{
	}
}
