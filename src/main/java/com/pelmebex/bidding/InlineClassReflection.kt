/*
 * Links Kotlin inline (value) class types to the JVM methods that box and unbox them, so
 * reflective calls can convert between boxed and underlying values. getInlineClassType and
 * getBoxedJavaClass resolve the relevant type and class, which then drive lookups of "unbox-impl"
 * and "box-impl". Multi-field value classes instead use one "unbox-impl-<name>" method per name
 * that getMangledNames builds. createInlineAwareCallable decides whether a MemberCaller must be
 * wrapped in InlineAwareCaller.
 */
package com.pelmebex.bidding

import java.lang.reflect.Member
import java.lang.reflect.Method

internal fun getJvmClassName(classifier: TypeClassifier): String {
    val classId = getClassId(classifier)
    return classIdToJvmName(classId!!.asString())
}

/**
 * Returns null when no Java class resolves, when the underlying type is missing, or when the
 * underlying type is itself inline or primitive.
 */
internal fun getBoxedJavaClass(type: ResolvedType): Class<*>? {
    val resolveJavaClass = resolveJavaClass(type.typeConstructor().declarationDescriptor) ?: return null
    if (!isInlineClassType(type)) {
        return resolveJavaClass
    }
    val underlyingType = getUnderlyingType(type) ?: return null
    return if (isInlineClassType(underlyingType) || isPrimitiveType(underlyingType)) null else resolveJavaClass
}

/**
 * Only a ClassDeclaration that is an inline class descriptor yields a class; anything else, null
 * included, gives null. A missing class object throws ReflectionInternalError.
 */
internal fun resolveJavaClass(declaration: Declaration?): Class<*>? {
    var javaClass: Class<*>? = null
    if (declaration is ClassDeclaration && isInlineClassDescriptor(declaration)) {
        val javaClassObject = getJavaClassObject(declaration)
        if (javaClassObject == null) {
            throw ReflectionInternalError("Class object for the class " + declaration.name + " cannot be found (classId=" + getClassId(declaration) + ")")
        }
        javaClass = javaClassObject
    }
    return javaClass
}

/**
 * Holds at most one receiver-like type first, then every parameter type from clearFromSender in
 * order. That receiver slot is the extension receiver, else an inline constructed class for a
 * ReifiedReference, else the containing class if the predicate accepts it.
 */
internal fun collectValueTypes(descriptor: CallableMember, function: Function1<ClassDeclaration, Boolean>): List<ResolvedType> {
    val types = ArrayList<ResolvedType>()
    val extensionReceiverParameter = descriptor.extensionReceiverParameter()
    val type = if (extensionReceiverParameter != null) extensionReceiverParameter.type else null
    if (type != null) {
        types.add(type)
    } else if (descriptor is ReifiedReference) {
        val reference = descriptor.constructedClass
        if (reference.isInlineClass()) {
            val declarationDescriptor = reference.abortWebSocketsUpgrade()
            types.add((declarationDescriptor as ClassDeclaration).shareIn())
        }
    } else {
        val containingDeclaration = descriptor.abortWebSocketsUpgrade()
        if (containingDeclaration is ClassDeclaration && function.invoke(containingDeclaration)) {
            types.add(containingDeclaration.shareIn())
        }
    }
    for (valueParameter in descriptor.clearFromSender()) {
        types.add(valueParameter.type)
    }
    return types
}

internal fun isInlineClassMember(descriptor: CallableMember): Boolean {
    val inlineClassType = getInlineClassType(descriptor)
    return inlineClassType != null && isValueClassType(inlineClassType)
}

/**
 * Multi-field unbox methods take precedence. Otherwise a single unbox-impl is read from the boxed
 * class, and null means no unboxing applies.
 */
internal fun getUnboxMethodsOrNull(type: SimpleResolvedType, descriptor: CallableMember): List<Method>? {
    val unboxMethods = getUnboxMethods(type)
    if (unboxMethods != null) {
        return unboxMethods
    }
    val boxedJavaClass = getBoxedJavaClass(type)
    return if (boxedJavaClass != null) listOf(getUnboxImplMethod(boxedJavaClass, descriptor)) else null
}

/**
 * Null unless the type needs flattening. For example, properties a and b, where b flattens into x
 * and y, give [a, b-x, b-y].
 */
