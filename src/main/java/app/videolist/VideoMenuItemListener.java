/*
 * Handles a choice from a video row's popup menu. Delete removes the video's MediaStore entry by
 * its id. When at least one row was deleted, it also drops the item at the stored position from
 * the adapter's list and refreshes every row. Share starts an ACTION_SEND intent carrying the
 * item's content Uri. Both actions need the adapter's context and do nothing useful without it.
 */
package app.videolist;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.evlerio.hidden.video.camera.recorder.R;

import java.util.Objects;

import app.model.VideoItem;

public final class VideoMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoListAdapter adapter;
    public final VideoItem item;
    /**
     * This is the adapter position captured when the row was bound; delete removes this index from
     * the shared list.
     */
    public final int position;

    public VideoMenuItemListener(VideoListAdapter videoListAdapterVar, VideoItem videoItem, int i) {
        this.adapter = videoListAdapterVar;
        this.item = videoItem;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VideoListAdapter $this_apply = this.adapter;
        VideoItem $acceptedData = this.item;
        int $position = this.position;
        int itemId = menuItem.getItemId();
        // Delete reports the click as handled whether or not the entry was removed.
        if (itemId == R.id.delete) {
            int videoId = $acceptedData.id;
            Context context = $this_apply.context;
            Integer deletedRows = null;
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            // The id becomes the last path segment, so id 42 gives the external video content Uri
            // ending in "/42".
            Uri videoUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(videoId));
            try {
                if (contentResolver != null) {
                    deletedRows = contentResolver.delete(videoUri, null, null);
                }
                // With no context the resolver is null and deletedRows stays null, so this throws;
                // the catch below prints the error instead of letting it escape.
                Objects.requireNonNull(deletedRows);
                if (deletedRows.intValue() > 0) {
                    $this_apply.videos.remove($position);
                    // Every row is rebound, so the positions captured by each row's listeners are
                    // refreshed after the removal.
                    $this_apply.notifyDataSetChanged();
                } else {
                    String str = "Failed to delete video: " + videoId;
                    System.out.println(str);
                }
            } catch (Exception e) {
                String str2 = "Error deleting video: " + e;
                System.out.println(str2);
            }
            return true;
        } else if (itemId == R.id.share) {
            Uri uri = $acceptedData.uri;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the shared content Uri.
            intent.addFlags(1);
            Context context2 = $this_apply.context;
            if (context2 != null) {
                context2.startActivity(intent);
            }
            return true;
        } else {
            // Returning false leaves any other menu id unhandled.
            return false;
        }
    }
}
