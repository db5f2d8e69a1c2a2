/*
 * Payload of message text and an optional title.
 */
package com.obnetix.app.model.data.broadcast

class FansClubsPayloadInfo(val text: String,
                           val title: String?)
