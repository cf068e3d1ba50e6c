package app.navigation3

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.navigation.NavDestination

/**
 * NavOptions stores special options for navigate action
 *
 * @constructor Create new NavOptions programmatically.
 * Use [NavOptions.NavOptionsBuilder] to create new NavOptions with builder semantic.
 * @param launchSingleTop whether the navigation should launch as a single top
 * @param restoreState whether previously saved state for the destination should be restored
 * @param popUpToId the destinationId to pop up to (-1 if none)
 * @param popUpToInclusive whether the `popUpToId` should be popped as well
 * @param popUpToSaveState whether the `popUpToId` should have its state saved
 * @param enterAnim optional custom animation for
 * an entering destination
 * @param exitAnim optional custom animation for
 * an exiting destination
 * @param popEnterAnim optional custom animation for
 * an entering destination in a pop operation
 * @param popExitAnim optional custom animation for
 * an exiting destination in a pop operation.
 */

private const val DEFAULT_POP_UP_TO: Int = -1
/**
 * Means "no custom animation". The builder defaults enterAnim to this constant but the other three
 * animations to a literal -1, so the two values must stay equal.
 */
private const val DEFAULT_POP_ANIM: Int = -1

/**
 * Immutable value holder for one navigate call. popUpToId -1 means no pop target. Equality and
 * hashCode cover every field, including popUpToRoute.
 */
