package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

/**
 * What a view model asks its screen to do with navigation; BaseBindingFragment,
 * BaseBottomSheetFragment and BaseActivity carry the commands out.
 */
sealed class NavigationCommand {
    /** Navigate to a destination or action id with arguments. */
    data class ActionEvent(val destination: Int, val args: Bundle?) : NavigationCommand()

    /** Pop back to a destination already on the back stack, keeping it. */
    data class DashboardEvent(val destination: Int) : NavigationCommand()

    /** Navigate up. */
    object FinishEvent : NavigationCommand()

    /** Navigate by generated directions, with shared-element extras when given. */
    data class DirectionsEvent(val directions: NavDirections, val options: Navigator.Extras? = null) : NavigationCommand()
}
