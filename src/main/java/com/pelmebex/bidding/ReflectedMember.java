/*
 * Describes a reflected member by kind, name, descriptor, owner, annotation and type, with Kind
 * telling fields, methods, constructors and types apart.
 */
package com.pelmebex.bidding;

import java.lang.annotation.Annotation;

public interface ReflectedMember
{
	public Kind getKind();

	
	public StringSource getName();

	
	public String getDescriptor();

	
	public StringConvertible getOwner();

	
	public Annotation getAnnotation();

	
	public TypeSignature<?> getType();

	
	public static enum Kind
	{
		Field,
		Method,
		Constructor,
		Type;

		private Kind()
		{
		}
	}
}
