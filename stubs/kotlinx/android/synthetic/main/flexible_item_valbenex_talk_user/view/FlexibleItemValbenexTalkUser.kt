// Stands in for the kotlinx.android.synthetic plugin: the views of flexible_item_valbenex_talk_user
// that ui/plowztalk/contacts/ValbenexTalkUserItem uses.
package kotlinx.android.synthetic.main.flexible_item_valbenex_talk_user.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.valbenex.provider.R

val View.imageView_user: ImageView get() = findViewById(R.id.imageView_user)
val View.textView_name: TextView get() = findViewById(R.id.textView_name)
val View.imageView_state: ImageView get() = findViewById(R.id.imageView_state)
val View.lottieView_talking: LottieAnimationView get() = findViewById(R.id.lottieView_talking)
val View.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
