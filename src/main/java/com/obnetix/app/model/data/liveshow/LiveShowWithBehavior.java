/*
 * LiveShow that carries an optional raw JSON object, behaviorTransparent, kept unparsed as a Gson
 * JsonObject.
 */
package com.obnetix.app.model.data.liveshow;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public class LiveShowWithBehavior extends LiveShow {

    public @Nullable
    JsonObject behaviorTransparent;

}
