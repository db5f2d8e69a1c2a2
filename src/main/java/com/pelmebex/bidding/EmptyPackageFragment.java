/*
 * Stands for a package fragment that has a qualified name and no content: every query returns an
 * empty list or null, and isEmpty returns true. Two fragments are equal exactly when their names
 * are equal, and hashCode uses the same name, so the two stay consistent.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPackageFragment extends DeclarationDescriptorBase implements PackageFragmentDescriptor {
	@NotNull
	public final FqName fqName;

	public EmptyPackageFragment(@NotNull FqName fqName) {
		super();
		// Throws at once on a null name, so getFqName, equals and hashCode can rely on fqName
		// being set.
		Intrinsics.checkNotNullParameter(fqName, "fqName");

		this.fqName = fqName;
	}

	@NotNull
	@Override
	public FqName getFqName() {
		return this.fqName;
	}

	@NotNull
	@Override
	public Collection<ClassDescriptorLike> getMembers(@NotNull Function1<? super BidderInfo, Boolean> nameFilter) {
		// The filter is checked for null but not applied, since there are no members to filter.
		Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");

		return DefaultEffectItems.emptyList();
	}

	@NotNull
	@Override
	public List<ClassifierDescriptor> getAnnotations() {
		return DefaultEffectItems.emptyList();
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@NotNull
	@Override
	public Collection<PackageFragmentDescriptor> getSubPackages() {
		return DefaultEffectItems.emptyList();
	}

	@Nullable
	@Override
	public ClassifierDescriptor getContributedClassifier(@NotNull FqName fqName) {
		// The name is still checked for null, even though no classifier is ever found.
		Intrinsics.checkNotNullParameter(fqName, "fqName");
		return null;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		// Only fqName is compared, so fragments built separately for the same name count as equal.
		return o instanceof EmptyPackageFragment && Intrinsics.areEqual(this.getFqName(), ((EmptyPackageFragment)o).getFqName());
	}

	@Override
	public int hashCode() {
		return this.getFqName().hashCode();
	}

	@NotNull
	@Override
	public String toString() {
		return EmptyPackageFragment.class.getName() + ": " + this.getFqName();
	}
}
