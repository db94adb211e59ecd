package com.alvono.ui.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
import com.valbenex.provider.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps and typing on the shown views, as a user does, for the profile pages' tests. */
object Screen {

    /** The shown views under the root, in layout order. */
    fun shown(root: View): List<View> {
        if (!root.isShown) return emptyList()
        return listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it)) } else emptyList()
    }

    /** The shown text view whose first line is the text, scrolling the shown lists down to it as a user does. */
    private fun find(root: View, text: String): View {
        repeat(10) {
            shown(root).firstOrNull { it is TextView && it.text.lines().first().trim() == text }?.let { return it }
            shown(root).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
            AppHost.settle(200)
        }
        throw NoSuchElementException("No shown \"$text\" in ${shown(root).filterIsInstance<TextView>().map { it.text }}")
    }

    /** Taps the shown text (the nearest view that takes the tap: the row or the button holding it). */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.settle()
    }

    /** Replaces the text of the shown field that holds the given text (or shows it as a hint). */
    fun type(root: View, current: String, text: String) {
        val field = shown(root).first { it is EditText && (it.text.toString() == current || it.text.isEmpty() && it.hint == current) } as EditText
        field.setText(text)
        AppHost.settle(300)
    }

    /** Lets time pass on the main looper's clock, for work the app delays (its own clock moves only when told). */
    fun letTimePass(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        AppHost.settle()
    }

    /** Opens the partner profile from the drawer and taps the row of one of its sections. */
    fun openSection(home: HomeScreenActivity, name: String) {
        AppHost.drawer(home, R.id.nav_partner_profile)
        tap(home.window.decorView, name)
        AppHost.settle(2000)
    }
}
