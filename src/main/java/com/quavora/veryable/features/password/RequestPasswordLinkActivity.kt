/*
 * Requests a password-reset link: the field is prefilled from the "email" extra, every edit is
 * stored trimmed in the view model, and RequestPasswordLinkClickListener sends the request.
 * ObserverAdapter passes the answer to ResetLinkResultHandler. The handler re-enables the form,
 * stops the button's loading state, and shows either a sent message naming the e-mail or the
 * server's error text.
 */
package com.quavora.veryable.features.password

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import unnamed.RequestPasswordLinkBinding
import unnamed.RequestPasswordLinkClickListener

/**
 * Asks for a link to set a new password, sent to the e-mail typed here (opened from the sign-up
 * when the e-mail already has an account).
 */
class RequestPasswordLinkActivity : AppCompatActivity() {

    class RequestPasswordLinkViewModel : ViewModel() {
        /**
         * Starts empty and then holds the text of the field.
         */
        val email = MutableLiveData("")
        /** True while no request is under way. */
        val loadingObservable = ObservableBoolean(true)
    }

    val viewModel: RequestPasswordLinkViewModel by viewModels()
    lateinit var binding: RequestPasswordLinkBinding

    /** Hands the request's answer to [handler]. */
    class ObserverAdapter(private val handler: (MSResponse<Boolean>) -> Unit) : Observer<MSResponse<Boolean>> {
        /**
         * Lets a plain function serve as the LiveData observer of the request's answer.
         */
        override fun onChanged(value: MSResponse<Boolean>) = handler(value)
    }

    /** The link was sent: say where; a failure shows the server's message. */
    class ResetLinkResultHandler(private val activity: RequestPasswordLinkActivity) : (MSResponse<Boolean>) -> Unit {
        override fun invoke(response: MSResponse<Boolean>) {
            // Runs for both outcomes, so the form is usable again whether or not the link went
            // out.
            activity.viewModel.loadingObservable.set(true)
            activity.binding.resetButtonLayout.hideLoading()
            activity.binding.messageText.visibility = View.VISIBLE
            // The when covers both response types. An error with no clientMessage falls back to
            // the generic text.
            activity.binding.messageText.text = when (response) {
                is MSResponse.VSuccess -> activity.getString(R.string.request_password_link_sent, activity.viewModel.email.value)
                is MSResponse.VError -> response.error?.clientMessage ?: activity.getString(R.string.error_message_generic)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_password_link)
        binding.lifecycleOwner = this
        binding.emailInputLayout.editText?.setText(intent.getStringExtra("email"))
        // Seeded by hand because setText runs before the watcher is added. Unlike later edits,
        // this value is not trimmed.
        viewModel.email.value = binding.emailInputLayout.editText?.text?.toString() ?: ""
        binding.emailInputLayout.editText?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) {
                viewModel.email.value = s?.toString()?.trim() ?: ""
            }
        })
        binding.resetButtonLayout.configure(text = getString(R.string.button_send_link), enabled = true)
        binding.resetButtonLayout.actionButton.setOnClickListener(RequestPasswordLinkClickListener(this))
    }
}