class NavOptions(
    private val launchSingleTop: Boolean,
    private val restoreState: Boolean,
    private val popUpToId: Int,
    private val popUpToInclusive: Boolean,
    private val popUpToSaveState: Boolean,
    private val enterAnim: Int,
    private val exitAnim: Int,
    private val popEnterAnim: Int,
    private val popExitAnim: Int
) {

    /**
     * Only the route-based constructor fills this. Instances built by id keep it null, so they
     * never equal a route-based instance, even when the id matches the route's hash.
     */
    private var popUpToRoute: String? = null
        set(value) {
            field = value
        }

    /**
     * Creates NavOptions that pop up to the destination with the given route. The destination id
     * is derived from the hash code of the created route.
     */
    constructor(
        launchSingleTop: Boolean,
        restoreState: Boolean,
        popUpToRoute: String?,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) : this(
        launchSingleTop,
        restoreState,
        NavDestination.createRoute(popUpToRoute).hashCode(),
        popUpToInclusive,
        popUpToSaveState,
        enterAnim,
        exitAnim,
        popEnterAnim,
        popExitAnim
    ) {
        // Keeps the raw route next to its derived id so equals and hashCode can tell a route
        // target from a plain id target.
        this.popUpToRoute = popUpToRoute
    }

    /**
     * Builder for [NavOptions].
     */
    class NavOptionsBuilder() {
        private var launchSingleTop = false
        private var restoreState = false
        /**
         * -1 means no pop target. Id and route are mutually exclusive: each popUpTo setter clears
         * the other, so the last call wins.
         */
        private var popUpToId = DEFAULT_POP_UP_TO
        private var popUpToRoute: String? = null
        private var popUpToInclusive = false
        private var popUpToSaveState = false
        private var enterAnim: Int = DEFAULT_POP_ANIM
        private var exitAnim: Int = -1
        private var popEnterAnim: Int = -1
        private var popExitAnim: Int = -1

        /**
         * Sets whether the navigation should launch as a single top.
         *
         * @param launchSingleTop true to add single top behavior
         * @return this [NavOptionsBuilder]
         */
        fun setLaunchSingleTop(launchSingleTop: Boolean): NavOptionsBuilder {
            this.launchSingleTop = launchSingleTop
            return this
        }

        /**
         * Sets whether previously saved state for the destination should be restored.
         *
         * @param restoreState true to restore any previously saved state
         * @return this [NavOptionsBuilder]
         */
        fun setRestoreState(restoreState: Boolean): NavOptionsBuilder {
            this.restoreState = restoreState
            return this
        }

        /**
         * Pop the back stack up to the given `destinationId` without saving state.
         *
         * @param destinationId the destinationId to pop up to
         * @param inclusive true to include the given `destinationId` in the list of
         * destinations popped
         * @return this [NavOptionsBuilder]
         */
        fun popUpTo(destinationId: Int, inclusive: Boolean): NavOptionsBuilder {
            // Always passes saveState = false, which overwrites any saveState set by an earlier
            // popUpTo call.
            return popUpToId(destinationId, inclusive)
        }

        /**
         * Pop the back stack up to the given `destinationId`, clearing any route set before.
         *
         * @param destinationId the destinationId to pop up to
         * @param inclusive true to include the given `destinationId` in the list of
         * destinations popped
         * @param saveState true to save the state of this and any intermediary destinations. Defaults
         * to false
         * @return this [NavOptionsBuilder]
         */
        fun popUpToId(
            destinationId: Int,
            inclusive: Boolean,
            saveState: Boolean = false
        ): NavOptionsBuilder {
            // Clearing the route here is required, because build() prefers a non-null route and
            // would otherwise ignore this id.
            popUpToId = destinationId
            popUpToRoute = null
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }

        /**
         * Pop the back stack up to the given `destinationRoute`, clearing any id set before.
         *
         * @param destinationRoute the destination route to pop up to
         * @param inclusive true to include the given `destinationRoute` in the list of
         * destinations popped
         * @param saveState true to save the state of this and any intermediary destinations
         * @return this [NavOptionsBuilder]
         */
        fun popUpToRoute(
            destinationRoute: String,
            inclusive: Boolean,
            saveState: Boolean
        ): NavOptionsBuilder {
            // Resets the id to -1 so a stale id is not kept alongside the route.
            popUpToRoute = destinationRoute
            popUpToId = DEFAULT_POP_UP_TO
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }

        /**
         * Set a custom animation for an entering destination.
         *
         * @param anim custom animation resource
         * @return this [NavOptionsBuilder]
         */
        fun setEnterAnim(anim: Int): NavOptionsBuilder {
            enterAnim = anim
            return this
        }

        /**
         * Set a custom animation for an exiting destination.
         *
         * @param anim custom animation resource
         * @return this [NavOptionsBuilder]
         */
        fun setExitAnim(anim: Int): NavOptionsBuilder {
            exitAnim = anim
            return this
        }

        /**
         * Set a custom animation for an entering destination when popping.
         *
         * @param anim custom animation resource
         * @return this [NavOptionsBuilder]
         */
        fun setPopEnterAnim(anim: Int): NavOptionsBuilder {
            popEnterAnim = anim
            return this
        }

        /**
         * Set a custom animation for an exiting destination when popping.
         *
         * @param anim custom animation resource
         * @return this [NavOptionsBuilder]
         */
        fun setPopExitAnim(anim: Int): NavOptionsBuilder {
            popExitAnim = anim
            return this
        }


        /**
         * Constructs the final [NavOptions].
         *
         * @return the constructed [NavOptions]
         */
        fun build(): NavOptions {
            return when {
                // A route wins over an id. The `!!` is needed because a mutable property cannot be
                // smart-cast. It holds as long as nothing changes the builder between the check
                // and the read.
                popUpToRoute != null -> NavOptions(
                    launchSingleTop = launchSingleTop,
                    restoreState = restoreState,
                    popUpToRoute = popUpToRoute!!,
                    popUpToInclusive = popUpToInclusive,
                    popUpToSaveState = popUpToSaveState,
                    enterAnim = enterAnim,
                    exitAnim = exitAnim,
                    popEnterAnim = popEnterAnim,
                    popExitAnim = popExitAnim
                )
                else -> NavOptions(
                    launchSingleTop = launchSingleTop,
                    restoreState = restoreState,
                    popUpToId = popUpToId,
                    popUpToInclusive = popUpToInclusive,
                    popUpToSaveState = popUpToSaveState,
                    enterAnim = enterAnim,
                    exitAnim = exitAnim,
                    popEnterAnim = popEnterAnim,
                    popExitAnim = popExitAnim
                )
            }
        }
    }

    /**
     * Returns the destination id to pop up to before navigating.
     *
     * @return the destination id, or -1 if none has been set
     */
    @IdRes
    fun getPopUpTo(): Int {
        // For options built from a route, this is the hash of the created route, not a declared
        // destination id.
        return popUpToId
    }

    /**
     * See [getPopUpTo]
     *
     * @return `true` if [getPopUpTo] should be popped as well.
     */
    fun isPopUpToInclusive(): Boolean {
        return popUpToInclusive
    }

    /**
     * See [getPopUpTo]
     *
     * @return `true` if the state of [getPopUpTo] should be saved.
     */
    fun shouldPopUpToSaveState(): Boolean {
        return popUpToSaveState
    }

    /**
     * Returns `true` if this navigation should launch as a single top.
     *
     * @return `true` if the navigation should launch in single top mode
     */
    fun shouldLaunchSingleTop(): Boolean {
        return launchSingleTop
    }

    /**
     * Returns `true` if the state should be restored for this destination
     *
     * @return `true` if the state should be restored for this destination
     */
    fun shouldRestoreState(): Boolean {
        return restoreState
    }

    /**
     * Optional. Returns a custom animation for an entering destination.
     *
     * @return a resource ID of a custom animation or -1 if none has been set
     */
    @AnimRes
    @AnimatorRes
    fun getEnterAnim(): Int {
        return enterAnim
    }

    /**
     * Optional. Returns a custom animation for an exiting destination.
     *
     * @return a resource ID of a custom animation or -1 if none has been set
     */
    @AnimRes
    @AnimatorRes
    fun getExitAnim(): Int {
        return exitAnim
    }

    /**
     * Optional. Returns a custom animation for an entering destination when the navigation pops.
     *
     * @return a resource ID of a custom animation or -1 if none has been set
     */
    @AnimRes
    @AnimatorRes
    fun getPopEnterAnim(): Int {
        return popEnterAnim
    }

    /**
     * Optional. Returns a custom animation for an exiting destination when the navigation pops.
     *
     * @return a resource ID of a custom animation or -1 if none has been set
     */
    @AnimRes
    @AnimatorRes
    fun getPopExitAnim(): Int {
        return popExitAnim
    }

    /**
     * Must use the same fields as equals; keep the two in sync. Int overflow just wraps. For
     * example, launchSingleTop true then restoreState false gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = if (launchSingleTop) 1 else 0
        result = 31 * result + (if (restoreState) 1 else 0)
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + (if (popUpToInclusive) 1 else 0)
        result = 31 * result + (if (popUpToSaveState) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only NavOptions instances are ever equal to each other.
        if (other == null || javaClass != other.javaClass) return false

        other as NavOptions

        if (launchSingleTop != other.launchSingleTop) return false
        if (restoreState != other.restoreState) return false
        if (popUpToId != other.popUpToId) return false
        if (popUpToRoute != other.popUpToRoute) return false
        if (popUpToInclusive != other.popUpToInclusive) return false
        if (popUpToSaveState != other.popUpToSaveState) return false
        if (enterAnim != other.enterAnim) return false
        if (exitAnim != other.exitAnim) return false
        if (popEnterAnim != other.popEnterAnim) return false
        if (popExitAnim != other.popExitAnim) return false

        return true
    }
}
