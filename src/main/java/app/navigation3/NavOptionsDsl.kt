package app.navigation3

import androidx.annotation.IdRes
import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

/**
 * The DSL used to build [NavOptions], typically with the [navOptions] top-level function.
 */
class NavOptionsDsl() {
    private var launchSingleTop = false
    private var restoreState = false
    private var popUpToId = -1 // use -1 as placeholder for null
    private var popUpToInclusive = false
    private var popUpToSaveState = false
    private var popUpToRoute: String? = null

    // temporary instance that is populated with the values from the DSL,
    // then .build() is called on it to create a new NavOptions
    private val builder = NavOptions.NavOptionsBuilder()

    /**
     * Whether the navigation should launch as a single top or not.
     *
     * @see NavOptions.shouldLaunchSingleTop
     */
    fun setLaunchSingleTop(singleTop: Boolean) {
        launchSingleTop = singleTop
    }

    /**
     * Pop up to the given `destinationId` before navigating.
     *
     * @param id The destination id to pop up to.
     * @param popUpToBuilder configures whether the destination is popped as well and whether
     * its state is saved
     */
    fun popUpTo(@IdRes id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        // Order matters: setPopUpToId resets inclusive to false, then the values from the lambda
        // overwrite inclusive and saveState. Without the lambda, inclusive would stay false.
        setPopUpToId(id)
        setPopUpToRoute(null)
        val popUpToBuilderInstance = PopUpToBuilder()
        popUpToBuilder(popUpToBuilderInstance)
        popUpToInclusive = popUpToBuilderInstance.inclusive
        popUpToSaveState = popUpToBuilderInstance.saveState
    }

    /**
     * Sets the destination id to pop up to and resets the inclusive flag.
     *
     * @see NavOptions.NavOptionsBuilder.popUpToId
     */
    fun setPopUpToId(@IdRes value: Int) {
        popUpToId = value
        // saveState is left unchanged. Use popUpTo to set inclusive and saveState together.
        popUpToInclusive = false
    }

    private fun setPopUpToRoute(value: String?) {
        if (value != null) {
            // A blank route throws IllegalArgumentException. Null leaves the current route and
            // flags unchanged.
            require(!value.isBlank()) { "Cannot pop up to an empty route" }
            popUpToRoute = value
            popUpToInclusive = false
        }
    }

    /**
     * Set the animations to be used when navigating to the destination.
     *
     * @see NavOptions.getEnterAnim
     * @see NavOptions.getPopExitAnim
     * @see NavOptions.getExitAnim
     * @see NavOptions.getPopEnterAnim
     * @param animBuilder animations to navigate
     */
    fun anim(animBuilder: AnimBuilder.() -> Unit) {
        val animBuilderInstance = AnimBuilder()
        animBuilder(animBuilderInstance)
        // Animations go straight into the shared builder rather than into DSL fields, so build()
        // picks them up unchanged.
        builder.setEnterAnim(animBuilderInstance.enter)
            .setExitAnim(animBuilderInstance.exit)
            .setPopEnterAnim(animBuilderInstance.popEnter)
            .setPopExitAnim(animBuilderInstance.popExit)
    }

    internal fun build(): NavOptions {
        builder.setLaunchSingleTop(launchSingleTop)
        builder.setRestoreState(restoreState)
        val route = popUpToRoute
        // A set route takes priority over the id, matching NavOptionsBuilder.build.
        if (route != null) {
            builder.popUpToRoute(route, popUpToInclusive, popUpToSaveState)
        } else {
            builder.popUpToId(popUpToId, popUpToInclusive, popUpToSaveState)
        }
        return builder.build()
    }
}
