/*
 * Feeds onboarding pages to a RecyclerView, one item per page showing an image, a title and a
 * description. The companion maps turn each page value into drawable and string resource ids.
 * setOnBoardingPages installs the list, and onBindViewHolder looks up all three resources for the
 * page at a position. Until setOnBoardingPages is called, the list is empty and no items show.
 */
package base.vpn.presentation.ui.adapters.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.vpn.data.entities.OnBoardingPage
import base.vpn.presentation.R
import base.vpn.presentation.databinding.ItemOnboardingBinding
import app.util.loadDrawableResource

class OnBoardingAdapter(
    private val context: Context,
) : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {

    companion object {
        /**
         * Every page passed in must have an entry in images, titles and descriptions.
         * onBindViewHolder unwraps each lookup with !!, so a page missing from any map throws
         * NullPointerException when it is bound.
         */
        private val images = mapOf(
            OnBoardingPage.PRIVACY to R.drawable.im_onboarding_privacy,
            OnBoardingPage.GAMING to R.drawable.im_onboarding_gaming,
            OnBoardingPage.VOIP to R.drawable.im_onboarding_voip,
            OnBoardingPage.STREAMING to R.drawable.im_onboarding_streaming,
            OnBoardingPage.ADULT to R.drawable.im_onboarding_adult,
            OnBoardingPage.PURCHASE to R.drawable.im_onboarding_purchase,
        )
        private val titles = mapOf(
            OnBoardingPage.PRIVACY to R.string.tutorial_data_source_privacy_title,
            OnBoardingPage.GAMING to R.string.tutorial_data_source_gaming_title,
            OnBoardingPage.VOIP to R.string.tutorial_data_source_voip_title,
            OnBoardingPage.STREAMING to R.string.tutorial_data_source_streaming_title,
            OnBoardingPage.ADULT to R.string.tutorial_data_source_adult_title,
            OnBoardingPage.PURCHASE to R.string.tutorial_data_source_purchase_title,
        )
        private val descriptions = mapOf(
            OnBoardingPage.PRIVACY to R.string.tutorial_data_source_privacy_description,
            OnBoardingPage.GAMING to R.string.tutorial_data_source_gaming_description,
            OnBoardingPage.VOIP to R.string.tutorial_data_source_voip_description,
            OnBoardingPage.STREAMING to R.string.tutorial_data_source_streaming_description,
            OnBoardingPage.ADULT to R.string.tutorial_data_source_adult_description,
            OnBoardingPage.PURCHASE to R.string.tutorial_data_source_purchase_description,
        )
    }

    /**
     * Holds the caller's list as given; setOnBoardingPages replaces it as a whole, and this class
     * never edits it in place.
     */
    private var onBoardingPages = listOf<OnBoardingPage>()

    class OnBoardingViewHolder(
        val binding: ItemOnboardingBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = onBoardingPages.size

    fun setOnBoardingPages(
        onBoardingPages: List<OnBoardingPage>,
    ) {
        this.onBoardingPages = onBoardingPages
        // Rebinds every visible item, because the adapter does not compare the old and new lists.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: OnBoardingViewHolder,
        position: Int,
    ) {
        // With pages [PRIVACY, GAMING], position 1 binds the gaming image, title and description.
        val page = onBoardingPages[position]
        with(holder.binding) {
            ivImage.loadDrawableResource(
                images[page]!!,
            )
            tvTitle.setText(
                titles[page]!!,
            )
            tvDescription.setText(
                descriptions[page]!!,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnBoardingViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // passed only for its layout params.
        val binding = ItemOnboardingBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return OnBoardingViewHolder(
            binding,
        )
    }
}
