// Stands in for the kotlinx.android.synthetic compiler plugin: the views of fragment_enter_otp that EnterOTPFragment uses.
package kotlinx.android.synthetic.main.fragment_enter_otp

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.valbenex.provider.R

val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!

val Fragment.editText_OTP: PinEntryEditText
    get() = requireView().findViewById<PinEntryEditText>(R.id.editText_OTP)!!
