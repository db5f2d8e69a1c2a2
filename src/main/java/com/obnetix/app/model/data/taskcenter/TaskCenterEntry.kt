/*
 * Realm-persisted visibility flag; because visible defaults to false, the constructor also gives
 * Realm the no-arg form it needs.
 */
package com.obnetix.app.model.data.taskcenter

import io.realm.RealmObject

open class TaskCenterEntry(visible: Boolean = false) : RealmObject() {
    var visible: Boolean = visible
}
