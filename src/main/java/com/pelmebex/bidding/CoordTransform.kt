package com.pelmebex.bidding

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Coordinates as the map services take them: device and EXIF positions are WGS-84, the map and
 * place searches use GCJ-02.
 */
object CoordTransform {
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * WGS-84 to GCJ-02; returns [longitude, latitude]. Points outside China are returned as given.
     */
    @JvmStatic
    fun transform(longitude: Double, latitude: Double): DoubleArray {
        if (outOfChina(longitude, latitude)) {
            return doubleArrayOf(longitude, latitude)
        }
        var dLat = transformLat(longitude - 105.0, latitude - 35.0)
        var dLng = transformLng(longitude - 105.0, latitude - 35.0)
        val radLat = latitude / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(longitude + dLng, latitude + dLat)
    }

    /**
     * An EXIF GPS value ("deg/1,min/1,sec/100") in decimal degrees; 0.0 when absent or unreadable.
     */
    @JvmStatic
    fun parseGpsCoordinate(value: String?): Double {
        if (value.isNullOrEmpty()) {
            return 0.0
        }
        val parts = value.split(",")
        if (parts.size != 3) {
            return 0.0
        }
        return try {
            rational(parts[0]) + rational(parts[1]) / 60.0 + rational(parts[2]) / 3600.0
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    private fun rational(value: String): Double {
        val fraction = value.trim().split("/")
        val numerator = fraction[0].toDouble()
        val denominator = if (fraction.size > 1) fraction[1].toDouble() else 1.0
        return if (denominator == 0.0) 0.0 else numerator / denominator
    }

    private fun outOfChina(longitude: Double, latitude: Double): Boolean =
        longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
