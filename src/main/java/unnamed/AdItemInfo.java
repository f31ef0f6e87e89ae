/*
 * Holds the display data for one ad entry: a name, click, image and icon URLs, and a count, under
 * a key set in the constructor. Every field is public, so the getters and setters work alongside
 * direct field access.
 */
package unnamed;

public class AdItemInfo {

    public String name;
    public String clickUrl;
    public String imageUrl;
    public String iconUrl;
    /**
     * Has no setter, so only the constructor or direct field access assigns it.
     */
    public String key;
    public int count;

    public AdItemInfo(String key) {
        this.key = key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
