/*
 * Loads every external video that MediaStore lists into VideoListActivity. run reads five
 * projected columns per row and keeps files above 100 KiB as VideoItems in activity.videos. It
 * then hands over to NewGetVideosUpdate on the main dispatcher to attach the adapter and hide the
 * loaders. No selection or sort order is given, so rows come in the provider's default order.
 */
package app.handlers

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.decoration.SpacingItemDecoration
import app.model.VideoItem
import app.videolist.VideoListAdapter
import com.evlerio.hidden.video.camera.recorder.R
import com.evlerio.hidden.video_recorder.VideoListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewGetVideosCoroutine(
        val activity: VideoListActivity
) {

    suspend fun run() {
        // Only these columns are fetched, so reading any other column here would make
        // getColumnIndexOrThrow throw IllegalArgumentException.
        val projection = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED
        )
        val selection = null
        val selectionArgs = null
        val sortOrder = null

        val volumeName = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val cursor = activity.contentResolver.query(
                volumeName,
                projection,
                selection,
                selectionArgs,
                sortOrder
        )

        // If the query returns null, neither the loop nor the UI update runs, so the loader views
        // stay visible.
        if (cursor != null) {
            // moveToNext starts from before the first row, so this loop visits every row including
            // the first and does nothing on an empty cursor.
            while (cursor.moveToNext()) {
                val id  = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID ))
                val filePath  = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                // duration holds the formatted SIZE value, and filePath and data come from the
                // same DATA column.
                val duration = activity.formatFileSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)))
                val fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val lastModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED))
                val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))

                // 102400-byte threshold: a 200 KB recording (204800 bytes) is added, and a 50 KB
                // clip (51200 bytes) is dropped.
                if (fileSize > (100 * 1024)) {
                    try {
                        // Each item gets the raw DATE_MODIFIED number as its date string, with no
                        // formatting; the add is skipped when activity.videos is null.
                        activity.videos?.add(
                                VideoItem(
                                        id,
                                        "$lastModified",
                                        Uri.parse(filePath),
                                        duration,
                                        data

                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            cursor.close()
            withContext(Dispatchers.Main) {
                NewGetVideosUpdate(activity).run()
            }
        }
    }

    class NewGetVideosUpdate(
            val activity: VideoListActivity
    ) {

        fun run() {

            activity.adapter = VideoListAdapter(
                    activity.videos

            )
            activity.binding.rcvGallery.addItemDecoration(
                    SpacingItemDecoration(
                            activity.resources.getDimensionPixelOffset(
                                    R.dimen._10sdp
                            )
                    )
            )
            activity.binding.rcvGallery.adapter = activity.adapter
            activity.binding.pbLoader.visibility = View.GONE
            // The loading text is hidden even when no video passed the size filter.
            activity.binding.tvLoading.visibility = View.GONE
        }
    }
}
