/*
 * A full-screen dialog with one switch for automatic music-video recording, kept in step with a
 * locally saved preference and a server config. When the view is built, the switch first shows the
 * saved value (true if none was saved), and then the server config is fetched. On success, that
 * config overwrites both the switch and the saved value. When the switch changes, the new value is
 * saved locally and sent to the server, and the send result is ignored. The binding exists only
 * between onCreateView and onDestroyView, and the service is injected in onCreate before the view
 * is built.
 */
package com.obnetix.app.ui.ktv

import com.pelmebex.bidding.HttpResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.LayoutKtvSettingBinding
import com.obnetix.app.model.data.mv.MusicVideoConfig
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.ApiCallback
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import okhttp3.ResponseBody
import javax.inject.Inject

class KtvSettingDialog : FullScreenDialogFragment() {
    companion object {
        const val TAG = "KtvSettingDialog"

        @JvmStatic
        fun launch(fm: FragmentManager) {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, at the cost of the dialog not being restored.
            fm.beginTransaction().add(KtvSettingDialog(), TAG).commitAllowingStateLoss()
        }
    }

    private var binding: LayoutKtvSettingBinding? = null
    @Inject lateinit var mSquareService: SquareService

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onBackClick(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Runs for user taps and also for programmatic changes made after the listener is attached, so
     * a server value that differs from the saved one is saved and sent back to the server here as
     * well.
     */
    private fun onAutoRecordChanged(v: CompoundButton?, isChecked: Boolean) {
        binding!!.switcher.isChecked = isChecked
        saveAutoRecord(isChecked)
        updateAutoRecordConfig(isChecked)
    }

    private fun loadAutoRecordConfig() {
        mSquareService.getMusicVideoConfig().enqueue(object : ApiCallback<MusicVideoConfig>() {
            override fun onResponse(resp: HttpResponse<MusicVideoConfig>) {
                // The response is applied only while the fragment is still added, so a reply that
                // arrives after dismissal is dropped.
                if (resp.isSuccessful && isAdded) {
                    val autoRecord = resp.data.autoRecord
                    binding!!.switcher?.isChecked = autoRecord
                    saveAutoRecord(autoRecord)
                }
            }
        })
    }

    private fun saveAutoRecord(isChecked: Boolean) {
        AppPreferences.getInstance().putBoolean(R.string.saved_auto_record_mv, isChecked)
    }

    private fun updateAutoRecordConfig(autoRecord: Boolean) {
        mSquareService.updateMusicVideoConfig(MusicVideoConfig(autoRecord))
            .enqueue(object : ApiCallback<ResponseBody>() {
                override fun onResponse(resp: HttpResponse<ResponseBody>) {
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated calls loadAutoRecordConfig through
        // mSquareService.
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutKtvSettingBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not hold the destroyed view hierarchy; binding!! after this
        // point would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarPadding(binding!!.llRoot)
        binding!!.ivClose.setOnClickListener { v -> onCloseClick(v) }
        binding!!.mask.setOnClickListener { v -> onBackClick(v) }
        val saved = AppPreferences.getInstance()
            .getBoolean(R.string.saved_auto_record_mv, true)
        // Set before the listener is attached, so restoring the saved value does not trigger a
        // save or a server update.
        binding!!.switcher.isChecked = saved
        binding!!.switcher.setOnCheckedChangeListener { v, isChecked -> onAutoRecordChanged(v, isChecked) }
        loadAutoRecordConfig()
    }
}
