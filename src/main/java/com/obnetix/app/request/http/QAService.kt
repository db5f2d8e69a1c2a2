/*
 * Declares the Retrofit endpoints for the Q&A feature: banner, pill banner and recommended-answer
 * fetches, like and dislike posts for one answer, and three chat uploads that share one multipart
 * endpoint. Each method returns an RxJava Observable that runs its request on subscription. The
 * like, dislike and chat calls declare Any as the response type, so callers get no typed body.
 */
package com.obnetix.app.request.http

import com.obnetix.app.model.data.qa.RecommendQAResult
import com.obnetix.app.model.db.QABannerResult
import com.obnetix.app.model.db.QAPillBannerResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface QAService {

    /**
     * 获取 Banner
     */
    @GET("api/banners.json")
    fun getQABannerResult(): Observable<QABannerResult>

    /**
     * 获取 Pill Banner
     */
    @GET("api/pill_banners.json")
    fun getQAPillBannerResult(): Observable<QAPillBannerResult>

    /**
     * 获取推荐回答list
     */
    @GET("api/question_answers/recommend.json")
    fun getRecommendQAResult(): Observable<RecommendQAResult>

    /**
     * 赞同回答
     * @param id 回答id
     */
    @POST("api/question_answers/{id}/like.json")
    fun postLikeAnswers(@Path("id") id: String): Observable<Any>

    /**
     * 反对回答
     * @param id 回答id
     */
    @POST("api/question_answers/{id}/dislike.json")
    fun postDislikeAnswers(@Path("id") id: String): Observable<Any>


    /**
     * 发送文本内容
     * @param content 文本内容
     */
    @Multipart
    @POST("api/chats.json")
    fun postChatWithText(@Part("text") content: RequestBody): Observable<Any>


    /**
     * 发送视频
     * @param videoBody 视频文件
     */
    @Multipart
    @POST("api/chats.json")
    fun postChatWithVideo(
            @Part videoBody: MultipartBody.Part
    ): Observable<Any>


    /**
     * 发送图片
     * @param imageBody 图片文件
     */
    @Multipart
    @POST("api/chats.json")
    fun postChatWithImage(
            @Part imageBody: MultipartBody.Part
    ): Observable<Any>


}
