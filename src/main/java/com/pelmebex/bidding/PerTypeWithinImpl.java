/*
 * A binding that wraps its value parameter as string type info and prints as pertypewithin(...)
 * using that type's string form.
 */
package com.pelmebex.bidding;

public class PerTypeWithinImpl extends SingletonBinding implements PerTypeWithinClause {

	public StringConvertible typeInfo;

	public PerTypeWithinImpl(BindingKind bindingKind, String valueParameter) {
		super(bindingKind);
		typeInfo = new StringTypeInfo(valueParameter);
	}

	@Override
	public StringConvertible getTypeInfo() {
		return typeInfo;
	}

	@Override
	public String toString() {
		return "pertypewithin(" + typeInfo.asString() + ")";
	}

}
