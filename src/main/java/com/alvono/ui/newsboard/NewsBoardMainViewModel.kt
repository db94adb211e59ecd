/*
 * Pager host view model with no members beyond BaseViewModel.
 */
package com.alvono.ui.newsboard

import com.valbenex.common.base.BaseViewModel

class NewsBoardMainViewModel : BaseViewModel()
