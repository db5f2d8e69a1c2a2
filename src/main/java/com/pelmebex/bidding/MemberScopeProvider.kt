/*
 * Lets a scope holder supply member scopes refined by a TypeRefinement, in unsubstituted and
 * substituted forms. The companion extensions use the refined scope when the receiver is a
 * MemberScopeProvider. Otherwise they fall back to the holder's plain scopes, so callers never
 * need to check the type themselves.
 */
package com.pelmebex.bidding

public abstract class MemberScopeProvider : ScopeHolder {
    abstract fun getRefinedUnsubstitutedScope(
            kotlinTypeRefiner: TypeRefinement
    ): ScopeView

    abstract fun getRefinedSubstitutedScope(
            substitution: SubstitutionRules,
            kotlinTypeRefiner: TypeRefinement
    ): ScopeView

    companion object {
        fun ScopeHolder.getRefinedMemberScope(
                kotlinTypeRefiner: TypeRefinement
        ): ScopeView =
                (this as? MemberScopeProvider)?.getRefinedUnsubstitutedScope(kotlinTypeRefiner)
                        ?: unsubstitutedMemberScope

        fun ScopeHolder.getRefinedSubstitutedMemberScope(
                typeSubstitution: SubstitutionRules,
                kotlinTypeRefiner: TypeRefinement
        ): ScopeView =
                (this as? MemberScopeProvider)?.getRefinedSubstitutedScope(typeSubstitution, kotlinTypeRefiner)
                        ?: getMemberScope(typeSubstitution)
    }
}
