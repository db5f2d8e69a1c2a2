/*
 * Immutable value that records one permission name, whether it was granted, and whether a
 * rationale should be shown. The list constructor merges several such values into one combined
 * entry. It streams the list through RxJava and blocks synchronously for each result, so
 * construction finishes before the constructor returns. equals and hashCode both use all three
 * fields, so merged and single entries compare by content.
 */
package com.pelmebex.bidding;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class Permission {
    /**
     * Name of the permission.
     * <p>
     * Example: {@code Manifest.permission#CAMERA}.
     */
    public final String name;
    /**
     * State of the permission which can be granted or denied.
     */
    public final boolean granted;
    /**
     * State telling if the activity you requested the permissions from
     * should show a rationale to explain this permission.
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        // The rationale flag defaults to false when only a name and a grant state are known.
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Example: [CAMERA granted, no rationale] and [MIC denied, rationale] give name "CAMERA, MIC",
     * granted false and rationale true. An empty list gives name "", granted true (all over
     * nothing) and rationale false (any over nothing).
     */
    public Permission(List<Permission> permissions) {
        this.name = joinNames(permissions);
        this.granted = allGranted(permissions);
        this.shouldShowRequestPermissionRationale = anyShouldShowRationale(permissions);
    }

    public final Boolean anyShouldShowRationale(List<Permission> permissions) {
        // any stops at the first element whose flag is true, and blockingGet waits for that single
        // Boolean, so the result is available synchronously.
        return Observable.fromIterable(permissions)
                .any(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.shouldShowRequestPermissionRationale;
                    }
                })
                .blockingGet();
    }

    public final String joinNames(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .map(new Function<Permission, String>() {
                    @Override
                    public String apply(Permission permission) throws Exception {
                        return permission.name;
                    }
                })
                .collectInto(new StringBuilder(),
                        new BiConsumer<StringBuilder, String>() {
                            @Override
                            public void accept(StringBuilder stringBuilder, String name) throws Exception {
                                // Only the first name is appended without a separator, and each
                                // later name is prefixed with ", ", so [A, B, C] becomes "A, B,
                                // C".
                                if (stringBuilder.length() == 0) {
                                    stringBuilder.append(name);
                                } else {
                                    stringBuilder.append(", ").append(name);
                                }
                            }
                        })
                .blockingGet()
                .toString();
    }

    public final Boolean allGranted(List<Permission> permissions) {
        // all stops at the first denied permission, and an empty list yields true.
        return Observable.fromIterable(permissions)
                .all(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.granted;
                    }
                })
                .blockingGet();
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so an instance of a subclass never equals a plain
        // Permission.
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        // name must be non-null here and in hashCode, because name.equals and name.hashCode are
        // called on it directly.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal permissions always hash alike, and 31
        // spreads the two boolean bits over the name's hash.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
