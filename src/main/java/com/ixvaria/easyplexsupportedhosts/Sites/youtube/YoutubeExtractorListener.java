package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

/**
 * What a YouTube lookup carries to the answer's handler (YoutubeTaskParams: context, the sources
 * collected so far and the listener to tell).
 */
public interface YoutubeExtractorListener {
}
