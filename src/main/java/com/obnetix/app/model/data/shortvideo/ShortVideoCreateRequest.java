/*
 * Request body carrying only the title for a new short video.
 */
package com.obnetix.app.model.data.shortvideo;

public class ShortVideoCreateRequest {
    public String title;

    public ShortVideoCreateRequest(String title) {
        this.title = title;
    }
}
