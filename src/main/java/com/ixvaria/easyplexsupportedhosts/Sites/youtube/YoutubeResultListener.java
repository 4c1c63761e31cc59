package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

/**
 * What a picked YouTube quality carries to the handler of its download-link answer
 * (YoutubeQualityChoice).
 */
public interface YoutubeResultListener {
}
