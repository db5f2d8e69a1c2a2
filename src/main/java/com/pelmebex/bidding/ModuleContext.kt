/*
 * Builds a module context from a class loader. createFromClassLoader first creates a runtime, then
 * takes its container and settings to form the pair this class holds.
 */
package com.pelmebex.bidding

class ModuleContext(val container: ModuleContainer,
                    val moduleData: ModuleClassInfo) {
    val descriptor: ModuleDescriptor
        get() = container.getDescriptor()

    companion object {
        fun createFromClassLoader(classLoader: ClassLoader): ModuleContext {
            val loaderHolder = ClassLoaderHolder(classLoader)
            val runtime = LanguageSettings.createRuntime(
                    loaderHolder,
                    ClassLoaderHolder(Unit::class.java.classLoader),
                    ClassLoaderModuleResolver(classLoader),
                    "runtime module for $classLoader",
                    ModuleProviders.DEFAULT,
                    ResolverPolicy.DEFAULT
            )

            val container = runtime.getContainerHolder().getContainer()

            val settings = runtime.getSettings()

            val moduleData = ModuleClassInfo(settings, loaderHolder)

            return ModuleContext(container, moduleData)
        }
    }
}
