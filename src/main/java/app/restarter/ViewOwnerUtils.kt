package app.restarter

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

fun View.setViewOwner(owner: SavedStateRegistryOwner?) {
    // Passing null clears the owner stored under view_tree_saved_state_registry_owner on this view.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
