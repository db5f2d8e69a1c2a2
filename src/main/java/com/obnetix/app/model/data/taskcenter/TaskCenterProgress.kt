/*
 * Pairs a progress ratio with optional text that defaults to null.
 */
package com.obnetix.app.model.data.taskcenter

class TaskCenterProgress(val ratio: Float, val text: String? = null)
