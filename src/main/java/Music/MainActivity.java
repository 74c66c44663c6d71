package Music;

/**
 * The app's launcher activity, the managed peer of velrotix.MainActivity. MAUI's base hosts the
 * pages, so it overrides nothing.
 */
public class MainActivity
{
}
