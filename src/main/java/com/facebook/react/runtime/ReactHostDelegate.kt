/*
 * Groups the JS bundle, runtime, native module and config inputs of a React host with a hook for
 * instance exceptions; the nested base class takes all of them as constructor values and forwards
 * exceptions to a lambda.
 */
package com.facebook.react.runtime

import com.facebook.infer.annotation.ThreadSafe
import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.fabric.ReactNativeConfig

@UnstableReactNativeAPI
@ThreadSafe
interface ReactHostDelegate {
  val jsMainModulePath: String

  val jsBundleLoader: JSBundleLoader

  val jsRuntimeFactory: JSRuntimeFactory

  val turboModuleManagerDelegateBuilder: ReactPackageTurboModuleManagerDelegate.Builder

  val reactPackages: List<ReactPackage>

  val bindingsInstaller: BindingsInstaller?

  val reactNativeConfig: ReactNativeConfig

  fun handleInstanceException(error: Exception)

  /**
   * Only jsMainModulePath, jsBundleLoader, jsRuntimeFactory and the turbo module builder are
   * required; packages default to none, bindingsInstaller to null and config to DEFAULT_CONFIG.
   */
  @UnstableReactNativeAPI
  class ReactHostDelegateBase(
      override val jsMainModulePath: String,
      override val jsBundleLoader: JSBundleLoader,
      override val jsRuntimeFactory: JSRuntimeFactory,
      override val turboModuleManagerDelegateBuilder:
          ReactPackageTurboModuleManagerDelegate.Builder,
      override val reactPackages: List<ReactPackage> = emptyList(),
      override val bindingsInstaller: BindingsInstaller? = null,
      override val reactNativeConfig: ReactNativeConfig = ReactNativeConfig.DEFAULT_CONFIG,
      private val exceptionHandler: (Exception) -> Unit = {},
  ) : ReactHostDelegate {
    // With the default exceptionHandler, errors passed here are discarded.
    override fun handleInstanceException(error: Exception) {
      exceptionHandler(error)
    }
  }
}
