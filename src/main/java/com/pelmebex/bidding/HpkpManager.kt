/*
 * Keeps a set of certificate pins, fetched from the API and decrypted, in Realm and turns them
 * into an OkHttp CertificatePinner. fetchHpkpData sends the request on OkHttp's background thread
 * and retries through retryFetch. A successful body is handed to the main looper, where
 * parseAndStore decrypts it and replaces the stored HpkpData row. buildCertificatePinner combines
 * the built-in pin set with that stored row, and checkIntegration fetches only when the stored row
 * is missing or not integrated. retryCount is shared by every fetch, whatever its caller.
 */
package com.pelmebex.bidding

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lanmelor.videosdk.NetworkUtils
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.db.HpkpData
import com.obnetix.app.utils.BuildVariants
import com.obnetix.app.utils.JniUtils
import io.realm.Realm
import java.io.IOException
import java.security.InvalidParameterException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object HpkpManager {

    /**
     * Shared by all fetches and cleared only after parseAndStore stores a result, so retries used
     * up by one failed run are not available to the next call.
     */
    private var retryCount = 0
    /**
     * Lets the network callback move parsing and the Realm write onto the main thread, where
     * parseAndStore opens its Realm instance.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Starts another fetch for the same callback while fewer than 5 retries have been made
    private fun retryFetch(callback: HpkpCallback?): Boolean {
        // Worked count: the first request fails with the count at 0, and each failure raises it by
        // one and sends again. The failure seen at 5 returns false, so one call makes at most 6
        // requests before the callback hears a failure.
        if (retryCount >= 5) return false
        retryCount += 1
        fetchHpkpData(callback)
        return true
    }

    @JvmStatic
    private fun fetchHpkpData(callback: HpkpCallback?) {
        // Without a network this returns at once, so no request is made and neither callback
        // method is called.
        if (!NetworkUtils.isNetworkAvailable(SquareApp.appContext())) return

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(BaseHeaderInterceptor())

        val request = Request.Builder()
                .url(BuildVariants.getApiUrl() + "/api/v1/hpkp.json")
                .build()

        // enqueue runs the request asynchronously, so both overrides below run on an OkHttp worker
        // thread, not on the caller's thread.
        clientBuilder.build().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger2.errorThrowable(e)
                // A retry keeps the same callback, so the caller hears the outcome of the retry
                // and only hears of a failure once the retries are used up.
                if (!retryFetch(callback)) {
                    callback?.onFailure(e)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The body is read here, on the callback thread, because string() consumes and
                    // closes it. A null body returns without retrying and without calling the
                    // callback.
                    val secretContent = response.body?.string() ?: return

                    // Only the already-read String crosses to the main thread. The Response is not
                    // used after this point.
                    mainHandler.post {
                        parseAndStore(secretContent, callback)
                    }
                }
                else {
                    // The unread body is closed so the connection is released before a retry
                    // starts another request.
                    response.close()
                    if (!retryFetch(callback)) {
                        callback?.onFailure(Exception("response is not successful"))
                    }
                }
            }
        })
    }

    private fun saveToRealm(data: HpkpData, shouldReset: Boolean, it: Realm) {
        // Deleting every row before the copy leaves at most one HpkpData row. The results.size ==
        // 1 checks in parseAndStore, buildCertificatePinner and checkIntegration rely on this.
        it.where(HpkpData::class.java).findAll()
                .deleteAllFromRealm()
        it.copyToRealm(data)

        // Runs inside the caller's transaction, after the new row is written, and only when
        // parseAndStore decided a reset is needed.
        if (shouldReset) AppComponentHolder.reset()
    }

    private fun parseAndStore(secretContent: String, callback: HpkpCallback?) {
        // A malformed body becomes null instead of an exception, so it follows the same failure
        // path as an empty parse below.
        val result = try {
            Gson().fromJson(secretContent, HpkpData::class.java)
        }
        catch (e: JsonParseException) {
            null
        }
        if (result == null) {
            callback?.onFailure(InvalidParameterException("result == null"))
            return
        }
        // decryptedData is set on the unmanaged object before it is copied, so the plaintext pin
        // JSON is stored with the row. buildCertificatePinner reads it back from there.
        result.decryptedData = CryptoHelper.decrypt(result.data, JniUtils.getHPKPIV(), JniUtils.getHPKPKey())

        // A failed decryption counts as a retryable fetch failure, while a parse failure above is
        // reported at once without a retry.
        if (result.decryptedData == null) {
            if (!retryFetch(callback)) {
                callback?.onFailure(InvalidParameterException("result.decryptedData == null"))
            }
            return
        }

        // If Realm cannot be opened, the method returns without storing anything, without calling
        // the callback and without clearing retryCount.
        val realm = try {
            Realm.getDefaultInstance()
        }
        catch (ignore: Exception) {
            return
        }

        // Reset unless a single integrated pin set is already stored
        val results = realm.where(HpkpData::class.java).findAll()
        // Decided from the rows stored before this write. For example, 0 rows gives a reset, 1 row
        // whose isIntegrated() is true gives none, and 1 row that is not integrated gives a reset.
        // The true comparison also makes a null row count as a reset.
        val shouldReset = results.size != 1 || results[0]?.isIntegrated() != true

        // The delete, the copy and the optional reset commit together, so a reader never sees the
        // table empty between the delete and the copy.
        realm.executeTransaction {
            saveToRealm(result, shouldReset, it)
        }

        realm.close()

        // Success makes the full retry allowance available again for the next fetch.
        retryCount = 0
        callback?.onSuccess()
    }

    @JvmStatic
    fun refreshHpkp() {
        // With a null callback the outcome is only logged or stored, and nothing is reported back
        // to the caller.
        fetchHpkpData(null)
    }

    @JvmStatic
    fun buildCertificatePinner(): CertificatePinner? {
        // Stays null unless every step below succeeds, so a null return covers both an unopenable
        // Realm and any exception while pins are added.
        var pinner: CertificatePinner? = null
        val realm = try {
            Realm.getDefaultInstance()
        }
        catch (e: Exception) {
            return pinner
        }
        val builder = CertificatePinner.Builder()

        try {
            // Built-in pin set, encrypted with the HPKP key
            if (!TextUtils.isEmpty("pTNMe6m4pb+6ujw6hP/CuztneiQrDAKfjMjUiGz4aKEv/YKoMg/8662zVo8+YoF6aDLYzFmMAmKLWfQ2mGt2F08QaxCyvbqUy8cHZPYqGs1NUwH/s/9z62BiYOm7KLEYCKeCG2ow+PMU4ZWDqwf13bDfUU+4y5PdSVQ1Ez18rqGHhSq8iZu2D+Scki1IVo7ZCqwaCbQ7hPlOI8J82SPUqNDJviQIi0Ei0ptbf1cEZnsCZSR9KsbTVMM0jrfDURYxa4jNg45+Nj09rm+6yTRFPe1YB1M0TrpF/XZ5zNrKP3xnIEx7FfpbQxoWMZPyTLlaBdyE8qvLw2dwfNru4ifZFC8xS3PTmVVdzUouYufTqckg8StYIZUnQqE6Rt82U/6jXj9Q+F+l9ZsGC1kLxgzFd0x5YU0A1Fum6fxQxhf+M+lqxEqfUQLowXijc/04GPLiOBDaszee8vV76Msip2Na8Mg2UGxyZNv2yBw3WMcrYway4xRfj0xv4s0gPZ4RlR+4SKA+WvCRVESbDvIuKbuHKW2lk60HfNnsSCONO76XLKE0h/m/FFHrpHiuM9Iu2i3UBKktjHLDpg31wihv7Od6ZjpGYLqCS32bfDDQtH4BA9FvZZfnXjtyBa7F5D7yM0/PCW5yrhDg4EgiJzpCjirkbWX2OxD3LbuNUGjv7JAii/ap7RHWSnoLzppU+eexRiq5pY152fPpIAbMKvswxnt/cLNn14Sun9MpGiYd8K3mWYivpe7mj5pGF5E86rXEiUn+LNn5oO8PVmtw3VE/OksbQW8VYoUKZUD0xoZyan6PYtGmwizdFBdl3HGo4jaqMGH6iqYbC6Daksttyw3fjaJEbwy9XIaI7SxSNwtPpRTK6pRkxwp1Wkgiji7dDTU/SnzRsU5Y9MhHlv9NTgLQrjVoMswNquayh2MN398HAqG8rbEN+kKFMbKuYE7tNaRe1YbjDnjgufNKSdFnvIve3sDl8sVsB2jzHIYxK0ZYU7Nhpof1qvxxHSxoDuf/w4AvVIwLkEe+Yw5cPJWNttFX1qi+8SoD9PFBtgOB5NABagh7f8rJBHIEPaO8NCoAQGVj+o5McGNDwgruq2WiQ5knLlxqN75YFO7nQxe/Ddt9oDs/vhB3VvHD7tcb0jzUKF7UlgDWcxELRQYjP64n0ubL0rHINEzZfMXtdCZSQCXMWSd66SxzMf9w9teys7ckahzCGhf3KwlT4HtMTf43adc6pgC+iCYdyTdPYaCUCMmPBC3UKYWVLbDuNrLcO6uOPGUzyEnSSJRZgQ3SPAQ9bSPWNc93LTWp9Oau6j/KBlvjUGwtYumBrStl3P/XSDJsKyVP8uapZzTs1xwL47nc0WAo2C6ltCip6zh5TAmKxpvOR5uew5oZdsPWvmaT00q3pVPHZOFRmkJB2ujfCNTvUVRbuDzJpfdIBlWVhFydT83Y2DOVNqruRoB4cjos7OTQ728L7LOsRNmgAAtQei7eJePuEBDfAxU91l5E819W20xrgVuCCcAd7yOEml7Mvi0Gh2iXon6Ekcf8JCS2WEa9F4EvK7/SPMqpMlKifbiDqYq7dhcRUuGE+uscxggCTetgrQFb9Q9LJgtLhkkNHo6LZ+CIYYpm5H2+f3Z/y0e0zabduPAUBR3lXPEdAn16otwAD+cKeFFUZDjvYby+TvP6lD1+cBwYDOgavJNdDUgUyvDySqER/Zix+ZE7Oho4eVOGpHpTzO27QGzzk7pmJ3E2bgBMxT5dWj3VGRFMcVi/0M2I5ph1UA/Z3PTq6FPYl0FY6LGL+RcbwFOLvoqb6xnHf/dnVGQmCzWnMeqJaXAK3cRJT8o2xvnfnt4F7H2S2TJ7OIwxRRIS9RpH1iix8nSrGkwgU4ZJbrMXA2uMKOeHEJ274P1Uctvjf8f7kHi8rE7mY7lja1haJYOaElclLHctulyoV+lYFOOWv3RR4GGjKiEou6VXAWICVgTieneHs4LV5rk4Clsho5U2bFXbsQKH3ESa3fgx/9Kh1TrIqtFxwkqJyagHI4qXC8xxaxcmrDNGaODphEHHPrcAFGn6TUm5vlQthRczrtdcbtb4Ynnqv2ZxyVBGeEuQzW9cyWPmIbDOeZiZuPo19k280Ppvowwmryz8X3SjK73wlcf/1Ny2ik+DHUTxbYR9Wi3mWppNWXhfnpUqxQ9SJfOYKOpjy1654szos/8++gygA6tUNY0wxZkJKee7tt3c9YXPkRqLINt+YOCZH8IdM9s8PczfWR5/BWHRLKQnOwPfwLtMPAfvTi3EE+WoocEtgBxHfxLtN6FKGwKpgO+M1nM9PViZlhnz10xlfyE3zjlz1QApVDGAJyQrj7Que/j5TbTMbfSdkY0NJ2pk62eMeqq72bKqOpP4oxk56hyy7t8fH0TfXrDgt0hQpaoHVxLQILrVvkyLpV2LH6azDnA/fsRWAaQOxVKHFFH2Hrh9yxM0W+zCmu1op5DaSUkc7JSqlbHDNqoZJQirjxxCMPGur3sO97gYBSC3hktezmGsMjJ1jOL6zyyxgyFZDHDRTHp6Un8qXqbMrZHQtcAuI2qkAishy834NOTBmYtbd0Z8rPkZd8gFasaON99C2wSa3EwS8SWERhCJGUGDzdrPM6FdMl9YBaKDv9B+6dsVrl7VlSaaSuknW5K1duTzje+Suf6q8aHvM1u/hCXWaq/0c3e4uI0zUz9zQSVN616jRFhNOJFHI6jJa02iYZNGsU5T0/q26MoaLtM4W78S7nPD+l9LClPhjGZBYz3O2Ep6hqVoAxbpzW/ip2jS1JPAAm1G9P/nB32mQ8a9Mf+sTrcqhnPFMijEQS/P+wjn9P6BKm8tQqPBdJCmT7j91J5PciJRPv4H75lQ4NpmocA6MUN42mOQ0hmc2/UzJaDqPs5c1Vr21fq/j1hN3zutPaom3D5aDvSHxImV9HxyZdYkFkMyhftkBOeT6oUQqO1Vhv7GUNRDBUJgUBjsSV+BNs3+UZn+slNuRi1f8Zw8usG2kNggsyYe/3R5Kq0rUbT52RcpnGeDrdiKB1DiVS1Cuoo260lGdxqqX4+yfl7okisqRAQm9M4ssme9yIfnutANG6p3MIY/8w2TxT1sm/WguIdFpMEW7JMHQ+UqcLP5LDVTbTcw4842q4OL1JwbyMdN/1uuL54DdRcUX5nMh/kkIkPSZw/Y4tfhaFnFw+zRVJEoavqYvqiM/2/OBwUFMKm4SORx1SmYQ740hOxiF5VjkvShTr5kKR4YkbShGsUIXWyPKYvakQaacAQHG0L9eKA9+xSKj37gFI3e4WZLy6rCAwUrSZHqDuHjllYbnzNVZ2IcrGc+KPe+Jhja3dgmeMtwlqTGH2avpM9JklaEFzZc6aqmRzcN1th1WtoqsXup3QS5ygVyYkjkwgV4dJ7F6yEyQMPXjzJA2lZNe6HdVD4ZDQ4BZFgc52nvBpxUucYCuwPEJbwA7VC57DSME9h89Mkk6TGqj0Po+iwc692vkAK7sbUhDv6M3h+h55+IqFdoqCueGXIVrsqujbt1+8jouc78H9bo09F+gu1GsnBCWwfjI/1AiCg6sWvNYO/xM5enLdbRrwDnSKuF2tA4fFdo2BPQ5edpnhzPR/zm/LwXc6Dd4UEVhuW7kIC/Uhwn/NnPj0kJi5TYHFeiDv7Pvt5EAYrnjiIm3T8ihEIW9JbfsnCOTiy7upL/+QgJH16ZHFRj6H7eMiygjKhwxopHysDllqDOw9vT8q5CqrMushA5XFXpxGKyzQ9ZX6cZqUyPmrFbz1bwU6kNTzQiFUp5X/w2bWYn1VIo8eAbYk9C36ZMmw4URX6qOmVrow9Rq9Q205BU8/1e+r+pyJrC9rliKQMNOTUf1oOjauktawZZ+caZP7YmlQ10rl/quqTkM2RIDtrioQz85fQgBxTsSIAz3tdVY/rL4jMf3o3xBFW0jbfVVulzObQxQV0ByRMxaxPfso1DuJpkekxWuQ7BAWwfjGzrNKmDkHhZBY6brlPQP/bHIlO8xukLVEecBYJdO1VT75oZSHNyrJa1gSHOr+qoVa1dMIOKdvlyPNV720ilaPB5GrMNm0O3eEnhz3M6W9/n1ACMc9qyPMJsEnyOntQZNDx2rC6Ttv3qnGWxE4+/YYWdX6zLsI6S9lsz7HH0j1zZuma48yqOs0DAuWHzhdvvteHLFSo3mN9IBNEZvgfHNVL8Z2i4enQ94/xInrp8j0jYsoQ/u/RwBX/DxvyDHr7+cTTPJnncXeC55sp5/KRxlK+4y+BAQwJhTS1sdCtYPP46FD99wK5vGg/Hl1o3WvrC6RUPGN7T65GJ55TAj1jQxXyo/EKj5GbjZlghoFrAVfT+/gbqcnlicl/568i8uXO1f3lNvGOvv3KIC4POT75TQ443eownd8bMcT/H0qs3Warech4z8avpp4wiarNHYlZbsscKCGbd2mhPypfCG4Es6IuwOtgZd7m8QnAi9P8HVbZfNTlQXGjBa9coIBpNr3GUvNmQaqm5rNj8oEvO3+sbHY63FMhGLIoxr5Ug16oN/2rulBBnYIUYZxMu9hBGeTuY8DTtxhRHzSfyTIfM0UfQ513KLs5TLML2Q0llxibyU6Np1qN74b794bOeN4IJssBhBQnVaSQdWd36CUtH97VxKx2ndehFAvlr2op8swqRKBVf60wW4TKvg1VfTzVaOykSVI3Jbtidmf+waot93S630X9uf6vMnIQ3KybUznEVRfUb6oXrImRVrEbJtlWhAU2k+tpQtkGfky+WyzIcD7xL+Pztz9CpPjDWwf7oJIhPtuc3OwNd/EymV5dwknFM17Ts22MhOa5D6tECqc0d0vGQ/83BbbcGL4mRjA00zLP3yQ5us6mLk0HyvnjKZHWSC92uiSqkNHAVd7YaFxQCerRFsWuAGbIYfK8xxa5ihiIMjZUKgCj/9DzL8+rbvQdseV/sMNYbbzO1zBZSuKysI+us9eiDHOtj0BiD/T1dSDAJrSf2Xwv7q/vLsRc6ACTWwO+9XPkshSY/q77A2vM13qTWztFEGKjmNt8BxFn5CCKFqTpwue8y8s16tIlRZ8eNdEHVR3dOCb9QknrpSPovJ9OiDNE/nfwCGpwQ10jPrd4UrIgar9q3QgY/QyK/tZNstqoxwyXXzLPyCRP7sWvXmYER0sl/MJKxMBIj9yBiiDLAh2JK52W7+mK1GFLgdOPDVmZmnK0JEKiunZjxHKeEK/lmhvf9MLqQFmNKRED0SrOgQVmOzwUyX5jpi6re/NIfdwp29OHagWDHK6EcmR/bMZn6DCmEhoYo5wj985foMkKTT08sRycW9qOGLcTPz6dTZRcjDr169WOjQxBFSzqETJkFp0PyhLOi0CCwQVGVX4U7HUtwfoJk6p5bjgfcDV9kZe/ML4uM8vtCqLFx8paQLm9vODNKPXrCLY7LYsca1ebeW5xBJ0zhWalVOXZi89e72TvIp4N/c/qh4RzQxPKRa/flVTsjZBzw+OgVJn0tc7Q=")) {
                // Uses the same IV and key as the fetched data. A null result skips the built-in
                // pins and leaves the stored pins as the only source.
                val decrypted = CryptoHelper.decrypt("pTNMe6m4pb+6ujw6hP/CuztneiQrDAKfjMjUiGz4aKEv/YKoMg/8662zVo8+YoF6aDLYzFmMAmKLWfQ2mGt2F08QaxCyvbqUy8cHZPYqGs1NUwH/s/9z62BiYOm7KLEYCKeCG2ow+PMU4ZWDqwf13bDfUU+4y5PdSVQ1Ez18rqGHhSq8iZu2D+Scki1IVo7ZCqwaCbQ7hPlOI8J82SPUqNDJviQIi0Ei0ptbf1cEZnsCZSR9KsbTVMM0jrfDURYxa4jNg45+Nj09rm+6yTRFPe1YB1M0TrpF/XZ5zNrKP3xnIEx7FfpbQxoWMZPyTLlaBdyE8qvLw2dwfNru4ifZFC8xS3PTmVVdzUouYufTqckg8StYIZUnQqE6Rt82U/6jXj9Q+F+l9ZsGC1kLxgzFd0x5YU0A1Fum6fxQxhf+M+lqxEqfUQLowXijc/04GPLiOBDaszee8vV76Msip2Na8Mg2UGxyZNv2yBw3WMcrYway4xRfj0xv4s0gPZ4RlR+4SKA+WvCRVESbDvIuKbuHKW2lk60HfNnsSCONO76XLKE0h/m/FFHrpHiuM9Iu2i3UBKktjHLDpg31wihv7Od6ZjpGYLqCS32bfDDQtH4BA9FvZZfnXjtyBa7F5D7yM0/PCW5yrhDg4EgiJzpCjirkbWX2OxD3LbuNUGjv7JAii/ap7RHWSnoLzppU+eexRiq5pY152fPpIAbMKvswxnt/cLNn14Sun9MpGiYd8K3mWYivpe7mj5pGF5E86rXEiUn+LNn5oO8PVmtw3VE/OksbQW8VYoUKZUD0xoZyan6PYtGmwizdFBdl3HGo4jaqMGH6iqYbC6Daksttyw3fjaJEbwy9XIaI7SxSNwtPpRTK6pRkxwp1Wkgiji7dDTU/SnzRsU5Y9MhHlv9NTgLQrjVoMswNquayh2MN398HAqG8rbEN+kKFMbKuYE7tNaRe1YbjDnjgufNKSdFnvIve3sDl8sVsB2jzHIYxK0ZYU7Nhpof1qvxxHSxoDuf/w4AvVIwLkEe+Yw5cPJWNttFX1qi+8SoD9PFBtgOB5NABagh7f8rJBHIEPaO8NCoAQGVj+o5McGNDwgruq2WiQ5knLlxqN75YFO7nQxe/Ddt9oDs/vhB3VvHD7tcb0jzUKF7UlgDWcxELRQYjP64n0ubL0rHINEzZfMXtdCZSQCXMWSd66SxzMf9w9teys7ckahzCGhf3KwlT4HtMTf43adc6pgC+iCYdyTdPYaCUCMmPBC3UKYWVLbDuNrLcO6uOPGUzyEnSSJRZgQ3SPAQ9bSPWNc93LTWp9Oau6j/KBlvjUGwtYumBrStl3P/XSDJsKyVP8uapZzTs1xwL47nc0WAo2C6ltCip6zh5TAmKxpvOR5uew5oZdsPWvmaT00q3pVPHZOFRmkJB2ujfCNTvUVRbuDzJpfdIBlWVhFydT83Y2DOVNqruRoB4cjos7OTQ728L7LOsRNmgAAtQei7eJePuEBDfAxU91l5E819W20xrgVuCCcAd7yOEml7Mvi0Gh2iXon6Ekcf8JCS2WEa9F4EvK7/SPMqpMlKifbiDqYq7dhcRUuGE+uscxggCTetgrQFb9Q9LJgtLhkkNHo6LZ+CIYYpm5H2+f3Z/y0e0zabduPAUBR3lXPEdAn16otwAD+cKeFFUZDjvYby+TvP6lD1+cBwYDOgavJNdDUgUyvDySqER/Zix+ZE7Oho4eVOGpHpTzO27QGzzk7pmJ3E2bgBMxT5dWj3VGRFMcVi/0M2I5ph1UA/Z3PTq6FPYl0FY6LGL+RcbwFOLvoqb6xnHf/dnVGQmCzWnMeqJaXAK3cRJT8o2xvnfnt4F7H2S2TJ7OIwxRRIS9RpH1iix8nSrGkwgU4ZJbrMXA2uMKOeHEJ274P1Uctvjf8f7kHi8rE7mY7lja1haJYOaElclLHctulyoV+lYFOOWv3RR4GGjKiEou6VXAWICVgTieneHs4LV5rk4Clsho5U2bFXbsQKH3ESa3fgx/9Kh1TrIqtFxwkqJyagHI4qXC8xxaxcmrDNGaODphEHHPrcAFGn6TUm5vlQthRczrtdcbtb4Ynnqv2ZxyVBGeEuQzW9cyWPmIbDOeZiZuPo19k280Ppvowwmryz8X3SjK73wlcf/1Ny2ik+DHUTxbYR9Wi3mWppNWXhfnpUqxQ9SJfOYKOpjy1654szos/8++gygA6tUNY0wxZkJKee7tt3c9YXPkRqLINt+YOCZH8IdM9s8PczfWR5/BWHRLKQnOwPfwLtMPAfvTi3EE+WoocEtgBxHfxLtN6FKGwKpgO+M1nM9PViZlhnz10xlfyE3zjlz1QApVDGAJyQrj7Que/j5TbTMbfSdkY0NJ2pk62eMeqq72bKqOpP4oxk56hyy7t8fH0TfXrDgt0hQpaoHVxLQILrVvkyLpV2LH6azDnA/fsRWAaQOxVKHFFH2Hrh9yxM0W+zCmu1op5DaSUkc7JSqlbHDNqoZJQirjxxCMPGur3sO97gYBSC3hktezmGsMjJ1jOL6zyyxgyFZDHDRTHp6Un8qXqbMrZHQtcAuI2qkAishy834NOTBmYtbd0Z8rPkZd8gFasaON99C2wSa3EwS8SWERhCJGUGDzdrPM6FdMl9YBaKDv9B+6dsVrl7VlSaaSuknW5K1duTzje+Suf6q8aHvM1u/hCXWaq/0c3e4uI0zUz9zQSVN616jRFhNOJFHI6jJa02iYZNGsU5T0/q26MoaLtM4W78S7nPD+l9LClPhjGZBYz3O2Ep6hqVoAxbpzW/ip2jS1JPAAm1G9P/nB32mQ8a9Mf+sTrcqhnPFMijEQS/P+wjn9P6BKm8tQqPBdJCmT7j91J5PciJRPv4H75lQ4NpmocA6MUN42mOQ0hmc2/UzJaDqPs5c1Vr21fq/j1hN3zutPaom3D5aDvSHxImV9HxyZdYkFkMyhftkBOeT6oUQqO1Vhv7GUNRDBUJgUBjsSV+BNs3+UZn+slNuRi1f8Zw8usG2kNggsyYe/3R5Kq0rUbT52RcpnGeDrdiKB1DiVS1Cuoo260lGdxqqX4+yfl7okisqRAQm9M4ssme9yIfnutANG6p3MIY/8w2TxT1sm/WguIdFpMEW7JMHQ+UqcLP5LDVTbTcw4842q4OL1JwbyMdN/1uuL54DdRcUX5nMh/kkIkPSZw/Y4tfhaFnFw+zRVJEoavqYvqiM/2/OBwUFMKm4SORx1SmYQ740hOxiF5VjkvShTr5kKR4YkbShGsUIXWyPKYvakQaacAQHG0L9eKA9+xSKj37gFI3e4WZLy6rCAwUrSZHqDuHjllYbnzNVZ2IcrGc+KPe+Jhja3dgmeMtwlqTGH2avpM9JklaEFzZc6aqmRzcN1th1WtoqsXup3QS5ygVyYkjkwgV4dJ7F6yEyQMPXjzJA2lZNe6HdVD4ZDQ4BZFgc52nvBpxUucYCuwPEJbwA7VC57DSME9h89Mkk6TGqj0Po+iwc692vkAK7sbUhDv6M3h+h55+IqFdoqCueGXIVrsqujbt1+8jouc78H9bo09F+gu1GsnBCWwfjI/1AiCg6sWvNYO/xM5enLdbRrwDnSKuF2tA4fFdo2BPQ5edpnhzPR/zm/LwXc6Dd4UEVhuW7kIC/Uhwn/NnPj0kJi5TYHFeiDv7Pvt5EAYrnjiIm3T8ihEIW9JbfsnCOTiy7upL/+QgJH16ZHFRj6H7eMiygjKhwxopHysDllqDOw9vT8q5CqrMushA5XFXpxGKyzQ9ZX6cZqUyPmrFbz1bwU6kNTzQiFUp5X/w2bWYn1VIo8eAbYk9C36ZMmw4URX6qOmVrow9Rq9Q205BU8/1e+r+pyJrC9rliKQMNOTUf1oOjauktawZZ+caZP7YmlQ10rl/quqTkM2RIDtrioQz85fQgBxTsSIAz3tdVY/rL4jMf3o3xBFW0jbfVVulzObQxQV0ByRMxaxPfso1DuJpkekxWuQ7BAWwfjGzrNKmDkHhZBY6brlPQP/bHIlO8xukLVEecBYJdO1VT75oZSHNyrJa1gSHOr+qoVa1dMIOKdvlyPNV720ilaPB5GrMNm0O3eEnhz3M6W9/n1ACMc9qyPMJsEnyOntQZNDx2rC6Ttv3qnGWxE4+/YYWdX6zLsI6S9lsz7HH0j1zZuma48yqOs0DAuWHzhdvvteHLFSo3mN9IBNEZvgfHNVL8Z2i4enQ94/xInrp8j0jYsoQ/u/RwBX/DxvyDHr7+cTTPJnncXeC55sp5/KRxlK+4y+BAQwJhTS1sdCtYPP46FD99wK5vGg/Hl1o3WvrC6RUPGN7T65GJ55TAj1jQxXyo/EKj5GbjZlghoFrAVfT+/gbqcnlicl/568i8uXO1f3lNvGOvv3KIC4POT75TQ443eownd8bMcT/H0qs3Warech4z8avpp4wiarNHYlZbsscKCGbd2mhPypfCG4Es6IuwOtgZd7m8QnAi9P8HVbZfNTlQXGjBa9coIBpNr3GUvNmQaqm5rNj8oEvO3+sbHY63FMhGLIoxr5Ug16oN/2rulBBnYIUYZxMu9hBGeTuY8DTtxhRHzSfyTIfM0UfQ513KLs5TLML2Q0llxibyU6Np1qN74b794bOeN4IJssBhBQnVaSQdWd36CUtH97VxKx2ndehFAvlr2op8swqRKBVf60wW4TKvg1VfTzVaOykSVI3Jbtidmf+waot93S630X9uf6vMnIQ3KybUznEVRfUb6oXrImRVrEbJtlWhAU2k+tpQtkGfky+WyzIcD7xL+Pztz9CpPjDWwf7oJIhPtuc3OwNd/EymV5dwknFM17Ts22MhOa5D6tECqc0d0vGQ/83BbbcGL4mRjA00zLP3yQ5us6mLk0HyvnjKZHWSC92uiSqkNHAVd7YaFxQCerRFsWuAGbIYfK8xxa5ihiIMjZUKgCj/9DzL8+rbvQdseV/sMNYbbzO1zBZSuKysI+us9eiDHOtj0BiD/T1dSDAJrSf2Xwv7q/vLsRc6ACTWwO+9XPkshSY/q77A2vM13qTWztFEGKjmNt8BxFn5CCKFqTpwue8y8s16tIlRZ8eNdEHVR3dOCb9QknrpSPovJ9OiDNE/nfwCGpwQ10jPrd4UrIgar9q3QgY/QyK/tZNstqoxwyXXzLPyCRP7sWvXmYER0sl/MJKxMBIj9yBiiDLAh2JK52W7+mK1GFLgdOPDVmZmnK0JEKiunZjxHKeEK/lmhvf9MLqQFmNKRED0SrOgQVmOzwUyX5jpi6re/NIfdwp29OHagWDHK6EcmR/bMZn6DCmEhoYo5wj985foMkKTT08sRycW9qOGLcTPz6dTZRcjDr169WOjQxBFSzqETJkFp0PyhLOi0CCwQVGVX4U7HUtwfoJk6p5bjgfcDV9kZe/ML4uM8vtCqLFx8paQLm9vODNKPXrCLY7LYsca1ebeW5xBJ0zhWalVOXZi89e72TvIp4N/c/qh4RzQxPKRa/flVTsjZBzw+OgVJn0tc7Q=",
                        JniUtils.getHPKPIV(), JniUtils.getHPKPKey())
                if (decrypted != null) {
                    addPinsFromJson(decrypted, builder)
                }
            }

            val results = realm.where(HpkpData::class.java).findAll()

            // Stored pins are added after the built-in ones, and the builder keeps both. With no
            // stored row, or a row with no plaintext, only the built-in pins are used.
            if (results.size == 1 && results[0]?.decryptedData != null) {
                addPinsFromJson(results[0]!!.decryptedData!!, builder)
            }

            // Built only after both pin sources were added without error. If the stored pins
            // throw, the built-in pins already in the builder are discarded with it.
            pinner = builder.build()
        }
        catch (e: Exception) {
            // Any failure here is reported and swallowed, and the method then returns null instead
            // of a partial pinner.
            CrashReporter.reportException(e)
        }

        realm.close()

        return pinner
    }

    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun checkIntegration(checkListener: CheckListener) {
        // Opened outside any try, so a failure to open Realm here is thrown to the caller, unlike
        // in the other methods.
        val realm = Realm.getDefaultInstance()
        val results = realm.where(HpkpData::class.java).findAll()
        // Same single-row rule as the reset decision in parseAndStore. An integrated stored row
        // answers at once, without a request.
        val integrated = results.size == 1 && results[0]?.isIntegrated() == true
        realm.close()
        if (integrated) {
            checkListener.onSuccess()
            return
        }

        // The listener receives exactly the outcome of fetchHpkpData, including its retries. It is
        // not called if the network check returns early.
        fetchHpkpData(object : HpkpCallback {
            override fun onFailure(t: Throwable) {
                checkListener.onFailure(t)
            }

            override fun onSuccess() {
                checkListener.onSuccess()
            }
        })
    }

    // Each key is a host name mapped to an array of base64 SHA-256 pins
    @JvmStatic
    @Throws(JSONException::class)
    private fun addPinsFromJson(json: String, builder: CertificatePinner.Builder) {
        // Worked example: {"h": ["X", "Y"]} becomes builder.add("h", "sha256/X", "sha256/Y").
        // Invalid JSON throws JSONException to the caller.
        val pinsByHost = JSONObject(json)
        val keyIterator = pinsByHost.keys()

        while (keyIterator.hasNext()) {
            val hostname = keyIterator.next()
            // A host whose value is not an array throws ClassCastException here, and
            // buildCertificatePinner catches it with its other failures.
            val array = pinsByHost.get(hostname) as JSONArray
            val pins = ArrayList<String>()

            for (i in 0 until array.length()) {
                // The pin strings in the JSON have no algorithm prefix, so it is added here in the
                // form CertificatePinner expects.
                pins.add("sha256/" + array.getString(i))
            }

            // Hosts are added one call at a time. An empty array passes no pins for that host.
            builder.add(hostname, *pins.toTypedArray())
        }
    }
}
