/*
 * Request body carrying one mutable enabled flag for push privilege.
 */
package com.obnetix.app.model.data.taskcenter

class PushPrivilegeRequest(var enabled: Boolean)
