/*
 * Shows a payment sheet for a short-play order. It reads the order from the launching intent,
 * shows its price, lets the user pick WeChat or Alipay, and posts the order to the server. The
 * reply's "charge" is handed to Pingpp, and the outcome comes back through onActivityResult. The
 * chosen channel lives in a LiveData that drives the two checkboxes and is saved in preferences so
 * it is restored next time. onCreate must inject, inflate and build the progress dialog before
 * init runs, since init and the click handlers use all three.
 */
package com.obnetix.app.ui.shortplay.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ex.videosdk.BCVideoSDK
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.StrictMutableLiveData
import com.obnetix.app.databinding.ActivityShortPlayPaymentBinding
import com.obnetix.app.model.data.shortplay.ShortPlayOrderRequest
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pingplusplus.android.Pingpp
import java.net.HttpURLConnection
import javax.inject.Inject
import org.json.JSONObject

class ShortPlayPaymentActivity : BaseActivity() {

    @Inject
    lateinit var squareService: SquareService

    private lateinit var progressDialog: ProgressDialog

    private lateinit var binding: ActivityShortPlayPaymentBinding

    private lateinit var payRequest: ShortPlayOrderRequest

    /**
     * Starts at "wx", but init overwrites it with the saved channel before any click can happen.
     */
    private val payChannel: StrictMutableLiveData<String> = StrictMutableLiveData("wx")

    companion object {
        const val EXTRA_PAY_REQUEST = "args_pay_request"

        // The order travels as a parcelable extra; without it init fails at the !! on
        // getParcelableExtra.
        fun start(c: Context, request: ShortPlayOrderRequest) {
            val intent = Intent(c, ShortPlayPaymentActivity::class.java)
            intent.putExtra(EXTRA_PAY_REQUEST, request)
            c.startActivity(intent)
        }
    }

    /**
     * Any value other than "wx" or "alipay" leaves both checkboxes as they were.
     */
    private fun updatePayChannelUi(payChannel: String) {
        if (payChannel == "wx") {
            binding.checkboxWechat.isChecked = true;
            binding.checkboxAlipay.isChecked = false
        }
        if (payChannel == "alipay") {
            binding.checkboxAlipay.isChecked = true
            binding.checkboxWechat.isChecked = false
        }
    }

    private fun init() {
        payRequest = intent.getParcelableExtra(EXTRA_PAY_REQUEST)!!
        // The cost is divided by 100 as a float, so a cost of 1990 shows as 19.9.
        binding.tvPrice.text = (payRequest.cost / 100f).toString()
        binding.mask.setOnClickListener {
            cancelPayment()
            finish()
        }
        binding.ivClose.setOnClickListener {
            cancelPayment()
            finish()
        }

        // Each change of channel, whether restored or clicked, redraws the checkboxes.
        payChannel.observe(this) {
            updatePayChannelUi(it)
        }
        // Restore the last chosen pay channel, WeChat by default
        val channel = AppPreferences.getInstance().getString(R.string.saved_pay_channel, "wx")
        payChannel.value = channel

        // The row and its checkbox both set and save the channel, so tapping either behaves the
        // same; the Alipay pair below mirrors this.
        binding.flWechat.setOnClickListener {
            payChannel.value = "wx"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "wx")
        }
        binding.checkboxWechat.setOnClickListener {
            payChannel.value = "wx"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "wx")
        }
        binding.flAlipay.setOnClickListener {
            payChannel.value = "alipay"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "alipay")
        }
        binding.checkboxAlipay.setOnClickListener {
            payChannel.value = "alipay"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "alipay")
        }
        binding.btnPayNow.setOnClickListener {
            // Copies the current channel into the request object that is sent.
            payRequest.payChannel = payChannel.value;
            submitPayment(payRequest)
        }
    }

    private fun submitPayment(payRequest: ShortPlayOrderRequest) {
        // The dialog stays up until a request error or onActivityResult cancels it.
        progressDialog.show()
        squareService.createShortPlayOrder(payRequest)
            .compose(RxTransformers.bindLifecycle(this)).subscribe({
                val resp = JSONObject(it.string())
                // The charge value, turned back into a string, is what Pingpp takes to start the
                // payment.
                Pingpp.createPayment(this@ShortPlayPaymentActivity, resp.get("charge").toString())
            }, {
                cancelPayment()
                // The error is passed on together with the 400 and 403 status codes.
                ErrorReporter.report(it, HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_FORBIDDEN)
            })
    }

    /**
     * Called on every exit without success: mask or close taps, a request error, and a "fail" or
     * "cancel" result.
     */
    private fun cancelPayment(){
        progressDialog.cancel()
        BCVideoSDK.instance.paymentCancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored; for any Pingpp result the dialog is closed first.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            progressDialog.cancel()
            // Without RESULT_OK and extras, the activity stays open and the SDK is told nothing.
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val result = data.extras!!.getString("pay_result");
                ToastUtils.showToast(R.string.pay_on_progress)
                // Only "success" asks the SDK to verify the order number; any other pay_result
                // just shows the toast and finishes.
                if ("success" == result) {
                    BCVideoSDK.instance.paymentSuccessVerify(payRequest.orderSn)
                } else if ("fail" == result) {
                    cancelPayment();
                } else if ("cancel" == result) {
                    cancelPayment();
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0, 0 turns off the transition animation; onDestroy does the same on the way out.
        overridePendingTransition(0, 0)
        AppComponentHolder.getAppComponent().inject(this)
        binding = ActivityShortPlayPaymentBinding.inflate(this.layoutInflater)
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.paying);
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }
}
