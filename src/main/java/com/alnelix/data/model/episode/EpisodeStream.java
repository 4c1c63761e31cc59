package com.alnelix.data.model.episode;

public class EpisodeStream {
}
