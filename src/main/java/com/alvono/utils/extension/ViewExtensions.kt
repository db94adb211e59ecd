/*
 * Provides extension and binding helpers for views. They show or hide a View, read and watch a
 * Material Slider for two-way data binding, and set a TimePicker's hour and minute. Others run an
 * Action when the keyboard's Done key is pressed or a field loses focus. The JvmName gives Java
 * and generated binding code the class name ViewExtensions.
 */
@file:JvmName("ViewExtensions")

package com.alvono.utils.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.databinding.InverseBindingListener
import com.google.android.material.slider.Slider

fun View.setVisible(visible: Boolean) {
    visibility = when {
        // false maps to GONE rather than INVISIBLE, so the hidden view takes no space in the
        // layout.
        visible -> View.VISIBLE
        else -> View.GONE
    }
}

fun getSliderValue(slider: Slider) = slider.value

fun EditText.setOnEditorAction(onEditorActionDone: Action) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Only Done runs the action, clears focus and hides the keyboard; other IME actions
            // are left untouched.
            onEditorActionDone.perform()
            clearFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        // Returning false leaves the event unconsumed, so default IME handling still runs after
        // the action.
        false
    }
}

fun TimePicker.setPickerHour(hour: Int) {
    this.hour = hour
}

fun TimePicker.setPickerMinute(minute: Int) {
    this.minute = minute
}

fun bindSliderValue(slider: Slider, attrChange: InverseBindingListener) {
    // Every change, whether from the user or from code, notifies the binding listener; fromUser is
    // not checked.
    slider.addOnChangeListener { slider, value, fromUser ->
        attrChange.onChange()
    }
}

/**
 * Performs the action when the field loses focus, that is once the user has left it.
 */
fun EditText.setFocusChangeListener(onFocusLost: Action) {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            onFocusLost.perform()
        }
    }
}

/**
 * Empties the date field.
 */
fun clearDate(dateView: TextView) {
    dateView.text = ""
}
