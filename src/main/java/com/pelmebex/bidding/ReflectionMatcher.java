/*
 * Scores how closely a method's or constructor's parameter types fit given argument types, and can
 * open public members of package-private classes to reflection. Candidates are wrapped in
 * ExecutableSignature; parameterDistance sums classDistance per argument, switching to
 * primitiveDistance for primitive targets. Lower scores mean a closer fit.
 */
package com.pelmebex.bidding;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class ReflectionMatcher {
	/**
	 * A modifier set with none of these three bits has default (package) access.
	 */
	public static final int ACCESS_MASK = Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE;
	/**
	 * Step order for primitiveDistance, where each move to the next entry costs 0.1; boolean is
	 * not listed.
	 */
	public static final Class<?>[] PRIMITIVE_TYPES = new Class[] { Byte.TYPE,
			Short.TYPE, Character.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE };

	/**
	 * Returns true only after switching access on: the member must be non-null, not yet
	 * accessible, public, and declared in a package-private class; anything else, or a
	 * SecurityException from setAccessible, yields false.
	 */
	public static boolean makeAccessible(AccessibleObject member) {
		if (member == null || member.isAccessible())
			return false;
		Member m = (Member)member;
		if (member.isAccessible() || Modifier.isPublic(m.getModifiers()) == false ||
		    isPackagePrivate(m.getDeclaringClass().getModifiers()) == false)
			return false;
		try {
			member.setAccessible(true);
			return true;
		} catch (SecurityException e) {
		}
		return false;
	}

	public static boolean isPackagePrivate(int modifiers) {
		return (modifiers & ACCESS_MASK) == 0;
	}

	public static boolean isApplicable(Method method, Class<?>[] argTypes) {
		return isApplicableSignature(ExecutableSignature.of(method), argTypes);
	}

	/**
	 * Tries a fixed-arity match first; for varargs it checks each fixed parameter, needs enough
	 * arguments to cover them, then matches the rest against the array's component type. Example:
	 * (String, int...) with (String, int, int) checks String, then both ints against int.
	 */
	public static boolean isApplicableSignature(ExecutableSignature executable,
			Class<?>[] argTypes) {
		Class<?>[] params = executable.getParameterTypes();
		if (TypeUtils.isAssignableArgs(argTypes, params, true))
			return true;
		if (executable.isVarArgs()) {
			int i = 0;
			for (; i < params.length - 1 && i < argTypes.length; i++) {
					if (TypeUtils.isAssignable(argTypes[i], params[i], true) == false)
					return false;
			}
			if (i < params.length - 1)
				return false;
			Class<?> varArgType = params[params.length - 1].getComponentType();
			for (; i < argTypes.length; i++) {
				if (TypeUtils.isAssignable(argTypes[i], varArgType, true) == false)
					return false;
			}
			return true;
		}
		return false;
	}

	public static boolean isApplicable(Constructor<?> constructor, Class<?>[] argTypes) {
		return isApplicableSignature(ExecutableSignature.of(constructor), argTypes);
	}

	public static boolean isPublicMember(Member member) {
		return member != null && Modifier.isPublic(member.getModifiers()) &&
				!member.isSynthetic();
	}

	/**
	 * Returns Float.MAX_VALUE if arguments can't cover the fixed parameters. Each varargs
	 * contribution adds an extra 0.001, so (int...) scores 0.001 for an int argument while (int)
	 * scores 0 and wins.
	 */
	public static float parameterDistance(Class<?>[] argTypes, ExecutableSignature signature) {
		Class<?>[] parameterType = signature.getParameterTypes();
		boolean varArgs = signature.isVarArgs();

		long required = varArgs ? parameterType.length - 1 : parameterType.length;
		if (argTypes.length < required)
			return Float.MAX_VALUE;

		float distance = 0.0f;
		for (int i = 0; i < required; i++)
			distance += classDistance(argTypes[i], parameterType[i]);

		if (varArgs) {
			boolean missingNull = false;
			boolean argumentArray = false;
			if (argTypes.length < parameterType.length)
				missingNull = true;
			else if (argTypes.length == parameterType.length &&
			         argTypes[argTypes.length - 1].isArray()) {
				argumentArray = true;
			}

			Class<?> varArgType = parameterType[parameterType.length - 1].getComponentType();
			if (missingNull) {
				// An empty varargs slot is scored as the component type reaching Object; a String
				// component gives 1 + 0.001.
				distance += classDistance(varArgType, Object.class) + 0.001f;
			} else if (argumentArray) {
				distance += classDistance(argTypes[argTypes.length - 1].getComponentType(),
						varArgType) + 0.001f;
			} else {
				for (int i = parameterType.length - 1; i < argTypes.length; i++)
					distance += classDistance(argTypes[i], varArgType) + 0.001f;
			}
		}
		return distance;
	}

	/**
	 * A non-primitive source costs 0.1 and is passed through TypeUtils.unwrap; each later step in
	 * PRIMITIVE_TYPES costs 0.1 until from equals to. Example: int to double steps through int,
	 * long and float for 0.3.
	 */
	public static float primitiveDistance(Class<?> from, Class<?> to) {
		float result = 0.0f;
		if (from.isPrimitive() == false) {
			result += 0.1f;
			from = TypeUtils.unwrap(from);
		}
		// each widening step along the primitive order costs 0.1
		for (int i = 0; from != to && i < PRIMITIVE_TYPES.length; i++) {
			if (from == PRIMITIVE_TYPES[i]) {
				result += 0.1f;
				if (i < PRIMITIVE_TYPES.length - 1)
					from = PRIMITIVE_TYPES[i + 1];
			}
		}
		return result;
	}

	/**
	 * Adds 1 per superclass step until reaching superclass, so String to Object is 1; an interface
	 * target adds 0.25 and stops once TypeUtils.implementsInterface reports a match.
	 */
	public static float classDistance(Class<?> subclass, Class<?> superclass) {
		if (superclass.isPrimitive())
			return primitiveDistance(subclass, superclass);
		float result = 0.0f;
		Class<?> cls = subclass;
		while (cls != null && superclass.equals(cls) == false) {
			if (superclass.isInterface() && TypeUtils.implementsInterface(cls, superclass)) {
				result += 0.25f;
				break;
			}
			cls = cls.getSuperclass();
			result++;
		}
		// Running off the chain adds 1.5; an int against Object gives 1 + 1.5 = 2.5, since its
		// getSuperclass is null.
		if (cls == null)
			result += 1.5f;
		return result;
	}

	/**
	 * Returns -1 when lhs fits closer, putting the best candidate first; two candidates both at
	 * Float.MAX_VALUE compare equal.
	 */
	public static int compareSignatures(ExecutableSignature lhs, ExecutableSignature rhs,
			Class<?>[] argTypes) {
		float lhsDistance = parameterDistance(argTypes, lhs);
		float rhsDistance = parameterDistance(argTypes, rhs);
		if (lhsDistance < rhsDistance)
			return -1;
		else if (rhsDistance < lhsDistance)
			return 1;
		else
			return 0;
	}

	public static int compareMethods(Method lhs, Method rhs, Class<?>[] argTypes) {
		return compareSignatures(ExecutableSignature.of(lhs), ExecutableSignature.of(rhs), argTypes);
	}

	public static int compareConstructors(Constructor<?> lhs, Constructor<?> rhs, Class<?>[] argTypes) {
		return compareSignatures(ExecutableSignature.of(lhs), ExecutableSignature.of(rhs), argTypes);
	}

	public static final class ExecutableSignature {
		public static ExecutableSignature fromMethod(Method method) {
			return new ExecutableSignature(method);
		}

		public static ExecutableSignature fromConstructor(Constructor<?> constructor) {
			return new ExecutableSignature(constructor);
		}

		public final Class<?>[] parameterTypes;
		public final boolean varArgs;

		public ExecutableSignature(Method method) {
			this.parameterTypes = method.getParameterTypes();
			this.varArgs = method.isVarArgs();
		}

		public ExecutableSignature(Constructor<?> constructor) {
			this.parameterTypes = constructor.getParameterTypes();
			this.varArgs = constructor.isVarArgs();
		}

		public static ExecutableSignature of(Method m) {
			return ReflectionMatcher.ExecutableSignature.fromMethod(m);
		}

		public static ExecutableSignature of(Constructor c) {
			return ReflectionMatcher.ExecutableSignature.fromConstructor(c);
		}

		public boolean isVarArgs() { return varArgs; }

		public Class<?>[] getParameterTypes() { return parameterTypes; }
	}
}
