/*
 * Request body carrying a single integer role, serialized under the key role.
 */
package com.obnetix.app.model.data.coteries

class CoterieRoleRequest(
    val role: Int
)
