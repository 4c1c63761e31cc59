package com.alnelix.data.model.media;

public class MediaFactory {
}
