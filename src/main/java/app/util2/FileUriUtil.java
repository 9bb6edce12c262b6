/*
 * Turns an existing file into a content Uri through the FileProvider whose authority is the
 * package name plus ".fileprovider"; a missing file yields null.
 */
package app.util2;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalvoro.baselib.base.AppContextHolder;

import java.io.File;

public abstract class FileUriUtil {

    /**
     * 获取文件所对应的Uri
     *
     * @return 返回获取到的Uri,文件不存在时返回null
     */
    public static Uri getFileUri(File file) {
        if (!file.exists()) {
            return null;
        }
        String packageName = AppContextHolder.getContext().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(AppContextHolder.getContext(), packageName, file);
    }

}
