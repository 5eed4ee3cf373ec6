package app.model;

import android.net.Uri;

/**
 * One video row of the gallery: the MediaStore id, the shown title, the file's URI, the size text
 * shown beside it and the path its thumbnail is loaded from.
 */
public final class VideoItem {
    public final int id;
    public final String title;
    public final Uri uri;
    public final String duration;
    public final String thumbnailPath;

    public VideoItem(int id, String title, Uri uri, String duration, String thumbnailPath) {
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.duration = duration;
        this.thumbnailPath = thumbnailPath;
    }
}
