/*
 * Navigation arguments for the jobs screen: a page number (default 0) and a job id (default a
 * single space). They are written to and read from a Bundle under the keys "page" and "jobId".
 * Equality and hashing compare both fields.
 */
package com.alvono.ui.myjobs

import android.os.Bundle
import androidx.navigation.NavArgs

class MyJobsFragmentArgs(
  val page: Int = 0,
  val jobId: String = " "
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("page", this.page)
    result.putString("jobId", this.jobId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyJobsFragmentArgs) return false
    if (page != other.page) return false
    if (jobId != other.jobId) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the fields as 31 * page + jobId.hashCode(). For example, page 1 gives 31 + the id's
    // hash.
    var result = page
    result = 31 * result + jobId.hashCode()
    return result
  }

  override fun toString(): String {
    return "MyJobsFragmentArgs(page=" + page + ", jobId=" + jobId + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyJobsFragmentArgs {
      bundle.classLoader = MyJobsFragmentArgs::class.java.classLoader
      val __page : Int
      if (bundle.containsKey("page")) {
        __page = bundle.getInt("page")
      } else {
        __page = 0
      }
      val __jobId : String?
      if (bundle.containsKey("jobId")) {
        __jobId = bundle.getString("jobId")
        if (__jobId == null) {
          throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __jobId = " "
      }
      return MyJobsFragmentArgs(__page, __jobId)
    }
  }
}
