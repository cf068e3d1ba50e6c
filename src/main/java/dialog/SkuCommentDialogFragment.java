package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks2.StringIntListener;
import app.ui.binding.BottomSheetCreateCommentBinding;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.models.OverViewCartModel;

/**
 * Bottom sheet to write the comment of one order-summary item. The sheet opens with the item's
 * current comment; saving hands the trimmed text to the listener, which stores it on the item.
 */
public class SkuCommentDialogFragment extends BottomSheetDialogFragment {

    private OverViewCartModel model;
    private StringIntListener listener;

    /**
     * Used by the framework when it recreates the sheet; saving then does nothing.
     */
    public SkuCommentDialogFragment() {
    }

    public SkuCommentDialogFragment(OverViewCartModel model, StringIntListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetCreateCommentBinding binding = BottomSheetCreateCommentBinding.inflate(inflater, container, false);
        // An item comment has no type, so the dealer/internal choice is hidden.
        binding.commentTypeGrp.setVisibility(View.GONE);
        if (model != null) {
            binding.commentInput.setText(model.getComment());
        }
        binding.createTagButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStringInt(TextHelper.getTrimmedText(binding.commentInput), 0);
            }
            dismiss();
        });
        binding.cancelTagButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
