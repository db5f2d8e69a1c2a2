/*
 * Provides one shared BuiltIns instance, named FallbackBuiltIns, that is initialized with
 * additional built-ins support and reports the FALLBACK source kind.
 */
package com.pelmebex.bidding

class FallbackBuiltIns private constructor() : BuiltIns(ModuleName("FallbackBuiltIns")) {
    init {
        initialize(isAdditionalBuiltInsFeatureSupported = true)
    }

    override val sourceKind: SourceKind.Kind get() = SourceKind.Kind.FALLBACK

    companion object {
        val instance: BuiltIns = FallbackBuiltIns()
    }
}
