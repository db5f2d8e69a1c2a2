/*
 * Response wrapper holding coterie members, each paired with that member's follow info.
 */
package com.obnetix.app.model.data.coteries

class CoteriesMembersResult(
    val members: List<CoterieMemberWithFollow>
)
