/*
 * Lists the entries of one sub form inside a flex form and lets the user open, add or remove them.
 * On first creation, the entries are copied from the navigation args into SubFormViewModel.items,
 * and the FormAdapter is refreshed from that list after every change. Opening or adding an entry
 * moves to the flex form screen with a deep copy of the config. The edited entry comes back as a
 * fragment result on "sub_flex_form_listener" and either updates an entry or is added as a new
 * one. The continue button sends all entries to the parent under "flex_form_listener" and goes
 * back up.
 */
package `in`.soltazo.dealer_connect.main.flex_form.sub_form_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.form.FormAdapter
import app.base.BaseMainFragment
import app.callbacks2.IntActionListener
import com.google.gson.Gson
import app.ui.binding.SubFormListBinding
import app.dialog2.DialogHelper
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.models.flex_form.FormConfigModel
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData
import app.util3.AppLogger
import app.subform.SubFormListArgs
import app.subform.SubFormViewModel
import app.util3.GsonHelper
import app.util.hasText

class SubFormListFragment : BaseMainFragment() {
    private val args: SubFormListArgs by navArgs()

    /**
     * The binding is kept after the view is destroyed, so returning from the back stack reuses the
     * same view and list state.
     */
    private var binding: SubFormListBinding? = null
    private var viewModel: SubFormViewModel? = null
    /**
     * Set to true when onCreateView reuses an existing binding; openByDefault reads it so the new
     * form opens automatically only on first creation.
     */
    private var restored = false

    private var adapter = FormAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The reuse branch skips seeding and setup, so entries changed while the user was on the
        // form screen are kept.
        if (binding != null && viewModel != null) {
            restored = true
        } else {
            viewModel = ViewModelProvider(this).get(SubFormViewModel::class.java)
            // initialize view model with sub form
            viewModel?.items?.addAll(args.formList) // set items

            // inflate binding
            binding = SubFormListBinding.inflate(inflater, container, false)
            restored = false

            setupAdapter()
            setListVisible(adapter.itemCount > 0)
            setupButtons()
        }

        (activity as AppCompatActivity?)?.supportActionBar?.apply {
            // The title is set again on every view creation, including when the view is reused.
            setTitle(args.subForm.meta.formTitle)
        }

        return binding?.rootView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.updateMainActivityUi(false, false, false, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.isEdit) {
            openByDefault(restored)
        }

