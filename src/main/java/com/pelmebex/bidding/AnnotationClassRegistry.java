/*
 * Holds a fixed set of top-level class descriptors built once from six annotation names, plus a
 * descriptor for the repeatable-annotation name, both exposed through the singleton INSTANCE.
 * isRepeatable walks a handler's annotations with a visitor and reports whether any of them equals
 * the repeatable id supplied by AnnotationClassIds, so it does not read the fields built here.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Annotation handling

public final class AnnotationClassRegistry {

    @NotNull
    public static final AnnotationClassRegistry INSTANCE = new AnnotationClassRegistry();

    @NotNull
    public static final Set<ClassDescriptor> annotationClassIds;
    @NotNull
    public static final ClassDescriptor repeatableAnnotationId;

    private AnnotationClassRegistry() {}

    static {
        List<ClassName> list = CollectionBuilders.listOf(
                DefaultArgName.ANNOTATION_1,
                DefaultArgName.ANNOTATION_2,
                DefaultArgName.ANNOTATION_3,
                DefaultArgName.ANNOTATION_4,
                DefaultArgName.ANNOTATION_5,
                DefaultArgName.ANNOTATION_6);

        // A LinkedHashSet keeps the names in their listed order and collapses any that map to
        // equal descriptors.
        Set<ClassDescriptor> set = new LinkedHashSet<>();
        for (ClassName qName : list) {
            set.add(ClassDescriptor.topLevel(qName));
        }
        annotationClassIds = set;

        ClassDescriptor fromClassName = ClassDescriptor.topLevel(DefaultArgName.REPEATABLE_ANNOTATION);

        repeatableAnnotationId = fromClassName;
    }

    public final boolean isRepeatable(@NotNull ProtocolHandler klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        // The anonymous visitor can't assign a local boolean, so the flag lives in a mutable
        // holder; it starts false and stays false when no annotation matches.
        final Ref.BooleanRef result = new Ref.BooleanRef();
        klass.visitAnnotations(new ProtocolHandler.AnnotationVisitor() {
            @Nullable
            @Override
            public ProtocolHandler.AnnotationArgumentVisitor visitAnnotation(@NotNull ClassDescriptor classId, @NotNull MediaSource source) {
                Intrinsics.checkNotNullParameter(classId, "classId");
                Intrinsics.checkNotNullParameter(source, "source");
                if (Intrinsics.areEqual(classId, AnnotationClassIds.INSTANCE.getRepeatableAnnotation())) {
                    result.value = true;
                }
                // Returning null hands back no argument visitor, since only the annotation's id
                // matters here.
                return null;
            }

            @Override
            public void visitEnd() {

            }
        }, null);
        return result.value;
    }

    @NotNull
    public final Set<ClassDescriptor> getAnnotationClassIds() {
        return annotationClassIds;
    }

    @NotNull
    public final ClassDescriptor getRepeatableAnnotationId() {
        return repeatableAnnotationId;
    }
}