internal fun getMangledNames(type: SimpleResolvedType): List<String>? {
    if (!needsMultiFieldFlattening(type)) {
        return null
    }
    val declarationDescriptor = type.typeConstructor().declarationDescriptor
    val inlineClassInfo = getInlineClassInfo(declarationDescriptor as ClassDeclaration)!!
    // Each underlying property contributes its own name, or its name joined with the nested ones
    return inlineClassInfo.getParameters().flatMap { pair ->
        val propertyName = pair.first
        getMangledNames(pair.second)?.map { propertyName.identifier + "-" + it }
            ?: listOf(propertyName.identifier)
    }
}

internal fun getUnboxMethods(type: SimpleResolvedType): List<Method>? {
    // Names come from the non-null form of the type, so b-x maps to unbox-impl-b-x whether or not
    // the type is nullable; a missing method makes getDeclaredMethod throw NoSuchMethodException.
    val mangledNames = getMangledNames(makeNotNullable(type))
    if (mangledNames != null) {
        val methodNames = mangledNames.map { "unbox-impl-$it" }
        val declarationDescriptor = type.typeConstructor().declarationDescriptor
        val javaClass = getJavaClassObject(declarationDescriptor as ClassDeclaration)!!
        return methodNames.map { javaClass.getDeclaredMethod(it) }
    }
    return null
}

internal fun getUnboxImplMethod(cls: Class<*>, descriptor: CallableMember): Method {
    try {
        return cls.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw ReflectionInternalError("No unbox method found in inline class: " + cls + " (calling " + descriptor + ")")
    }
}

/**
 * Checks in priority order: the extension receiver type; null if there is no dispatch receiver;
 * the dispatch receiver type for a ReifiedReference; otherwise the containing class type, or null.
 */
internal fun getInlineClassType(descriptor: CallableMember): ResolvedType? {
    val extensionReceiverParameter = descriptor.extensionReceiverParameter()
    val dispatchReceiverParameter = descriptor.dispatchReceiverParameter()
    if (extensionReceiverParameter != null) {
        return extensionReceiverParameter.type
    }
    if (dispatchReceiverParameter == null) {
        return null
    }
    if (descriptor is ReifiedReference) {
        return dispatchReceiverParameter.type
    }
    val containingClass = descriptor.abortWebSocketsUpgrade() as? ClassDeclaration
    return if (containingClass != null) containingClass.shareIn() else null
}

internal fun getBoxImplMethod(cls: Class<*>, descriptor: CallableMember): Method {
    try {
        // The box-impl parameter type is taken from the return type of unbox-impl. If unbox-impl
        // is absent, its own ReflectionInternalError escapes, because only NoSuchMethodException
        // is caught here.
        return cls.getDeclaredMethod("box-impl", getUnboxImplMethod(cls, descriptor).returnType)
    } catch (e: NoSuchMethodException) {
        throw ReflectionInternalError("No box method found in inline class: " + cls + " (calling " + descriptor + ")")
    }
}

internal fun <M : Member?> createInlineAwareCallable(caller: MemberCaller<M>, descriptor: CallableMember, isDefault: Boolean = false): MemberCaller<M> {
    // One condition is enough. A null return type counts as not inline because of the == true
    // check.
    val needsInlineHandling = isUnderlyingPropertyAccessor(descriptor) ||
        descriptor.contextReceiverParameters.any { isValueClassType(it.type) } ||
        descriptor.clearFromSender().any { isValueClassType(it.type) } ||
        descriptor.returnType?.let { isInlineValueType(it) } == true ||
        isInlineClassMember(descriptor)
    if (needsInlineHandling) {
        return InlineAwareCaller(descriptor, caller, isDefault)
    }
    return caller
}

internal fun unboxValue(o: Any?, descriptor: CallableMember): Any? {
    var value = o
    // Underlying-property accessors pass through unchanged. For any other member, unbox-impl runs
    // with the value as receiver, but only if a boxed Java class exists.
    if (descriptor !is PropertyMember || !isUnderlyingProperty(descriptor)) {
        val inlineClassType = getInlineClassType(descriptor)
        if (inlineClassType != null) {
            val boxedJavaClass = getBoxedJavaClass(inlineClassType)
            if (boxedJavaClass != null) {
                value = getUnboxImplMethod(boxedJavaClass, descriptor).invoke(value)
            }
        }
    }
    return value
}

internal fun checkParameterCount(caller: MemberCaller<*>, expectedCount: Int, descriptor: CallableMember, isDefault: Boolean) {
    // Arity must match exactly.
    if (caller.arity != expectedCount) {
        throw ReflectionInternalError("Inconsistent number of parameters in the descriptor and Java reflection object: " + caller.arity + " != " + expectedCount + "\nCalling: " + descriptor + "\nParameter types: " + caller.parameterTypes + ")\nDefault: " + isDefault)
    }
}
