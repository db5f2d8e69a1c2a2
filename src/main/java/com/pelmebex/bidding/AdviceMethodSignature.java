/*
 * Describes one advice method for display by pairing a reflected Method with its advice kind and a
 * source location parsed from a string. The parameter and exception type signatures are built on
 * first request and then cached in fields. Parameters whose class is in the internal runtime
 * package are dropped from the parameter count. toString reads these getters to print the advice
 * name, the return type for around advice, the parameter list, any binding argument after
 * returning or throwing, the throws clause and the source location.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.mp4parser.aspectj.lang.annotation.AdviceName;

public class AdviceMethodSignature implements MethodSignature {
    public static final String INTERNAL_PACKAGE = "org.mp4parser.aspectj.runtime.internal";
    public final Method method;
    public final AdviceKind kind;
    public SourceLocation sourceLocation;
    /**
     * These three arrays are filled by their getters on the first call and reused after that; null
     * means the array has not been computed yet.
     */
    public Type[] genericParameterTypes;
    public TypeSignature[] parameterTypes;
    public TypeSignature[] exceptionTypes;
    /**
     * Set only by the four-argument constructor; when true, toString takes the last kept parameter
     * as the returning or throwing binding instead of listing it with the others.
     */
    public boolean hasBindingArg = false;

    public AdviceMethodSignature(Method method, String source, AdviceKind kind) {
        this.kind = kind;
        this.method = method;
        this.sourceLocation = new SignatureParser(source);
    }

    @Override
    public Type[] getGenericParameterTypes() {
        if (this.genericParameterTypes == null) {
            Type[] parameterTypelist = this.method.getGenericParameterTypes();
            // Counts the parameters whose class is in the internal package, and the result array
            // is shortened by that many entries from the end, so it keeps the leading ones. With
            // four parameters, one of them internal, the array has three slots filled from
            // positions 0 to 2.
            int internalArgCount = 0;

            for (Type t : parameterTypelist) {
                if (t instanceof Class && ((Class) t).getPackage().getName().equals("org.mp4parser.aspectj.runtime.internal")) {
                    ++internalArgCount;
                }
            }

            this.genericParameterTypes = new Type[parameterTypelist.length - internalArgCount];

            for (int i = 0; i < this.genericParameterTypes.length; ++i) {
                Type pt = parameterTypelist[i];
                // Plain classes are turned into type signatures, while parameterized and other
                // generic types are kept as reflected.
                if (pt instanceof Class) {
                    this.genericParameterTypes[i] = TypeSignatureFactory.fromClass((Class) pt);
                } else {
                    this.genericParameterTypes[i] = pt;
                }
            }
        }

        return this.genericParameterTypes;
    }

    @Override
    public TypeSignature<?>[] getExceptionTypes() {
        if (this.exceptionTypes == null) {
            Class<?>[] exceptionTypeList = this.method.getExceptionTypes();
            this.exceptionTypes = new TypeSignature[exceptionTypeList.length];

            for (int i = 0; i < exceptionTypeList.length; ++i) {
                this.exceptionTypes[i] = TypeSignatureFactory.fromClass(exceptionTypeList[i]);
            }
        }

        return this.exceptionTypes;
    }

    @Override
    public SourceLocation getSourceLocation() {
        return this.sourceLocation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TypeSignature<?>[] getParameterTypes() {
        if (this.parameterTypes == null) {
            Class<?>[] parameterClassList = this.method.getParameterTypes();

            int internalArgCount = 0;

            for (Class c : parameterClassList) {
                if (c.getPackage().getName().equals("org.mp4parser.aspectj.runtime.internal")) {
                    ++internalArgCount;
                }
            }

            this.parameterTypes = new TypeSignature[parameterClassList.length - internalArgCount];

            for (int i = 0; i < this.parameterTypes.length; ++i) {
                this.parameterTypes[i] = TypeSignatureFactory.fromClass(parameterClassList[i]);
            }
        }

        return this.parameterTypes;
    }

    @Override
    public TypeSignature getDeclaringType() {
        return TypeSignatureFactory.fromClass(this.method.getDeclaringClass());
    }

    @Override
    public AdviceKind getKind() {
        return this.kind;
    }

    @Override
    public String getName() {
        String name = this.method.getName();
        // A name starting with ajc$ is replaced by the @AdviceName value, or by an empty string
        // when there is no annotation, and toString then leaves out the name prefix.
        if (name.startsWith("ajc$")) {
            AdviceName anno = this.method.getAnnotation(AdviceName.class);
            if (anno != null) {
                name = anno.value();
            } else {
                name = "";
            }
        }

        return name;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        if (this.getName().length() > 0) {
            buf.append("@AdviceName(\"");
            buf.append(this.getName());
            buf.append("\") ");
        }

        // Only around advice prints a return type, and it uses the generic form of the reflected
        // return type.
        if (this.getKind() == AdviceKind.AROUND) {
            buf.append(this.method.getGenericReturnType().toString());
            buf.append(" ");
        }

        // All three after kinds print the same opening and differ only in the suffix written after
        // the parameter list.
        switch (this.getKind()) {
            case AFTER:
                buf.append("after(");
                break;
            case AFTER_RETURNING:
                buf.append("after(");
                break;
            case AFTER_THROWING:
                buf.append("after(");
                break;
            case AROUND:
                buf.append("around(");
                break;
            case BEFORE:
                buf.append("before(");
        }

        TypeSignature<?>[] pTypes = this.getParameterTypes();

        // The binding argument is the last parameter and is not listed among the others
        int pLen = pTypes.length;
        // With kept parameters (A, B, R) and a binding argument, pLen is 2, so the list prints A,B
        // and R is written later as returning(R) or throwing(R).
        if (this.hasBindingArg) {
            --pLen;
        }
        for (int i = 0; i < pLen; ++i) {
            buf.append(pTypes[i].getName());
            if (i + 1 < pLen) {
                buf.append(",");
            }
        }

        buf.append(") ");
        switch (this.getKind()) {
            case AFTER_RETURNING:
                buf.append("returning");
                if (this.hasBindingArg) {
                    buf.append("(");
                    buf.append(pTypes[pLen].getName());
                    buf.append(") ");
                }
                break;
            case AFTER_THROWING:
                buf.append("throwing");
                if (this.hasBindingArg) {
                    buf.append("(");
                    buf.append(pTypes[pLen].getName());
                    buf.append(") ");
                }
                break;
            default:
                break;
        }

        TypeSignature<?>[] tSigs = this.getExceptionTypes();
        // The throws clause is printed only when exceptions are declared, with the names joined by
        // commas and no spaces.
        if (tSigs.length > 0) {
            buf.append("throws ");

            for (int tt = 0; tt < tSigs.length; ++tt) {
                buf.append(tSigs[tt].getName());
                if (tt + 1 < tSigs.length) {
                    buf.append(",");
                }
            }

            buf.append(" ");
        }

        buf.append(": ");
        buf.append(this.getSourceLocation().asString());
        return buf.toString();
    }

    /**
     * Marks the signature as having a binding argument; all other fields are set by the
     * three-argument constructor.
     */
    public AdviceMethodSignature(Method method, String source, AdviceKind kind, String bindingName) {
        this(method, source, kind);
        this.hasBindingArg = true;
    }
}
