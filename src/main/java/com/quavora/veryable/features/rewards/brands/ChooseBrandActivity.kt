package com.quavora.veryable.features.rewards.brands

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.ActivityChooseBrandBinding

/**
 * Screen the rewards list opens to redeem a non-Vault reward (extra "reward") by choosing a brand.
 */
class ChooseBrandActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChooseBrandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_brand)
        binding.lifecycleOwner = this
    }
}
