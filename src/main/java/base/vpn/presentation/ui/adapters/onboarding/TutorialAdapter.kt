/*
 * Feeds tutorial pages to a RecyclerView, each item playing a raw-resource animation above a title
 * and a description. The companion maps give each of the three listed page values its resources.
 * setOnBoardingPages installs the list, and onBindViewHolder resolves the page at a position
 * through all three maps.
 */
package base.vpn.presentation.ui.adapters.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.vpn.data.entities.TutorialPage
import base.vpn.presentation.R
import base.vpn.presentation.databinding.ItemTutorialBinding

class TutorialAdapter(
    private val context: Context,
) : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {

    companion object {
        /**
         * A page passed in but missing from animations, titles or descriptions throws
         * NullPointerException at the !! lookups when it is bound. VOIP and SECURITY reuse the
         * onboarding title and description strings.
         */
        private val animations = mapOf(
            TutorialPage.VOIP to R.raw.message,
            TutorialPage.SECURITY to R.raw.privacy1,
            TutorialPage.MONEY_BACK to R.raw.money4,
        )
        private val titles = mapOf(
            TutorialPage.VOIP to R.string.tutorial_data_source_voip_title,
            TutorialPage.SECURITY to R.string.tutorial_data_source_privacy_title,
            TutorialPage.MONEY_BACK to R.string.tutorial_data_source_money_back_title,
        )
        private val descriptions = mapOf(
            TutorialPage.VOIP to R.string.tutorial_data_source_voip_description,
            TutorialPage.SECURITY to R.string.tutorial_data_source_privacy_description,
            TutorialPage.MONEY_BACK to R.string.tutorial_data_source_money_back_description,
        )
    }

    private var tutorialPages = listOf<TutorialPage>()

    class TutorialViewHolder(
        val binding: ItemTutorialBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = tutorialPages.size

    fun setOnBoardingPages(
        tutorialPages: List<TutorialPage>,
    ) {
        this.tutorialPages = tutorialPages
        // Replaces the whole list reference and rebinds all items; until this runs, the list stays
        // empty and nothing shows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: TutorialViewHolder,
        position: Int,
    ) {
        val page = tutorialPages[position]
        with(holder.binding) {
            animation.setAnimation(
                animations[page]!!,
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
    ): TutorialViewHolder {
        // Inflated unattached, since RecyclerView attaches item views itself.
        val binding = ItemTutorialBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return TutorialViewHolder(
            binding,
        )
    }
}
