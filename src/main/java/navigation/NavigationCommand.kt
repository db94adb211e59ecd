package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * What a view model asks its screen to do with the NavController.
 */
sealed class NavigationCommand {

    /** Navigate to a destination or action id, with optional arguments. */
    data class ActionEvent(val destination: Int, val args: Bundle? = null) : NavigationCommand()

    /** Pop the back stack down to destination, keeping it. */
    data class DashboardEvent(val destination: Int) : NavigationCommand()

    /** Leave the current destination. */
    object FinishEvent : NavigationCommand()

    /** Navigate by generated directions, with optional options. */
    data class DirectionsEvent(val directions: NavDirections, val options: NavOptions? = null) : NavigationCommand()
}
