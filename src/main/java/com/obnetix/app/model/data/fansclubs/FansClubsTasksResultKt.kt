/*
 * Codes matched against FasClubsTask.behavior; JvmName fixes the Java facade class name.
 */
@file:JvmName("FansClubsTasksResultKt")

package com.obnetix.app.model.data.fansclubs

const val BEHAVIOR_CLOSE_DIALOG = 0
const val BEHAVIOR_SEND_GIFT = 1
const val BEHAVIOR_SHARE = 2
