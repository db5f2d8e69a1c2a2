/*
 * Holds tutorial text, a button label read from "btn_text", and an accompaniment.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

public class LiveGroupTutorial {

    public String content;

    @SerializedName("btn_text")
    public String btnText;

    public Accompany accompany;
}
