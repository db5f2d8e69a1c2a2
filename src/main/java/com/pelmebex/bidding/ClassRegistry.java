/*
 * Registers method descriptors under a signature string built from a class name, a method name,
 * the parameter type strings and the return type string. ClassBuilder.method creates a
 * MethodBuilder and runs the caller's block against it. It then calls build and stores the
 * resulting pair in the registry's single shared map. MethodBuilder collects parameters in call
 * order and keeps one mutable return type that starts as "V" with no attributes. Registering the
 * same signature again replaces the stored descriptor.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ClassRegistry {
    /**
     * Shared by every ClassBuilder of this registry; a LinkedHashMap keeps first-insertion order,
     * and a repeated key keeps its original position while its value is replaced.
     */
    @NotNull
    public final Map<String, MethodDescriptor> classes = new LinkedHashMap<>();

    @NotNull
    public final Map<String, MethodDescriptor> getClasses() {
        return this.classes;
    }

    public final class ClassBuilder {
        @NotNull
        public final String className;

        /**
         * The block runs to completion before build, so every parameter and returns call must
         * happen inside it; the entry is stored only after that, and an exception from the block
         * stores nothing.
         */
        public final void method(@NotNull String name, @NotNull Function1<? super ClassRegistry.ClassBuilder.MethodBuilder, Unit> block) {
            Map<String, MethodDescriptor> registered = ClassRegistry.this.classes;
            ClassRegistry.ClassBuilder.MethodBuilder builder = new ClassRegistry.ClassBuilder.MethodBuilder(name);
            block.invoke(builder);
            Pair<String, MethodDescriptor> signature = builder.build();
            registered.put(signature.getFirst(), signature.getSecond());
        }

        @NotNull
        public final String getClassName() {
            return this.className;
        }

        public ClassBuilder(@NotNull String className) {
            this.className = className;
        }

        /**
         * An inner class of ClassBuilder, so build reads the enclosing builder's className when
         * forming the signature key.
         */
        public final class MethodBuilder {
            @NotNull
            public final String functionName;
            /**
             * Pairs of (type string, attributes or null), in the order parameter was called; that
             * order decides both the descriptor and the attribute list index.
             */
            @NotNull
            public final List<Pair<String, ModifierTargetAttrs>> parameters;
            /**
             * Overwritten by each returns call, so the last call wins.
             */
            @NotNull
            public Pair<String, ModifierTargetAttrs> returnType;

            public MethodBuilder(@NotNull String functionName) {
                this.functionName = functionName;
                this.parameters = new ArrayList<>();
                // Methods return void unless told otherwise
                this.returnType = TupleExtensions.to("V", null);
            }

            /**
             * Stores the type's descriptor with null attributes, which also drops any qualifiers
             * set by an earlier returns call.
             */
            public final void returns(@NotNull JavaType type) {
                String descriptor = type.getDescriptor();
                this.returnType = TupleExtensions.to(descriptor, null);
            }

            /**
             * With no qualifiers the attributes are null; otherwise each qualifier is keyed by its
             * position, e.g. parameter("I", a, b) stores ("I", attrs of {0=a, 1=b}).
             */
            public final void parameter(@NotNull String type, @NotNull AnnotationArg... qualifiers) {
                ModifierTargetAttrs attrs;
                if (qualifiers.length == 0) {
                    attrs = null;
                } else {
                    // Qualifiers keyed by their position
                    Iterable indexed = ArrayExtensions.withIndex(qualifiers);
                    // Whatever mapCapacity returns, coerceAtLeast makes the initial capacity at
                    // least 16.
                    int capacity = RangeExtensions.coerceAtLeast(
                            MapExtensions.mapCapacity(CollectionExtensions.collectionSizeOrDefault(indexed, 10)), 16);
                    Map<Integer, AnnotationArg> byIndex = new LinkedHashMap<>(capacity);
                    for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexed) {
                        byIndex.put(indexedValue.getIndex(), (AnnotationArg) indexedValue.getValue());
                    }
                    attrs = new ModifierTargetAttrs(byIndex);
                }
                this.parameters.add(TupleExtensions.to(type, attrs));
            }

            /**
             * Unlike parameter, this always builds a ModifierTargetAttrs, so calling it with no
             * qualifiers stores attributes over an empty map rather than null.
             */
            public final void returns(@NotNull String type, @NotNull AnnotationArg... qualifiers) {
                // Qualifiers keyed by their position
                Iterable indexed = ArrayExtensions.withIndex(qualifiers);
                int capacity = RangeExtensions.coerceAtLeast(
                        MapExtensions.mapCapacity(CollectionExtensions.collectionSizeOrDefault(indexed, 10)), 16);
                Map<Integer, AnnotationArg> byIndex = new LinkedHashMap<>(capacity);
                for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexed) {
                    byIndex.put(indexedValue.getIndex(), (AnnotationArg) indexedValue.getValue());
                }
                this.returnType = TupleExtensions.to(type, new ModifierTargetAttrs(byIndex));
            }

            /**
             * Reads the parameter list twice, once for type strings and once for attributes, so
             * index i of the attribute list matches parameter i. It changes no builder state.
             */
            @NotNull
            public final Pair<String, MethodDescriptor> build() {
                SignatureWriter writer = SignatureWriter.INSTANCE;
                String className = ClassBuilder.this.getClassName();
                String name = this.functionName;
                Iterable<Pair<String, ModifierTargetAttrs>> parameterPairs = this.parameters;
                ArrayList<String> parameterTypes = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(parameterPairs, 10));
                for (Pair<String, ModifierTargetAttrs> parameter : parameterPairs) {
                    parameterTypes.add(parameter.getFirst());
                }
                // The descriptor is built from the method name, the parameter types and the return
                // type string; signature then combines it with the class name to form the map key.
                String signature = writer.signature(className,
                        writer.methodDescriptor(name, parameterTypes, this.returnType.getFirst()));
                ModifierTargetAttrs returnAttrs = this.returnType.getSecond();
                Iterable<Pair<String, ModifierTargetAttrs>> attrPairs = this.parameters;
                ArrayList<ModifierTargetAttrs> parameterAttrs = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(attrPairs, 10));
                for (Pair<String, ModifierTargetAttrs> parameter : attrPairs) {
                    parameterAttrs.add(parameter.getSecond());
                }
                return TupleExtensions.to(signature, new MethodDescriptor(returnAttrs, parameterAttrs));
            }

        }
    }
}
