/*
 * Response wrapper that reads a JSON coteries array as CoterieResult entries.
 */
package com.obnetix.app.model.data.coteries

class CoterieListResult(
    val coteries: List<CoterieResult>
)
