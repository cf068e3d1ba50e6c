/*
 * Collects a comment in a bottom sheet and submits it as a KYC log entry for one KYC record. The
 * companion's show puts the ids and partner flag into arguments and stores the dismiss listener in
 * a companion field, and onCreate reads the arguments back. The continue button drives validation,
 * request building and submission through KycRepository. When the repository callback delivers a
 * null pair, the sheet closes and the stored listener is told, with a null dialog argument.
 */
package app.dealer.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AddKycLogBottomSheetBinding
import app.util.getEditTextString
import app.util3.KeyboardUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import api.KycRepository
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.rest.request.kyc.CreateKYCLogRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse

class KycLogDialogFragment : BottomSheetDialogFragment() {

    private lateinit var attachedContext: Context
    private var binding: AddKycLogBottomSheetBinding? = null
    private var kycId: Int = 0
    private var kycDataId: Int = 0
    private var isPartner: Boolean = false
    private var partnerId: Int = 0

    companion object KycLogFactory {
        /**
         * Shared by all instances and replaced by each show call; onLogSubmitted reads it after
         * the repository call returns, so it belongs to whichever sheet was shown last.
         */
        private var dismissListener: DialogInterface.OnDismissListener? = null

        private fun setDismissListener(listener: DialogInterface.OnDismissListener) {
            this.dismissListener = listener
        }

        /**
         * The context must be an AppCompatActivity because it is cast to get
         * supportFragmentManager.
         */
        fun show(
            context: Context,
            kyc_id: Int,
            kyc_data_id: Int,
            is_partner: Boolean,
            partner_id: Int,
            listener: DialogInterface.OnDismissListener
        ) {
            val arg = Bundle()
            arg.putInt("kyc_id", kyc_id)
            arg.putInt("kyc_data_id", kyc_data_id)
            arg.putBoolean("is_partner", is_partner)
            arg.putInt("partner_id", partner_id)
            this.setDismissListener(listener)
            KycLogDialogFragment()
                .apply { arguments = arg }
                .show((context as AppCompatActivity).supportFragmentManager, "AddKYCLogDialogFragment")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys read as 0 or false, the same values the fields start with.
            this.kycId = it.getInt("kyc_id")
            this.kycDataId = it.getInt("kyc_data_id")
            this.isPartner = it.getBoolean("is_partner")
            this.partnerId = it.getInt("partner_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = AddKycLogBottomSheetBinding.inflate(inflater, container, false)
        return this.binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the container the BottomSheetBehavior is attached to; setting
        // STATE_EXPANDED on every start opens the sheet fully rather than at its peek height.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.continueButton?.setOnClickListener { this.onSubmitClicked(it) }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(attachedContext, theme)
    }

    private fun submitLog(request: CreateKYCLogRequest) {
        // Nothing is sent if the fragment has lost its context; the response is cast to
        // GenericResponse, so the repository must deliver that type or null.
        context?.let { context -> KycRepository.createKycLog(context, request)
        { pair, response -> onLogSubmitted(pair, response as GenericResponse<*>?) }
        }
    }

    private fun onLogSubmitted(pair: Pair<Any,Any>?, response: GenericResponse<*>?) {
        // A null pair is the only case handled: any other pair leaves the sheet open and the
        // listener uncalled, and the response is never read.
        if (pair == null) {
            dismiss()
            dismissListener?.onDismiss(null)
        }
    }

    private fun onSubmitClicked(view: View) {
        // The keyboard is hidden on every tap, even when validation then fails.
        KeyboardUtils.hideKeyboardFromView(view, context)
        if (this.validateComment()) {
            val request = CreateKYCLogRequest()
                    .apply {
                        // The log type is fixed at 1, and partner id and session key are set only
                        // for partner logs; otherwise they keep whatever CreateKYCLogRequest
                        // starts with.
                        logType = 1
                        kycId = this@KycLogDialogFragment.kycId
                        kycDataId = this@KycLogDialogFragment.kycDataId
                        logData = binding?.commentEt.getEditTextString()
                        if (this@KycLogDialogFragment.isPartner) {
                            partnerId = this@KycLogDialogFragment.partnerId
                            sessionKey = DCApplication.getSessionKey(false)
                        }
            }
            submitLog(request)
        }
    }

    private fun validateComment(): Boolean {
        // Because the text is trimmed, a comment of only spaces counts as empty and is rejected
        // with a toast.
        val comment = TextHelper.getTrimmedText(binding?.commentEt)

        if (comment.isEmpty()) {
            ToastUtils.showShortToast(getString(R.string.please_enter_comment))
            return false
        }
        return true
    }

}
