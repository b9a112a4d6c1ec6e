/*
 * RecyclerView adapter that shows onboarding pages, with one inflated item per OnBoardingPage.
 * Each item's picture, title and description come from three companion maps keyed by the page
 * value. Callers pass the page order through setOnBoardingPages, and binding looks the page up by
 * position. For example, with pages [GAMING, PURCHASE], position 1 shows im_onboarding_purchase
 * and the purchase title and description.
 */
package com.norravan.vpn.ui.adapters.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.vpn.data.entities.OnBoardingPage
import base.vpn.data.entities.OnBoardingPage.*
import com.norravan.vpn.R
import com.norravan.vpn.utils.loadResource

class OnBoardingAdapter(private val context: Context) : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {

    /**
     * Empty until setOnBoardingPages runs, so getItemCount returns 0 and nothing is bound.
     */
    private var onBoardingPages: List<OnBoardingPage> = listOf()

    /**
     * This swaps the list reference rather than copying it, and it redraws every item because no
     * finer change notice is sent.
     */
    fun setOnBoardingPages(onBoardingPages: List<OnBoardingPage>) {
        this.onBoardingPages = onBoardingPages
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_onboarding, parent, false)
        return OnBoardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        val page = onBoardingPages[position]

        // The !! on the map lookups throws a NullPointerException if a page has no entry in
        // images, titles or descriptions. The views are looked up again on every bind.
        holder.containerView.findViewById<ImageView>(R.id.ivImage)!!.loadResource(images[page]!!)
        holder.containerView.findViewById<TextView>(R.id.tvTitle)!!.setText(titles[page]!!)
        holder.containerView.findViewById<TextView>(R.id.tvDescription)!!.setText(descriptions[page]!!)
    }

    override fun getItemCount(): Int {
        return onBoardingPages.size
    }

    // containerView is the inflated item_onboarding root that the view lookups run against.
    class OnBoardingViewHolder(val containerView: View): RecyclerView.ViewHolder(containerView) {

    }

    companion object {

        /**
         * The three maps must hold the same keys, since binding reads all three for one page.
         */
        val images = mapOf(
            PRIVACY to R.drawable.im_onboarding_privacy,
            GAMING to R.drawable.im_onboarding_gaming,
            VOIP to R.drawable.im_onboarding_voip,
            STREAMING to R.drawable.im_onboarding_streaming,
            ADULT to R.drawable.im_onboarding_adult,
            PURCHASE to R.drawable.im_onboarding_purchase
        )

        val titles = mapOf(
            PRIVACY to R.string.tutorial_data_source_privacy_title,
            GAMING to R.string.tutorial_data_source_gaming_title,
            VOIP to R.string.tutorial_data_source_voip_title,
            STREAMING to R.string.tutorial_data_source_streaming_title,
            ADULT to R.string.tutorial_data_source_adult_title,
            PURCHASE to R.string.tutorial_data_source_purchase_title
        )

        val descriptions = mapOf(
            PRIVACY to R.string.tutorial_data_source_privacy_description,
            GAMING to R.string.tutorial_data_source_gaming_description,
            VOIP to R.string.tutorial_data_source_voip_description,
            STREAMING to R.string.tutorial_data_source_streaming_description,
            ADULT to R.string.tutorial_data_source_adult_description,
            PURCHASE to R.string.tutorial_data_source_purchase_description
        )
    }
}
