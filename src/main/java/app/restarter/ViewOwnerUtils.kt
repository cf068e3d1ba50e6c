package app.restarter

import android.view.View

fun View.setViewOwner(owner: StateOwner?) {
    // Passing null clears the owner stored under ViewTags.OWNER on this view.
    setTag(ViewTags.OWNER, owner)
}
