/*
 * Runs a tutorial from the Parcelable "carouselData" extra: a ViewPager2 shows one slide per page,
 * tab dots follow the pager, and the button's label follows the current slide. The button steps
 * forward. On the last slide it logs completion, starts OperatorOnboardingService with the
 * tutorial's name if "markDone" is true, and finishes.
 */
package com.quavora.veryable.features.carousel

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.quavora.veryable.R
import com.quavora.veryable.models.carousel.CarouselData
import com.quavora.veryable.utilities.service.OperatorOnboardingService
import unnamed.ActivityCarouselViewBinding
import unnamed.CarouselAdapter
import unnamed.trackEvent

/**
 * A tutorial's slides (its starters hand it the "carouselData" and whether to
 * "markDone"): one page a slide (CarouselAdapter) with its title, text and image; the button moves on, and on the
 * last slide closes the tutorial, marked done (OperatorOnboardingService) when asked.
 */
class CarouselViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCarouselViewBinding>(this, R.layout.activity_carousel_view)
        val data = intent.getParcelableExtra<CarouselData>("carouselData") ?: return finish()
        // The start event carries the properties as a name-to-value map; if two properties share a
        // name, the last one wins.
        trackEvent(data.onboardingAmplitude.startedEvent, data.onboardingAmplitude.properties.associate { it.name to it.value })
        binding.viewPager.adapter = CarouselAdapter().apply { carousels = data.carousels }
        // The tab configuration does nothing per tab; the mediator only keeps the dots in step
        // with the pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        fun showButton(position: Int) = binding.actionButton.configure(text = getString(data.carousels[position].buttonRes), enabled = true)
        // Sets the first slide's label now. carousels must hold at least one slide, or the index 0
        // lookup throws.
        showButton(0)
        binding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showButton(position)
        })
        binding.actionButton.actionButton.setOnClickListener {
            // Example: with 3 slides on page 1, next is 2 and the pager moves. On page 2, next is
            // 3, which is not less than 3, so the tutorial ends.
            val next = binding.viewPager.currentItem + 1
            if (next < data.carousels.size) {
                binding.viewPager.currentItem = next
            } else {
                trackEvent(data.onboardingAmplitude.completedEvent)
                // the onboarding service marks the tutorial done, on the server and on the device
                if (intent.getBooleanExtra("markDone", false)) {
                    startService(Intent(this, OperatorOnboardingService::class.java).putExtra("tutorialName", data.carouselName))
                }
                finish()
            }
        }
    }
}
