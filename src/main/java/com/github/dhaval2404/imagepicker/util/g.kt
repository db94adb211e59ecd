/*
 * Answers two permission questions for the running app: whether runtime permissions are currently
 * granted, and whether the app's manifest requests a given permission. The grant checks go through
 * ContextCompat one permission at a time, and the manifest check reads the package's declared
 * permission list.
 */
package com.github.dhaval2404.imagepicker.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal object g {

    /**
     * Check whether particular permission is granted or not
     */
    private fun a(context: Context, permission: String): Boolean {
        val result: Int = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check whether all permissions are granted or not
     */
    fun b(context: Context, permissions: Array<String>): Boolean {
        // Every permission is counted instead of stopping at the first denial, and an empty array
        // yields true because 0 equals a size of 0.
        var permissionCount = 0
        permissions.forEach {
            if (a(context, it)) {
                permissionCount++
            }
        }
        return permissionCount == permissions.size
    }

    fun c(context: Context, permission: String): Boolean {
        val packageInfo: PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        // This is null when the manifest declares no permissions.
        val permissions: Array<String>? = packageInfo.requestedPermissions

        if (permissions.isNullOrEmpty()) {
            return false
        }

        permissions.forEach {
            if (it == permission) {
                return true
            }
        }
        return false
    }
}
