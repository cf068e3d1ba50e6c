/*
 * Looks up the required main_card CardView for a child category holder; unbind always throws
 * IllegalStateException without clearing anything.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class ChildExpandableAdapter$ChildCategoryViewHolder_ViewBinding implements Unbinder {

	public ChildExpandableAdapter$ChildCategoryViewHolder_ViewBinding(ChildExpandableAdapter$ChildCategoryViewHolder single, View source) {

		// findRequiredViewAsType throws if the id is absent or the view is not a CardView.
		CardView mainCard = Utils.findRequiredViewAsType(source, R.id.main_card, "field 'mainCard'", CardView.class);
		throw null;
	}

	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}
}
