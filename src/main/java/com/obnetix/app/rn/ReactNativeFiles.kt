/*
 * Converts data between React Native bridge maps and arrays, org.json objects and Gson-mapped
 * objects, and locates the React Native bundle files in the app's internal files directory.
 * Outgoing data takes the path object, Gson JSON text, JSONObject, then WritableNativeMap through
 * the recursive pair jsonObjectToMap and jsonArrayToArray. Incoming data takes the reverse path:
 * ReadableMap to JSONObject through the recursive pair toJsonObject and toJsonArray, then JSON
 * text to Gson. The path getters build a new File on every read from SquareApp.instance, so that
 * instance must be set before they are used.
 */
package com.obnetix.app.rn

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.Gson
import com.obnetix.app.base.SquareApp
import com.obnetix.app.utils.BuildVariants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class ReactNativeFiles {
    companion object ReactNativeHelper {
        const val productionEnv = "production"
        const val stagingEnv = "staging"
        const val zipFileName = "android_rn.zip"
        const val resourceDirName = "rn_resource"
        const val rnDirName = "RN"
        @JvmStatic
        val zipFile: File
            get() = File(
                SquareApp.instance.filesDir.absolutePath + File.separator +
                        rnDirName + File.separator + zipFileName
            )

        /**
         * Resolves to <filesDir>/RN/rn_resource, next to the zip. Building a File does not create
         * the directory on disk.
         */
        @JvmStatic
        val resourceDirInstance: File
            get() = File(
                SquareApp.instance.filesDir.absolutePath + File.separator +
                        rnDirName + File.separator + resourceDirName
            )

        /**
         * Parent directory of both the zip file and the resource directory.
         */
        @JvmStatic
        val rnDirInstance: File
            get() = File(
                SquareApp.instance.filesDir.absolutePath + File.separator + rnDirName
            )

        val zipFileInstance: File
            get() = File(
                SquareApp.instance.filesDir.absolutePath + File.separator +
                        rnDirName + File.separator + zipFileName
            )

        val env: String
            get() = BuildVariants.getReactNativeEnv()

        /**
         * Any input that is not a JSONObject is serialized to JSON text by Gson and then parsed by
         * JSONObject. If Gson produces an array or a primitive, for example "[...]" from a List,
         * that parse throws JSONException.
         */
        fun toWritableMap(gson: Gson, obj: Any): WritableMap {
            val jsonObject: JSONObject
            if (obj is JSONObject) {
                jsonObject = obj
            } else {
                val json = gson.toJson(obj)
                jsonObject = JSONObject(json)
            }
            return jsonObjectToMap(jsonObject)
        }

        @Throws(JSONException::class)
        fun <T> toObject(gson: Gson, data: ReadableMap, type: Class<T>): T {
            // Bridge numbers arrive as doubles, so {count: 2} reaches Gson as {"count":2.0}.
            val jsonObject = toJsonObject(data)
            return gson.fromJson(jsonObject.toString(), type)
        }

        @Throws(JSONException::class)
        fun toJsonObject(map: ReadableMap?): JSONObject {
            val jsonObject = JSONObject()
            // A null map or a null iterator gives an empty object instead of an error.
            if (map == null) {
                return jsonObject
            }
            val iterator = map.keySetIterator()
            if (iterator == null) {
                return jsonObject
            }
            while (iterator.hasNextKey()) {
                val key = iterator.nextKey()
                // Each value is read with the getter that matches its reported type. Keys of any
                // type outside these six are skipped and do not appear in the result.
                when (map.getType(key)) {
                    ReadableType.Null -> jsonObject.put(key, JSONObject.NULL)
                    ReadableType.String -> jsonObject.put(key, map.getString(key))
                    ReadableType.Array -> jsonObject.put(key, toJsonArray(map.getArray(key)))
                    ReadableType.Boolean -> jsonObject.put(key, map.getBoolean(key))
                    ReadableType.Map -> jsonObject.put(key, toJsonObject(map.getMap(key)))
                    // Every number is read with getDouble, so an integer 7 is stored as 7.0.
                    ReadableType.Number -> jsonObject.put(key, map.getDouble(key))
                    else -> {}
                }
            }
            return jsonObject
        }

        @Throws(JSONException::class)
        fun toJsonArray(array: ReadableArray?): JSONArray {
            val jsonArray = JSONArray()
            if (array == null) {
                return jsonArray
            }
            val size = array.size()
            for (i in 0 until size) {
                // Null elements are stored as JSONObject.NULL, so later items keep their index:
                // [1, null, 2] becomes [1.0, null, 2.0].
                when (array.getType(i)) {
                    ReadableType.Null -> jsonArray.put(JSONObject.NULL)
                    ReadableType.Boolean -> jsonArray.put(array.getBoolean(i))
                    ReadableType.Array -> jsonArray.put(toJsonArray(array.getArray(i)))
                    ReadableType.Number -> jsonArray.put(array.getDouble(i))
                    ReadableType.String -> jsonArray.put(array.getString(i))
                    ReadableType.Map -> jsonArray.put(toJsonObject(array.getMap(i)))
                    else -> {}
                }
            }
            return jsonArray
        }

        /**
         * Builds a bridge map with one key; for example, successMap(true) gives {success: true}.
         */
        fun successMap(success: Boolean): WritableMap {
            val nativeMap = mutableMapOf<String, Any>()
            nativeMap["success"] = success
            return Arguments.makeNativeMap(nativeMap)
        }

        @Throws(JSONException::class)
        fun jsonObjectToMap(json: JSONObject): WritableMap {
            val map: WritableMap = WritableNativeMap()
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // json[key] calls JSONObject.get. Boolean, Int, Double and String values keep
                // their bridge type, and nested objects and arrays recurse. Any other value, such
                // as a Long parsed from a number outside Int range, is stored as its toString
                // text.
                when (val value = json[key]) {
                    is JSONObject -> map.putMap(key, jsonObjectToMap(value))
                    is JSONArray -> map.putArray(key, jsonArrayToArray(value))
                    is Boolean -> map.putBoolean(key, value)
                    is Int -> map.putInt(key, value)
                    is Double -> map.putDouble(key, value)
                    is String -> map.putString(key, value)
                    else -> map.putString(key, value.toString())
                }
            }
            return map
        }

        @Throws(JSONException::class)
        fun jsonArrayToArray(array: JSONArray): WritableArray {
            val result: WritableArray = WritableNativeArray()
            val length = array.length()
            for (i in 0 until length) {
                // Handles each element the way jsonObjectToMap handles each value, pushing in
                // index order so every element keeps its position.
                when (val value = array[i]) {
                    is JSONObject -> result.pushMap(jsonObjectToMap(value))
                    is JSONArray -> result.pushArray(jsonArrayToArray(value))
                    is Boolean -> result.pushBoolean(value)
                    is Int -> result.pushInt(value)
                    is Double -> result.pushDouble(value)
                    is String -> result.pushString(value)
                    else -> result.pushString(value.toString())
                }
            }
            return result
        }
    }
}
