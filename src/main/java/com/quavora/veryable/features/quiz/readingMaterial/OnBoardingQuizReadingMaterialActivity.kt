/*
 * Shows the quiz's reading material as three pages in a ViewPager2: glossary, rating quiz and
 * tips. Each page gets the same "language" argument, defaulting to "english". The start button
 * opens OnBoardingQuizActivity in that language through a result launcher. Whatever result code
 * the quiz returns becomes this activity's result, and then it finishes.
 */
package com.quavora.veryable.features.quiz.readingMaterial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavora.veryable.R
import com.quavora.veryable.features.quiz.quiz.OnBoardingQuizActivity
import unnamed.ActivityOnBoardingQuizReadingMaterialBinding
import unnamed.GlossaryFragment
import unnamed.RatingQuizFragment
import unnamed.TipsFragment

/**
 * The quiz's reading material: the glossary and the tips in the language the
 * landing hands over ("language"), then the quiz in that language; the quiz's result code goes back to the landing.
 */
class OnBoardingQuizReadingMaterialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingQuizReadingMaterialBinding
    /**
     * Registered as a field so it exists before the activity starts, as result launchers require.
     */
    private val quizLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding_quiz_reading_material)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val language = intent.getStringExtra("language") ?: "english"
        val pages = listOf(GlossaryFragment(), RatingQuizFragment(), TipsFragment())
        pages.forEach { it.arguments = Bundle().apply { putString("language", language) } }
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            // The pages are built once, with their arguments set beforehand, and the adapter hands
            // out those same instances by position.
            override fun createFragment(position: Int): Fragment = pages[position]
        }

        binding.startQuizButton.configure(getString(R.string.quiz_button_start), true)
        binding.startQuizButton.actionButton.setOnClickListener {
            quizLauncher.launch(Intent(this, OnBoardingQuizActivity::class.java).putExtra("language", language))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes without setting a result, so the caller receives RESULT_CANCELED.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
