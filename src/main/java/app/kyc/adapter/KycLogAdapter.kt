/*
 * Shows a timeline of KYC log entries, one row per entry, with the divider hidden under the last
 * row. setLogResponses copies the entries into the adapter and refreshes, and onBindViewHolder
 * tells each holder whether it is the final row. The holder renders each entry by logType.
 * Comments show text only. Images load into a thumbnail that opens a zoom screen through the
 * navigation graph. Locations show a pin that hands the value to GsonHelper.openMap.
 */
package app.kyc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.kyc.ToZoomFragmentDirections
import app.ui.binding.LogItemBinding
import app.util3.GsonHelper
import app.util3.ImageUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCLogItem

class KycLogAdapter() : RecyclerView.Adapter<KycLogAdapter.KycLogViewHolder>() {
    private val logResponses = ArrayList<KYCLogItem>()

    /**
     * A null or empty list returns early, so the previous entries stay on screen instead of being
     * cleared.
     */
    fun setLogResponses(logResponses: List<KYCLogItem>?) {
        if (logResponses != null && logResponses.isNotEmpty()) {
            this.logResponses.clear()
            this.logResponses.addAll(logResponses)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return logResponses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycLogViewHolder {
        val binding = LogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KycLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KycLogViewHolder, position: Int) {
        // With three entries only position 2 gets isLast true, which hides its divider.
        holder.bind(logResponses[position], position == logResponses.size - 1)
    }

    /**
     * Nested rather than inner because it needs nothing from the adapter.
     */
    class KycLogViewHolder(private val binding: LogItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(response: KYCLogItem, isLast: Boolean) {
            binding.logTitle.text = response.submittedByName
            binding.logDate.text = response.createDate
            binding.logComment.text = response.value
            // Both views are reset before the when so a recycled row never keeps the image or pin
            // of an earlier entry; a logType outside 1 to 3 leaves both hidden.
            binding.logImageLocation.visibility = View.GONE
            binding.logImage.visibility = View.GONE
            //{1:"comment",2:"image",3:"location"}
            when (response.logType) {
                1 -> {
                    binding.logImageLocation.visibility = View.GONE
                    binding.logImage.visibility = View.GONE
                }

                2 -> {
                    binding.logImageLocation.visibility = View.GONE
                    binding.logImage.visibility = View.VISIBLE
                    binding.logImage.context?.let {
                        ImageUtils.loadImage(
                            it, binding.logImage, R.drawable.no_image_placeholder,
                            response.value
                        )
                    }
                    binding.logImage.setOnClickListener {
                        // A blank value shows a toast instead of navigating to the zoom screen
                        // with nothing to display.
                        if (TextHelper.isNullOrBlank(response.value))
                            ToastUtils.showShortToast(binding.root.context.getString(R.string.image_not_available__))
                        else {
                            // findNavController throws when the view has no NavController, and
                            // navigate throws if the action is unknown from the current
                            // destination; both cases are printed instead of crashing.
                            try {
                                Navigation.findNavController(binding.logImage)
                                    .navigate(ToZoomFragmentDirections.toZoom(response.value))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                3 -> {
                    binding.logImageLocation.visibility = View.VISIBLE
                    binding.logImage.visibility = View.GONE
                    binding.logImageLocation.setImageResource(R.drawable.ic_location_on_24)
                    binding.logImageLocation.setOnClickListener {
                        // For location entries, value is passed unchanged to openMap.
                        GsonHelper.openMap(
                            binding.logImageLocation.context,
                            response.value
                        )
                    }
                }
            }
            binding.dividerLayout.visibility =
                if (!isLast) View.VISIBLE else View.GONE
        }
    }
}
