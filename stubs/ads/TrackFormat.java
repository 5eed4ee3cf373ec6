package ads;

// Stand-in for a media library's track format, reduced to its MIME type.
public final class TrackFormat {
    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
