package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import api.RequestRepository;
import app.ui.binding.OtpVerificationDialogBinding;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.flexi_form.ValidateOTPRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import listeners.DialogResultListener;

/**
 * OTP check of a form field's mobile number. The OTP is requested from sendEndpoint, then a dialog
 * takes the code and checks it against verifyEndpoint. The listener hears (true, otp, message)
 * once the code is accepted, and (false, "", "") when the dialog is closed without that.
 */
public final class OtpVerifier {

    private OtpVerifier() {
    }

    public static void verifyOtp(Context context, String mobile, String sendEndpoint,
                                 String verifyEndpoint, DialogResultListener listener) {
        GetOTPRequest request = new GetOTPRequest();
        request.setMobileNumber(mobile);
        // A failed send is reported by the request itself; the dialog opens only after a success.
        RequestRepository.INSTANCE.postRequest(context, sendEndpoint, request, (pair, result) -> {
            if (pair == null) {
                showDialog(context, mobile, verifyEndpoint, listener);
            }
        });
    }

    private static void showDialog(Context context, String mobile, String verifyEndpoint,
                                   DialogResultListener listener) {
        OtpVerificationDialogBinding binding =
                OtpVerificationDialogBinding.inflate(LayoutInflater.from(context), null, false);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();

        binding.mobileET.setText(mobile);
        binding.mobileET.setEnabled(false);

        View.OnClickListener cancel = v -> {
            dialog.dismiss();
            listener.onResult(false, "", "");
        };
        binding.close.setOnClickListener(cancel);
        binding.cancelButton.setOnClickListener(cancel);

        binding.confirmButton.setOnClickListener(v -> {
            String otp = TextHelper.getTrimmedText(binding.otpET);
            if (otp.isEmpty()) {
                binding.warning.setText(context.getString(R.string.please_enter_s, "OTP"));
                return;
            }
            ValidateOTPRequest validateRequest = new ValidateOTPRequest();
            validateRequest.setMobileNumber(mobile);
            validateRequest.setOtp(otp);
            // A rejected code keeps the dialog open with the server's message under the inputs.
            RequestRepository.INSTANCE.postRequest(context, verifyEndpoint, validateRequest, (pair, result) -> {
                if (pair == null) {
                    dialog.dismiss();
                    listener.onResult(true, otp, ((GenericResponse) result).getMessage());
                } else {
                    binding.warning.setText((String) pair.second);
                }
            });
        });

        dialog.show();
    }
}
