/*
 * Sends a list of field-name strings plus an Int sex; the companion constants equal the
 * AuthRandomFormFields JSON keys "name" and "photo_url".
 */
package com.obnetix.app.model.data.login

/**
 * 登录的信息采集
 */
class AuthRandomFormFieldsRequest(val fields: List<String>, val sex: Int){
    companion object{
        /** 用户名称字段 */
        const val AUTH_RANDOM_FORM_FIELD_NAME = "name"
        /** 用户头像字段 */
        const val AUTH_RANDOM_FORM_FIELD_PHOTO_URL = "photo_url"
    }
}
