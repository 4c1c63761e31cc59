package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

/**
 * One MP4 quality the converter offers for a video: its label (such as 720p), the video id and
 * the key that asks for that quality's download link.
 */
public final class YoutubeLink {
    public final String quality;
    public final String videoId;
    public final String key;

    public YoutubeLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
