// Stand-in for MAUI's MauiAppCompatActivity, the host framework's activity. It extends
// android.app.Activity, since AndroidX is not on Maven Central.
package crc6488302ad6e9e4df1a;

public class MauiAppCompatActivity
	extends android.app.Activity
{
	private int contentLayoutId;

	public MauiAppCompatActivity ()
	{
		super ();
	}

	public MauiAppCompatActivity (int contentLayoutId)
	{
		super ();
		this.contentLayoutId = contentLayoutId;
	}

	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
