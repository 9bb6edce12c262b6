/*
 * Each image row MediaStore returns for the external volume becomes a PicEntity, in the order set
 * by the query's sort clause; only the rows the app is allowed to see come back.
 */
package repository

import android.content.ContentUris
import android.provider.MediaStore
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.entity.PicEntity
import query.PicQuery

object PicRepository {

    // The images the app may read from MediaStore.
    fun queryPics(query: PicQuery): List<PicEntity> {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val list = ArrayList<PicEntity>()
        // If the resolver returns a null cursor, the result is an empty list; use closes the
        // cursor even if reading a row throws.
        AppContextHolder.getContext().contentResolver.query(
            images, projection, null, null, query.sortOrder
        )?.use { c ->
            while (c.moveToNext()) {
                list.add(
                    PicEntity(
                        ContentUris.withAppendedId(images, c.getLong(0)), c.getString(1), c.getLong(2),
                        c.getInt(3), c.getString(4)
                    )
                )
            }
        }
        return list
    }
}
