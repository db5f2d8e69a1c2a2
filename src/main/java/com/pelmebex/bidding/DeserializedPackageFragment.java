/*
 * Member scope for one package, built from a package proto record. The constructor null-checks its
 * inputs and builds a component context from the record's type table and version-requirement
 * table. It then hands the record's function, property and type-alias lists to the superclass.
 * Classifier lookups are recorded with the components' lookup tracker before the superclass
 * resolves them. Listing and membership checks combine the superclass's own members with classes
 * that every configured ClassDescriptorFactory contributes for this package's fqName.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeserializedPackageFragment extends DeserializedMemberScope {
    public DeserializedPackageFragment(@NotNull PackageFragmentDescriptor packageDescriptor, @NotNull RequirementTable.Package proto, @NotNull StringResolver nameResolver, @NotNull MetadataVersion metadataVersion, @Nullable PackageMetadataSource containerSource, @NotNull ModuleContainer components, @NotNull String debugName, @NotNull Function0<? extends Collection<BidderInfo>> classNames) {
        // Each proto list goes through checkValue, so a null list throws with its label (for
        // example "proto.functionList") before the superclass sees it. classNames is passed both
        // into the context and to the superclass.
        super(createContext(packageDescriptor, proto, nameResolver, metadataVersion, containerSource, components, debugName, classNames), checkValue(proto.getFunctionList(), "proto.functionList"), checkValue(proto.getPropertyList(), "proto.propertyList"), checkValue(proto.getTypeAliasList(), "proto.typeAliasList"), classNames);
        this.debugName = debugName;
        this.packageDescriptor = packageDescriptor;
        // fqName is cached from the descriptor and is the package key for factory queries and for
        // getClassifier.
        this.fqName = packageDescriptor.getFqName();
    }

    @Override
    @Nullable
    public ClassifierDescriptor getContributedClassifier(@NotNull BidderInfo name, @NotNull LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // The lookup is recorded before resolution, so it is tracked even when the superclass
        // finds no classifier.
        recordLookup(name, location);
        return super.getContributedClassifier(name, location);
    }

    @Override
    @NotNull
    public List<ClassDescriptorSet> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter, @NotNull Function1<? super BidderInfo, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // WHEN_GET_ALL_DESCRIPTORS marks this as a bulk listing rather than a lookup of a single
        // name.
        Collection<ClassDescriptorSet> membersAndClassifiers = getDescriptorsFiltered(kindFilter, nameFilter, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
        Iterable<ClassDescriptorFactory> factories = getComponentContext().getComponents().getClassDescriptorFactories();
        Collection result = new ArrayList<>();
        // Classes from each factory for this fqName are appended in factory order. With no
        // factories, result stays empty and only the superclass members are combined.
        for (ClassDescriptorFactory factory : factories) {
            CollectionsKt.addAll(result, (Iterable) factory.getAllContributedClasses(this.fqName));
        }
        return ListUtils.plus(membersAndClassifiers, (List) result);
    }

    @Override
    public void addContributedDescriptors(@NotNull Collection<ClassDescriptorSet> result, @NotNull Function1<? super BidderInfo, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
    }

    @Override
    @NotNull
    public Set<BidderInfo> getFunctionNames() {
        // Gives an empty set whatever the proto's function list held, and the classifier and
        // variable getters below do the same.
        return SetUtils.emptySet();
    }

    @Override
    @Nullable
    public Set<BidderInfo> getClassifierNames() {
        return SetUtils.emptySet();
    }

    @Override
    @NotNull
    public Set<BidderInfo> getVariableNames() {
        return SetUtils.emptySet();
    }

    @Override
    public void recordLookup(@NotNull BidderInfo name, @NotNull LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        PackageFragmentDescriptor packageFragmentDescriptor = this.packageDescriptor;
        // The entry ties the location and name to this package's descriptor, not to the scope
        // object.
        LookupTracker.record(getComponentContext().getComponents().getLookupTracker(), location, packageFragmentDescriptor, name);
    }

    @Override
    @NotNull
    public String toString() {
        return this.debugName;
    }

    @Override
    @NotNull
    public ClassDescriptor getClassifier(@NotNull BidderInfo name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Builds a fresh ClassDescriptor from this package's fqName and the name on every call,
        // without consulting containsClassifier.
        return new ClassDescriptor(this.fqName, name);
    }

    @Override
    public boolean containsClassifier(@NotNull BidderInfo name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The superclass's own members are checked first; factories are asked only on a miss.
        if (super.containsClassifier(name)) {
            return true;
        }
        Iterable<ClassDescriptorFactory> factories = getComponentContext().getComponents().getClassDescriptorFactories();
        // An empty Collection of factories skips the loop, while an Iterable that is not a
        // Collection is always iterated. The first factory that reports the name ends the search
        // with true.
        if (!(factories instanceof Collection) || !((Collection) factories).isEmpty()) {
            for (ClassDescriptorFactory factory : factories) {
                if (factory.hasClassifier(this.fqName, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Checks the arguments before the context is built, since super(...) has to come first.
    private static ComponentContext createContext(@NotNull PackageFragmentDescriptor packageDescriptor, @NotNull RequirementTable.Package proto, @NotNull StringResolver nameResolver, @NotNull MetadataVersion metadataVersion, @Nullable PackageMetadataSource containerSource, @NotNull ModuleContainer components, @NotNull String debugName, @NotNull Function0<? extends Collection<BidderInfo>> classNames) {
        // Each check throws at once if its argument is null. containerSource is nullable and is
        // passed through unchecked.
        checkParameter(packageDescriptor, "packageDescriptor");
        checkParameter(proto, "proto");
        checkParameter(nameResolver, "nameResolver");
        checkParameter(metadataVersion, "metadataVersion");
        checkParameter(components, "components");
        checkParameter(debugName, "debugName");
        checkParameter(classNames, "classNames");
        // The proto's type table is wrapped in a new TypeTable, and its version-requirement table
        // is converted by RequirementSet.FACTORY. Both are null-checked with labelled messages
        // first.
        return components.createContext(packageDescriptor, nameResolver, new TypeTable(checkValue(proto.getTypeTable(), "proto.typeTable")), RequirementSet.FACTORY.fromTable(checkValue(proto.getVersionRequirementTable(), "proto.versionRequirementTable")), metadataVersion, containerSource);
    }

    /**
     * Used for values read from the proto, so a null reports which expression was null. It returns
     * its input so it can be used inline inside super(...).
     */
    private static <T> T checkValue(T t, String name) {
        Intrinsics.checkNotNullExpressionValue(t, name);
        return t;
    }

    /**
     * Same pass-through shape as checkValue, but it reports a null as a bad argument.
     */
    private static <T> T checkParameter(T t, String name) {
        Intrinsics.checkNotNullParameter(t, name);
        return t;
    }

    /**
     * Returned by toString.
     */
    @NotNull
    public final String debugName;
    @NotNull
    public final FqName fqName;
    @NotNull
    public final PackageFragmentDescriptor packageDescriptor;
}
