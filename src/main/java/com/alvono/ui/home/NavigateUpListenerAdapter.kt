/*
 * Adapts a Boolean lambda into AppBarConfiguration's navigate-up listener, returning the lambda's
 * result from onNavigateUp.
 */
package com.alvono.ui.home

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListenerAdapter(private val action: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return action.invoke()
    }

}
