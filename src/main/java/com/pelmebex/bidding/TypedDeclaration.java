/*
 * Declaration that exposes its type parameters as a list marked non-null.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypedDeclaration extends Declaration {
	@NotNull
	List<TypeParameter> getTypeParameters();
}
