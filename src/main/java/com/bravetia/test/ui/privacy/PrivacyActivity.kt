/*
 * Shows the privacy policy page in the layout's web view, loading one fixed address once when the
 * activity is created.
 */
package com.bravetia.test.ui.privacy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravetia.test.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.loadUrl("https://policy.example/pp.html")
    }
}
