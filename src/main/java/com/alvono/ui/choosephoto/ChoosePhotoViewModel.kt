/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package com.alvono.ui.choosephoto

import com.valbenex.common.base.BaseViewModel

class ChoosePhotoViewModel : BaseViewModel(){
}
