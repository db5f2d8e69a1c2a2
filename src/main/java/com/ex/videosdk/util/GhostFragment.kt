/*
 * Runs an activity-for-result round trip from a fragment: init stores the intent and callback,
 * attaching launches the intent, and detaching clears both.
 */
package com.ex.videosdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

// Launches the given intent once attached and passes the result data (or null) to the callback
class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null
    lateinit var resultLauncher :ActivityResultLauncher<Intent>

    /**
     * Registered at construction, since registering after the fragment is created throws.
     */
    init {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            callback?.invoke(if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data
            } else null)
        }
    }

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Launches nothing if init was not called first or a previous detach cleared the intent.
        intent?.also { resultLauncher.launch(it) }
    }

    override fun onDetach() {
        super.onDetach()
        // A result that arrives after this reaches no callback.
        intent = null
        callback = null
    }
}
