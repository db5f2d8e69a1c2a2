/*
 * Joins source, sink and annotation roles, and exposes a non-null core.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface CompositeSource extends ContentSource, ContentSink, AnnotationOwner {
  @NotNull
  ClassDescriptorLike getCore();
}
