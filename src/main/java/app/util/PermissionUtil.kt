package app.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.garsarex.bridge.PermissionResultCallback

/**
 * Runtime permissions of the mini-app engine: the request code used for each permission group,
 * the callbacks waiting for a request code's result, and the checks of a result.
 */
object PermissionUtil {

    const val REQUEST_CODE_CAMERA = 1001
    const val REQUEST_CODE_LOCATION = 1002
    const val REQUEST_CODE_RECORD_AUDIO = 1003
    const val REQUEST_CODE_CONTACTS = 1004
    const val REQUEST_CODE_STORAGE = 1005
    const val REQUEST_CODE_BLUETOOTH = 1006

    /**
     * Request code -> the permissions requested under it. A request is filed under the first
     * group holding one of its permissions.
     */
    @JvmField
    val permissionsByCode: LinkedHashMap<Int, List<String>> = linkedMapOf(
        REQUEST_CODE_CAMERA to listOf(Manifest.permission.CAMERA),
        REQUEST_CODE_LOCATION to listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        REQUEST_CODE_RECORD_AUDIO to listOf(Manifest.permission.RECORD_AUDIO),
        REQUEST_CODE_CONTACTS to listOf(Manifest.permission.READ_CONTACTS),
        REQUEST_CODE_STORAGE to listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        REQUEST_CODE_BLUETOOTH to getBluetoothPermissions().toList()
    )

    /**
     * Callbacks waiting for the result of a permission request, by request code. The host
     * activity hands each result to the callback of its code.
     */
    @JvmField
    val pendingRequests: LinkedHashMap<Int, PermissionResultCallback> = LinkedHashMap()

    @JvmStatic
    fun getBluetoothPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }
    }

    /**
     * True when every permission is already granted.
     */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    @JvmName("hasPermissionsVararg")
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        return hasPermissions(context, arrayOf(*permissions))
    }

    /**
     * True when the request granted every permission. Otherwise, where the user chose "don't ask
     * again" for one of them, a dialog under [title] offers the app's settings page, since the
     * system will not ask again.
     */
    @JvmStatic
    fun onPermissionsResult(
        activity: Activity,
        permissions: Array<String>,
        grantResults: IntArray,
        title: String
    ): Boolean {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            return true
        }
        val blocked = permissions.indices.any { i ->
            (i >= grantResults.size || grantResults[i] != PackageManager.PERMISSION_GRANTED) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])
        }
        if (blocked && !activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", activity.packageName, null))
                    activity.startActivity(intent)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
        return false
    }

    /**
     * The same check as [onPermissionsResult].
     */
    @JvmStatic
    fun checkPermissionResults(
        activity: Activity,
        permissions: Array<String>,
        grantResults: IntArray,
        title: String
    ): Boolean = onPermissionsResult(activity, permissions, grantResults, title)
}
