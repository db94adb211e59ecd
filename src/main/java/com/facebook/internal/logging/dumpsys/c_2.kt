/*
 * Formats an Android resource id as @package:type/name, or as @type/name when its top byte is
 * 0x7f. c falls back to the #hex form when b has no Resources or throws not-found.
 */
package com.facebook.internal.logging.dumpsys

import android.content.res.Resources

internal object c_2 {
  @JvmStatic
  @Throws(Resources.NotFoundException::class)
  fun b(resources: Resources?, resourceId: Int): String {
    if (resources == null) {
      return a(resourceId)
    }
    val resourcePackageId = d(resourceId)
    val packageName =
        if (resourcePackageId != 0x7f) resources.getResourcePackageName(resourceId) else ""
    val colon = if (resourcePackageId != 0x7f) ":" else ""
    val resType = resources.getResourceTypeName(resourceId)
    val resName = resources.getResourceEntryName(resourceId)
    // The capacity counts the @ and the slash as the two 1s.
    return StringBuilder(packageName.length + 1 + colon.length + resType.length + 1 + resName.length)
        .append("@")
        .append(packageName)
        .append(colon)
        .append(resType)
        .append("/")
        .append(resName)
        .toString()
  }

  @JvmStatic
  fun c(resources: Resources?, resourceId: Int): String {
    return try {
      b(resources, resourceId)
    } catch (e: Resources.NotFoundException) {
      a(resourceId)
    }
  }

  private fun a(resourceId: Int): String = "#${Integer.toHexString(resourceId)}"

  private fun d(resourceId: Int): Int {
    // Example: 0x01020002 shifts to 0x01, so the package prefix is written.
    return resourceId ushr 24 and 0x000000FF
  }
}
