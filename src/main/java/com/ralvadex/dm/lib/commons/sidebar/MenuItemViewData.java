/*
 * Holds the values of one sidebar row, which cannot change after it is built. The nested Builder
 * collects the values, and the private constructor copies them, so reusing the builder does not
 * change a row already built. Fields left unset stay null for the type, title, icon URL and URL,
 * and 0 for the id, position and icon resource.
 */
package com.ralvadex.dm.lib.commons.sidebar;

/**
 * One sidebar row.
 */
public class MenuItemViewData {
    private final MenuItemType type;
    private final int id;
    private final int position;
    private final String title;
    private final int iconResId;
    private final String iconUrl;
    private final String url;

    /**
     * The only constructor is private, so rows can only come from Builder.build().
     */
    private MenuItemViewData(Builder builder) {
        type = builder.type;
        id = builder.id;
        position = builder.position;
        title = builder.title;
        iconResId = builder.iconResId;
        iconUrl = builder.iconUrl;
        url = builder.url;
    }

    public MenuItemType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter returns the builder for chaining. No value is checked, so build() accepts any
     * combination, for example a WEB_VIEW row with no url.
     */
    public static class Builder {
        private MenuItemType type;
        private int id;
        private int position;
        private String title;
        private int iconResId;
        private String iconUrl;
        private String url;

        public Builder setType(MenuItemType type) {
            this.type = type;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each call makes a new row, so one builder can produce several rows. Each row has the
         * values set before its own build call.
         */
        public MenuItemViewData build() {
            return new MenuItemViewData(this);
        }
    }
}
