/*
 * A sealed hierarchy wraps reflected classes, constructors, methods and JVM member signatures
 * behind a single describe() string. The class and constructor variants build an "<init>(...)V"
 * form through getDescriptor. The method variant delegates to render. The property variants cache
 * signature.asString() when they are constructed.
 */
package com.pelmebex.bidding

import java.lang.reflect.Constructor
import java.lang.reflect.Method

internal sealed class MemberSignature {
    abstract fun describe(): String

    class ClassSignature(val jClass: Class<*>) : MemberSignature() {
        val methods: List<Method>

        init {
            // Sorting by name gives a stable order, since reflection returns declared methods in
            // no fixed order.
            methods = jClass.declaredMethods.sortedBy { it.name }
        }

        /**
         * Each declared method contributes its return type's descriptor as one slot, joined with
         * no separator.
         */
        override fun describe() = methods.joinToString(
            separator = "",
            prefix = "<init>(",
            postfix = ")V"
        ) { getDescriptor(it.returnType) }
    }

    class ConstructorSignature(val constructor: Constructor<*>) : MemberSignature() {
        /**
         * The parameter types keep declaration order and are concatenated inside the parentheses.
         */
        override fun describe() = constructor.parameterTypes.joinToString(
            separator = "",
            prefix = "<init>(",
            postfix = ")V"
        ) { getDescriptor(it) }
    }

    class MethodSignature(val method: Method) : MemberSignature() {
        override fun describe() = render(method)
    }

    class PropertySignature(private val signature: JvmSignature.Member) : MemberSignature() {
        private val string: String = signature.asString()
        val name: String get() = signature.name

        override fun describe() = string
    }

    class AccessorPropertySignature(private val signature: JvmSignature.Member) : MemberSignature() {
        private val string: String = signature.asString()
        val getterName: String get() = signature.getterName
        val setterName: String get() = signature.name

        override fun describe() = string
    }
}
