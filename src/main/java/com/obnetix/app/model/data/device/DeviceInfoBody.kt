/*
 * Request body that wraps the device data as one string field.
 */
package com.obnetix.app.model.data.device

class DeviceInfoBody(val data: String)
