/*
 * Wraps a list of Proto requirements; fromTable returns the shared EMPTY instance whenever the
 * table holds zero requirements.
 */
package com.pelmebex.bidding

class RequirementSet private constructor(val requirements: List<Proto.Requirement>) {
  companion object Factory {
    val EMPTY = RequirementSet(emptyList())

    fun fromTable(table: Proto.RequirementTable): RequirementSet {
      return if (table.requirementCount == 0)
        EMPTY
      else
        RequirementSet(table.requirementList)
    }
  }
}
