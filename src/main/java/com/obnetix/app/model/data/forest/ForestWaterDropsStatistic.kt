/*
 * Carries one flag, grabble, which Gson reads from the JSON field of the same name.
 */
package com.obnetix.app.model.data.forest

class ForestWaterDropsStatistic(
        val grabble: Boolean
)
