package app.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks the mini-app framework and package archives that the disk store keeps.
 */
object EngineLoader {

    /**
     * Unzips zipFile into the directory that holds it, so framework.zip in a directory gives the
     * framework/ tree beside it. Existing files are overwritten; an entry whose path would leave
     * that directory is refused.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unzipFile(zipFile: File) {
        val targetDir = zipFile.absoluteFile.parentFile ?: throw IOException("no parent directory: $zipFile")
        val targetPath = targetDir.canonicalPath + File.separator
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(targetDir, entry.name)
                if (!out.canonicalPath.startsWith(targetPath)) {
                    throw IOException("zip entry outside the target directory: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
