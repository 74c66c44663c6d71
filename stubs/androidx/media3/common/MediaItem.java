// Stand-in for media3's MediaItem, which is not on Maven Central. An item is playable once it has
// a URI (its localConfiguration); a controller may send only request metadata instead.
package androidx.media3.common;

/**
 * Items are equal here only when they are the same object, as this stub keeps Object's equals;
 * media3's MediaItem compares their fields.
 */
public class MediaItem
{
	public final String mediaId;
	public final LocalConfiguration localConfiguration;
	public final RequestMetadata requestMetadata;

	MediaItem (Builder builder)
	{
		mediaId = builder.mediaId;
		localConfiguration = builder.uri == null ? null : new LocalConfiguration (builder.uri);
		requestMetadata = builder.requestMetadata;
	}

	public static class LocalConfiguration
	{
		public final android.net.Uri uri;

		LocalConfiguration (android.net.Uri uri)
		{
			this.uri = uri;
		}
	}

	public static class RequestMetadata
	{
		public final android.net.Uri mediaUri;

		RequestMetadata (android.net.Uri mediaUri)
		{
			this.mediaUri = mediaUri;
		}

		public static class Builder
		{
			private android.net.Uri mediaUri;

			public Builder setMediaUri (android.net.Uri mediaUri)
			{
				this.mediaUri = mediaUri;
				return this;
			}

			public RequestMetadata build ()
			{
				return new RequestMetadata (mediaUri);
			}
		}
	}

	public static class Builder
	{
		private String mediaId = "";
		private android.net.Uri uri;
		private RequestMetadata requestMetadata = new RequestMetadata (null);

		public Builder setMediaId (String mediaId)
		{
			this.mediaId = mediaId;
			return this;
		}

		public Builder setUri (android.net.Uri uri)
		{
			this.uri = uri;
			return this;
		}

		public Builder setRequestMetadata (RequestMetadata requestMetadata)
		{
			this.requestMetadata = requestMetadata;
			return this;
		}

		public MediaItem build ()
		{
			return new MediaItem (this);
		}
	}
}
