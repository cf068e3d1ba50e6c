/*
 * Gives a SavedStateRegistryOwner its own SavedStateRegistry, which it attaches to the owner's
 * lifecycle, restores from a Bundle and saves into one. attach must run while the lifecycle is
 * still INITIALIZED, and performRestore must run before the owner reaches STARTED. performRestore
 * attaches first if attach has not run, and saveState writes the registry's contents into the
 * given bundle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class StateRestarter private constructor(
    private val owner: SavedStateRegistryOwner
) {

    val savedStateController: SavedStateRegistry = SavedStateRegistry()
    private var restored = false

    fun attach() {
        val owner = owner.lifecycle
        check(owner.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        owner.addObserver(Recreator(this.owner))
        savedStateController.performAttach(owner)
        // Set once attaching is done, so performRestore calls attach only when it has not already
        // run.
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            attach()
        }
        val owner = owner.lifecycle
        check(!owner.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${owner.currentState}"
        }
        savedStateController.performRestore(savedState)
    }

    fun saveState(outBundle: Bundle) {
        savedStateController.performSave(outBundle)
    }


    companion object RestarterFactory {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): StateRestarter {
            return StateRestarter(owner)
        }
    }

}
