/*
 * Runs signup in a ViewPager that the user cannot swipe. The activity implements ListenerCallback,
 * so callers can switch the pager between pages 0 and 1, open the login or password-link screen in
 * a fresh task, or connect the socket through LaunchManager. An animated background starts on
 * every resume and stops only in onDestroy. Below API 33 the window carries FLAG_SECURE while
 * paused.
 */
package com.quavora.veryable.features.signup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.password.RequestPasswordLinkActivity
import unnamed.AnimatedBackground
import unnamed.EdgeToEdgeCompat
import unnamed.LaunchManager
import unnamed.ListenerCallback
import unnamed.ScrollPagerBinding
import unnamed.SignupPagerAdapter
import unnamed.SignupViewModel

/**
 * Hosts the signup pages in a pager that only changes page programmatically.
 */
class SignupActivity: AppCompatActivity(), ListenerCallback {

    private val viewModel: SignupViewModel by viewModels()
    private lateinit var binding: ScrollPagerBinding
    /**
     * Lazy, so findViewById first runs in onResume, after onCreate has set the layout; building it
     * in the constructor would find no view yet.
     */
    private val backgroundAnimation: AnimatedBackground by lazy {
        AnimatedBackground(AnimatedBackground.Builder().apply {
            view = findViewById(R.id.background_view_signup)
            drawableRes = R.drawable.splash_background_anim
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EdgeToEdgeCompat.enable(this)
        }

        setContentView(R.layout.activity_signup)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        // Creates the view model up front
        viewModel
        binding.lifecycleOwner = this

        val pagerAdapter = SignupPagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        // With swiping off, the page changes only through showPageZero and showPageOne.
        binding.pager.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // start is called on every resume, but stop is called only once, in onDestroy.
        backgroundAnimation.start()
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
    }

    override fun onDestroy() {
        backgroundAnimation.stop()
        super.onDestroy()
    }

    override fun openLogin() {
        // CLEAR_TASK together with NEW_TASK empties the current task so that LoginActivity becomes
        // its root, and back from login cannot return to signup.
        val intent = Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
    }

    override fun openRequestPasswordLink() {
        // Same flags as openLogin, so RequestPasswordLinkActivity replaces the whole signup task.
        val intent = Intent(this, RequestPasswordLinkActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
    }

    override fun connectSocket() {
        LaunchManager.connectSocket(launched = true)
    }

    override fun showPageZero() {
        // The true argument animates the scroll instead of jumping straight to the page.
        binding.pager.setCurrentItem(0, true)
    }

    override fun showPageOne() {
        binding.pager.setCurrentItem(1, true)
    }

    override fun onBackPressed() {
        // The launch state is reset before super handles the back press.
        LaunchManager.resetLaunchState()
        super.onBackPressed()
    }

}
