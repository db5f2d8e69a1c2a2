/*
 * Shows a payment sheet for a short-play order. It reads the order request from the launching
 * intent, shows its price, lets the user pick WeChat or Alipay, and saves that choice in
 * preferences. Pressing pay writes the chosen channel into the request, creates the order on the
 * server and hands the returned charge to Pingpp. Pingpp reports back through onActivityResult,
 * which tells BCVideoSDK the outcome and closes the screen. A progress dialog stays up from order
 * creation until either a failure or that result arrives.
 */
package com.obnetix.app.ui.shortplay

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ex.videosdk.BCVideoSDK
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.StrictMutableLiveData
import com.obnetix.app.databinding.ActivityShortPlayPaymentBinding
import com.obnetix.app.model.data.shortplay.ShortPlayOrderRequest
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.DialogUtils
import com.pelmebex.bidding.PreferencesStore
import com.pelmebex.bidding.RetrofitException
import com.pelmebex.bidding.RxUtil
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.ey9
import com.pingplusplus.android.Pingpp
import javax.inject.Inject
import org.json.JSONObject

class ShortPlayPaymentActivity : BaseActivity() {
    @Inject
    lateinit var squareService: SquareService

    private lateinit var binding: ActivityShortPlayPaymentBinding
    private lateinit var progressDialog: ProgressDialog
    private lateinit var payRequest: ShortPlayOrderRequest

    /**
     * Holds the current channel, "wx" or "alipay". Its observer keeps the two check boxes in step
     * with it, and the pay button copies its value into the request.
     */
    private val payChannel = StrictMutableLiveData<String>("wx")

    companion object {
        const val ARGS_PAY_REQUEST = "args_pay_request"

        // The request extra is required, because init reads it back with !! and would crash
        // without it.
        fun start(c: Context, request: ShortPlayOrderRequest) {
            val intent = Intent(c, ShortPlayPaymentActivity::class.java)
            intent.putExtra(ARGS_PAY_REQUEST, request)
            c.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        ey9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww(this)
        binding = ActivityShortPlayPaymentBinding.inflate(layoutInflater)
        progressDialog = DialogUtils.getProgressDialog(this, R.string.paying)
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }

    @SuppressLint("CheckResult")
    private fun init() {
        payRequest = intent.getParcelableExtra(ARGS_PAY_REQUEST)!!
        // Cost is divided by 100 as a float, so a cost of 1990 shows as "19.9" and 1000 shows as
        // "10.0".
        binding.priceText.text = (payRequest.cost / 100f).toString()
        binding.closeButton.setOnClickListener {
            cancelPayment()
            finish()
        }
        binding.dismissArea.setOnClickListener {
            cancelPayment()
            finish()
        }
        // The observer is registered before the saved channel is applied, so that first assignment
        // already sets the check boxes.
        payChannel.observe(this, Observer {
            updateChannelSelection(it)
        })
        // Falls back to "wx" when no channel has been saved yet.
        val channel = PreferencesStore.getPrefs()
            .getString(R.string.saved_pay_channel, "wx")
        payChannel.value = channel
        binding.wechatLayout.setOnClickListener {
            payChannel.value = "wx"
            PreferencesStore.getPrefs()
                .putString(R.string.saved_pay_channel, "wx")
        }
        binding.wechatCheck.setOnClickListener {
            payChannel.value = "wx"
            PreferencesStore.getPrefs()
                .putString(R.string.saved_pay_channel, "wx")
        }
        binding.alipayLayout.setOnClickListener {
            payChannel.value = "alipay"
            PreferencesStore.getPrefs()
                .putString(R.string.saved_pay_channel, "alipay")
        }
        binding.alipayCheck.setOnClickListener {
            payChannel.value = "alipay"
            PreferencesStore.getPrefs()
                .putString(R.string.saved_pay_channel, "alipay")
        }
        // The channel is written into the same payRequest object each time, so a repeated tap
        // sends that request again with the latest channel.
        binding.payButton.setOnClickListener {
            payRequest.payChannel = payChannel.value
            createOrder(payRequest)
        }
    }

    /**
     * Any value other than "wx" or "alipay" leaves both check boxes as they were.
     */
    private fun updateChannelSelection(payChannel: String) {
        if (payChannel == "wx") {
            binding.wechatCheck.isChecked = true
            binding.alipayCheck.isChecked = false
        }
        if (payChannel == "alipay") {
            binding.alipayCheck.isChecked = true
            binding.wechatCheck.isChecked = false
        }
    }

    @SuppressLint("CheckResult")
    fun createOrder(payRequest: ShortPlayOrderRequest) {
        progressDialog.show()
        // Errors pass through RxUtil.diagnosisErrors before reaching the error handler. On
        // success, the body's "charge" field is given to Pingpp as a string, and the dialog stays
        // shown until onActivityResult.
        squareService.createShortPlayOrder(payRequest)
            .compose(RxUtil.diagnosisErrors(this))
            .subscribe({ responseBody ->
                val jsonObject = JSONObject(responseBody.string())
                Pingpp.createPayment(this, jsonObject.get("charge").toString())
            }) { throwable: Throwable ->
                cancelPayment()
                RetrofitException.handleEx(throwable, 400, 403)
            }
    }

    /**
     * Shared by the close button, the dismiss area, order failure, and the "fail" and "cancel"
     * results.
     */
    fun cancelPayment() {
        progressDialog.cancel()
        BCVideoSDK.instance.paymentCancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            progressDialog.cancel()
            // A result that is not RESULT_OK, or that has no extras, only closes the dialog, and
            // the screen stays open.
            if (resultCode == RESULT_OK && data != null && data.extras != null) {
                val result = data.extras!!.getString("pay_result")
                ToastUtils.show(R.string.pay_on_progress)
                // Only "success" asks the SDK to verify the request's orderSn. Any other result
                // still shows the same toast and closes the screen.
                if ("success" == result) {
                    BCVideoSDK.instance.paymentSuccessVerify(payRequest.orderSn)
                } else if ("fail" == result) {
                    cancelPayment()
                } else if ("cancel" == result) {
                    cancelPayment()
                }
                finish()
            }
        }
    }
}
