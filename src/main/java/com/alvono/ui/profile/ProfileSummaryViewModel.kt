/*
 * Loads the user's services from the repository and turns each one into a summary item in an
 * observable list. Failures are reported through errorMessage or shortMessage.
 */
package com.alvono.ui.profile

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.repo.UserRepository
import summary.ServiceSummary
import summary.ServiceSummaryItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.coroutines.launch

class ProfileSummaryViewModel(private val userRepository: UserRepository) : BaseViewModel() {
  val errorMessage = MutableLiveData<String?>()

  val items = ObservableArrayList<AbstractFlexibleItem<*>>()

  fun populate() {
    errorMessage.value = null
    viewModelScope.launch {
      loading.value = true
      val result = userRepository.getServices()

      result.data?.let {
        if (result.status == Resource.Status.SUCCESS) {
          items.clear()
          items.addAll(it.map {
            // Details drop blank entries and join the rest with newlines, so the entries "A", " "
            // and "B" become "A" and "B" on two lines; null details stay null.
            ServiceSummaryItem(
              ServiceSummary(it.name,
                it.details?.filter { !it.isBlank() }?.joinToString("\n"),
                it.primary,
                it.type,
                it.tags
              )
            )
          })
        }
      }

      if (result.status == Resource.Status.ERROR) {
        val message = result.message ?: "Unknown error"
        // An error with nothing shown yet fills errorMessage. When items are already on screen,
        // the old list stays and only a short notice is posted.
        if (items.isEmpty()) {
          errorMessage.value = message
        } else {
          shortMessage.value = "Failed to refresh the content"
        }
      }
      loading.value = false
    }
  }
}