        registerNestedFormListener()
    }

    private fun setupButtons() {
        binding?.addNewItem?.setOnClickListener { openNewForm(it) }

        // In view-only mode the add and continue buttons are hidden, so entries can only be
        // opened, not added or returned.
        if (!args.isEdit) {
            binding?.addNewItem?.visibility = View.GONE
            binding?.continueButton?.visibility = View.GONE
        } else {
            binding?.addNewItem?.visibility = View.VISIBLE
            binding?.continueButton?.visibility = View.VISIBLE
            binding?.continueButton?.setOnClickListener { onSubFormClick(it) }
        }

        refreshFormList()
    }

    /**
     * Hands the collected sub form entries back to the parent form and closes this screen.
     */
    private fun openSubFormEntry() {
        try {
            val bundle = Bundle().apply {
                putString("flex_form_listener_action", "subForm")
                putInt("flex_form_listener_field_id", args.pjpData.fieldId)
                // The list comes from the adapter, which refreshFormList fills from the view model
                // after every change.
                putParcelableArrayList("flex_form_listener_value", adapter.formItems)
            }

            // The result is posted before navigateUp, so the parent form receives it when it
            // resumes; the field id identifies which field opened this list.
            parentFragmentManager.setFragmentResult("flex_form_listener", bundle)
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openByDefault(restored: Boolean) {
        try {
            // Without the restored check, coming back from the form screen would open another new
            // form every time.
            if (args.isOpenFormByDefault && !restored) {
                binding?.addNewItem?.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNewForm(v: View) {
        try {
            // A deep copy is made so that setting formId and the flags does not change
            // args.pjpData, which later navigations reuse.
            val configModel: FormConfigModel =
                GsonHelper.deepCopy(args.pjpData)

            // Unlike onSelected, no identifier is set here; the result listener appends the
            // returned form only when its identifier is negative.
            configModel.formId = args.subForm.meta.formId
            configModel.isSubForm = true
            configModel.isHistory = false
            configModel.isViewOnly = false

            findNavController().navigate(
                FlexFormListDirections.create(
                    args.subForm,
                    configModel
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSubFormClick(v: View) {
        openSubFormEntry()
    }

    /**
     * Receives sub form results sent back from the flex form screen.
     */
    private inner class NestedFormListener : (String, Bundle) -> Unit {
        override fun invoke(requestKey: String, bundle: Bundle) {
            when (bundle.getString("flex_form_listener_action")) {
                "subForm" -> {
                    val value = bundle.getString("flex_form_listener_value")
                    // Bundle.getLong returns 0 when the key is absent, and the branch below treats
                    // 0 as an edit of the first entry.
                    val identifier = bundle.getLong("flex_form_listener_identifier")
                    AppLogger.logInfo(TAG, "NESTED FORM: $identifier $value")

                    // A null or empty value is ignored and the list is left unchanged.
                    if (value.hasText()) {
                        val form = Gson().fromJson(value, FormCoreData::class.java)

                        // Example: identifier 2 replaces isCompleted and formFields of the third
                        // entry in place, while -1 adds the form at the end.
                        if (identifier >= 0) {
                            viewModel?.items?.get(identifier.toInt())?.isCompleted =
                                form.isCompleted
                            viewModel?.items?.get(identifier.toInt())?.formFields = form.formFields
                        } else {
                            viewModel?.items?.add(form)
                        }

                        refreshFormList()
                    }
                }

                else -> AppLogger.logInfo(
                    TAG,
                    "INVALID FLEX_FORM_ACTION FOUND"
                )
            }
        }
    }

    private fun registerNestedFormListener() {
        // This key differs from "flex_form_listener", which this fragment uses to send its own
        // result to its parent.
        setFragmentResultListener("sub_flex_form_listener", NestedFormListener())
    }

    private fun refreshFormList() {
        adapter.updateItems(viewModel?.items)
        setListVisible(adapter.itemCount > 0)
    }

    private fun setListVisible(visible: Boolean) {
        // The list and the error message are never shown together; an empty list shows only the
        // error message.
        binding?.recyclerView?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.errorMessage?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun setupAdapter() {
        adapter.setListener(object : IntActionListener {
            override fun onSelected(position: Int) {
                // Rejects stale positions; if the view model or its list is null, the limit
                // becomes 0 and every tap is ignored.
                if (position >= viewModel?.items?.size ?: 0) return
                viewModel?.items?.let { list ->
                    list[position]?.let { data ->
                        try {
                            val configModel: FormConfigModel =
                                GsonHelper.deepCopy(args.pjpData)

                            configModel.formId = args.subForm.meta.formId
                            configModel.isSubForm = true
                            configModel.isHistory = false
                            configModel.isViewOnly = false
                            // The row position goes out as the identifier, so the returned result
                            // updates this entry; for example, tapping row 1 sends back identifier
                            // 1.
                            configModel.identifier = position.toLong()

                            binding?.recyclerView?.let {
                                Navigation
                                    .findNavController(it)
                                    .navigate(
                                        FlexFormListDirections.create(
                                            data,
                                            configModel
                                        )
                                    )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onRemoved(position: Int) {
                if (position >= viewModel?.items?.size ?: 0) return

                context?.let { ctx ->
                    DialogHelper.showConfirmDialog(
                        ctx,
                        getString(R.string.are_you_sure_you_want_to_remove),
                        getString(R.string.remove),
                        getString(R.string.cancel),
                        { _, _ ->
                            viewModel?.items?.removeAt(position)
                            refreshFormList()
                        }, null
                    )
                }
            }
        })
        // The listener is set before the adapter is attached, so taps work from the first frame.
        binding?.recyclerView?.adapter = adapter
    }

    companion object {
        private const val TAG = "SubFormListFragment"
    }
}
