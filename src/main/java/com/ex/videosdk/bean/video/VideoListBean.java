package com.ex.videosdk.bean.video;

import java.util.List;

/** One video of the search results: title, performer, tags, introduction and cover. */
public class VideoListBean {
    private int video_id;
    private String video_title = "";
    private String performer = "";
    private List<String> tag_list;
    private String introduce = "";
    private String logo_img = "";

    public int getVideo_id() {
        return video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getPerformer() {
        return performer;
    }

    public List<String> getTag_list() {
        return tag_list;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogo_img() {
        return logo_img;
    }
}
