/*
 * Copies and creates files inside a target directory, first making the directory and then settling
 * any clash with an existing name. copyFile gets its target in one of two ways: it deletes the old
 * file, or it calls createFileIn. createFileIn depends on ensureDirectory, and on splitPathParts
 * to pick a free numbered name. copyFile then moves the bytes over file channels. Most failures
 * show up as null or false returns, with the error logged or printed.
 */
package app.util2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Locale

abstract class FileUtils {
    companion object helper {
        /**
         * 复制文件：不存在的文件指定的目录下新建，同名文件：是否覆盖都需要指定位置指定名字
         *
         * @param src          源文件
         * @param destFilePath 目标目录
         * @param destFileName 目标文件名
         * @param isCover      是否覆盖
         */
        fun copyFile(src: File, destFilePath: String, destFileName: String, isCover: Boolean = false): File? {
            // Returns null before anything on disk changes if the source is missing or either
            // target part is blank.
            if (!src.exists() || destFilePath.isBlank() || destFileName.isBlank()) return null
            var file: File?
            if (isCover) {
                if (!ensureDirectory(destFilePath)) return null
                file = File(destFilePath + File.separator + destFileName)
                if (file.exists()) {
                    file.delete()
                }
            } else {
                // Without cover, an existing target is kept, and createFileIn returns a new
                // numbered file that it has already created.
                file = createFileIn(destFilePath, destFileName, false)
            }
            try {
                // createNewFile does nothing to a file that already exists. In the cover branch it
                // creates the empty target after the delete.
                file?.createNewFile()
            } catch (e: IOException) {
                LogUtil.logError(e.toString())
            }
            var inFileChannel: FileChannel? = null
            var outFileChannel: FileChannel? = null
            try {
                inFileChannel = FileInputStream(src).getChannel()
                outFileChannel = FileOutputStream(file).getChannel()
                // Asks for the whole source length, starting at position 0, in one transfer.
                inFileChannel.transferTo(0, inFileChannel.size(), outFileChannel)
            } catch (e: Exception) {
                // Copy errors are printed and null is returned.
                e.printStackTrace()
                return null
            } finally {
                // The finally block runs on success and on the early null return alike. A channel
                // that never opened is still null and is skipped.
                inFileChannel?.close()
                outFileChannel?.close()
            }
            return file
        }

        /**
         * 文件夹的创建：存在同名文件时删除
         *
         * @param dirPath 文件夹路径
         * @return false:创建失败
         */
        fun ensureDirectory(dirPath: String?): Boolean {
            if (dirPath.isNullOrBlank()) return false
            val dir = File(dirPath)
            if (dir.exists()) {
                if (dir.isDirectory) {
                    return true
                } else {
                    // Deleting a plain file that holds the path lets mkdirs put the directory in
                    // its place.
                    dir.delete()
                }
            }
            // mkdirs also creates missing parent directories, and it returns false when creation
            // fails.
            return dir.mkdirs()
        }

        /**
         * 文件创建在指定文件夹下：先创建对应的目录在创建文件（文件的重命名）
         *
         * @param parentPath 上级目录
         * @param fileName   文件全名
         * @param cover      false时文件存在则重命名为 文件名(序号).后缀，true时覆盖
         * @return 参数为空或目录创建失败时返回null
         */
        fun createFileIn(parentPath: String?, fileName: String?, cover: Boolean): File? {
            if (parentPath.isNullOrBlank() || fileName.isNullOrBlank())return null
            if (!ensureDirectory(parentPath)) {
                return null
            }
            var file = File(parentPath, fileName)
            if (file.exists()) {
                if (file.isDirectory) {
                    // File.delete removes only an empty directory. If the delete fails, the name
                    // still exists and the renaming below picks a new one.
                    file.delete()
                }
                if (!cover) {
                    // A name with an extension is renamed in the splitPathParts block, and the
                    // extension comes back lowercased: "A.TXT" then "A(1).txt", "A(2).txt" until
                    // one is free. A name without one, which splitPathParts skips, gets "(1)", "(2)".
                    splitPathParts(fileName) { _, noExt, extension, _ ->
                        var i = 0
                        while (file.exists()) {
                            file = File(parentPath, noExt + '(' + ++i + ')' + '.' + extension)
                        }
                    }
                    // For a name with an extension, the block has already reached a free name, so
                    // this loop only runs for names that splitPathParts skipped.
                    var n = 0
                    while (file.exists()) {
                        file = File(parentPath, fileName + '(' + ++n + ')')
                    }
                } else {
                    // With cover, the old file is removed so that createNewFile below starts it
                    // empty.
                    file.delete()
                }
            }
            try {
                // A creation error is only logged, and the File is returned anyway, so the
                // returned path may not exist on disk.
                if (!file.exists()) file.createNewFile()
            } catch (e: IOException) {
                LogUtil.logError(e.toString())
            }
            return file
        }

        /**
         * 拆分路径：有后缀时回调 (上级路径, 不含后缀的文件名, 小写后缀, 文件全名)
         */
        fun splitPathParts(
            path: String?,
            separator: Char = '/',
            extSeparator: Char = '.',
            block: ((String, String, String, String) -> Unit)? = null
        ) {
            if (path.isNullOrBlank()) return
            var name: String = path
            val index = name.lastIndexOf(separator)
            // "dir/sub/Photo.JPG" gives parent "dir/sub", and a path without the separator gives
            // "".
            val parent = if (index == -1) "" else name.substring(0, index)
            if (index != -1) {
                name = name.substring(index + 1)
            }
            // lastIndexOf splits at the final dot, so "a.tar.gz" gives noExt "a.tar" and extension
            // "gz". ".bashrc" gives an empty noExt.
            val extIndex = name.lastIndexOf(extSeparator)
            // A name without extSeparator produces no callback at all.
            if (extIndex != -1) {
                val extension = name.substring(extIndex + 1).lowercase(Locale.getDefault())
                val noExt = name.substring(0, extIndex)
                block?.invoke(parent, noExt, extension, name)
            }
        }
    }
}
