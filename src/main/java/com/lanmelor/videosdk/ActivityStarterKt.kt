/*
 * Extension helpers for launching activities from a FragmentActivity or a Fragment, either with no
 * result or with a result callback. Every launch builds an Intent to the target class and copies
 * the key/value pairs onto it through putParams. The result variants increment the shared
 * Navigator.requestCode and pass that code, the intent and a Navigator.ResultCallback to a new
 * GhostFragment through init. Only after that do they add the fragment to the activity's
 * supportFragmentManager, so init must come before the add transaction. Fragment variants go
 * through lifecycleActivity and do nothing when it is null.
 */
package com.lanmelor.videosdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ex.videosdk.util.GhostFragment
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Copies each pair into the intent's extras, using the putExtra overload that matches the value's
 * runtime type. A later pair with a key already used replaces the earlier value. Branch order
 * matters: Bundle is tested before Parcelable, String before CharSequence, and Parcelable before
 * Serializable, so a value that fits several types takes the first match. A value that matches no
 * branch, such as a plain non-serializable object, is skipped without error.
 */
@Suppress("UNCHECKED_CAST")
fun Intent.putParams(vararg params: Pair<String, Any>): Intent {
    // With no pairs, the intent is returned unchanged.
    if (params.isEmpty()) return this
    params.forEach { (key, value) ->
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is String -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Array<*> -> when {
                // Arrays are routed by element type so the typed array overloads are used. These
                // casts are unchecked, which is why the warning is suppressed above. Other arrays
                // go through the plain putExtra(key, value) call.
                value.isArrayOf<String>() -> putExtra(key, value as Array<String?>)
                value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable?>)
                value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence?>)
                else -> putExtra(key, value)
            }
            is Serializable -> putExtra(key, value)
        }
    }
    // Returning the receiver lets the call be chained onto an Intent(...) expression.
    return this
}

/**
 * The reified TARGET lets the caller name the target class as a type argument instead of passing a
 * KClass.
 */
inline fun <reified TARGET : Activity> FragmentActivity.startActivity(
    vararg params: Pair<String, Any>
) {
    startActivity(Intent(this, TARGET::class.java).putParams(*params))
}

inline fun <reified TARGET : Activity> FragmentActivity.startActivityForResult(vararg params: Pair<String, Any>, noinline callback: (Intent) -> Unit) {
    val intent = Intent(this, TARGET::class.java).putParams(*params)
    val supportFragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    // The increment comes before init, so each launch through these helpers uses the next number;
    // for example, a stored 4 becomes 5 and 5 is passed to init.
    Navigator.requestCode += 1
    ghostFragment.init(Navigator.requestCode, intent, Navigator.ResultCallback(callback,supportFragmentManager,ghostFragment))
    // The ghost fragment is added without a container view and tagged with its class name.
    // commitAllowingStateLoss lets the add go through even after the activity has saved its state,
    // where commit would throw.
    supportFragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
}

/**
 * Returns null and starts nothing when lifecycleActivity is null.
 */
inline fun <reified TARGET : Activity> Fragment.startActivity(
    vararg params: Pair<String, Any>
) = lifecycleActivity?.let { it.startActivity(Intent(it, TARGET::class.java).putParams(*params)) }

fun FragmentActivity.startActivity(
    target: KClass<out Activity>,
    vararg params: Pair<String, Any>
) = this.startActivity(Intent(this, target.java).putParams(*params))

fun Fragment.startActivity(
    target: KClass<out Activity>,
    vararg params: Pair<String, Any>
) = lifecycleActivity?.let { it.startActivity(Intent(it, target.java).putParams(*params)) }

inline fun <reified TARGET : Activity> Fragment.startActivityForResult(vararg params: Pair<String, Any>,
                                                                       noinline callback: (Intent) -> Unit
) = lifecycleActivity?.run {
    val intent = Intent(this, TARGET::class.java).putParams(*params)
    val supportFragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    Navigator.requestCode += 1
    ghostFragment.init(Navigator.requestCode, intent, Navigator.ResultCallback(callback,supportFragmentManager,ghostFragment))
    supportFragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    // Makes run yield Unit, so the function returns Unit when the activity exists and null
    // otherwise.
    Unit
}

fun FragmentActivity.startActivityForResult(target: KClass<out Activity>, vararg params: Pair<String, Any>, callback: (Intent) -> Unit) {
    val intent = Intent(this, target.java).putParams(*params)
    val supportFragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    Navigator.requestCode += 1
    ghostFragment.init(Navigator.requestCode, intent, Navigator.ResultCallback(callback,supportFragmentManager,ghostFragment))
    supportFragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
}

fun Fragment.startActivityForResult(target: KClass<out Activity>, vararg params: Pair<String, Any>, callback: (Intent) -> Unit) = lifecycleActivity?.run {
    val intent = Intent(this, target.java).putParams(*params)
    val supportFragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    Navigator.requestCode += 1
    ghostFragment.init(Navigator.requestCode, intent, Navigator.ResultCallback(callback,supportFragmentManager,ghostFragment))
    supportFragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    Unit
}

/**
 * Takes a ready-made intent instead of a target class and does nothing when activity is null. The
 * request-code and ghost-fragment steps match the other result variants.
 */
fun startActivityForResult(activity: FragmentActivity?, intent: Intent, callback: (Intent) -> Unit) = activity?.run {
    val supportFragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    Navigator.requestCode += 1
    ghostFragment.init(Navigator.requestCode, intent, Navigator.ResultCallback(callback,supportFragmentManager,ghostFragment))
    supportFragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    Unit
}

fun Fragment.startActivityForResult(intent: Intent, callback: (Intent) -> Unit) = lifecycleActivity?.run {
    val supportFragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    Navigator.requestCode += 1
    ghostFragment.init(Navigator.requestCode, intent, Navigator.ResultCallback(callback,supportFragmentManager,ghostFragment))
    supportFragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    Unit
}
