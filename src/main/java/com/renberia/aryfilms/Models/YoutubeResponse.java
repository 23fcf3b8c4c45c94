/*
 * Mirrors the nesting of a playlist-items response so that Gson can fill it: items, each with a
 * snippet holding the title, description and thumbnails, and contentDetails holding the videoId.
 * Only the high thumbnail is read, and Gson ignores every other key.
 */
package com.renberia.aryfilms.Models;

import java.util.List;

/** A YouTube playlist-items list, as apichatDiaries.php and apiTrailers.php return it. */
public class YoutubeResponse {
    private List<Item> items;

    public List<Item> getItems() { return items; }

    public static class Item {
        private Snippet snippet;
        private ContentDetails contentDetails;

        public Snippet getSnippet() { return snippet; }

        public ContentDetails getContentDetails() { return contentDetails; }
    }

    public static class Snippet {
        private String title;
        private String description;
        private Thumbnails thumbnails;

        public String getTitle() { return title; }

        public String getDescription() { return description; }

        public Thumbnails getThumbnails() { return thumbnails; }
    }

    public static class Thumbnails {
        private Thumbnail high;

        public Thumbnail getHigh() { return high; }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() { return url; }
    }

    public static class ContentDetails {
        /**
         * The id that AppTest expects in SingleActivity's videoId extra, for example tr002 for the
         * second trailer.
         */
        private String videoId;

        public String getVideoId() { return videoId; }
    }
}
