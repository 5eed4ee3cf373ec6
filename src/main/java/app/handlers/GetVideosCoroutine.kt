/*
 * Loads recorded videos for VideoListActivity. run queries MediaStore for video rows whose path
 * contains /Floating/ and appends one VideoItem to activity.videos for each file larger than 100
 * KiB. It then switches to the main dispatcher so GetVideosUpdate can attach the list adapter and
 * hide the loading views. The UI step runs even when the query returns null or no rows, showing
 * whatever activity.videos already holds.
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

class GetVideosCoroutine(
    val activity: VideoListActivity
) {

    suspend fun run() {
        val cursor = activity.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            null,
            "${MediaStore.Video.Media.DATA} like?",
            arrayOf("%/Floating/%"),
            null
        )

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // DATE_MODIFIED is read as text and parsed to a Long before activity.formatDate
                // turns it into the display string.
                val timestamp: Long = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)).toLong()
                val dateTaken = activity.formatDate(timestamp)
                val id  = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID ))
                val filePath: String = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                // Despite its name, duration holds the formatted SIZE column; filePath and data
                // both read the same DATA column.
                val duration = activity.formatFileSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)))
                val fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val data: String = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))

                    // Keeps only files over 102400 bytes: a 150 KB file (153600 bytes) is listed,
                    // and an 80 KB one is not. When activity.videos is null, the add is skipped.
                    if (fileSize > (100 * 1024)) {
                        try {
                            activity.videos?.add(
                                VideoItem(
                                    id,
                                    dateTaken,
                                    Uri.parse(filePath),
                                    duration,
                                    data

                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

            } while (cursor.moveToNext())
        }
        cursor?.close()
        // The adapter and views must be touched on the main thread, so the update runs under
        // Dispatchers.Main after the cursor is closed.
        withContext(Dispatchers.Main) {
            GetVideosUpdate(activity).run()
        }
    }

    class GetVideosUpdate(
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
            activity.binding.tvLoading.visibility = View.GONE
        }
    }
}
