package utils

import android.os.Environment
import java.io.File

/**
 * Where exported statement images are kept: the app's folder under the shared Pictures folder
 * (the relative path MediaStore takes, and the folder below external storage on older systems).
 */
object FolderUtils {
    @JvmField
    val FOLDER_NAME: String = Environment.DIRECTORY_PICTURES + File.separator + "StatementApp"
}
