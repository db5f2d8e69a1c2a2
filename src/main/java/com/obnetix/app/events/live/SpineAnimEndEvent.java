/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.obnetix.app.events.live;

public class SpineAnimEndEvent {
}
