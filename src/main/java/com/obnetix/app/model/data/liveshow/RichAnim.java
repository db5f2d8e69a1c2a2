/*
 * Marker type shared by gift events and spine animations; it declares no methods.
 */
package com.obnetix.app.model.data.liveshow;

public interface RichAnim {
}
