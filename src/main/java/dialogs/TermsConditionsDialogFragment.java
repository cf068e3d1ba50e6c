package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.TermsConditionBottomSheetBinding;

import in.soltazo.dealer_connect.rest.response.TermsConditionResponse;

/**
 * Bottom sheet showing the terms and conditions text from the server. Confirm closes it.
 */
public class TermsConditionsDialogFragment extends BottomSheetDialogFragment {

    private TermsConditionResponse termsCondition;

    /**
     * Used by the framework when it recreates the sheet; the sheet then shows no text.
     */
    public TermsConditionsDialogFragment() {
    }

    public TermsConditionsDialogFragment(TermsConditionResponse termsCondition) {
        this.termsCondition = termsCondition;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TermsConditionBottomSheetBinding binding = TermsConditionBottomSheetBinding.inflate(inflater, container, false);
        if (termsCondition != null) {
            binding.contentTxt.setText(termsCondition.getTermsText());
        }
        binding.confirmButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
